/*
 * Price and merchant details for a Google Pay request; priceStatus is ESTIMATED unless another
 * value is given.
 */
package uk.zenmelin.feature.googlepay.model

import java.io.Serializable

data class GooglePayRequestData(
    val price: Long,
    val priceStatus: String = "ESTIMATED",
    val merchantId: String,
    val merchantName: String,
    val countryCode: String,
    val currencyCode: String,
) : Serializable
