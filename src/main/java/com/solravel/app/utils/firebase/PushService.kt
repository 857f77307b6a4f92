/*
 * Receives Firebase Cloud Messaging callbacks and turns them into local notifications or token
 * registrations. Injection in onCreate fills pushController and userUseCase before any callback
 * uses them. A message with a notification payload becomes a notification that opens MainActivity
 * with the message data as an extra. A new token goes to PushController only while GetUserUseCase
 * reports a logged-in user.
 */
package com.solravel.app.utils.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.solravel.app.R
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class PushService : FirebaseMessagingService() {
    @Inject
    lateinit var pushController: PushController

    @Inject
    lateinit var userUseCase: GetUserUseCase

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before any callback;
        // reading them earlier would throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages, which have no notification part, are dropped here and show nothing.
        remoteMessage.notification?.let { notification ->
            val notificationData = remoteMessage.data
            // The data map is copied into a HashMap because putExtra needs a Serializable value.
            showNotification(notification.body, notification.title, HashMap(notificationData))
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed firebase token: $token")
        // A token refreshed while logged out is not sent from here.
        if (userUseCase.isUserLoggedIn()) {
            sendRegistrationToServer(token)
        }
    }

    private fun sendRegistrationToServer(token: String) {
        pushController.register(token)
    }

    private fun showNotification(
        messageBody: String?,
        title: String?,
        notificationData: HashMap<String, String>
    ) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, which then gets the extras
            // through onNewIntent instead of being recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("notification_data_key", notificationData)
        }
        // With a fixed request code and FLAG_UPDATE_CURRENT, each new PendingIntent replaces the
        // extras held by the previous one.
        val requestCode = 0
        // Apps targeting API 31 or later must state mutability explicitly, otherwise getActivity
        // throws.
        val flag = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val pendingIntent =
            PendingIntent.getActivity(this, requestCode, intent, flag)

        // The same string is used as the builder's channel id and as the id of the channel created
        // below, so the two match.
        val channelId = getString(R.string.fcm_fallback_notification_channel_label)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title ?: getString(R.string.app_name))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel that already exists does not reset settings the user changed, so
            // doing this for every message is allowed.
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 means each notification replaces the one shown before it.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
