/*
 * An OkHttp interceptor that rebuilds each request with extra query parameters and extra headers,
 * then passes it down the chain. Both sets are read through copy methods that return fresh mutable
 * maps. Subclasses supply headers by overriding the open headers property. queryParams is not open
 * and returns an empty map, so the shown code adds no query parameters.
 */
package app.net.params

import com.blankj.utilcode.util.StringUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * open 类，基类拦截器，为请求添加通用的 query 参数和 header 参数
 */
open class BaseParamInterceptor : Interceptor {

    /**
     * 对外暴露的获取自定义header参数的方法，子类可以override
     */
    open val headers: Map<String, String>
        get() = emptyMap()

    /**
     * 对外暴露的获取自定义request参数的方法
     */
    val queryParams: Map<String, String>
        get() = emptyMap()

    /**
     * The IOException is whatever chain.proceed throws; nothing here catches it.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // 设置通用的请求参数
        var urlBuilder = request.url.newBuilder()
        // Empty keys are skipped. addQueryParameter appends, so a parameter already in the URL
        // with the same name stays alongside the new one.
        copyQueryParams().forEach { (key, value) ->
            // key 为空时跳过
            if(!StringUtils.isEmpty(key)){
                 urlBuilder.addQueryParameter(key, value)
            }
        }
        val requestHttpUrlBuilder = urlBuilder.build()
        // The request is built with the new URL and then reopened as a builder, so headers can
        // still be changed below.
        var requestBuilder = request.newBuilder()
            .url(requestHttpUrlBuilder)
            .build()
            .newBuilder()
        val headerBuilder = request.headers.newBuilder()
        // 增加独特的header参数
        val uniqueHeaders = copyHeaders()
        // The request headers are replaced only when there are extra ones. addUnsafeNonAscii
        // appends, so a name already present is sent twice. It also accepts non-ASCII values
        // without throwing.
        if (uniqueHeaders.isNotEmpty()) {
            uniqueHeaders.forEach { (key, value) ->
                headerBuilder.addUnsafeNonAscii(key, value)
            }
            requestBuilder = requestBuilder.headers(headerBuilder.build())
        }
        // 执行请求
        return chain.proceed(requestBuilder.build())
    }

    //复制当前header数据
    fun copyHeaders(): MutableMap<String, String> {
        // Reads the headers property once per call. A subclass getter that builds its map on each
        // read therefore gives current values on each request.
        val headersCopy = HashMap<String, String>()
        // if add unique header then copy and add to new params
        val headers = headers
        if (headers.isNotEmpty()) {
            headersCopy.putAll(headers)
        }
        return headersCopy
    }

    //复制当前query数据
    fun copyQueryParams(): MutableMap<String, String> {
        // A LinkedHashMap keeps insertion order, so the parameters are appended to the URL in the
        // map's order.
        val params = LinkedHashMap<String, String>()
        val oldParams = queryParams
        if (oldParams.isNotEmpty()) {
            params.putAll(oldParams)
        }
        return params
    }
}
