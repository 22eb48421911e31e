/*
 * Declares read access to company settings, with two mutable Company slots, company and
 * companyNative, and separate name and code getters for the main and native variants. The
 * remaining getters cover payment keys and provider, Google Pay, currency, tipping, delivery
 * action and pre-booking time.
 */
package uk.zenmelin.data.company.domain

import kotlin.Pair
import uk.zenmelin.old.domain.model.DeliveryButtonAction
import uk.zenmelin.old.domain.model.TipDriverOption
import uk.zenmelin.old.domain.model.company.Currency
import uk.zenmelin.old.domain.util.TippingType

interface CompanyRepository {
    var company: Company
    var companyNative: Company

    fun initBuiltInCompany()
    fun getName(): String
    fun getNativeName(): String
    fun getId(): Int
    fun getIsCardBookingsEnabled(): Boolean
    fun getGoogleMerchantId(): String
    fun getGooglePayEnabled(): Boolean

    fun shouldCheckGooglePayAvailability(): Boolean
    fun getStripePublicKey(): String
    fun getTermsUrl(): String
    fun getCountryCode(): String
    fun getCurrencyCode(): String
    fun getCurrentCurrency(): Currency?
    fun getAdyenPublicKey(): String
    fun getAdyenMerchant(): String
    fun getAdyenClientKey(): String
    fun getCode(): String
    fun getNativeCode(): String
    fun getIsPreAuth(): Boolean

    /**
     * @return delivery button action paired with its accompanying value
     */
    fun getCompanyDeliveryData(): Pair<DeliveryButtonAction, String>
    fun getCompanyTipDriverOptions(): List<TipDriverOption>
    fun getCompanyTippingType(): TippingType
    fun getMinimumPreBookingTime(): Long
    /**
     * Takes a duration in milliseconds, the same unit as Company.minPreBookingEtaMillis.
     */
    fun updateBookingEta(millis: Long)
    /**
     * The type argument selects which dynamic text to return, and the result is a non-null String.
     */
    fun getDynamicMessageText(type: String): String
    fun getPaymentProvider(): String
    fun getIsFallbackToCash(): Boolean
}
