/*
 * Fetches the company region from the remote repository and stores it as the current company.
 */
package uk.zenmelin.feature.bookings.useCases

import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.feature.bookings.network.CompaniesRepository

class GetCompanyRegionUseCase @Inject constructor(
    private val companiesRepository: CompaniesRepository,
    private val companyRepository: CompanyRepository,
) {

    // functions

    suspend fun fetchCompanyRegion() {
        // If this call throws, the exception propagates and the stored company is left unchanged.
        val company = companiesRepository.getCompanyRegion()
        companyRepository.company = company
    }
}
