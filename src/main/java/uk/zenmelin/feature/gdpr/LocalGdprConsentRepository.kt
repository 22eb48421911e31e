/*
 * Backs GdprConsentRepository with two sources: the current consent values come from the local
 * user in UserRepository, and whether to show the prompt is a flag in private SharedPreferences.
 * Consent changes go to GdprConsentApi as a map from "service" or "discount" to a Boolean. Bulk
 * updates send both keys, while single updates send only one.
 */
package uk.zenmelin.feature.gdpr

import android.content.Context
import android.content.SharedPreferences
import uk.zenmelin.data.user.domain.UserRepository

private const val GDPR_CONSENT_SHARED_PREFS_NAME = "gdpr-shared-prefs-name"

private const val GDPR_CONSENT_SHARED_PREFS_KEY = "gdpr-shared-prefs-key"

private const val GDPR_SERVICES_CONSENT_KEY = "service"
private const val GDPR_DISCOUNTS_CONSENT_KEY = "discount"

class LocalGdprConsentRepository(
    private val gdprConsentApi: GdprConsentApi,
    private val userRepository: UserRepository,
    context: Context
) : GdprConsentRepository {

    private val sharedPreferences = context.getSharedPreferences(
        GDPR_CONSENT_SHARED_PREFS_NAME,
        Context.MODE_PRIVATE
    )

    override fun getServiceConsent(): Boolean {
        return userRepository.getLocalUser().shouldReceiveServicesNewsletter
    }

    override fun getDiscountConsent(): Boolean {
        return userRepository.getLocalUser().shouldReceiveDiscountNewsletter
    }

    override fun shouldShowConsent(): Boolean {
        // The default of true means the prompt shows until markConsentShown has written false,
        // including after preferences are cleared.
        return sharedPreferences.getBoolean(GDPR_CONSENT_SHARED_PREFS_KEY, true)
    }

    override fun markConsentShown() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(GDPR_CONSENT_SHARED_PREFS_KEY, false)
        // apply commits to disk in the background, but the in-memory value changes at once, so
        // shouldShowConsent returns false right after this call.
        editor.apply()
    }

    override suspend fun updateConsents(services: Boolean, discount: Boolean) {
        // For example, services = true and discount = false sends {"service": true, "discount":
        // false}.
        val consentsRequest = mapOf(
            GDPR_SERVICES_CONSENT_KEY to services,
            GDPR_DISCOUNTS_CONSENT_KEY to discount
        )
        gdprConsentApi.updateConsents(consentsRequest)
    }

    override suspend fun updateServiceConsent(agreed: Boolean) {
        // Only the service key is sent, so the discount value is left out of this request.
        gdprConsentApi.updateConsents(mapOf(GDPR_SERVICES_CONSENT_KEY to agreed))
    }

    override suspend fun updateDiscountConsent(agreed: Boolean) {
        gdprConsentApi.updateConsents(mapOf(GDPR_DISCOUNTS_CONSENT_KEY to agreed))
    }

}
