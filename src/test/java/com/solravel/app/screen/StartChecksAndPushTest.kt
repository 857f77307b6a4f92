package com.solravel.app.screen

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import stubs.host.Host

/**
 * Jobs 3, 38, 39 and 40: the start-time version check and push token, a push shown as a notification that
 * opens MainActivity with its data, and link / push actions handed to MainActivity at launch and in onNewIntent.
 */
@RunWith(RobolectricTestRunner::class)
class StartChecksAndPushTest {

    private val version get() = TestApp.backend.config["version"].asJsonObject

    @After
    fun restoreVersionRules() {
        version.addProperty("minimumSupported", "1.2.0")
        version.addProperty("latest", "1.3.3")
    }

    /** The host creates the push service; its injected parts are the app's own. */
    private fun pushService() = Robolectric.buildService(PushService::class.java).create().get()

    /** Logs the seed user in through the app's UserController, as the email login does. */
    private fun logIn() {
        TestApp.backend
        Host.install(RuntimeEnvironment.getApplication())
        val useCase = pushService().userUseCase
        val users = useCase.javaClass.getDeclaredField("userController").apply { isAccessible = true }.get(useCase) as UserController
        users.saveCurrentUser(users.login(EmailUser("demo-password", "demo@solravel.example")).blockingGet())
        users.setTutorialSeen()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A link as Play services hands it to the app once it has resolved the dynamic link into its deep link. */
    private fun linkIntent(deepLink: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?link=$deepLink")).also {
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(it.dataString, deepLink, 0, 0L, null, null),
            it, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()

    @Test
    fun obsoleteVersionShowsDismissibleUpdateDialog() {
        version.addProperty("latest", "1.4.0")
        val activity = TestApp.launch().get()
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.update_dialog_obsolete_message), message(dialog))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestApp.idle()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun unsupportedVersionShowsBlockingDialogOnlyTowardsTheStore() {
        version.addProperty("minimumSupported", "1.4.0")
        version.addProperty("latest", "1.4.0")
        val activity = TestApp.launch().get()
        val dialog = latestDialog()!!
        assertEquals(activity.getString(R.string.update_dialog_unsupported_message), message(dialog))
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        // Its button opens the store and then ends the process (exitProcess), which a test JVM cannot survive.
    }

    @Test
    fun supportedVersionShowsNoDialog() {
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

    @Test
    fun pushNotificationOpensMainActivityOnPromotionDetails() {
        logIn()
        val controller = TestApp.launch()
        pushService().onMessageReceived(Host.pushMessage("Milk", "Back on milk",
            mapOf("action" to "openPromotionDetails", "promotionId" to "milk-1l")))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("Milk", shadowOf(notification).contentTitle)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        controller.newIntent(intent)
        TestApp.idle()
        assertEquals(1, fragments(controller.get().supportFragmentManager).filterIsInstance<ProductDetailsFragment>().size)
    }

    @Test
    fun pushWithoutDataShowsAppNameAndOpensMainActivity() {
        pushService().onMessageReceived(Host.pushMessage(null, "Hello"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(0)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), shadowOf(notification).contentTitle)
        assertEquals(emptyMap<String, String>(), shadowOf(notification.contentIntent).savedIntent.getSerializableExtra("notification_data_key"))
    }

    @Test
    fun promotionLinkWhenLoggedInOpensPromotionDetails() {
        logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java, linkIntent("https://referrals.example/promotionDetails?promotionId=milk-1l")).setup().get()
        TestApp.idle()
        assertEquals(1, fragments(activity.supportFragmentManager).filterIsInstance<ProductDetailsFragment>().size)
    }

    @Test
    fun inviteLinkWhenLoggedInOpensInviteFriendsThatSharesTheReferralLink() {
        logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java, linkIntent("https://referrals.example/inviteFriends")).setup().get()
        TestApp.idle()
        val invite = fragments(activity.supportFragmentManager).filterIsInstance<InviteFriendFragment>().single()
        val code = invite.requireView().findViewById<TextView>(R.id.referralCode).text.toString()
        invite.requireView().findViewById<android.view.View>(R.id.invite).performClick()
        TestApp.idle()
        // Shortening needs Google's service, absent here, so the app shares its own long link.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("https://links.example?") && shared.contains("referralCode%3D$code"))
    }

    @Test
    fun registerLinkWhenLoggedOutOpensSignInWithTheReferralCode() {
        TestApp.backend
        Host.install(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java, linkIntent("https://referrals.example/register?referralCode=FRIEND1")).setup().get()
        TestApp.idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, started.component?.className)
        assertEquals("FRIEND1", started.getStringExtra("referral_code_key"))
        assertTrue(activity.isFinishing)

        // Job 6: the code goes straight to Register, and the email form shows it.
        val landing = Robolectric.buildActivity(LandingActivity::class.java, started).setup().get()
        TestApp.idle()
        val signIn = landing.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        assertTrue(signIn.childFragmentManager.fragments.last() is RegisterFragment)
        landing.findViewById<View>(R.id.termsSwitchButton).performClick()
        landing.findViewById<View>(R.id.emailRegisterButton).performClick()
        TestApp.idle()
        println("Register from the link: " + TestApp.visibleTexts(landing.window.decorView))
        assertEquals("FRIEND1", landing.findViewById<TextView>(R.id.referralCodeEditText).text.toString())
    }
}
