/*
 * Decides whether an invoice form may be submitted, with no repository or other dependency. It
 * checks that six text fields are each non-blank and that the terms box is ticked.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.feature.businessAccounts.InvoiceFormData

class ValidateInvoiceFormDataUseCase @Inject constructor() {
    /**
     * The && chain stops at the first failure, so a blank company name returns false before any
     * later field is read. Whitespace-only input such as "  " counts as blank, so a postal code of
     * "  " gives false. Length and format are never checked, so an expected spend of "abc" still
     * passes.
     */
    fun validateInvoiceFormData(invoiceFormData: InvoiceFormData): Boolean =
        isCompanyNameValid(invoiceFormData.companyName) &&
                isAdminNameValid(invoiceFormData.adminName) &&
                isAddressFirstLineValid(invoiceFormData.addressFirstLine) &&
                isPostalCodeValid(invoiceFormData.postalCode) &&
                isCityValid(invoiceFormData.city) &&
                isExpectedSpendValid(invoiceFormData.expectedSpend) &&
                invoiceFormData.isTermsAndConditionsChecked

    /**
     * Each private check below is the same non-blank test, kept as a separate method for one
     * field.
     */
    private fun isAddressFirstLineValid(addressFirstLine: String): Boolean =
        addressFirstLine.isNotBlank()

    private fun isAdminNameValid(adminName: String): Boolean =
        adminName.isNotBlank()

    private fun isCityValid(city: String): Boolean =
        city.isNotBlank()

    private fun isCompanyNameValid(companyName: String): Boolean =
        companyName.isNotBlank()

    private fun isExpectedSpendValid(expectedSpend: String): Boolean =
        expectedSpend.isNotBlank()

    private fun isPostalCodeValid(postalCode: String): Boolean =
        postalCode.isNotBlank()
}
