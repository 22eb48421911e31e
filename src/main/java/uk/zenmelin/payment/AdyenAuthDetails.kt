/*
 * Parcelable Adyen checkout input holding a nullable payment id and pending action.
 */
package uk.zenmelin.payment

import com.adyen.checkout.components.model.payments.response.Action
import kotlinx.android.parcel.Parcelize

@Parcelize
class AdyenAuthDetails(
    val id: Int?,
    val action: Action?
) : PaymentAuthDetails()
