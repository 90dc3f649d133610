/*
 * Keeps fixed page URLs and tells whether a URL is on the app's own hosts.
 */
package app.config

import network.ServiceLocator
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object WebUrls {
    const val AGREEMENT_URL = "http://docs.example/agreement.html"
    const val COMMON_TABLE_URL = "http://docs.example/commontable.html"
    const val PRIVACY_URL = "http://docs.example/privacy.html"
    const val CANCEL_URL = "http://docs.example/cancel.html"

    /** 应用自己网页的主机（各页面写定的协议、设置、注销页），接口服务器的主机也是 */
    private val ownHosts = setOf("docs.example", "pages.example", "legal.example", "policy.example", "private.example")

    /** 是否为应用自己的网页：只有它们可用网页的 JS 接口，外部链接也只能打开它们 */
    fun isOwnPage(url: String?): Boolean {
        // Null or unparsable URLs count as not own. Otherwise the host must exactly equal one in
        // the set or the API base host, so subdomains fail.
        val host = url?.toHttpUrlOrNull()?.host ?: return false
        return host in ownHosts || host == ServiceLocator.baseUrl.host
    }
}
