/*
 * Handles Firebase Cloud Messaging callbacks: incoming messages either trigger a one-day data
 * refresh or become a tappable system notification, and a new token triggers a device upload for
 * the logged-in user. A data message with code workout_updated is handled silently by asking Sync
 * to reload that single day. Any other message is shown on default_channel, with its data fields
 * copied into the launch intent as extras. The subscription started by onNewToken is kept in a
 * field so that onDestroy can cancel it if it is still running.
 */
package com.peldario.app.service.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.repository.user.NoLoggedInUserException
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.router.RouterActivity
import com.peldario.app.presentation.welcome.WelcomeActivity
import com.peldario.app.service.sync.Sync
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ee.geneto.app.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import timber.log.Timber

class FcmNotificationService : FirebaseMessagingService() {

    /**
     * Holds the subscription from the latest onNewToken call so that onDestroy can cancel it.
     */
    private var disposable: Disposable? = null

    private val logger: Logger by inject()
    private val userSettings: UserSettings by inject()
    private val sync: Sync by inject()
    private val userRepository: UserRepository by inject()
    private val analytics: Analytics by inject()

    override fun onDestroy() {
        super.onDestroy()
        disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        if (data["code"] == "workout_updated") {
            // Either key is accepted; date wins when both are present.
            val dateText = data["date"] ?: data["workout_date"]
            // Falls back to today when the value is missing, blank or not in ISO yyyy-MM-dd form;
            // a parse failure is also logged.
            val pushDate = dateText
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    try {
                        LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE)
                    } catch (e: DateTimeParseException) {
                        Timber.w(e, "Invalid workout_updated push date: $it")
                        logger.log(e)
                        LocalDate.now()
                    }
                }
                ?: LocalDate.now()
            // The same start and end date, so only that one day is reloaded.
            sync.loadUserDays(pushDate, pushDate)
            Timber.d("Scheduled day refresh after FitQ workout update for $pushDate")
            // Returning here means a workout update never shows a notification or logs the
            // analytics event.
            return
        }

        val notification = message.notification
        // A data-only message has no notification payload, so the title and body become empty
        // strings rather than null.
        val title = notification?.title ?: ""
        val notificationBuilder = NotificationCompat.Builder(this, "default_channel").apply {
            setSmallIcon(R.drawable.ic_notification_small)
            setColor(ResourcesCompat.getColor(resources, R.color.colorPink, null))
            setContentTitle(title)
            setContentText(notification?.body ?: "")
            setChannelId("default_channel")
            setAutoCancel(true)
        }

        val context = applicationContext
        // Without an access token the user is sent to the welcome screen in a fresh task.
        val intent = if (!TextUtils.isEmpty(userSettings.token.get()?.accessToken)) {
            Intent(context, RouterActivity::class.java)
        } else {
            Intent(context, WelcomeActivity::class.java).apply {
                action = "action_log_out"
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        // Each extra is put even when its key is absent from the data map, in which case the extra
        // is a null String.
        with(intent) {
            putExtra("view_code", data["view_code"])
            putExtra("view_data", data["view_data"])
            putExtra("action", data["action"])
            putExtra("link_url", data["link_url"])
            putExtra("link_text", data["link_text"])
            putExtra("title", data["title"])
            putExtra("body", data["body"])
            putExtra("close_text", data["close_text"])
        }
        // Request code 1 with FLAG_UPDATE_CURRENT means each new notification updates the extras
        // of the earlier PendingIntent rather than creating a second one.
        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(
                this,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Fixed id 1, so a new notification replaces any earlier one still showing.
        notificationManager.notify(1, notificationBuilder.build())

        // The event carries the title, which is empty for data-only messages.
        analytics.logEvent(Analytics.Event.PushNotificationReceived(title))
    }

    override fun onNewToken(token: String) {
        Timber.d("FCM onNewToken: $token")
        // The user value is discarded; completing only shows that a user loaded, and then the flag
        // is set and devices are saved. NoLoggedInUserException is swallowed without logging, so
        // with no logged-in user nothing is sent.
        disposable = userRepository.loadUser().firstOrError()
            .ignoreElement()
            .doOnComplete {
                userSettings.postFcmToken.set(true)
                sync.saveUserDevices()
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { e: Throwable ->
                if (e !is NoLoggedInUserException) logger.log(e)
            })
    }
}
