/*
 * Holds the values entered for a new business account and turns them into a string map keyed by
 * request field names, with the fields chosen by account type. Card accounts send only the name,
 * type, admin email and card id. Invoice accounts send the name, type and admin email plus
 * company, admin name, address, tax id and expected monthly spend. Every property is a mutable var
 * with an empty default, so the values can be filled in one at a time before getFieldsForType is
 * called.
 */
package uk.zenmelin.feature.businessAccounts

import uk.zenmelin.old.domain.model.Card

data class CreateBusinessAccountData(
        var accountName: String = "",
        var accountWorkEmail: String = "",
        var card: Card? = null,
        var companyName: String = "",
        var adminName: String = "",
        var addressFirstLine: String = "",
        var addressSecondLine: String = "",
        var postalCode: String = "",
        var city: String = "",
        var taxId: String = "",
        var expectedMonthlySpend: String = ""
) {

    /**
     * Only the admin email, name and card id keys are visible outside this class. The rest stay
     * private.
     */
    companion object {
        const val ACCOUNT_ADMIN_EMAIL_KEY = "admin_email"
        const val ACCOUNT_NAME_KEY = "name"
        const val ACCOUNT_CARD_ID_KEY = "card_id"
        private const val ACCOUNT_TYPE_KEY = "type"
        private const val COMPANY_NAME_KEY = "company_name"
        private const val ADMIN_NAME_KEY = "admin_name"
        private const val COMPANY_ADDRESS_FIRST_KEY = "company_address_1"
        private const val COMPANY_ADDRESS_SECOND_KEY = "company_address_2"
        private const val COMPANY_ADDRESS_POSTAL_CODE_KEY = "company_address_zip_code"
        private const val COMPANY_ADDRESS_CITY_KEY = "company_address_city"
        private const val TAX_ID_KEY = "company_address_tax_id"
        private const val EXPECTED_MONTHLY_SPEND_KEY = "expected_monthly_spend"
    }

    /**
     * Card is copied into a local because it is a mutable var, and the null check only smart-casts
     * a stable value. Card must be set before CARD fields are requested, or this throws
     * IllegalStateException. The card id is sent as its toString text.
     */
    private fun getFieldsForCardAccount(): Map<String, String> {
        val cardValue = card
        if (cardValue != null) {
            return hashMapOf(
                    ACCOUNT_NAME_KEY to accountName,
                    ACCOUNT_TYPE_KEY to AccountType.CARD.code,
                    ACCOUNT_ADMIN_EMAIL_KEY to accountWorkEmail,
                    ACCOUNT_CARD_ID_KEY to cardValue.id.toString()
            )
        } else {
            throw IllegalStateException("Card cannot be null")
        }
    }

    /**
     * Nothing is validated here, so empty strings go through as they are. For example, an unset
     * second address line becomes "company_address_2" mapped to "".
     */
    private fun getFieldsForInvoiceAccount(): Map<String, String> {
        return hashMapOf(
                ACCOUNT_NAME_KEY to accountName,
                ACCOUNT_TYPE_KEY to AccountType.INVOICE.code,
                ACCOUNT_ADMIN_EMAIL_KEY to accountWorkEmail,
                COMPANY_NAME_KEY to companyName,
                ADMIN_NAME_KEY to adminName,
                COMPANY_ADDRESS_FIRST_KEY to addressFirstLine,
                COMPANY_ADDRESS_SECOND_KEY to addressSecondLine,
                COMPANY_ADDRESS_POSTAL_CODE_KEY to postalCode,
                COMPANY_ADDRESS_CITY_KEY to city,
                TAX_ID_KEY to taxId,
                EXPECTED_MONTHLY_SPEND_KEY to expectedMonthlySpend
        )
    }

    /**
     * Any AccountType other than CARD or INVOICE raises IllegalArgumentException instead of
     * returning a map.
     */
    fun getFieldsForType(accountType: AccountType): Map<String, String> {
        return when (accountType) {
            AccountType.CARD -> getFieldsForCardAccount()
            AccountType.INVOICE -> getFieldsForInvoiceAccount()
            else -> throw IllegalArgumentException("Unknown account type: $accountType")
        }
    }
}
