/*
 * Builds the data for a Google Pay request from a price, filling each merchant, name, country and
 * currency value that the caller leaves null from the company repository.
 */
package uk.zenmelin.feature.googlepay.usecases

import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.feature.googlepay.model.GooglePayRequestData

class GetGooglePayRequestDataUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
){

    fun getGooglePayRequestData(
        price: Long,
        priceStatus: String = "ESTIMATED",
        merchantId: String? = null,
        merchantName: String? = null,
        countryCode: String? = null,
        currencyCode: String? = null,
    ) = GooglePayRequestData(
        price = price,
        priceStatus = priceStatus,
        merchantId = merchantId ?: requireNotNull(companyRepository.getGoogleMerchantId()),
        merchantName = merchantName ?: requireNotNull(companyRepository.getName()),
        countryCode = countryCode ?: requireNotNull(companyRepository.getCountryCode()),
        currencyCode = currencyCode ?: requireNotNull(companyRepository.getCurrencyCode()),
    )

}
