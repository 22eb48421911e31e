package uk.zenmelin.feature.businessAccounts

import com.google.gson.annotations.SerializedName

/**
 * How a business account pays: by its own card (CARD), by each member's own method (RFB) or by a
 * monthly invoice (INVOICE). [code] is the value the backend sends and expects.
 */
enum class AccountType(val code: String) {
    @SerializedName("card")
    CARD("card"),

    @SerializedName("rfb")
    RFB("rfb"),

    @SerializedName("invoice")
    INVOICE("invoice")
}
