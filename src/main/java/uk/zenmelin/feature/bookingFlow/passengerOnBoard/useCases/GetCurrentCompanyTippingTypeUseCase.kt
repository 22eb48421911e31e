/*
 * Returns the current company's tipping type from the company repository unchanged. Its declared
 * type is non-null, so callers need no null handling.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases

import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.old.domain.util.TippingType

class GetCurrentCompanyTippingTypeUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) {
    fun getCurrentCompanyTippingType(): TippingType = companyRepository.getCompanyTippingType()
}
