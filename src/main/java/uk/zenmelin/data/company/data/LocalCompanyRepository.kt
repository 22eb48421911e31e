/*
 * Keeps an active company and a native company in memory and answers configuration lookups, mostly
 * from the active one. Reading either before it is set loads a built-in company from the default
 * provider and stores it as the native company through the native setter. Setting either record
 * resets the PubNub manager with its subscribe key on the first set only, then pushes both records
 * into the API repository's headers. The native setter also hands the record to the theme
 * provider. Missing optional settings come back as empty strings, false or a hidden delivery
 * button.
 */
package uk.zenmelin.data.company.data

import javax.inject.Inject
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.data.company.domain.DefaultCompanyProvider
import uk.zenmelin.feature.bookings.network.ApiRepository
import uk.zenmelin.old.domain.model.DeliveryButtonAction
import uk.zenmelin.old.domain.model.TipDriverOption
import uk.zenmelin.old.domain.model.company.Currency
import uk.zenmelin.old.domain.util.PubnubManager
import uk.zenmelin.old.domain.util.TippingType

class LocalCompanyRepository @Inject constructor(
    private val defaultCompanyProvider: DefaultCompanyProvider,
    private val apiRepository: ApiRepository
) : CompanyRepository {

    private var companyCache: Company? = null
    private var companyNativeCache: Company? = null
    /**
     * Once set by updateBookingEta, this wins over the company's own minimum pre-booking time.
     */
    private var minimumPreBookingTimeOverride: Long? = null
    /**
     * Both setters share this flag, so PubNub is reset once, with the key from whichever company
     * is set first.
     */
    var companyLoaded = false

    /**
     * Falls back to the native company before loading the built-in one, so the active company
     * reads as the native one until it is set.
     */
    override var company: Company
        get() = companyCache ?: companyNativeCache ?: loadBuiltInCompany()
        set(value) {
            companyCache = value
            if (!companyLoaded) {
                value.configs.pubnub?.subscribeKey?.let { subscribeKey ->
                    PubnubManager.reset(subscribeKey)
                }
                companyLoaded = true
            }
            refreshHeaders()
        }

    override var companyNative: Company
        get() = companyNativeCache ?: loadBuiltInCompany()
        set(value) {
            // The cache is assigned before refreshHeaders, whose getters would otherwise find it
            // empty and call loadBuiltInCompany again from inside this setter.
            companyNativeCache = value
            if (!companyLoaded) {
                value.configs.pubnub?.subscribeKey?.let { subscribeKey ->
                    PubnubManager.reset(subscribeKey)
                }
                companyLoaded = true
            }
            refreshHeaders()
            CompanyThemeProvider.setCompany(value)
        }

    override fun initBuiltInCompany() {
        loadBuiltInCompany()
    }

    /**
     * Each call fetches a fresh default and replaces any cached native company, with the setter's
     * side effects.
     */
    private fun loadBuiltInCompany(): Company {
        return defaultCompanyProvider.getDefaultNativeCompany()
            .also { companyNative = it }
    }

    private fun refreshHeaders() {
        apiRepository.refreshCompanyHeaders(company, companyNative)
    }

    override fun getAdyenClientKey(): String {
        return company.adyenClientKey
    }

    override fun getAdyenMerchant(): String {
        return company.configs.payment?.adyenMerchant ?: ""
    }

    override fun getAdyenPublicKey(): String {
        return company.adyenPublicKey
    }

    override fun getCode(): String {
        return company.code
    }

    override fun getCompanyDeliveryData(): Pair<DeliveryButtonAction, String> {
        // Pairs the button action, or HIDE when unset, with the external URL, or an empty string
        // when unset.
        return (company.configs.general.deliveryButtonAction ?: DeliveryButtonAction.HIDE) to company.configs.general.deliveryExternalUrl.orEmpty()
    }

    override fun getCompanyTipDriverOptions(): List<TipDriverOption> {
        // Options whose value is -1 are dropped from the list.
        return company.configs.tipDriverOptions
            .filter { it.value != -1 }
    }

    override fun getCompanyTippingType(): TippingType {
        return company.configs.booking.tippingType
    }

    override fun getCountryCode(): String {
        return company.countryCode
    }

    override fun getCurrencyCode(): String {
        return company.configs.general.currency?.code ?: ""
    }

    override fun getCurrentCurrency(): Currency? {
        return company.configs.general.currency
    }

    override fun getDynamicMessageText(type: String): String {
        // Returns the first text whose type matches, or an empty string when none does.
        return company.dynamicTexts.find { it.type == type }?.text ?: ""
    }

    override fun getGoogleMerchantId(): String {
        return company.configs.payment?.googleMerchantId ?: ""
    }

    override fun getGooglePayEnabled(): Boolean {
        return company.configs.payment?.googlePayEnabled ?: false
    }

    override fun getId(): Int {
        return company.id
    }

    override fun getName(): String {
        return company.name
    }

    override fun getNativeCode(): String {
        return companyNative.code
    }

    override fun getNativeName(): String {
        return companyNative.name
    }

    override fun getPaymentProvider(): String {
        return company.paymentProvider
    }

    override fun getStripePublicKey(): String {
        return company.stripePublicKey
    }

    override fun getTermsUrl(): String {
        return company.configs.general.termsUrl ?: ""
    }

    override fun getIsCardBookingsEnabled(): Boolean {
        return company.cardBookingsEnabled
    }

    override fun getIsFallbackToCash(): Boolean {
        return company.configs.booking.fallbackToCash
    }

    override fun getIsPreAuth(): Boolean {
        return company.configs.booking.preAuth
    }

    /**
     * After updateBookingEta(600000), this returns 600000 whatever the company's value.
     */
    override fun getMinimumPreBookingTime(): Long =
        minimumPreBookingTimeOverride ?: company.minPreBookingEtaMillis

    override fun updateBookingEta(millis: Long) {
        minimumPreBookingTimeOverride = millis
    }

    override fun shouldCheckGooglePayAvailability(): Boolean {
        // True only when pre-auth is on and Google Pay is enabled; a missing payment config counts
        // as disabled.
        return getIsPreAuth() && getGooglePayEnabled()
    }
}
