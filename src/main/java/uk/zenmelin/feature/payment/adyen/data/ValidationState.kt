/*
 * Pairs a checked input value with its validity and an optional error string resource.
 */
package uk.zenmelin.feature.payment.adyen.data

import androidx.annotation.StringRes

data class ValidationState(
    val isValid: Boolean,
    val value: String,
    @StringRes
    val errorResource: Int? = null,
)
