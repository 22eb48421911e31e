/*
 * Holds one terms-changes record as Gson maps it from snake_case JSON keys; every field is
 * nullable and defaults to null, so absent keys stay null.
 */
package uk.zenmelin.old.domain.model.terms

import com.google.gson.annotations.SerializedName

data class TermsChangesData(

    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("company_id")
    val companyID: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
