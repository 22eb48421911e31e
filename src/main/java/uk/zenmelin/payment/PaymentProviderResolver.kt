package uk.zenmelin.payment

import uk.zenmelin.data.company.domain.CompanyRepository

/**
 * Tells which provider takes the cards of the current company, from its payment_provider setting.
 * Read on every call, so a change of company is followed.
 */
class PaymentProviderResolver(
    private val companyRepository: CompanyRepository
) {

    fun resolve(): PaymentProvider = PaymentProvider.safeValueOf(companyRepository.getPaymentProvider())
}
