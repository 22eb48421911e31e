package uk.zenmelin.feature.bookings.network

import javax.inject.Inject
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.feature.bookingFlow.driverEnRoute.data.UpdateDriverNotesBody
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.data.UpdateDriverTipBody
import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.businessAccounts.AccountType
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.Estimation
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.model.PreAuth
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.TippingType
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.Cash

/**
 * Bookings from the API, and the current journey of the booking flow.
 *
 * The current journey is the one CabFragment shows: reading, replacing and resetting it go through
 * CabFragment.instance, so the state fragments and the view models always see the same journey,
 * and a change of its state moves the flow on.
 */
class BookingsRepository @Inject constructor(
    private val bookingsApi: BookingsApi,
    private val companyRepository: CompanyRepository
) {

    // Current journey

    fun getCurrentJourney(): Journey? = CabFragment.instance.currentJourney

    fun setCurrentJourney(journey: Journey) = CabFragment.instance.setCurrentJourney(journey)

    /**
     * Merges the given copy (usually the backend's) into the current journey.
     */
    fun updateCurrentJourney(journey: Journey) {
        getCurrentJourney()?.update(journey)
    }

    fun resetJourney() = CabFragment.instance.resetJourney()

    /**
     * Asks the flow to start over when the deleted place is one of the current journey's stops.
     */
    fun setClearCurrentJourneyIfNeeded(poiId: Int) {
        val journey = getCurrentJourney() ?: return
        val stops = listOfNotNull(journey.pickup, journey.firstVia, journey.secondVia, journey.destination)
        if (stops.any { it.id == poiId }) CabFragment.instance.setClearJourney()
    }

    fun handleSuggestedPlaceClicked(suggestedPlace: PointOfInterest) {
        getCurrentJourney()?.setDestination(suggestedPlace)
    }

    fun updateCurrentJourneyDriverNotes(driverNotes: String?) {
        getCurrentJourney()?.driverNotes = driverNotes
    }

    /**
     * A null tipping type counts as an amount, as TippingType.parse reads it.
     */
    fun updateCurrentJourneyDriverTip(driverTip: Int, tippingType: TippingType?) {
        val journey = getCurrentJourney() ?: return
        if (tippingType == TippingType.PERCENTAGE) journey.tipDriverPercentage = driverTip else journey.tipAmount = driverTip
    }

    fun updateCurrentJourneyEstimation(estimation: Estimation) {
        getCurrentJourney()?.estimation = estimation
    }

    fun setCurrentJourneyCard(card: Card) {
        getCurrentJourney()?.payment?.updateMethod(card)
    }

    fun setCurrentJourneyAccount(account: Account) {
        getCurrentJourney()?.payment?.updateMethod(account)
    }

    fun setCurrentJourneyCash() {
        getCurrentJourney()?.payment?.updateMethod(Cash())
    }

    fun setCurrentJourneyGooglePay() {
        getCurrentJourney()?.payment?.updateMethod(GooglePay())
    }

    /**
     * Puts the edited card on the current journey when the journey pays with that card.
     */
    fun updateCurrentCardIfNeeded(card: Card) {
        val payment = getCurrentJourney()?.payment ?: return
        if (payment.card?.id == card.id) payment.updateMethod(card)
    }

    fun clearCurrentJourneyPreAuthId() {
        getCurrentJourney()?.preAuthId = null
    }

    fun getCurrentDriverPhone(): String? = getCurrentJourney()?.driver?.phone

    /**
     * The account of the current journey's payment when it is a pay-by-account (RFB) account.
     */
    fun getCurrentRfbAccountId(): Int? =
        getCurrentJourney()?.payment?.account?.takeIf { it.type == AccountType.RFB }?.id

    fun getCurrentCompanyName(): String = currentCompany().name

    fun getCurrentCompanyPhoneNumber(): String? = currentCompany().phone

    /**
     * The company of the current journey, or the selected one before booking.
     */
    private fun currentCompany(): Company = getCurrentJourney()?.company ?: companyRepository.company

    // Bookings

    suspend fun createBooking(fields: Map<String, String>): Journey = bookingsApi.createBooking(fields).data

    suspend fun getBooking(bookingId: Int): Journey = bookingsApi.getBooking(bookingId).data

    suspend fun getActiveBookings(): List<Journey> = bookingsApi.getActiveBookings().data

    suspend fun getPreBookings(): List<Journey> = bookingsApi.getPreBookings().data

    suspend fun getHistoryBookings(pageNumber: Int): PagedDataResponse<List<Journey>> =
        bookingsApi.getHistoryBookings(pageNumber)

    suspend fun getOutstandingPaymentsBookings(): List<Journey> = bookingsApi.getOutstandingPaymentsBookings().data

    suspend fun getActionRequiredBookings(): List<Journey> = bookingsApi.getActionRequiredBookings().data

    suspend fun getBookingsCount(): Int = bookingsApi.getBookingsCount().data.count

    suspend fun updateBooking(bookingId: Int, fields: Map<String, String>): Journey =
        bookingsApi.updateBooking(bookingId, fields).data

    suspend fun updateBookingPaymentMethod(bookingId: Int, fields: Map<String, String>): Journey =
        bookingsApi.updateBookingPaymentMethod(bookingId, fields).data

    /**
     * Null when there is no current journey to update.
     */
    suspend fun updateDriverNotes(driverNotes: String): Journey? {
        val journey = getCurrentJourney() ?: return null
        return bookingsApi.updateDriverNotes(journey.id, UpdateDriverNotesBody(driverNotes)).data
    }

    /**
     * Sends the tip as a percentage or, for any other tipping type, an amount; null when there is
     * no current journey to update.
     */
    suspend fun updateDriverTip(driverTip: Int, tippingType: TippingType?): Journey? {
        val journey = getCurrentJourney() ?: return null
        val body = when (tippingType) {
            TippingType.PERCENTAGE -> UpdateDriverTipBody(tipDriverPercentage = driverTip)
            else -> UpdateDriverTipBody(tipAmount = driverTip)
        }
        return bookingsApi.updateDriverTip(journey.id, body).data
    }

    suspend fun getEstimation(parameters: Map<String, String>): Estimation = bookingsApi.getEstimation(parameters).data

    // Pre-authorisations

    suspend fun getPreAuth(preAuthId: Int): PreAuth = bookingsApi.getPreAuth(preAuthId).data

    suspend fun createPreAuth(fields: Map<String, String>): PreAuth = bookingsApi.createPreAuth(fields).data

    suspend fun estimatePreAuth(fields: Map<String, String>): Int = bookingsApi.estimatePreAuth(fields).data.amount

    suspend fun releasePreAuth(preAuthId: Int): PreAuth = bookingsApi.releasePreAuth(preAuthId).data
}
