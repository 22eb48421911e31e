/*
 * Returns the current currency from the company repository as it is. Callers must handle null when
 * no currency is available.
 */
package uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases

import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.old.domain.model.company.Currency

class GetCurrentCurrencyUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) {
    fun getCurrentCurrency(): Currency? = companyRepository.getCurrentCurrency()
}
