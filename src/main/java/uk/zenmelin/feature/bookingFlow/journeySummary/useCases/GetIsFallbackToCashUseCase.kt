/*
 * Reports the company's fallback-to-cash flag by asking the injected CompanyRepository on every
 * call, with no caching or change.
 */
package uk.zenmelin.feature.bookingFlow.journeySummary.useCases

import javax.inject.Inject

import uk.zenmelin.data.company.domain.CompanyRepository

class GetIsFallbackToCashUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
) {
    fun getIsFallbackToCash(): Boolean {
        return companyRepository.getIsFallbackToCash()
    }
}
