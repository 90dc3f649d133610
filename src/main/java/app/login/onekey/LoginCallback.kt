/*
 * Receives login outcomes: platform credentials on success, or the failing source and message
 * otherwise.
 */
package app.login.onekey

interface LoginCallback {
    fun onWxLogin(accessToken: String, openid: String, unionid: String)
    fun onQqLogin(accessToken: String, openid: String)
    fun onOneKeyLogin(accessToken: String)
    fun onLoginFailed(source: LoginSource, errorMsg: String?)
}
