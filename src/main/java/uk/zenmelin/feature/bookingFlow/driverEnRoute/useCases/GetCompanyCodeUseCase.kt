/*
 * Passes company code lookups straight through to CompanyRepository, exposing both the plain code
 * and the native code without any caching.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases

import javax.inject.Inject

import uk.zenmelin.data.company.domain.CompanyRepository

class GetCompanyCodeUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) {
    fun getCurrentCompanyCode() = companyRepository.getCode()

    fun getCurrentCompanyNativeCode() = companyRepository.getNativeCode()
}
