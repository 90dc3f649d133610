/*
 * Reads the app's channel from the installed package with the app context, falls back to a fixed
 * name when it is missing or empty, and treats the service text containing "prod" as production.
 */
package app.media

import app.config.CustomerServiceState
import com.aldano.lib_base.utils.ResourceUtils
import com.tencent.vasdolly.helper.ChannelReaderUtil

/**
 * 渠道号工具类
 */
object ChannelHelper {

    fun getChannel(): String? {
        return ChannelReaderUtil.getChannel(ResourceUtils.getContext())
    }

    fun getChannelOrDefault(): String {
        return getChannel()?.takeIf { it.isNotEmpty() } ?: "demoapp_official"
    }

    fun isProdEnvironment(): Boolean {
        return CustomerServiceState.serviceText.contains("prod")
    }
}
