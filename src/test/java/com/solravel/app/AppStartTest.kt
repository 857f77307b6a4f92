package com.solravel.app

import android.content.Intent
import com.google.firebase.FirebaseApp
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.landing.LandingActivity
import com.solravel.app.screen.landing.signin.SignInFragment
import io.reactivex.Completable
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * The host creates BaseApplication (its plugins run) and launches MainActivity, the launcher, against
 * the stub backend. Run alone (the README's start command) it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsOnTheMainScreen() {
        val activity = TestApp.launch().get()
        val texts = TestApp.visibleTexts(activity.window.decorView)
        println("The app shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.isNotEmpty())

        // The plugins that BaseApplication ran: INFO and above reach Crashlytics' session log, DEBUG does not, and
        // an Rx error nobody handles is logged there instead of crashing the app.
        Timber.i("Plugin check: info line")
        Timber.d("Plugin check: debug line")
        Completable.error(IllegalStateException("Plugin check: unhandled Rx error")).subscribe()
        // Crashlytics writes where it was first started in this JVM (FirebaseApp outlives one test's application).
        val sessions = File(FirebaseApp.getInstance().applicationContext.filesDir, ".com.google.firebase.crashlytics.files.v2:com.solravel.app/open-sessions")
        var log = ""
        for (i in 1..50) {
            log = sessions.walkTopDown().filter { it.name == "userlog" }.joinToString { it.readText(Charsets.ISO_8859_1) }
            if (log.contains("unhandled Rx error")) break else Thread.sleep(100)
        }
        println("Crashlytics session log: " + log.replace(Regex("[^\\x20-\\x7e]+"), " ").take(400))
        assertTrue(log.contains("Plugin check: info line") && log.contains("Plugin check: unhandled Rx error"))
        assertFalse(log.contains("Plugin check: debug line"))
    }

    @Test
    fun landingOpensSignInWithItsFlagAndOtherwiseHandsOverToTheMainScreen() {
        TestApp.launch()
        val context = RuntimeEnvironment.getApplication()
        val signIn = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.createIntent(context)).setup().get()
        TestApp.idle()
        assertTrue(signIn.supportFragmentManager.fragments.any { it is SignInFragment })

        val plain = Robolectric.buildActivity(LandingActivity::class.java, Intent(context, LandingActivity::class.java)).setup().get()
        TestApp.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(plain).nextStartedActivity.component?.className)
        assertTrue(plain.isFinishing)
    }
}
