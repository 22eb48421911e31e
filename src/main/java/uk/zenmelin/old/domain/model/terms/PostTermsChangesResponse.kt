package uk.zenmelin.old.domain.model.terms

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to accepting the changed terms: whether the acceptance was recorded; null
 * when the key is absent.
 */
data class PostTermsChangesResponse(
    @SerializedName("accepted")
    val accepted: Boolean? = null
)
