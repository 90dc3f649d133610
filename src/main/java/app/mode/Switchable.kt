/*
 * Derives the mode from the active flag: MODE_ON (-99) when active, MODE_OFF (-100) otherwise.
 */
package app.mode

interface Switchable : ModeSource {
    override fun getMode() : Int {
        return if(isActive())  MODE_ON else MODE_OFF
    }

    fun isActive() : Boolean

    companion object {
        const val MODE_ON = -99
        const val MODE_OFF = -100
    }
}
