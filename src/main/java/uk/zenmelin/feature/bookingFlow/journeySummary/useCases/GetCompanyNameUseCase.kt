/*
 * Returns the company name and native name by passing each call straight to the injected
 * CompanyRepository, with no caching or change.
 */
package uk.zenmelin.feature.bookingFlow.journeySummary.useCases

import javax.inject.Inject

import uk.zenmelin.data.company.domain.CompanyRepository

class GetCompanyNameUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
) {
    fun getCompanyName(): String = companyRepository.getName()

    fun getCompanyNativeName(): String = companyRepository.getNativeName()
}
