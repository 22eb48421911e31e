/*
 * Subscribes and unsubscribes per-user push topics, stores chosen push payloads through
 * SharedPreferenceManager, and shows or cancels the active-journeys notification. Topic names are
 * "user_" plus the user id, so signup and deactivation need the same user to undo each other.
 * handleIntent picks the storage call from the bundle's type extra. The active-journeys
 * notification reuses the channel and icon of ZenmelinFirebaseMessagingService and a fixed id,
 * which lets cancelActiveJourneysNotification remove it.
 */
package uk.zenmelin.old.domain.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.annotation.ColorInt
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessaging

import timber.log.Timber

import uk.zenmelin.data.user.domain.User
import uk.zenmelin.old.domain.util.SharedPreferenceManager
import uk.zenmelin.ui.splash.SplashActivity

object ZenmelinPushManager {

    private const val KEY_TYPE = "type"
    private const val ACTIVE_JOURNEYS_REQUEST_CODE = 0
    /**
     * Fixed id, so showing again replaces the earlier notification and cancel can find it; it
     * differs from the id 0 that non-booking pushes use.
     */
    private const val ACTIVE_JOURNEYS_NOTIFICATION_ID = -100

    fun signupForUserPushes(user: User) {
        Timber.e("PUSH: signupForUserPushes() -> user_%s", user.id.toString())
        // Example: a user with id 42 subscribes to topic "user_42".
        FirebaseMessaging.getInstance().subscribeToTopic("user_" + user.id)
    }

    fun deactivateUserPushes(user: User) {
        Timber.e("PUSH: unsubscribeFromTopic() -> user_%s", user.id.toString())
        FirebaseMessaging.getInstance().unsubscribeFromTopic("user_" + user.id)
    }

    /**
     * Handles the push types whose data is stored for later use by the app.
     *
     * @param context The context this is called from.
     * @param pushBundle The extras of the push message.
     */
    fun handleIntent(context: Context, pushBundle: Bundle?) {
        // A null bundle, or a missing or empty type, returns before any preference is written.
        if (pushBundle == null) {
            return
        }

        val pushType = pushBundle.getString(KEY_TYPE)

        // If the push type is missing then don't continue
        if (pushType == null || pushType.isEmpty()) {
            return
        }

        // Unlisted types are ignored; the two account types pass the whole bundle on, while
        // reward-new passes no payload.
        when (pushType) {
            "reward-new" -> {
                Timber.e("PUSH: handleIntent -> PUSH_REWARD_NEW")
                SharedPreferenceManager.setReward(context)
            }

            "account-invite" -> {
                Timber.e("PUSH: handleIntent -> PUSH_ACCOUNT_INVITE")
                SharedPreferenceManager.setAccountInvite(context, pushBundle)
            }

            "account-apply" -> {
                Timber.e("PUSH: handleIntent -> PUSH_ACCOUNT_APPLY")
                SharedPreferenceManager.setAccountApply(context, pushBundle)
            }
        }
    }

    /**
     * Shows the active journeys notification; tapping it opens the splash screen.
     */
    fun showActiveJourneysNotification(
        context: Context,
        contentTitle: String,
        contentText: String,
        @ColorInt color: Int
    ) {
        // Android S and later require a mutability flag, so FLAG_IMMUTABLE is passed there; the
        // intent has no extras, so nothing would need updating.
        var flag =
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // The fixed request code makes every call map to the same PendingIntent for
        // SplashActivity.
        val pendingIntent = PendingIntent.getActivity(
            context,
            ACTIVE_JOURNEYS_REQUEST_CODE,
            Intent(context, SplashActivity::class.java),
            flag
        )

        val notificationBuilder =
            NotificationCompat.Builder(context, ZenmelinFirebaseMessagingService.DEFAULT_CHANNEL_ID)
                .setSmallIcon(ZenmelinFirebaseMessagingService.notificationIcon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(pendingIntent)
                .setColor(color)
                .setAutoCancel(true)
        val notifyManager = NotificationManagerCompat.from(context)
        // Using the same id each time means a repeat call updates the shown notification rather
        // than adding a second one.
        notifyManager.notify(ACTIVE_JOURNEYS_NOTIFICATION_ID, notificationBuilder.build())
    }

    fun cancelActiveJourneysNotification(context: Context) {
        val notifyManager = NotificationManagerCompat.from(context)
        // Cancels by the fixed id; if that notification is not showing, nothing happens.
        notifyManager.cancel(ACTIVE_JOURNEYS_NOTIFICATION_ID)
    }
}
