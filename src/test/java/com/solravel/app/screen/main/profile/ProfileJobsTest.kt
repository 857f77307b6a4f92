/*
 * Robolectric tests of the profile screens. Each test creates a fresh account at the stub backend,
 * logs in through the landing screen and skips the promos-list tutorial. It then navigates by
 * tapping views by id and asserts on visible texts, the user stored at the stub, the clipboard and
 * the started intents. The field `main` holds the MainActivity from the latest login; every helper
 * after the login acts on it, so `logIn` has to run first.
 */
package com.solravel.app.screen.main.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.solravel.app.R
import com.solravel.app.TestApp
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.landing.LandingActivity
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import android.content.ClipboardManager
import android.content.Intent
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import com.solravel.app.screen.main.tutorial.PromosTutorialDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The profile screens, reached from the app's start by a user who logs in through the app. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * Reassigned by each `logIn`, including the second login after logout.
     */
    private lateinit var main: MainActivity

    /**
     * Runs queued work, advances the main looper by one second for delayed posts, then runs what
     * they queued.
     */
    private fun idle() { TestApp.idle(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); TestApp.idle() }
    /**
     * The last shown view with the id, so the view of a stacked screen wins; throws when none is
     * shown.
     */
    private fun Activity.view(id: Int): View = TestApp.all(window.decorView).last { it.id == id && it.isShown }
    private fun Activity.tap(id: Int) { view(id).performClick(); idle() }
    private fun Activity.type(id: Int, text: String) = (view(id) as EditText).setText(text)

    /** A new account on the stub backend (its own, so other tests' state is not touched). */
    private fun newUser(): String {
        val email = "profile-${System.nanoTime()}@solravel.example"
        // Registers over a plain HTTP POST to the stub's register endpoint and fails the test
        // unless it answers 200.
        val c = URL(TestApp.backend.baseUrl + "api/v9/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write("""{"email":"$email","password":"password1","termsOfServiceAcceptedAt":"2026-01-01T00:00:00Z"}""".toByteArray())
        assertEquals(200, c.responseCode)
        return email
    }

    /** The stub's answer to a login, as a token or null when refused. */
    private fun session(email: String, password: String) = Regex("\"accessToken\":\"([^\"]+)").find(
        TestApp.api("POST", "login", """{"email":"$email","password":"$password"}"""))?.groupValues?.get(1)

    /** From the launcher: a gated tab's register pop-up, sign in with email and password. */
    private fun logIn(email: String, password: String, start: MainActivity = TestApp.launch().get().also {
        it.tap(R.id.skipButton)
        it.tap(R.id.settingsMenuItem)
        it.tap(R.id.registerAccountButton)
    }): MainActivity {
        val landing = Robolectric.buildActivity(LandingActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        idle()
        landing.tap(R.id.loginTextView)
        landing.tap(R.id.loginViaEmailButton)
        landing.type(R.id.emailEditText, email)
        landing.type(R.id.passwordEditText, password)
        landing.tap(R.id.loginWithEmailButton)
        val next = shadowOf(landing).nextStartedActivity
        // The failure message carries the landing screen's texts, so a refused login shows its
        // error.
        assertEquals("login failed: " + TestApp.visibleTexts(landing.window.decorView), MainActivity::class.java.name, next?.component?.className)
        // Builds MainActivity from the intent the login started and makes it the `main` the other
        // helpers use.
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        return main
    }

    /** The promos-list tutorial that gates the Profile tab (as /work/TUTORIAL_WALK.md): drawn until it opens, then skipped. */
    private fun skipTutorial() {
        fun tutorial() = main.supportFragmentManager.fragments.firstOrNull { it is PromosTutorialDialogFragment }
        // Draws ten frames per round, at most thirty rounds, until the dialog exists.
        repeat(30) { if (tutorial() == null) TestApp.frames(main, 10) }
        assertNotNull("the promos-list tutorial opens", tutorial())
        main.tap(R.id.skip)
        // More frames after the skip, so the dialog is gone before the next tap.
        TestApp.frames(main, 10)
    }

    /**
     * Drops the "type: " prefix, so `shows` compares whole texts.
     */
    private fun texts() = TestApp.visibleTexts(main.window.decorView).map { it.substringAfter(": ") }
    /**
     * Asserts that each expected string is an entire visible text, not just part of one, and
     * returns all texts.
     */
    private fun shows(vararg expected: String) = texts().also { t -> expected.forEach { assertTrue("$it in $t", it in t) } }

    /** Profile overview, personal information with the family size (bounds), password change. */
    @Test
    fun profileEditsAndPasswordChangeThenLoginWithIt() {
        val email = newUser()
        logIn(email, "password1")
        skipTutorial()
        main.tap(R.id.settingsMenuItem)
        println("Profile: " + shows(email, "Confirma tu correo", "0.0"))
        main.tap(R.id.verifyEmailTextView); idle()
        println("Verify email: " + texts().takeLast(3))
        main.tap(R.id.settingsTextView)
        main.tap(R.id.personalInformation)
        main.type(R.id.firstName, "Ana"); main.type(R.id.lastName, "Ruiz")
        main.tap(R.id.familySize)
        val dialog = ShadowDialog.getLatestDialog()
        // Both counters share the plus and minus button ids, so each click is looked up inside its
        // counter's input.
        fun count(input: Int, button: Int) = dialog.findViewById<View>(input).findViewById<View>(button).performClick()
        count(R.id.familyAdultInput, R.id.minusButton)
        count(R.id.familyChildInput, R.id.minusButton)
        println("Family size after minus at 0: " + TestApp.visibleTexts(dialog.window!!.decorView))
        // Minus at zero leaves the adult count at "0".
        assertEquals("0", (dialog.findViewById<View>(R.id.familyAdultInput).findViewById<View>(R.id.valueTextView) as TextView).text)
        repeat(2) { count(R.id.familyAdultInput, R.id.plusButton) }
        count(R.id.familyChildInput, R.id.plusButton)
        dialog.findViewById<View>(R.id.back).performClick(); idle()
        main.tap(R.id.save); idle()
        println("Personal information saved: " + shows("Ana", "Ruiz", "2 adultos, 1 niños").takeLast(12))
        // A fresh login token reads the user back from the stub, to check that the save reached
        // the server.
        val me = TestApp.api("GET", "user/me", token = session(email, "password1")!!)
        println("Server user: $me")
        assertTrue(me, "\"firstName\":\"Ana\"" in me && "\"familyAdultCount\":2" in me && "\"familyChildrenCount\":1" in me)
        main.tap(R.id.changePassword)
        fun change(old: String) {
            main.type(R.id.existingPassword, old); main.type(R.id.newPassword, "password2"); main.type(R.id.verifyPassword, "password2")
            main.tap(R.id.change); idle()
        }
        // A wrong current password has to leave the old password in force, so logging in with the
        // new one still gives null.
        change("wrong-pass")
        println("Wrong current password: " + texts().takeLast(8))
        assertNull(session(email, "password2"))
        change("password1")
        println("Password changed: " + texts().takeLast(8))
        // Three backs lead from the password screen to the profile, where logout is shown.
        repeat(3) { main.onBackPressed(); idle() }
        main.tap(R.id.logoutTextView)
        // Logs in from `main`'s started intent; `logIn` itself asserts that MainActivity starts,
        // which proves the new password works.
        logIn(email, "password2", main)
        println("Logged in with the new password: " + main.javaClass.simpleName)
    }

    /** Mailing switches, promotion code (used / unknown), invite friends, help, contact, about. */
    @Test
    fun mailingPromotionCodeInviteAndHelp() {
        logIn(newUser(), "password1")
        skipTutorial()
        main.tap(R.id.settingsMenuItem)
        main.tap(R.id.settingsTextView)
        main.tap(R.id.mailAndPrivacy)
        main.tap(R.id.email)
        main.onBackPressed(); idle()
        main.tap(R.id.mailAndPrivacy)
        val switches = listOf(R.id.email, R.id.notification).map { (main.view(it) as CompoundButton).isChecked }
        println("Mailing and privacy reopened: email, push = $switches")
        // The toggled email switch keeps its new state after the screen reopens, and the push
        // switch stays off.
        assertEquals(listOf(true, false), switches)
        repeat(2) { main.onBackPressed(); idle() }
        main.tap(R.id.promotionsTextView)
        main.type(R.id.promotionCode, "WELCOME5"); main.tap(R.id.apply); idle()
        // A claimed code returns to the profile, which then shows "5.0".
        println("WELCOME5 claimed, profile: " + shows("Mi perfil", "5.0"))
        main.tap(R.id.promotionsTextView)
        main.type(R.id.promotionCode, "WELCOME5"); main.tap(R.id.apply)
        // A code used a second time, and then an unknown code, both leave the code screen open
        // with the typed code.
        println("WELCOME5 again (stays on the code screen): " + shows("Código promocional", "WELCOME5").takeLast(5))
        main.type(R.id.promotionCode, "NOPE99"); main.tap(R.id.apply)
        println("Unknown code (stays): " + shows("Código promocional", "NOPE99").takeLast(5))
        main.onBackPressed(); idle()
        main.tap(R.id.inviteFriendTextView)
        val code = (main.view(R.id.referralCode) as TextView).text.toString()
        println("Invite friends: " + shows("Gana 2€ por cada amigo que se registre con tu código.", "0", "10"))
        main.tap(R.id.referralCode)
        // Tapping the referral code copies it to the clipboard.
        assertEquals(code, main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        main.tap(R.id.invite)
        // The invite starts a chooser; the share intent travels in its `EXTRA_INTENT`.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        println("Share: ${share.action} ${share.getStringExtra(Intent.EXTRA_TEXT)}")
        // The shared text carries the app's package and the referral code URL-encoded, with `%3D`
        // standing for "=".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.let { "apn=com.solravel.app" in it && "referralCode%3D$code" in it })
        main.onBackPressed(); idle()
        main.tap(R.id.helpAndSupport)
        main.tap(R.id.frequentlyAskedQuestions)
        val web = main.supportFragmentManager.fragments.last()
        // The FAQ opens as the last fragment, and its single WebView's last loaded URL is checked.
        val url = shadowOf(TestApp.all(web.requireView()).filterIsInstance<WebView>().single()).lastLoadedUrl
        println("FAQ: ${web.javaClass.simpleName} $url")
        assertEquals("https://www.deals-site.example/faq/?headless=true", url)
        main.onBackPressed(); idle()
        main.tap(R.id.contactSupport)
        main.tap(R.id.email)
        // Contact by email starts an intent whose data is a mailto URI.
        val mail = shadowOf(main).nextStartedActivity
        println("Contact: ${mail.action} ${mail.data}")
        assertEquals("mailto:soporte@solravel.example", mail.data.toString())
        repeat(2) { main.onBackPressed(); idle() }
        main.tap(R.id.aboutPromosTextView)
        // The about screen is only printed, not asserted.
        println("About: " + texts().takeLast(6))
    }
}
