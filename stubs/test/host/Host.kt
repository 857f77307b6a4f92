// Host stand-in: what a device does for the app before its Application.onCreate and what the app's
// outside services answer. Library manifests are not merged here, so install() (with the keystore stand-in) adds their entries the
// app's libraries look up (Firebase and ML Kit component registrars, the Play services version, FacebookActivity)
// and runs what their init providers would (FirebaseApp, ML Kit, Facebook SDK). The Play Store review flow and
// push delivery are outside services: plain stand-ins (the served FakeReviewManager; the host's
// FCM token and push messages).
package stubs.host

import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.solravel.app.R
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreStandIn
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

object Host {
    /** The token the push service hands this install (FirebaseMessaging.getInstance().token). */
    @Volatile var pushToken = "host-push-token"

    private val firebaseRegistrars = listOf(
        "com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar",
        "com.google.firebase.crashlytics.CrashlyticsRegistrar",
        "com.google.firebase.datatransport.TransportRegistrar",
        "com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
        "com.google.firebase.ktx.FirebaseCommonKtxRegistrar",
        "com.google.firebase.messaging.FirebaseMessagingRegistrar",
        "com.google.firebase.sessions.FirebaseSessionsRegistrar"
    )
    private val mlKitRegistrars = listOf(
        "com.google.mlkit.common.internal.CommonComponentRegistrar",
        "com.google.mlkit.vision.common.internal.VisionCommonRegistrar"
    )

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
        val packages = shadowOf(app.packageManager)
        mapOf(ComponentDiscoveryService::class.java to firebaseRegistrars, MlKitComponentDiscoveryService::class.java to mlKitRegistrars)
            .forEach { (service, registrars) ->
                packages.addOrUpdateService(ServiceInfo().apply {
                    packageName = app.packageName
                    name = service.name
                    metaData = Bundle().apply {
                        registrars.forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
                    }
                })
            }
        packages.addOrUpdateActivity(ActivityInfo().apply { packageName = app.packageName; name = FacebookActivity::class.java.name })
        val metaData = packages.getInternalMutablePackageInfo(app.packageName).applicationInfo!!
            .let { it.metaData ?: Bundle().also { bundle -> it.metaData = bundle } }
        metaData.putInt("com.google.android.gms.version", GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        metaData.putString(FacebookSdk.APPLICATION_ID_PROPERTY, app.getString(R.string.facebook_app_id))
        metaData.putString(FacebookSdk.CLIENT_TOKEN_PROPERTY, app.getString(R.string.facebook_client_token))
        app.applicationInfo.metaData = metaData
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
