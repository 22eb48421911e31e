/*
 * Gson-mapped reply whose single validated field carries the JSON "validated" flag.
 */
package uk.zenmelin.feature.businessAccounts.validation.network.model

import com.google.gson.annotations.SerializedName

data class ValidateAccountResponse constructor(
        @SerializedName("validated")
        val validated: Boolean
)
