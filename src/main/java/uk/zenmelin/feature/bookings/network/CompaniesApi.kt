package uk.zenmelin.feature.bookings.network

import retrofit2.http.GET
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse

/**
 * Retrofit service for the company configs.
 */
interface CompaniesApi {

    @GET("companies/default")
    suspend fun getCompanyDefault(): DataResponse<Company>

    /**
     * The company serving the location sent in the Lat and Lng headers.
     */
    @GET("companies/region")
    suspend fun getCompanyRegion(): DataResponse<Company>
}
