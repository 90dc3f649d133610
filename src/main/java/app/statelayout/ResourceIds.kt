/*
 * Holds the click codes that the state adapters pass to dispatchStateClick.
 */
package app.statelayout

/**
 * 状态视图点击回调码
 */
interface ResourceIds {
    companion object {
        // 重试与登录的回调码
        public const  val RETRY_CODE = 901
        public const  val LOGIN_CODE = 902
    }
}
