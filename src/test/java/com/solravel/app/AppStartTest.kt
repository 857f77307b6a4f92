package com.solravel.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solravel.app.screen.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend
import stubs.host.Host

/**
 * Job 1 and 2: the host creates BaseApplication and launches MainActivity, the launcher, against the stub
 * backend. Run alone (README's start command) it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = StubBackend.start()
            System.setProperty("solravel.baseUrl", backend.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        fun visibleTexts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
            if (view.visibility != View.VISIBLE) return out
            if (view is TextView && view.text.isNotBlank()) out += "${view.javaClass.simpleName}: ${view.text}"
            if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
            return out
        }
    }

    @Test
    fun appStartsOnTheMainScreen() {
        Host.install(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val texts = visibleTexts(activity.window.decorView)
        println("The app shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.isNotEmpty())
    }
}
