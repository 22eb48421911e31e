/*
 * Returns the company repository's terms url; unlike the other calls in this package it is not
 * suspending.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository

class GetTermsUrlUseCase @Inject constructor(private val companyRepository: CompanyRepository) {
    fun getTermsUrl() = companyRepository.getTermsUrl()
}
