/*
 * Stores one boolean per signed-in user in private shared preferences, recording whether the last
 * journey requires confirmation.
 */
package uk.zenmelin.feature.bookings

import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase

private const val JOURNEY_CONFIRMATION_SHARED_PREFS_KEY = "journey-confirm-shared-prefs-key"
private const val JOURNEY_CONFIRMATION_SHARED_PREFS_NAME = "journey-confirm-shared-prefs-name"

class LocalJourneyConfirmationRepository(
    getMeUseCase: GetMeUseCase,
    context: Context
) : JourneyConfirmationRepository {

    /**
     * The user id suffix is read once at construction, so this instance keeps using that user's
     * key afterwards.
     */
    private val key = JOURNEY_CONFIRMATION_SHARED_PREFS_KEY + getMeUseCase.getLocalUser().id
    private val sharedPreferences =
        context.getSharedPreferences(JOURNEY_CONFIRMATION_SHARED_PREFS_NAME, MODE_PRIVATE)

    override fun lastJourneyRequireConfirmation(): Boolean =
        sharedPreferences.getBoolean(key, false)

    override fun setRequireConfirmation(confirmed: Boolean) {
        sharedPreferences.edit {
            putBoolean(key, confirmed)
        }
    }
}
