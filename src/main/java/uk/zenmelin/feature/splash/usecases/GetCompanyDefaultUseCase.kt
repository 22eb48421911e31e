/*
 * Fetches the default company from CompaniesRepository and caches it in CompanyRepository. There
 * are two cache slots, company and companyNative. Both fetch methods make the same call and differ
 * only in which slot they write, and each getter reads its own slot.
 */
package uk.zenmelin.feature.splash.usecases

import javax.inject.Inject

import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.feature.bookings.network.CompaniesRepository

class GetCompanyDefaultUseCase @Inject constructor(
    private val companiesRepository: CompaniesRepository,
    private val companyRepository: CompanyRepository
) {

    private fun setLocalCompany(company: Company) {
        companyRepository.company = company
    }

    private fun setLocalCompanyNative(company: Company) {
        companyRepository.companyNative = company
    }

    suspend fun fetchCompanyDefault() {
        setLocalCompany(companiesRepository.getCompanyDefault())
    }

    /**
     * Writes companyNative, not company, so getLocalCompany is unaffected by this call.
     */
    suspend fun fetchDefaultCompany() {
        setLocalCompanyNative(companiesRepository.getCompanyDefault())
    }

    fun getLocalCompany(): Company = companyRepository.company

    fun getLocalCompanyNative(): Company = companyRepository.companyNative
}
