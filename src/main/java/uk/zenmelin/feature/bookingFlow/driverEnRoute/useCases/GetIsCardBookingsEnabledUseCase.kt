/*
 * Reports whether card bookings are enabled for the company, reading the flag directly from
 * CompanyRepository each call.
 */
package uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases

import javax.inject.Inject

import uk.zenmelin.data.company.domain.CompanyRepository

class GetIsCardBookingsEnabledUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) {
    fun getIsCardBookingsEnabled() = companyRepository.getIsCardBookingsEnabled()
}
