/*
 * Gson model for one nullable status flag, null when the key is missing.
 */
package uk.zenmelin.old.domain.model.terms

import com.google.gson.annotations.SerializedName

data class TermsStatus(
    @SerializedName("status")
    val status: Boolean? = null,
)
