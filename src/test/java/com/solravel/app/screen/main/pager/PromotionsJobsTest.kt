package com.solravel.app.screen.main.pager

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solravel.app.R
import com.solravel.app.TestApp
import com.solravel.app.screen.landing.tutorial.TutorialFragment
import com.solravel.app.screen.main.promos.register.RegisterPopUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import android.widget.TextView
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.landing.LandingActivity

/** Jobs 13, 14, 18, 19 and 21: the tab shell, browsing promotions and the onboarding, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PromotionsJobsTest {

    private fun FragmentActivity.top() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); TestApp.idle() }
    private fun settle() { TestApp.idle(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); TestApp.idle() }
    private fun Activity.texts() = TestApp.visibleTexts(window.decorView)

    /** Starts the app and skips the onboarding tutorial it opens on. */
    private fun startPastOnboarding(): FragmentActivity {
        val activity = TestApp.launch().get()
        assertTrue(activity.top() is TutorialFragment)
        activity.click(R.id.skipButton)
        return activity
    }

    @Test
    fun onboardingSkipShowsLoggedOutPromotionsAndGatesTheOtherTabs() {
        val activity = startPastOnboarding()
        assertTrue(activity.top() is MainPagerFragment)
        val promos = activity.findViewById<RecyclerView>(R.id.promosRecyclerView)
        println("Logged-out browse shows:\n  " + activity.texts().joinToString("\n  "))
        assertTrue(promos.adapter!!.itemCount > 0)

        activity.click(R.id.myListMenuItem)
        settle()
        assertTrue(activity.top() is RegisterPopUpFragment)
        println("My List tab logged out shows:\n  " + activity.texts().joinToString("\n  "))
    }

    /** Job 8's own path: the register pop-up's button, Log in, email and password. */
    private fun logIn(activity: FragmentActivity): FragmentActivity {
        activity.click(R.id.myListMenuItem)
        settle()
        activity.click(R.id.registerAccountButton)
        val landing = Robolectric.buildActivity(LandingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        TestApp.idle()
        landing.click(R.id.loginTextView)
        landing.click(R.id.loginViaEmailButton)
        landing.findViewById<EditText>(R.id.emailEditText).setText("demo@solravel.example")
        landing.findViewById<EditText>(R.id.passwordEditText).setText("demo-password")
        landing.click(R.id.loginWithEmailButton)
        settle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        settle()
        return main
    }

    @Test
    fun loggedInUserBrowsesPromotionsWithTheTutorialPromotion() {
        val main = logIn(startPastOnboarding())
        assertTrue(main.top() is MainPagerFragment)
        val texts = main.texts()
        println("Logged in browse shows:\n  " + texts.joinToString("\n  "))
        assertTrue(main.findViewById<RecyclerView>(R.id.promosRecyclerView).adapter!!.itemCount >= 3)
        assertTrue(texts.any { "Cafe molido" in it } && texts.any { "Brik de 1 litro" in it })
    }
}
