/*
 * Reads the Adyen client key and public key from the company repository; both getters are
 * synchronous and return the repository's strings unchanged.
 */
package uk.zenmelin.feature.payment.adyen.useCases

import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository

class GetAdyenKeysUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) {

    fun getAdyenClientKey(): String {
        return companyRepository.getAdyenClientKey()
    }

    fun getAdyenPublicKey(): String {
        return companyRepository.getAdyenPublicKey()
    }
}
