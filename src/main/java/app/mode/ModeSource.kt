/*
 * Lets callers read an integer mode value through getMode.
 */
package app.mode

interface ModeSource {
    fun getMode() : Int
}
