package uk.zenmelin.feature.businessAccounts

/**
 * What the pay-monthly (invoice) form holds, as typed; the tax id is optional.
 */
data class InvoiceFormData(
    val companyName: String,
    val adminName: String,
    val addressFirstLine: String,
    val addressSecondLine: String,
    val postalCode: String,
    val city: String,
    val taxId: String?,
    val expectedSpend: String,
    val isTermsAndConditionsChecked: Boolean
)
