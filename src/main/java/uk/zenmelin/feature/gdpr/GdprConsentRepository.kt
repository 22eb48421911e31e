package uk.zenmelin.feature.gdpr

/**
 * The user's consents to service and discount newsletters, and whether the consent screen was
 * shown.
 */
interface GdprConsentRepository {

    fun getServiceConsent(): Boolean

    fun getDiscountConsent(): Boolean

    fun shouldShowConsent(): Boolean

    fun markConsentShown()

    suspend fun updateConsents(services: Boolean, discount: Boolean)

    suspend fun updateServiceConsent(agreed: Boolean)

    suspend fun updateDiscountConsent(agreed: Boolean)
}
