/*
 * Process-wide mutable customer-service settings; until set, service is off, unread is 0 and the
 * texts are empty.
 */
package app.config

import com.aldano.lib_base.common_bean.CustomerServiceBean

object CustomerServiceState {
    var serviceEnabled: Boolean = false
    var unreadCount: Int = 0
    var customerService: CustomerServiceBean? = null
    var serviceText: String = ""
    var serviceNote: String? = ""
    var serviceTitle: String = ""
}
