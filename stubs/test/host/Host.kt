// Host stand-in: what a device does for the app before its Application.onCreate and what the app's
// outside services answer. install() puts in the keystore stand-in and runs what the merged manifest's init
// providers would (FirebaseApp, ML Kit, Facebook SDK), which Robolectric does not start. The Play Store review flow and
// push delivery are outside services: plain stand-ins (the served FakeReviewManager; the host's
// FCM token and push messages).
package stubs.host

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.mlkit.common.sdkinternal.MlKitContext
import stubs.keystore.AndroidKeyStoreStandIn
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

object Host {
    /** The token the push service hands this install (FirebaseMessaging.getInstance().token). */
    @Volatile var pushToken = "host-push-token"

    /** A push message as FCM hands it to the app's FirebaseMessagingService (a notification with its data). */
    fun pushMessage(title: String?, body: String?, data: Map<String, String> = emptyMap()) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", body)
        data.forEach { (key, value) -> putString(key, value) }
    })

    fun install(app: Application) {
        pushToken = "host-push-token"
        AndroidKeyStoreStandIn.install()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        MlKitContext.initializeIfNeeded(app)
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(app)
        HostCamera.reset()
    }
}

/** Store review flow stand-in: the Play Core library's own FakeReviewManager. */
@Implements(ReviewManagerFactory::class)
class HostReviewManagerFactory {
    companion object {
        @JvmStatic @Implementation fun create(context: Context): ReviewManager = FakeReviewManager(context)
    }
}

/** Push service stand-in: the FCM registration token is the host's, not fetched from Google. */
@Implements(FirebaseMessaging::class)
class HostFirebaseMessaging {
    @Implementation fun getToken(): Task<String> = Tasks.forResult(Host.pushToken)
}
