package com.solravel.app

import android.content.Intent
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.landing.LandingActivity
import com.solravel.app.screen.landing.signin.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 1 and 2: the host creates BaseApplication and launches MainActivity, the launcher, against the stub
 * backend. Run alone (the README's start command) it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsOnTheMainScreen() {
        val activity = TestApp.launch().get()
        val texts = TestApp.visibleTexts(activity.window.decorView)
        println("The app shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.isNotEmpty())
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
