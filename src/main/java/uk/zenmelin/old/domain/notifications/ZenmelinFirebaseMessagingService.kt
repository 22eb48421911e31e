/*
 * Receives Firebase push messages and turns them into local notifications. Each message goes
 * through onMessageReceived, which first makes sure the default channel exists and then hands the
 * message to createLocalNotification. That method posts an in-app event for some prebooking alerts
 * and drops silent or incomplete messages. Otherwise it builds a notification whose tap intent,
 * sound and id all come from the message's data map. Some message types also call
 * CabFragment.instance refresh methods, both on the silent path and while the tap intent is being
 * built.
 */
package uk.zenmelin.old.domain.notifications

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

import timber.log.Timber

import uk.zenmelin.R
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.feature.bus.MessageEvent
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.util.getIdOrDefault

class ZenmelinFirebaseMessagingService : FirebaseMessagingService() {

    @TargetApi(Build.VERSION_CODES.O)
    private fun checkDefaultNotificationChannelExists() {
        // Notification channels exist only from Android O, so older versions skip this step.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // The elvis branch runs only when no channel with this id exists yet, so calling this
            // on every message creates the channel once.
            notificationManager.getNotificationChannel(DEFAULT_CHANNEL_ID)
                ?: run {
                    val notificationChannel = NotificationChannel(
                        DEFAULT_CHANNEL_ID,
                        CHANNEL_DESCRIPTION,
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        // Light colour and vibration are set only here, when the channel is first
                        // created.
                        lightColor = Color.MAGENTA
                        enableVibration(true)
                    }
                    notificationManager.createNotificationChannel(notificationChannel)
                }
        }
    }

    /**
     * Create and show a simple local notification using the NotificationManager.
     */
    private fun createLocalNotification(rm: RemoteMessage) {
        Timber.d("PUSH: createLocalNotification title -> " + rm.notification?.title)
        Timber.d("PUSH: createLocalNotification body -> " + rm.notification?.body)
        val notificationTitle = rm.notification?.title
        val notificationBody = rm.notification?.body
        var messageType = rm.data["type"]

        // This runs before the silent check, so a prebooking alert can post its in-app event even
        // when no system notification follows.
        showInAppDialogIfNeeded(rm.data, messageType)

        // Silent only when the value is the string "true" or "1"; any other value, or no value,
        // counts as not silent.
        val messageIsSilent = rm.data["silent"] == "true" || rm.data["silent"] == "1"
        // A blank title or body also takes this path, so a message without a notification payload,
        // where both are null, never shows a system notification.
        if (messageIsSilent || StringUtils.isBlank(notificationTitle) || StringUtils.isBlank(
                notificationBody
            )
        ) {
            Timber.d("PUSH: messageIsSilent: $messageType -> returning...")
            // On this path only booking state changes trigger a refresh; other types return after
            // the dialog check alone.
            if (messageType == "booking_state_changed") {
                CabFragment.instance.refreshCurrentJourney()
            }
            return
        }
        val theme = CompanyThemeProvider.getCompanyThemeColors(applicationContext)
        val builder = NotificationCompat.Builder(this, DEFAULT_CHANNEL_ID)
            .setSmallIcon(notificationIcon)
            .setContentTitle(notificationTitle)
            .setContentText(notificationBody)
            .setColor(theme.themeColorRes)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))

        // The return type is nullable; a null result leaves the notification without a tap action.
        val intent = getPushPendingIntent(rm, messageType)
        if (intent != null) {
            builder.setContentIntent(intent)
        }

        builder.setSound(getNotificationSound(rm))

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Messages lacking booking_id or booking_state all share id 0, so each one replaces the
        // last; booking messages use their booking id, so a newer update for the same booking
        // replaces the older one.
        notificationManager.notify(getNextId(rm), builder.build())
    }

    /**
     * Example: data holding both booking_id and booking_state gives
     * rm.getIdOrDefault("booking_id", 0); data with only booking_id gives 0.
     */
    private fun getNextId(rm: RemoteMessage): Int {
        return if (!rm.data.containsKey("booking_id") || !rm.data.containsKey(
                "booking_state"
            )
        ) {
            0
        } else rm.getIdOrDefault("booking_id", 0)
    }

    private fun getNotificationSound(rm: RemoteMessage): Uri {
        // Either condition picks the arrived sound; for example, data with booking_state "arrived"
        // and no sound key still gets it.
        return if (rm.data[KEY_SOUND] == SOUND_RESOURCE_NAME_ARRIVED || rm.data["booking_state"] == "arrived") {
            Timber.d("PUSH: getNotificationSound: $SOUND_RESOURCE_NAME_ARRIVED")
            // Builds a resource URI from this app's package name and the raw resource id.
            Uri.parse("android.resource://$packageName/${R.raw.arrivedsound}")
        } else {
            Timber.d("PUSH: getNotificationSound: default")
            Settings.System.DEFAULT_NOTIFICATION_URI
        }
    }

    private fun getPushPendingIntent(
        rm: RemoteMessage,
        pushType: String?
    ): PendingIntent? {
        val bookingId = rm.getIdOrDefault("booking_id", 0)
        Timber.d("PUSH: getPushPendingIntent: $bookingId - $pushType")
        val intent = Intent(this, HomeActivity::class.java)
        // Each case adds extras and sometimes an action; a null or unlisted type leaves the plain
        // intent, which just opens HomeActivity.
        when (pushType) {
            "prebooking_alert" -> {
                intent.putExtra("BUNDLE_BOOKING_ID", bookingId)
            }
            "booking_state_changed" -> {
                // The intent is built inside createLocalNotification, so this refresh runs when
                // the message arrives, not when the notification is tapped.
                CabFragment.instance.refreshActiveBookings()
                // Completed bookings get the journey summary action; any other state sends only
                // the booking id.
                if (rm.data["booking_state"] == "completed") {
                    intent.putExtra("BUNDLE_BOOKING_ID", bookingId)
                    intent.action = "uk.zenmelin.action_open_journey_summary"
                } else {
                    intent.putExtra("BUNDLE_BOOKING_ID", bookingId)
                }
            }
            "preauth_failed" -> {
                intent.putExtra("BUNDLE_BOOKING_ID", bookingId)
                intent.action = "uk.zenmelin.action_open_update_payment"
            }
            "preauth_authentication_required" -> {
                // This case sends preauth_id rather than a booking id, but bookingId is still the
                // request code below.
                intent.putExtra(
                    "BUNDLE_PREAUTH_ID",
                    rm.getIdOrDefault("preauth_id", 0)
                )
                intent.action = "uk.zenmelin.action_open_preauth_authentication"
            }
            "payment_authentication_required" -> {
                // As with booking_state_changed, this refresh runs on arrival of the message.
                CabFragment.instance.refreshCurrentJourney()
                intent.putExtra("BUNDLE_BOOKING_ID", bookingId)
                intent.action = "uk.zenmelin.action_open_payment_authentication"
            }
        }
        // Android S and later require a mutability flag, so FLAG_IMMUTABLE is added there; older
        // versions pass FLAG_UPDATE_CURRENT alone.
        var flag =
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

        // bookingId is the request code, so different bookings get separate PendingIntents, and
        // FLAG_UPDATE_CURRENT swaps in the new extras when one already exists for the same
        // booking.
        return PendingIntent.getActivity(
            this,
            bookingId, intent,
            flag
        )
    }

    private fun showInAppDialogIfNeeded(data: Map<String, String>, messageType: String?) {
        // An event is posted only for a prebooking alert whose booking_special_state is
        // "pre-booking-active-non-dispatched" and that carries a message; any other combination
        // posts nothing.
        if (messageType == "prebooking_alert") {
            val messageBody =
                if (data["booking_special_state"] == "pre-booking-active-non-dispatched") data["message"] else null
            messageBody?.let {
                Timber.d("PUSH: showInAppDialog() -> type: $messageType message: $it")
                EventBus.getDefault().post(MessageEvent(it))
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("PUSH: onMessageReceived")
        // The builder posts to DEFAULT_CHANNEL_ID, and on Android O and later a notification sent
        // to a missing channel is not shown, so this check must come first.
        checkDefaultNotificationChannelExists()
        createLocalNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is only logged here; ZenmelinPushManager subscribes users by topic instead.
        Timber.d("PUSH: onNewToken $token")
    }

    companion object {
        /**
         * Public so ZenmelinPushManager can post on the same channel.
         */
        const val DEFAULT_CHANNEL_ID = "channel_id_default"
        private const val CHANNEL_DESCRIPTION = "Default Channel"
        private const val KEY_SOUND = "sound"
        /**
         * Compared with the "sound" data value to choose the bundled arrived sound.
         */
        private const val SOUND_RESOURCE_NAME_ARRIVED = "arrivedsound.wav"

        /**
         * ZenmelinPushManager uses this too, so both notification paths show the same icon.
         */
        val notificationIcon: Int
            get() = R.drawable.ic_notification
    }
}
