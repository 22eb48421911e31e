package uk.zenmelin.feature.businessAccounts.validation

import com.google.gson.annotations.SerializedName

/**
 * The kind of a business account's validation field: free text, a choice from a list, or a PIN.
 * [code] is the value the backend sends; the select row's layout carries it as its tag.
 */
enum class ValidationFieldType(val code: String) {
    @SerializedName("text")
    TEXT("text"),

    @SerializedName("select")
    SELECT("select"),

    @SerializedName("pin")
    PIN("pin")
}
