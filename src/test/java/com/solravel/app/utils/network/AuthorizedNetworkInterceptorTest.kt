/*
 * Runs a real OkHttpClient that carries AuthorizedNetworkInterceptor against a JDK HttpServer on a
 * loopback port. A real UserController, SharedPrefRepository and a Retrofit UserApi are built
 * against the same server. Each test stores a session with signIn, makes one GET through the
 * interceptor and then checks what the server recorded: the number of refresh calls, the
 * Authorization header of each other request, the stored tokens and the events on the bus.
 */
package com.solravel.app.utils.network

import android.app.Application
import android.content.Context
import android.util.Base64
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.solravel.app.utils.formatter.DateFormatter
import com.solravel.app.utils.repository.SharedPrefRepository
import com.solravel.app.utils.rxBus.user.LogOutUserEvent
import com.solravel.app.utils.rxBus.user.UserEventBus
import com.solravel.app.utils.user.UserApi
import com.solravel.app.utils.user.UserController
import com.solravel.app.utils.user.entities.User
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The session rules against a small local server: the token is refreshed through
 * POST /refresh when it expires within 45 minutes, and a 401 wipes the stored user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorizedNetworkInterceptorTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Lives two hours, so the token handed out by a refresh falls outside the 45-minute window
     * itself.
     */
    private val refreshedToken = jwt(expiresInMinutes = 120)
    /**
     * Holds the Authorization header of every request other than a refresh, or null where no
     * header was sent.
     */
    private val seenAuthorization = mutableListOf<String?>()
    private var refreshCalls = 0

    /**
     * Port 0 lets the system pick a free port, and baseUrl reads the chosen port back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) {
                "/api/v9/refresh" -> {
                    // The reply is built when a request comes in, and by then user (declared
                    // further down) is initialised; the refreshed session carries refresh-2 and
                    // the two-hour token.
                    refreshCalls++
                    Gson().toJson(mapOf("accessToken" to refreshedToken, "authenticationType" to "Email",
                        "refreshToken" to "refresh-2", "user" to user))
                }
                else -> {
                    seenAuthorization += exchange.requestHeaders.getFirst("Authorization")
                    "{}"
                }
            }
            val code = if (exchange.requestURI.path == "/expired") 401 else 200
            exchange.sendResponseHeaders(code, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        // Started while the test object is being built, so each test method gets its own server on
        // its own port, and stop() shuts it down afterwards.
        start()
    }
    private val baseUrl = "http://127.0.0.1:${server.address.port}/"

    private val user = User("ana@example.com", true, "Ana", "Ruiz", null, null, null, null, null, null, null, null, false, listOf())
    private val repository = SharedPrefRepository(
        context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE),
        DateFormatter(),
        Gson()
    )
    private val userEventBus = UserEventBus()
    /**
     * This UserApi uses a plain OkHttpClient without the interceptor, so its refresh request
     * reaches the server as it is.
     */
    private val userApi = Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(UserApi::class.java)
    /**
     * Only calls made through this client pass through the interceptor under test.
     */
    private val client = OkHttpClient.Builder().addInterceptor(
        AuthorizedNetworkInterceptor(UserController(userApi, repository, FirebaseAnalytics.getInstance(context)), userEventBus)
    ).build()

    @After
    fun stop() = server.stop(0)

    /**
     * Builds an unsigned token with a fixed ".sig" part whose payload holds nameid and exp in
     * epoch seconds; expiresInMinutes 30 puts exp 1800 seconds after now.
     */
    private fun jwt(expiresInMinutes: Long): String {
        // Android's Base64 under Robolectric: URL-safe, with no padding and no line breaks, which
        // is the base64url form a JWT uses.
        fun encode(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val exp = System.currentTimeMillis() / 1000 + expiresInMinutes * 60
        return encode("""{"alg":"none"}""") + "." + encode("""{"nameid":"7","exp":$exp}""") + ".sig"
    }

    /**
     * Stores the token, refresh-1 and the user as a signed-in session, then returns the token so
     * tests can compare it with the header the server received.
     */
    private fun signIn(expiresInMinutes: Long): String = jwt(expiresInMinutes).also {
        repository.saveAccessToken(it)
        repository.saveRefreshToken("refresh-1")
        repository.saveUserInformation(user)
    }

    /**
     * Executes the call synchronously and closes the response, keeping only the status code.
     */
    private fun get(path: String) = client.newCall(Request.Builder().url(baseUrl + path).build()).execute().use { it.code() }

    @Test
    fun aTokenExpiringWithin45MinutesIsRefreshedFirst() {
        // 30 minutes is inside the 45-minute window, so the request must wait for a refresh first.
        signIn(expiresInMinutes = 30)
        get("promotions")
        assertEquals(1, refreshCalls)
        // The server saw one request, and it carried the new token; the old token was never sent.
        assertEquals(listOf("Bearer $refreshedToken"), seenAuthorization)
        // The refresh token from the refresh answer replaced refresh-1 in the repository.
        assertEquals("refresh-2", repository.getRefreshToken())
    }

    @Test
    fun aTokenValidBeyond45MinutesIsSentAsItIs() {
        // 50 minutes is 5 minutes beyond the window, so no refresh happens.
        val token = signIn(expiresInMinutes = 50)
        get("promotions")
        assertEquals(0, refreshCalls)
        assertEquals(listOf("Bearer $token"), seenAuthorization)
    }

    @Test
    fun a401WipesTheStoredUserAndBroadcastsALogout() {
        // The token is valid, so the 401 comes from the /expired path and not from a failed
        // refresh.
        signIn(expiresInMinutes = 120)
        val events = mutableListOf<Any>()
        // Subscribed before the call so that the logout event is caught; single() also fails if
        // more than one event arrives.
        userEventBus.bus.subscribe { events += it }
        // The 401 still reaches the caller after the stored user is wiped.
        assertEquals(401, get("expired"))
        assertNull(repository.getAccessToken())
        assertNull(repository.getUserInformation())
        assertTrue(events.single() is LogOutUserEvent)
    }
}
