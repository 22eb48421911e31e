/*
 * Returns the current company's delivery data, a button action paired with a string, read straight
 * from the company repository without changes.
 */
package uk.zenmelin.feature.bookingFlow.enterDestination.useCases

import javax.inject.Inject

import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.old.domain.model.DeliveryButtonAction

class GetCompanyDeliveryDataUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) {

    fun getCurrentCompanyDeliveryData(): Pair<DeliveryButtonAction, String> =
        companyRepository.getCompanyDeliveryData()
}
