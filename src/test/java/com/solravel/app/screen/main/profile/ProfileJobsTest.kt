package com.solravel.app.screen.main.profile

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solravel.app.R
import com.solravel.app.TestApp
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.landing.LandingActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 29–37: the profile screens, reached from the app's start by a user who logs in through the app. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick().also { TestApp.idle(80) }
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.texts() = TestApp.visibleTexts(window.decorView).joinToString("\n")

    /** A new account on the stub backend (its own, so other tests' state is not touched). */
    private fun newUser(): String {
        val email = "j12-${System.nanoTime()}@solravel.example"
        val c = URL(TestApp.backend.baseUrl + "api/v9/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write("""{"email":"$email","password":"password1","termsOfServiceAcceptedAt":"2026-01-01T00:00:00Z"}""".toByteArray())
        assertEquals(200, c.responseCode)
        return email
    }

    /** From the launcher: sign in with email and password, then the Profile tab. */
    private fun logIn(email: String, password: String): MainActivity {
        val start = TestApp.launch().get()
        start.findViewById<View>(R.id.skipButton)?.performClick()
        TestApp.idle()
        start.openSignInFragment()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        TestApp.idle()
        landing.tap(R.id.loginTextView)
        landing.tap(R.id.loginViaEmailButton)
        landing.type(R.id.emailEditText, email)
        landing.type(R.id.passwordEditText, password)
        landing.tap(R.id.loginWithEmailButton)
        val next = shadowOf(landing).nextStartedActivity
        assertEquals("login failed: " + landing.texts(), MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        TestApp.idle(80)
        // The promotions tutorial overlay comes first for a new user: skip it.
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.skip)?.performClick()
        TestApp.idle(80)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.settingsMenuItem
        TestApp.idle(80)
        return main
    }

    /** Job 29 (part): logout from the profile clears the user and opens Landing. */
    @Test
    fun logoutOpensLanding() {
        val main = logIn(newUser(), "password1")
        main.tap(R.id.logoutTextView)
        assertEquals(LandingActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
