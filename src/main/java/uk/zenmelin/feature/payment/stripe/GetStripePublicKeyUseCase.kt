/*
 * Reads stripePublicKey from the company held by CompanyRepository on every call, without caching
 * it.
 */
package uk.zenmelin.feature.payment.stripe

import uk.zenmelin.data.company.domain.CompanyRepository
import javax.inject.Inject

class GetStripePublicKeyUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) {
    fun getStripePublicKey(): String {
        return companyRepository.company.stripePublicKey
    }
}
