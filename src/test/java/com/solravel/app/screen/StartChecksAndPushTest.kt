package com.solravel.app.screen

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.solravel.app.R
import com.solravel.app.TestApp
import com.solravel.app.screen.landing.LandingActivity
import com.solravel.app.screen.landing.register.RegisterFragment
import com.solravel.app.screen.main.details.ProductDetailsFragment
import com.solravel.app.screen.main.profile.invite.InviteFriendFragment
import com.solravel.app.utils.firebase.PushService
import com.solravel.app.utils.user.UserController
import com.solravel.app.utils.user.entities.EmailUser
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.host.Host

/**
 * The start-time version check and push token, a push shown as a notification that opens
 * MainActivity with its data, link / push actions handed to MainActivity at launch and in onNewIntent, the
 * referral link and the analytics events those paths log.
 */
@RunWith(RobolectricTestRunner::class)
class StartChecksAndPushTest {

    /**
     * Each read fetches the same nested JsonObject held in the backend's config, so addProperty on
     * it edits that config in place rather than a copy.
     */
    private val version get() = TestApp.backend.config["version"].asJsonObject

    /**
     * Runs after every test, even ones that never touched the version, because the backend object
     * is shared for the whole test JVM and an edited rule would leak into the next test;
     * supportedVersionShowsNoDialog depends on these defaults.
     */
    @After
    fun restoreVersionRules() {
        version.addProperty("minimumSupported", "1.2.0")
        version.addProperty("latest", "1.3.3")
    }

    /** The host creates the push service; its injected parts are the app's own. */
    private fun pushService() = Robolectric.buildService(PushService::class.java).create().get()

    /** Logs the seed user in through the app's UserController, as the email login does. */
    private fun logIn() {
        // Touching backend starts the stub server on first use and sets the base-URL system
        // property before any app component is created.
        TestApp.backend
        Host.install(RuntimeEnvironment.getApplication())
        // The push service is built only to reach its injected use case; its private
        // userController field is read by reflection, so renaming that field breaks this helper at
        // run time, not at compile time.
        val useCase = pushService().userUseCase
        val users = useCase.javaClass.getDeclaredField("userController").apply { isAccessible = true }.get(useCase) as UserController
        // EmailUser takes the password first and the email second; blockingGet waits on this
        // thread for the stub backend's answer before the user is saved as current.
        users.saveCurrentUser(users.login(EmailUser("demo-password", "demo@solravel.example")).blockingGet())
        users.setTutorialSeen()
    }

    /**
     * Depth-first, each fragment before its children; manager.fragments alone would miss screens
     * nested inside another fragment's child manager.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A link as Play services hands it to the app once it has resolved the dynamic link into its deep link. */
    private fun linkIntent(deepLink: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?link=$deepLink")).also {
        // Serialises the resolved link data under the extra key the Dynamic Links SDK reads from
        // an incoming intent, so the app receives deepLink as already resolved without Play
        // services.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(it.dataString, deepLink, 0, 0L, null, null),
            it, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
    }

    /**
     * Robolectric remembers the last dialog shown in this test; null means none was shown, and the
     * cast fails if the latest dialog is not an androidx AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()

    @Test
    fun obsoleteVersionShowsDismissibleUpdateDialog() {
        // Only latest is raised, minimumSupported stays 1.2.0, so the test expects the installed
        // version to count as outdated but still supported.
        version.addProperty("latest", "1.4.0")
        val activity = TestApp.launch().get()
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.update_dialog_obsolete_message), message(dialog))
        // The negative button is the dismiss path; the activity must keep running afterwards,
        // unlike the unsupported case.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestApp.idle()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun unsupportedVersionShowsBlockingDialogOnlyTowardsTheStore() {
        // Both rules are raised together so the minimum never exceeds the latest version.
        version.addProperty("minimumSupported", "1.4.0")
        version.addProperty("latest", "1.4.0")
        val activity = TestApp.launch().get()
        val dialog = latestDialog()!!
        assertEquals(activity.getString(R.string.update_dialog_unsupported_message), message(dialog))
        // Not cancelable and no negative button: the only way out is the store button.
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        // Its button opens the store and then ends the process (exitProcess), which a test JVM cannot survive.
    }

    @Test
    fun supportedVersionShowsNoDialog() {
        // With the defaults restored by the @After hook, no update dialog may appear at all.
        TestApp.launch()
        assertNull(latestDialog())
    }

    @Test
    fun pushTokenIsSubscribedAtStartAndOnNewToken() {
        logIn()
        TestApp.launch()
        val service = pushService()
        assertEquals("host-push-token", service.pushController.getPushToken())
        service.onNewToken("refreshed-token")
        TestApp.idle()
        assertEquals("refreshed-token", service.pushController.getPushToken())
    }

    /** The events Mixpanel has stored for upload (its own database), once [last] is among them. */
    private fun mixpanelEvents(last: String): List<String> {
        // Mixpanel queues events in its own SQLite database named mixpanel.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("mixpanel")
        var events = emptyList<String>()
        // Polls up to 50 × 100 ms = 5 s, because Mixpanel writes on its own thread; if last never
        // appears, the last rows read are returned anyway and the caller's assertion fails.
        for (i in 1..50) {
            // The database is reopened read-only each round to see new rows; until the file
            // exists, events stays empty. The sequence ends when the cursor has no more rows.
            if (file.exists()) SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT data FROM events", null).use { rows ->
                    events = generateSequence { if (rows.moveToNext()) JSONObject(rows.getString(0)).getString("event") else null }.toList()
                }
            }
            // The loop stops as soon as last has been stored, even if other expected events are
            // still pending.
            if (last in events) break else Thread.sleep(100)
        }
        println("Mixpanel events: $events")
        return events
    }

    /** The opened promotion reaches Firebase (screen view), Facebook App Events and Mixpanel. */
    @Test
    fun pushNotificationOpensMainActivityOnPromotionDetails() {
        // Verbose FA logging and Facebook's app-event logging make both SDKs write the lines that
        // ShadowLog captures and the final assertions match.
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        logIn()
        val controller = TestApp.launch()
        pushService().onMessageReceived(Host.pushMessage("Milk", "Back on milk",
            mapOf("action" to "openPromotionDetails", "promotionId" to "milk-1l")))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification posted with id 0.
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("Milk", shadowOf(notification).contentTitle)
        // savedIntent is the intent wrapped in the notification's PendingIntent, i.e. what a tap
        // would start.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // Delivered to the already running activity, so this exercises onNewIntent rather than a
        // fresh launch.
        controller.newIntent(intent)
        TestApp.idle()
        // Exactly one details screen; handling the push twice would add a second one and fail
        // here.
        assertEquals(1, fragments(controller.get().supportFragmentManager).filterIsInstance<ProductDetailsFragment>().size)
        assertTrue(mixpanelEvents("Promos: details opened").contains("Promos: details opened"))
        val logs = ShadowLog.getLogs().map { it.msg }
        logs.filter { "promo_details" in it || "fb_mobile_content_view" in it }.forEach { println("Analytics log: $it") }
        // These assertions match the SDKs' own log wording, so a change in that wording fails the
        // test even if the events are still sent.
        assertTrue(logs.any { it == "Logging screen view with name, class: promo_details_screen, ProductDetailsFragment" })
        assertTrue(logs.any { it.startsWith("Created app event") && "\"fb_mobile_content_view\"" in it && "\"fb_content_id\":\"milk-1l\"" in it })
    }

    @Test
    fun pushWithoutDataShowsAppNameAndOpensMainActivity() {
        // No title and no data map: the notification must still be built.
        pushService().onMessageReceived(Host.pushMessage(null, "Hello"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(0)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), shadowOf(notification).contentTitle)
        // The data extra must be an empty map rather than missing.
        assertEquals(emptyMap<String, String>(), shadowOf(notification.contentIntent).savedIntent.getSerializableExtra("notification_data_key"))
    }

    @Test
    fun promotionLinkWhenLoggedInOpensPromotionDetails() {
        logIn()
        // Built directly with the link intent instead of TestApp.launch, so the link is handled
        // during creation.
        val activity = Robolectric.buildActivity(MainActivity::class.java, linkIntent("https://referrals.example/promotionDetails?promotionId=milk-1l")).setup().get()
        TestApp.idle()
        assertEquals(1, fragments(activity.supportFragmentManager).filterIsInstance<ProductDetailsFragment>().size)
    }

    @Test
    fun inviteLinkWhenLoggedInOpensInviteFriendsThatSharesTheReferralLink() {
        logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java, linkIntent("https://referrals.example/inviteFriends")).setup().get()
        TestApp.idle()
        // single() fails on zero or on more than one invite screen.
        val invite = fragments(activity.supportFragmentManager).filterIsInstance<InviteFriendFragment>().single()
        val code = invite.requireView().findViewById<TextView>(R.id.referralCode).text.toString()
        invite.requireView().findViewById<android.view.View>(R.id.invite).performClick()
        TestApp.idle()
        // Shortening needs Google's service, absent here, so the app shares its own long link.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        println("Shared: $shared")
        // The shared text is the assertion message; the referral code must be URL-encoded inside
        // the link parameter (%3D is '=').
        assertTrue(shared, shared.contains("https://links.example?") && shared.contains("referralCode%3D$code") &&
            shared.contains("apn=com.solravel.app") && shared.contains("amv=138"))
        // Waits for the share event, then checks that the earlier screen-opened event was stored
        // too.
        assertTrue(mixpanelEvents("Invite a friend: share invitation selected").contains("Invite a friend: screen opened"))
    }

    /** A push tapped while the app was in the background: the host hands the launcher the push data as extras. */
    @Test
    fun pushActionsFromExtrasAreHandledOnlyWhenLoggedIn() {
        fun extras(action: String) = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("action", action)
        fun shown(activity: MainActivity) = fragments(activity.supportFragmentManager).map { it.javaClass.simpleName }
        // The backend and host are set up without a session, so every action below is handled as
        // logged out.
        TestApp.backend
        Host.install(RuntimeEnvironment.getApplication())
        for (action in listOf("openInviteFriends", "openBalance", "openPromotionDetails")) {
            // promotionId is added for every action; actions that do not use it ignore it.
            val loggedOut = Robolectric.buildActivity(MainActivity::class.java, extras(action).putExtra("promotionId", "milk-1l")).setup().get()
            TestApp.idle()
            println("Logged out, $action: ${shown(loggedOut)}")
            // Logged out, no action may start another activity, show invite or details, or close
            // the launcher.
            assertNull(shadowOf(loggedOut).nextStartedActivity)
            assertFalse(shown(loggedOut).any { it == "InviteFriendFragment" || it == "ProductDetailsFragment" } || loggedOut.isFinishing)
        }
        logIn()
        val details = Robolectric.buildActivity(MainActivity::class.java, extras("openPromotionDetails").putExtra("promotionId", "milk-1l")).setup().get()
        TestApp.idle()
        println("Logged in, openPromotionDetails: ${shown(details)}")
        assertEquals(1, shown(details).count { it == "ProductDetailsFragment" })
        // The controller is kept so that later intents reach this same activity through newIntent.
        val controller = Robolectric.buildActivity(MainActivity::class.java, extras("openInviteFriends")).setup()
        TestApp.idle()
        println("Logged in, openInviteFriends: ${shown(controller.get())}")
        assertEquals(1, shown(controller.get()).count { it == "InviteFriendFragment" })
        // openApp and unknown actions must leave the shown fragments exactly as they were and keep
        // the activity open.
        for (action in listOf("openApp", "openSomethingUnknown")) {
            val before = shown(controller.get())
            controller.newIntent(extras(action))
            TestApp.idle()
            println("Logged in, $action: ${shown(controller.get())}")
            assertEquals(before, shown(controller.get()))
            assertFalse(controller.get().isFinishing)
        }
    }

    @Test
    fun registerLinkWhenLoggedOutOpensSignInWithTheReferralCode() {
        TestApp.backend
        Host.install(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java, linkIntent("https://referrals.example/register?referralCode=FRIEND1")).setup().get()
        TestApp.idle()
        // Logged out, a register link must forward to LandingActivity with the code and close
        // MainActivity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, started.component?.className)
        assertEquals("FRIEND1", started.getStringExtra("referral_code_key"))
        assertTrue(activity.isFinishing)

        // The code goes straight to Register, and the email form shows it.
        val landing = Robolectric.buildActivity(LandingActivity::class.java, started).setup().get()
        TestApp.idle()
        // The landing container's child stack must end on RegisterFragment.
        val signIn = landing.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        assertTrue(signIn.childFragmentManager.fragments.last() is RegisterFragment)
        // The terms switch must be on before the email button moves on.
        landing.findViewById<View>(R.id.termsSwitchButton).performClick()
        landing.findViewById<View>(R.id.emailRegisterButton).performClick()
        TestApp.idle()
        println("Register from the link: " + TestApp.visibleTexts(landing.window.decorView))
        assertEquals("FRIEND1", landing.findViewById<TextView>(R.id.referralCodeEditText).text.toString())
    }
}
