/*
 * Exposes the company repository's list of driver tip options unchanged. The list may be empty,
 * but the reference itself is non-null.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases

import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.old.domain.model.TipDriverOption

class GetCurrentTipDriverOptionsUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) {
    fun getCurrentTipDriverOptions(): List<TipDriverOption> = companyRepository.getCompanyTipDriverOptions()
}
