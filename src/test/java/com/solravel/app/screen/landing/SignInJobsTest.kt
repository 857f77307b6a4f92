/*
 * Drives sign-in and registration by clicking real views by id, with the app running under
 * Robolectric against the stub backend. openSignIn launches MainActivity, skips the onboarding if
 * shown, and opens Balance and its register button. Because Robolectric does not start activities
 * itself, it then builds LandingActivity from the intent that MainActivity requested. screen()
 * takes the topmost child of SignInFragment as the current step. Outcomes are read from the app's
 * SharedPrefRepository (reached by reflection) and from whether landing asked to start
 * MainActivity. Tests that change the backend's shared config restore it in finally.
 */
package com.solravel.app.screen.landing

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.solravel.app.R
import com.solravel.app.TestApp
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.landing.login.LoginFragment
import com.solravel.app.screen.landing.register.RegisterEmailFragment
import com.solravel.app.screen.landing.register.RegisterFragment
import com.solravel.app.screen.landing.register.RegisterSuccessFragment
import com.solravel.app.screen.landing.reset.ResetSuccessFragment
import com.solravel.app.screen.landing.signin.SignInFragment
import com.solravel.app.screen.landing.signin.WelcomeFragment
import com.solravel.app.utils.repository.SharedPrefRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.host.HostSignIn
import java.util.concurrent.TimeUnit

/**
 * Sign-in and registration from the app's start: the onboarding is skipped, the gated Balance tab
 * offers registration, which opens LandingActivity on the Welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    /**
     * Set by openSignIn, which every test calls first; reading either before that throws.
     * socialRegistrationAndLogin replaces both on each round.
     */
    private lateinit var main: MainActivity
    private lateinit var landing: LandingActivity

    /**
     * The one-second clock advance between two idles lets delayed posts run, and the second idle
     * lets the work they start finish.
     */
    private fun idle() { TestApp.idle(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); TestApp.idle() }
    /**
     * An extension on Activity, so it serves both main and landing; it fails if the id is not in
     * that activity's current view hierarchy.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Only sets the text, without idling, so validation happens on the next click.
     */
    private fun type(id: Int, text: String) = landing.findViewById<EditText>(id).setText(text)
    /**
     * The cast fails if the container holds anything but SignInFragment; the last child is taken
     * as the visible step, or null if there is none.
     */
    private fun screen(): Fragment? = (landing.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SignInFragment)
        .childFragmentManager.fragments.lastOrNull()
    private fun shows(): String = "${screen()?.javaClass?.simpleName} " + TestApp.visibleTexts(landing.window.decorView)
    /**
     * Throws if no dialog has been shown in this test.
     */
    private fun dialogText() = TestApp.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
    /**
     * nextStartedActivity removes the intent from the queue, so a second call for the same start
     * returns false.
     */
    private fun openedMain() = shadowOf(landing).nextStartedActivity?.component?.className == MainActivity::class.java.name
    /**
     * Reads a private field of installReferrerHelper by reflection to reach the store the app
     * keeps the user and token in; it needs main, so it is valid only after openSignIn.
     */
    private fun session(): SharedPrefRepository = main.installReferrerHelper.let { helper ->
        helper.javaClass.getDeclaredField("sharedPrefRepository").apply { isAccessible = true }.get(helper) as SharedPrefRepository
    }

    private fun openSignIn() {
        main = TestApp.launch().get()
        // The skip button exists only while the onboarding is showing, so findViewById returns
        // null otherwise.
        if (main.findViewById<View>(R.id.skipButton) != null) main.click(R.id.skipButton)
        main.click(R.id.balanceMenuItem)
        main.click(R.id.registerAccountButton)
        // The intent MainActivity asked to start is built here by hand into LandingActivity.
        landing = Robolectric.buildActivity(LandingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        // shows() names the step and its texts in the failure message.
        assertTrue(shows(), screen() is WelcomeFragment)
    }

    /** Welcome's Log in, then email + password; the session is stored and MainActivity opens. */
    @Test
    fun emailLogin() {
        openSignIn()
        landing.click(R.id.loginTextView)
        assertTrue(screen() is LoginFragment)
        landing.click(R.id.loginViaEmailButton)
        type(R.id.emailEditText, "demo@solravel.example")
        type(R.id.passwordEditText, "demo-password")
        landing.click(R.id.loginWithEmailButton)
        println("After email login: ${shows()}")
        assertTrue(openedMain())
        assertEquals("demo@solravel.example", session().getUserInformation()?.email)
        // A non-empty token proves the server's session was stored, not just the user record.
        assertTrue(session().getAccessToken()!!.isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        openSignIn()
        landing.click(R.id.loginTextView)
        landing.click(R.id.loginViaEmailButton)
        type(R.id.emailEditText, "demo@solravel.example")
        type(R.id.passwordEditText, "not-the-password")
        landing.click(R.id.loginWithEmailButton)
        println("After a wrong password: ${shows()}")
        assertTrue(!openedMain())
        // The server's error text must reach the screen, and no token may be stored.
        assertTrue(TestApp.visibleTexts(landing.window.decorView).any { "Wrong email or password" in it })
        assertNull(session().getAccessToken())
    }

    /** Welcome's Start, terms, email form, then the success screen and MainActivity. */
    @Test
    fun emailRegistration() {
        openSignIn()
        landing.click(R.id.startButton)
        assertTrue(screen() is RegisterFragment)
        landing.click(R.id.termsSwitchButton)
        // The email-spam switch is optional; only the terms switch gates registration.
        landing.click(R.id.emailSpamSwitchButton)
        landing.click(R.id.emailRegisterButton)
        assertTrue(screen() is RegisterEmailFragment)
        type(R.id.emailEditText, "new.user@solravel.example")
        type(R.id.passwordEditText, "secret-pass")
        type(R.id.confirmPasswordEditText, "secret-pass")
        landing.click(R.id.registerButton)
        println("After registering: ${shows()}")
        assertTrue(screen() is RegisterSuccessFragment)
        // The session is stored as soon as the success screen shows, before Done opens
        // MainActivity.
        assertEquals("new.user@solravel.example", session().getUserInformation()?.email)
        landing.click(R.id.doneButton)
        assertTrue(openedMain())
    }

    @Test
    fun registrationNeedsTheTermsAndMatchingPasswords() {
        openSignIn()
        landing.click(R.id.startButton)
        // Without the terms the flow stays on RegisterFragment and a dialog asks for them.
        landing.click(R.id.emailRegisterButton)
        println("Without the terms: " + dialogText())
        assertTrue(screen() is RegisterFragment)
        assertTrue(dialogText().any { landing.getString(R.string.register_accept_terms_message) in it })

        landing.click(R.id.termsSwitchButton)
        landing.click(R.id.emailRegisterButton)
        type(R.id.emailEditText, "mismatch@solravel.example")
        type(R.id.passwordEditText, "secret-pass")
        // The confirmation differs by one character, so the only error is the mismatch.
        type(R.id.confirmPasswordEditText, "secret-pasz")
        landing.click(R.id.registerButton)
        val error = landing.getString(R.string.change_password_does_not_match)
        assertEquals(error, landing.findViewById<TextInputLayout>(R.id.confirmPasswordLayout).error)
        assertTrue(screen() is RegisterEmailFragment)
        // No token means the failed validation sent no registration that stored a session.
        assertNull(session().getAccessToken())
    }

    /** Log in → email → forgot password; the reset mail is sent and Done returns to Welcome. */
    @Test
    fun passwordReset() {
        openSignIn()
        landing.click(R.id.loginTextView)
        landing.click(R.id.loginViaEmailButton)
        landing.click(R.id.resetPasswordTextView)
        type(R.id.resetEmailEditView, "demo@solravel.example")
        landing.click(R.id.sendButton)
        println("After the reset request: ${shows()}")
        assertTrue(screen() is ResetSuccessFragment)
        landing.click(R.id.doneButton)
        // Done after a reset leads back to Welcome, not to MainActivity.
        assertTrue(screen() is WelcomeFragment)
    }

    /** With the referral programme off, focusing the referral field warns. */
    @Test
    fun inactiveReferralWarnsOnTheReferralField() {
        val referral = TestApp.backend.config["referral"].asJsonObject
        // The flag is restored once openSignIn returns or throws, so later requests see the
        // programme active again; the warning below depends on the value the app read during that
        // launch.
        referral.addProperty("isActive", false)
        try {
            openSignIn()
        } finally {
            referral.addProperty("isActive", true)
        }
        landing.click(R.id.startButton)
        landing.click(R.id.termsSwitchButton)
        landing.click(R.id.emailRegisterButton)
        // Focus alone, without a click, is expected to raise the warning.
        landing.findViewById<EditText>(R.id.referralCodeEditText).requestFocus()
        idle()
        println("Referral field focused: " + dialogText())
        assertTrue(dialogText().any { landing.getString(R.string.register_referral_not_active_message) in it })
    }

    /**
     * Register with Google skipping the referral code, log in with the same Google account, then
     * register with Facebook entering the Google user's referral code; a Google login of an account the backend has
     * never seen continues as that user's registration.
     */
    @Test
    fun socialRegistrationAndLogin() {
        // One token is reused for the register and login rounds, so the backend sees the same
        // Google account twice.
        val token = HostSignIn.token("google-sub-1", "google.user@solravel.example")
        openSignIn()
        landing.click(R.id.startButton)
        landing.click(R.id.termsSwitchButton)
        landing.click(R.id.googleRegisterButton)
        println("Google register pressed: ${shows()}")
        // This skipButton belongs to the Google registration step on landing, not to the
        // onboarding.
        landing.click(R.id.skipButton)
        HostSignIn.google(landing, token, "google.user@solravel.example")
        idle()
        println("After Google registration: ${shows()}")
        assertTrue(screen() is RegisterSuccessFragment)
        landing.click(R.id.doneButton)
        assertTrue(openedMain())
        assertEquals("google.user@solravel.example", session().getUserInformation()?.email)

        // Each round removes the stored user, and openSignIn then builds a fresh MainActivity and
        // LandingActivity.
        session().deleteUser()
        openSignIn()
        landing.click(R.id.loginTextView)
        landing.click(R.id.googleRegisterButton)
        HostSignIn.google(landing, token, "google.user@solravel.example")
        idle()
        println("After Google login: ${shows()}")
        assertTrue(openedMain())
        // The Google user's referral code, typed during the Facebook registration below.
        val code = session().getUserInformation()!!.referralCode!!
        assertEquals("google.user@solravel.example", session().getUserInformation()?.email)

        session().deleteUser()
        openSignIn()
        landing.click(R.id.startButton)
        landing.click(R.id.termsSwitchButton)
        landing.click(R.id.facebookRegisterButton)
        type(R.id.referralCodeEditText, code)
        landing.click(R.id.continueButton)
        HostSignIn.facebook(landing, HostSignIn.token("facebook-sub-1", "fb.user@solravel.example"), "facebook-sub-1")
        idle()
        println("After Facebook registration with code $code: ${shows()}")
        assertTrue(screen() is RegisterSuccessFragment)
        landing.click(R.id.doneButton)
        assertTrue(openedMain())
        assertEquals(code, session().getUserInformation()?.referralCodeRegisteredWith)

        session().deleteUser()
        openSignIn()
        landing.click(R.id.loginTextView)
        landing.click(R.id.googleRegisterButton)
        // A Google subject the backend has never seen makes the login continue as a registration,
        // ending on the success screen instead of MainActivity.
        HostSignIn.google(landing, HostSignIn.token("google-sub-2", "new.google@solravel.example"), "new.google@solravel.example")
        idle()
        println("After Google login of a new account: ${shows()}")
        assertTrue(screen() is RegisterSuccessFragment)
        assertEquals("new.google@solravel.example", session().getUserInformation()?.email)
    }
}
