/*
 * Fetches a company-specific message text for a given type string, delegating directly to
 * CompanyRepository with no caching or fallback value.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases

import javax.inject.Inject

import uk.zenmelin.data.company.domain.CompanyRepository

class GetCompanyDynamicMessageTextUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) {
    fun getCompanyDynamicMessageText(type: String): String {
        return companyRepository.getDynamicMessageText(type)
    }
}
