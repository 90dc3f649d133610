/*
 * Callbacks the one-key login page uses to hand off to WeChat or QQ login.
 */
package app.login.onekey

interface OtherLoginCallback {

    /**
     * 微信登录
     */
    fun onWechatLogin()

    /**
     * QQ登录
     */
    fun onQqLogin()
}
