/*
 * Runs BaseRepository.request end to end against a local HTTP server that serves the video detail
 * path, and checks how the response envelope becomes a UiState. Code 200 gives Success with the
 * parsed data and message; 1007 and 10000 give Fail with status 18; 500 gives Fail with status 13.
 * An unreachable port gives Fail with code and status 14 and a fixed message. Each test sets
 * responseBody before calling, and the server answers every request with it.
 */
package app.video2

import app.state.UiState
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.bean.VideoBean
import com.blankj.utilcode.util.Utils
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import network.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder

/**
 * 接口返回的 BaseResponse 在 BaseRepository 中转换为 UiState：成功、未登录、请求失败
 */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    /**
     * A minimal subclass, so the test calls request through a real BaseRepository.
     */
    private class VideoDetailRepository : BaseRepository() {
        suspend fun loadVideo(videoId: String): UiState<VideoBean> = request { apiService.getVideoDetail(videoId) }
    }

    private lateinit var server: HttpServer
    /**
     * The handler reads this on every request, so changing it between calls changes the next
     * answer, as the loop over codes does.
     */
    private var responseBody = ""
    /**
     * Holds each request's form body, URL-decoded, in arrival order.
     */
    private val receivedForms = mutableListOf<String>()

    @Before
    fun startServer() {
        ResourceUtils.setApplication(RuntimeEnvironment.getApplication())
        Utils.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the system pick a free port; the base URL below is built from the port
        // actually bound.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/video/video/detail") { exchange ->
            receivedForms.add(URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8"))
            val bytes = responseBody.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // setUp runs before each test, so every test starts pointed at this server; the
        // network-failure test then repoints it.
        ServiceLocator.setBaseUrl("http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun code200WithDataIsSuccess() = runBlocking {
        responseBody = """{"code":200,"message":"ok","data":{"video_id":"v1","title":"第一个视频","like_num":3}}"""

        val state = VideoDetailRepository().loadVideo("v1")

        assertTrue(state is UiState.Success)
        val data = (state as UiState.Success).data
        assertEquals("v1", data.video_id)
        assertEquals("第一个视频", data.title)
        assertEquals(3, data.like_num)
        assertEquals("ok", state.msg)
        // The request must be a form POST whose body carries only video_id.
        assertEquals(listOf("video_id=v1"), receivedForms)
    }

    @Test
    fun loggedOutCodesAreNotLoggedInFailures() = runBlocking {
        for (code in listOf(1007, 10000)) {
            responseBody = """{"code":$code,"message":"请先登录","data":null}"""

            val state = VideoDetailRepository().loadVideo("v1")

            // The result is compared with equals, so code, message and status 18 must all match.
            assertEquals(UiState.Fail(code, "请先登录", 18), state)
        }
    }

    @Test
    fun otherCodeIsServerFailure() = runBlocking {
        responseBody = """{"code":500,"message":"服务繁忙","data":null}"""

        assertEquals(UiState.Fail(500, "服务繁忙", 13), VideoDetailRepository().loadVideo("v1"))
    }

    @Test
    fun failedRequestIsNetworkFailure() = runBlocking {
        // Binding port 0 and closing the socket at once yields a port with no listener, so the
        // connection is refused.
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        ServiceLocator.setBaseUrl("http://127.0.0.1:$closedPort/")

        val state = VideoDetailRepository().loadVideo("v1")

        assertTrue(state is UiState.Fail)
        assertEquals(14, (state as UiState.Fail).code)
        assertEquals(14, state.status)
        // The message is fixed text, not anything the server sent.
        assertEquals("网络连接异常，请检查您的网络状态，稍后重试！", state.msg)
    }
}
