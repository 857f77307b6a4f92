package com.solravel.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.solravel.app.screen.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend
import stubs.host.Host
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The app as the host runs it: the stub backend on this machine (one per test JVM), the host stand-ins,
 * then the launcher activity.
 */
object TestApp {

    val backend: StubBackend by lazy {
        StubBackend.start().also { System.setProperty("solravel.baseUrl", it.baseUrl) }
    }

    fun launch(): ActivityController<MainActivity> {
        backend
        Host.install(RuntimeEnvironment.getApplication())
        // FileProvider keeps the roots it read in a static cache for the JVM, while Robolectric gives each test another
        // files folder (robolectric/robolectric#8773): forget them, as a new app process would.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /**
     * Lets the main looper run what is posted, and the app's background work (network, Rx) finish; on a slow machine
     * it waits on while a call is on the wire (up to 20 s), then lets its answer be handled.
     */
    fun idle(rounds: Int = 20) {
        repeat(rounds) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        var waited = 0
        while (networkBusy() && waited < 800) {
            Thread.sleep(25)
            waited++
        }
        if (waited in 1 until 800) idle(4)
    }

    /** A thread other than this one runs an HTTP call or parses its answer. */
    private fun networkBusy() = Thread.getAllStackTraces().any { (thread, stack) ->
        thread != Thread.currentThread() && thread.state == Thread.State.RUNNABLE &&
            stack.any { it.className.startsWith("okhttp3.") || it.className.startsWith("retrofit2.") }
    }

    /**
     * The device's renderer: Robolectric never draws a window, so what advances only while drawing (MotionLayout
     * transitions) is played here: vsync at 60 Hz, and n frames of 16 ms, each drawing the window.
     */
    fun frames(activity: Activity, n: Int = 40) {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888))
        repeat(n) {
            root.draw(canvas)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        idle()
    }

    /** The stub backend's HTTP API, as a client would call it. */
    fun api(method: String, path: String, body: String? = null, token: String? = null): String {
        val c = URL(backend.baseUrl + "api/v9/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        body?.let { c.doOutput = true; c.outputStream.write(it.toByteArray()) }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** A view and every view under it. */
    fun all(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), out)
        return out
    }

    fun visibleTexts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out += "${view.javaClass.simpleName}: ${view.text}"
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
        return out
    }
}
