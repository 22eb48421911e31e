/*
 * Forwards Google Pay setup and availability calls to the helper, adding only a company setting
 * check on top. No state is kept here, so the helper's flags are what all holders of this use case
 * share.
 */
package uk.zenmelin.feature.googlepay.usecases

import javax.inject.Inject
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.feature.googlepay.GooglePayHelper
import uk.zenmelin.feature.googlepay.model.InitCardsResponse

class GetIsGooglePayAvailableUseCase @Inject constructor(
    private val companyRepository: CompanyRepository,
    private val googlePayHelper: GooglePayHelper,
){

    fun initGooglePay(initCardsResponse: InitCardsResponse) {
        googlePayHelper.initGooglePay(initCardsResponse)
    }

    fun isGooglePayAvailable(): Boolean {
        return googlePayHelper.isGooglePayAvailable
    }

    suspend fun isReadyToPay() {
        googlePayHelper.isReadyToPay()
    }

    fun parseInitCardsResponse(initCardsResponse: InitCardsResponse): Boolean {
        return googlePayHelper.parseInitCardsResponse(initCardsResponse)
    }

    fun setIsGooglePayAvailable(isAvailable: Boolean) {
        googlePayHelper.setIsGooglePayAvailable(isAvailable)
    }

    /**
     * True only when the repository enables the check and the helper's isGooglePayReadyToPay flag
     * is set; && short-circuits, so the helper flag is not read when the repository returns false.
     */
    fun shouldCheckGooglePayAvailability() =
        companyRepository.shouldCheckGooglePayAvailability() && googlePayHelper.isGooglePayReadyToPay

}
