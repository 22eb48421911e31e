/*
 * Models one company as a Serializable data class holding identity, booking flags, locale,
 * timezone, territory centre, theme, messages and nested configs. The shortcut properties in the
 * class body are evaluated once at construction from configs and the centre coordinates. Payment
 * keys fall back to an empty string when their config section is null, while the referral values
 * and the pubnub subscribe key stay null.
 */
package uk.zenmelin.data.company.domain

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import java.util.TimeZone
import uk.zenmelin.old.domain.model.company.Configs
import uk.zenmelin.old.domain.model.company.DynamicText
import uk.zenmelin.old.domain.model.company.WaitingMessage

data class Company(
    val id: Int,
    val name: String,
    val code: String,
    var territoryCenterLat: Double,
    var territoryCenterLng: Double,

    val blockedBookings: Boolean,
    val cardBookingsEnabled: Boolean,
    val dateFormat: String,
    val timezone: TimeZone,
    val countryCode: String,

    val configs: Configs,
    val theme: Theme?,
    val waitingMessages: List<WaitingMessage>,
    val paymentProvider: String,
    val dynamicTexts: List<DynamicText>,
    val minPreBookingEtaMillis: Long
) : Serializable {

    class Theme(
        val id: Int,
        val name: String,
        val colorString: String,
        val color: Int
    )

    // Shortcut properties derived from configs.
    val email = configs.general.email
    val phone = configs.general.phone
    val userReferralAmount = configs.reward?.userReferralAmount
    val userReferralMessage = configs.reward?.userReferralMessage
    val adyenPublicKey = configs.payment?.adyenPublicKey ?: ""
    val adyenClientKey = configs.payment?.adyenClientKey ?: ""
    val stripePublicKey = configs.payment?.publicKey ?: ""
    val pubnub = configs.pubnub?.subscribeKey
    /**
     * Built once from the constructor values, so later writes to the mutable territoryCenterLat or
     * territoryCenterLng leave this LatLng unchanged.
     */
    val territoryCenter = LatLng(territoryCenterLat, territoryCenterLng)
}
