/*
 * Maps an exception to a Chinese message for the UI: timeouts, connection or host failures, HTTP
 * errors, JSON and Gson parse errors, and other runtime exceptions each get their own text, and
 * anything else gets the unknown-error text.
 */
package app.state

import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 将异常归类为UI可展示的错误文案。
 */
object ErrorMessageMapper {
    private const val TIMEOUT_MESSAGE = "网络连接超时，请检查您的网络状态，稍后重试！"
    private const val NETWORK_ERROR_MESSAGE = "网络连接异常，请检查您的网络状态，稍后重试！"
    private const val PARSE_ERROR_MESSAGE = "解析错误"
    private const val UNKNOWN_ERROR_MESSAGE = "未知错误"

    fun toErrorMessage(e: Exception): String {
        // Order matters: the Gson exceptions are RuntimeException subclasses, so they must be
        // matched before the RuntimeException branch to keep the parse-error text.
        return when (e) {
            is SocketTimeoutException -> TIMEOUT_MESSAGE
            is ConnectException,
            is UnknownHostException -> NETWORK_ERROR_MESSAGE

            is HttpException -> {
                try {
                    // Uses the HTTP status message of the response, falling back to the network
                    // text when there is no response or reading it throws.
                    e.response()?.message() ?: NETWORK_ERROR_MESSAGE
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    NETWORK_ERROR_MESSAGE
                }
            }

            is JSONException,
            is ParseException,
            is JsonIOException,
            is JsonParseException -> PARSE_ERROR_MESSAGE

            is RuntimeException -> e.message ?: NETWORK_ERROR_MESSAGE

            else -> UNKNOWN_ERROR_MESSAGE
        }
    }
}
