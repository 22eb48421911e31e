/*
 * Fetches the default and regional company from CompaniesApi and unwraps each response to its data
 * payload.
 */
package uk.zenmelin.feature.bookings.network

import javax.inject.Inject
import uk.zenmelin.data.company.domain.Company

class CompaniesRepository @Inject constructor(private val companiesApi: CompaniesApi) {

    suspend fun getCompanyDefault(): Company = companiesApi.getCompanyDefault().data

    suspend fun getCompanyRegion(): Company = companiesApi.getCompanyRegion().data
}
