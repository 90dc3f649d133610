package app.message

/**
 * 用户关系列表类型，value 为接口 relationList 的 type
 */
enum class RelationType(val value: Int) {
    /** 关注 */
    Follow(1),

    /** 粉丝 */
    FANS(2),

    /** 好友（互相关注） */
    GOOD_FRIENDS(3)
}
