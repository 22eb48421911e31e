/*
 * Exposes the company id held by the company repository as a single injectable call.
 */
package uk.zenmelin.feature.settings.usecases

import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository

class GetCompanyIdUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) {
    fun getCompanyId(): Int = companyRepository.getId()
}
