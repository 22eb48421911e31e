/*
 * Holds one account's profile, settings and session token as a serializable value object. A user
 * counts as empty when every field equals its default, and the tip value used depends on which
 * tipping type the caller passes.
 */
package uk.zenmelin.data.user.domain

import java.io.Serializable

import uk.zenmelin.old.domain.util.TippingType

data class User(
    val wav: Boolean = false,
    val favouriteDrivers: Boolean = false,
    val tipDriverPercentage: Int = 0,
    val tipAmount: Int = 0,
    val authToken: String = "",
    val id: Int = 0,
    val imageUrl: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val password: String = "",
    val phoneCountry: String = "",
    val phoneNumber: String = "",
    val phone: String = "",
    val promo: String = "",
    val defaultPaymentType: String = "",
    val defaultPaymentTypeId: Int = 0,
    val shouldReceiveServicesNewsletter: Boolean = true,
    val shouldReceiveDiscountNewsletter: Boolean = false,
    val countryCode: String = "",
    val hasFailedPayment: Boolean = false,
    val isVip: Boolean = false,
) : Serializable {

    /**
     * Set once at construction by data-class equality against EMPTY. It is true only when every
     * constructor field still has its default, including shouldReceiveServicesNewsletter being
     * true.
     */
    val isEmpty: Boolean = this == EMPTY

    /**
     * Always joins the two names with one space, so firstName "Ann" and an empty lastName give
     * "Ann ".
     */
    val displayName: String
        get() = "$firstName $lastName"

    /**
     * PERCENTAGE selects tipDriverPercentage, and every other TippingType selects tipAmount.
     */
    fun getTipForTippingType(tippingType: TippingType): Int {
        return if (tippingType == TippingType.PERCENTAGE) tipDriverPercentage else tipAmount
    }

    companion object {
        val EMPTY = User()
    }
}
