package uk.zenmelin.data.company.domain

import kotlin.Pair
import uk.zenmelin.old.domain.model.DeliveryButtonAction
import uk.zenmelin.old.domain.model.TipDriverOption
import uk.zenmelin.old.domain.model.company.Currency
import uk.zenmelin.old.domain.util.TippingType

interface CompanyRepository {
    /**
     * Both companies are mutable, so values derived from either may go stale after reassignment.
     */
    var company: Company
    var companyNative: Company

    fun initBuiltInCompany()
    val name: String
    val nativeName: String
    val id: Int
    fun getIsCardBookingsEnabled(): Boolean
    val googleMerchantId: String
    val googlePayEnabled: Boolean

    fun shouldCheckGooglePayAvailability(): Boolean
    /**
     * Non-null; Company supplies an empty string when no payment key is configured.
     */
    val stripePublicKey: String
    val termsUrl: String
    val countryCode: String
    val currencyCode: String
    val currentCurrency: Currency?
    val adyenPublicKey: String
    val adyenMerchant: String
    val adyenClientKey: String
    val code: String
    val nativeCode: String
    fun getIsPreAuth(): Boolean

    /**
     * @return delivery button action paired with its accompanying value
     */
    fun getCompanyDeliveryData(): Pair<DeliveryButtonAction, String>
    val companyTipDriverOptions: List<TipDriverOption>
    val companyTippingType: TippingType
    val minimumPreBookingTime: Long
    /**
     * Takes milliseconds, the unit of Company.minPreBookingEtaMillis.
     */
    fun updateBookingEta(millis: Long)
    fun getDynamicMessageText(type: String): String
    val paymentProvider: String
    fun getIsFallbackToCash(): Boolean
}
