/*
 * Sends app analytics to Firebase Analytics. On construction it asks Firebase for the app instance
 * id and stores it in the user repository, reporting a null result or a failure to Crashlytics.
 * Callers then report screens, set the user id and log events. The two POI methods turn a
 * favourite category string into a fixed event constant. Every event sent by this class goes
 * through sendEventToFirebase, which supplies a default bundle when none is given.
 */
package uk.zenmelin.old.domain.util.analyticsTracking

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import timber.log.Timber
import uk.zenmelin.data.user.domain.UserRepository

class AnalyticsController @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val userRepository: UserRepository
) {

    init {
        // The lookup is asynchronous, so the id reaches the repository some time after the
        // constructor returns.
        firebaseAnalytics.appInstanceId.addOnSuccessListener { appInstanceId ->
            if (appInstanceId != null) {
                userRepository.setFirebaseInstanceId(appInstanceId)
            } else {
                FirebaseCrashlytics.getInstance().recordException(Throwable("Failed to get appInstanceId: returned null in onSuccess}"))
            }
        }.addOnFailureListener { exception ->
            Timber.e(exception, "Failed to get appInstanceId")
            FirebaseCrashlytics.getInstance().recordException(Throwable("Failed to get appInstanceId: ", exception))
        }
    }

    fun reportScreen(activity: Activity, screenName: String) {
        Timber.i("Analytics: Report screen $screenName")
        firebaseAnalytics.setCurrentScreen(activity, screenName, null)
    }

    fun sendCancelMoreEvent(poiType: String?) {
        if (poiType != null) {
            // Only "recent", "home", "work" and "other" send an event; any other string, like
            // null, sends nothing.
            when (poiType) {
                "recent" -> sendEventToFirebase(AnalyticsEvents.CANCEL_MORE_FAV_RECENT)
                "home" -> sendEventToFirebase(AnalyticsEvents.CANCEL_MORE_FAV_HOME)
                "work" -> sendEventToFirebase(AnalyticsEvents.CANCEL_MORE_FAV_WORK)
                "other" -> sendEventToFirebase(AnalyticsEvents.CANCEL_MORE_FAV_OTHER)
            }
        }
    }

    fun sendSelectMoreEvent(poiType: String?) {
        if (poiType != null) {
            // Same mapping as sendCancelMoreEvent but with the select events; unmatched or null
            // types send nothing.
            when (poiType) {
                "recent" -> sendEventToFirebase(AnalyticsEvents.SELECT_MORE_FAV_RECENT)
                "home" -> sendEventToFirebase(AnalyticsEvents.SELECT_MORE_FAV_HOME)
                "work" -> sendEventToFirebase(AnalyticsEvents.SELECT_MORE_FAV_WORK)
                "other" -> sendEventToFirebase(AnalyticsEvents.SELECT_MORE_FAV_OTHER)
            }
        }
    }

    fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    /**
     * JvmOverloads gives Java callers a one-argument overload that passes a null bundle.
     */
    @JvmOverloads
    fun sendEventToFirebase(eventName: String, bundle: Bundle? = null) {
        // Without a bundle, the event name is both key and value, e.g. an event named open_menu is
        // logged with params open_menu=open_menu.
        val params = bundle ?: bundleOf(eventName to eventName)
        Timber.i("Analytics: Send event $eventName params: $params")
        firebaseAnalytics.logEvent(eventName, params)
    }

    companion object {
        const val DEFAULT_PARAMETER = "default"

        const val DRIVER_RATING = "driver_rating"
        const val IMPROVE_CATEGORY = "improve_category"
        const val TIP_VALUE = "tip_value"
        const val PICKUP_LOCATION = "pickup_location"
        const val ARRIVAL_TIME = "arrival_time"
        const val DRIVER = "driver"
        const val CAR = "car"
    }
}
