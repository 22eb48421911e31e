/*
 * Gson request body with a single accepted flag, false by default.
 */
package uk.zenmelin.old.domain.model.terms

import com.google.gson.annotations.SerializedName

data class TermsChangesRequest (
        @SerializedName("accepted")
        val accepted: Boolean = false)
