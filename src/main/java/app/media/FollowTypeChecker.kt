/*
 * Maps nullable follow status and option integers to the codes 0 to 3.
 */
package app.media

object FollowTypeChecker {
    private const val CODE_NONE: Int = 0
    private const val CODE_A: Int = 1
    private const val CODE_B: Int = 2
    private const val CODE_C: Int = 3
    private const val OPTION_X = 1
    private const val OPTION_Y = 2

    fun resolveCombinedCode(status: Int?, option: Int?): Int {
        // Option 1 gives 3 for status 2, else 1; any other option, null included, gives 2 for
        // status 3, else 0.
        return when (option) {
            OPTION_X -> when (status) {
                2 -> CODE_C
                else -> CODE_A
            }
            else -> when (status) {
                3 -> CODE_B
                else -> CODE_NONE
            }
        }
    }

    fun resolveCode(follow: Int?): Int {
        // Status 1 or 3 gives 2; anything else gives 1.
        return if (isGranted(follow)) CODE_B else CODE_A
    }

    fun isGranted(status: Int?): Boolean {
        return status == 1 || status == 3
    }
}
