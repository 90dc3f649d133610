/*
 * Builds one Retrofit and OkHttpClient lazily and caches each API interface created from them.
 * Retrofit keeps the base URL that is current when initialBaseUrl is first read, and
 * BaseUrlInterceptor rewrites every request aimed at that address to the current baseUrl, so
 * setBaseUrl reaches services already created. Interceptors from addInterceptor are copied into
 * the client once, when okHttpClient is first built.
 */
package network

import android.content.pm.PackageManager
import com.aldano.lib_base.utils.ResourceUtils
import com.blankj.utilcode.util.LogUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * 网络请求工厂（Retrofit + OkHttp），持有各接口服务的实例
 *
 * 基础地址按以下顺序读取：
 * 1. 系统属性 [BASE_URL_PROPERTY]（如 -Dapp.api.base_url=http://127.0.0.1:8080/）
 * 2. AndroidManifest application 下的 meta-data [BASE_URL_META_DATA]
 * 3. 默认 [DEFAULT_BASE_URL]
 * 服务端配置下发的 api_url 通过 [setBaseUrl] 在运行时替换基础地址，已创建的接口服务同样生效。
 */
object ServiceLocator {
    const val TAG = "ServiceLocator"
    const val BASE_URL_PROPERTY = "app.api.base_url"
    const val BASE_URL_META_DATA = "app_api_base_url"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    /**
     * Read only when okHttpClient is built; additions after that are not in the client.
     */
    private val interceptors = CopyOnWriteArrayList<Interceptor>()
    /**
     * One instance per interface class; concurrent first calls to get may each build one, but the
     * first stored instance is the one kept and returned.
     */
    private val services = ConcurrentHashMap<Class<*>, Any>()

    /**
     * 创建 Retrofit 时使用的地址，请求发出时替换为 [baseUrl]
     */
    private val initialBaseUrl: HttpUrl by lazy { baseUrl }

    /**
     * 当前基础地址
     */
    @Volatile
    var baseUrl: HttpUrl = readBaseUrl()
        private set

    /**
     * BaseUrlInterceptor is added before the others, so they receive the rewritten request.
     */
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(BaseUrlInterceptor)
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()
    }

    /**
     * Retrofit 实例
     */
    val instance: Retrofit by lazy {
        // Reading initialBaseUrl here fixes the address BaseUrlInterceptor compares against,
        // unless an interception has already read it first.
        Retrofit.Builder()
            .baseUrl(initialBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * 获取接口服务实例（同一接口只创建一次）
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(service: Class<T>): T =
        services.getOrPut(service) { instance.create(service) as Any } as T

    /**
     * 添加通用拦截器（设备参数等），需在第一次请求前调用
     */
    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    /**
     * 替换基础地址，地址无效时保持原地址
     */
    fun setBaseUrl(url: String?) {
        val newUrl = toBaseUrl(url)
        // A null or blank value, or one that does not parse, keeps the current address and only
        // logs.
        if (newUrl == null) {
            LogUtils.e(TAG, "基础地址无效：$url")
            return
        }
        LogUtils.d(TAG, "替换基础地址：$newUrl")
        baseUrl = newUrl
    }

    private fun readBaseUrl(): HttpUrl {
        val fromProperty = System.getProperty(BASE_URL_PROPERTY)
        // Any failure reading the manifest, such as no context being available, counts as no
        // meta-data value.
        val fromMetaData = try {
            val context = ResourceUtils.getContext()
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(BASE_URL_META_DATA)
        } catch (e: Exception) {
            null
        }
        // The first usable source wins: a blank property falls through to the meta-data, then to
        // the default, which !! asserts parses.
        return toBaseUrl(fromProperty) ?: toBaseUrl(fromMetaData) ?: DEFAULT_BASE_URL.toHttpUrlOrNull()!!
    }

    private fun toBaseUrl(url: String?): HttpUrl? {
        if (url.isNullOrBlank()) return null
        val text = url.trim()
        // Retrofit requires a base URL ending in "/", so one ending in /api becomes /api/;
        // unparsable text yields null.
        return (if (text.endsWith("/")) text else "$text/").toHttpUrlOrNull()
    }

    /**
     * 把发往创建时地址的请求改发到当前基础地址
     */
    private object BaseUrlInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val from = initialBaseUrl
            val to = baseUrl
            val url = request.url
            // Requests not aimed at the initial scheme, host and port, or made while the address
            // is unchanged, pass through untouched.
            if (from == to || url.host != from.host || url.port != from.port || url.scheme != from.scheme) {
                return chain.proceed(request)
            }
            val path = url.encodedPath
            // With initial path /api/ and current path /v2/, the path /api/user/info becomes
            // /v2/user/info.
            val newPath = if (path.startsWith(from.encodedPath)) {
                to.encodedPath + path.substring(from.encodedPath.length)
            } else {
                // Paths outside the initial prefix keep their path and change only scheme, host
                // and port.
                path
            }
            // newBuilder keeps the query and fragment; only the listed parts change.
            val newUrl = url.newBuilder()
                .scheme(to.scheme)
                .host(to.host)
                .port(to.port)
                .encodedPath(newPath)
                .build()
            return chain.proceed(request.newBuilder().url(newUrl).build())
        }
    }
}
