package com.solravel.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solravel.app.screen.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend
import stubs.host.Host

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
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /** Lets the main looper run what is posted, and the app's background work (network, Rx) finish. */
    fun idle(rounds: Int = 20) = repeat(rounds) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(25)
    }

    fun visibleTexts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out += "${view.javaClass.simpleName}: ${view.text}"
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
        return out
    }
}
