package app.media

/**
 * 标志转换器
 * 用于把各种标志字段进行转换，或者判断是否为 true
 */
object FlagConverter {

    /**
     * 判断整数类型的是否为 true
     *
     * @param arg 整数参数
     * @return 如果整数值为 1，返回 true；否则返回 false
     */
    fun isIntTrue(arg: Int?): Boolean {
        return arg?.let { it == YES_INT } ?: false
    }

    /**
     * 判断字符串类型的是否为 true
     *
     * @param arg 字符串参数
     * @return 如果字符串值为 "1" 或 "true"，返回 true；否则返回 false
     */
    fun isStringTrue(arg: String?): Boolean {
        return YES_STRING == arg || "true" == arg
    }

    /**
     * 将字符串类型的参数转换为字符串类型的标志
     *
     * @param arg 字符串参数
     * @return 如果字符串值为 "1" 或 "true"，返回 "1"；否则返回 "0"
     */
    fun toStringFlag(arg: String?): String {
        return if (isStringTrue(arg)) YES_STRING else NO_STRING
    }

    /**
     * 将整数类型的参数转换为整数类型的标志
     *
     * @param arg 整数参数
     * @return 如果整数值为 1，返回 1；否则返回 0
     */
    fun toIntFlag(arg: Int?): Int {
        return if (isIntTrue(arg)) YES_INT else NO_INT
    }


    /**
     * 将整数类型的参数转换为另一种整数类型的标志
     *
     * @param arg 整数参数
     * @return 如果整数值为 1，返回 2；否则返回 1
     */
    fun toAltIntFlag(arg: Int?): Int {
        return if (isIntTrue(arg)) SECOND_INT else YES_INT
    }

    /**
     * 将字符串类型的参数转换为另一种字符串类型的标志
     *
     * @param arg 字符串参数
     * @return 如果字符串值为 "1" 或 "true"，返回 "2"；否则返回 "1"
     */
    fun toAltStringFlag(arg: String?): String {
        return if (isStringTrue(arg)) SECOND_STRING else YES_STRING
    }

    private const val NO_INT: Int = 0
    private const val YES_INT: Int = 1
    private const val SECOND_INT: Int = 2

    private const val NO_STRING: String = "0"
    private const val YES_STRING: String = "1"
    private const val SECOND_STRING: String = "2"
}
