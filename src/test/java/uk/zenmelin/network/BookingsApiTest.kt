/*
 * Calls repositories taken from the app's Dagger graph, so requests go through its real Retrofit
 * setup. It compares what they map with the backend's own answer, read through standIn. Company
 * config is changed on backend.company() before the call that reads it, and booking state is moved
 * with backend helpers between calls. signedIn comes first in the booking test so the token is in
 * the headers; the error test makes its first call without a token.
 */
package uk.zenmelin.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.feature.bookings.network.CompaniesRepository
import uk.zenmelin.feature.map.network.MapRepository
import uk.zenmelin.feature.splash.network.HelpersRepository
import uk.zenmelin.old.domain.model.journey.BookingState
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.testing.fromGraph
import uk.zenmelin.util.JourneyUtils
import uk.zenmelin.util.safeCastToRestApiError

/** Settings, companies, map and bookings: repository → Retrofit → stand-in and back. */
class BookingsApiTest : ApiRoundTrip() {

    @Test
    fun settingsCompanyAndMap() {
        // The fee is set before the company is fetched, so the mapped company must carry 7 as its
        // cancellationFee.
        backend.company().getAsJsonObject("configs").getAsJsonObject("booking").addProperty("cancellation_fee", 7)
        assertEquals(5000, call { app.fromGraph<HelpersRepository>().getAppSettings() }.pollActiveBookingDelay)
        val companies = app.fromGraph<CompaniesRepository>()
        val company = call { companies.getCompanyDefault() }
        assertEquals("zenmelin", company.code)
        assertEquals(7, company.configs.booking.cancellationFee)
        // The region call must answer with the same company as the default call.
        assertEquals(company.id, call { companies.getCompanyRegion() }.id)

        // The request asks for an mpv, yet both driver locations are mapped and the extra vehicle
        // types still list wav.
        val map = call {
            app.fromGraph<MapRepository>().getMapData(mapOf("pin" to "51.5074,-0.1278", "vehicle_type" to "mpv"))
        }
        assertTrue(map.hasService)
        assertEquals(2, map.driverLocations.size)
        assertTrue(map.extra!!.vehicleTypes.any { it.key == "wav" })
    }

    @Test
    fun bookingCreateDispatchCancelAndLists() {
        signedIn()
        val bookings = app.fromGraph<BookingsRepository>()
        val created = call { bookings.createBooking(rideFields("driver_notes" to "By the lions")) }
        assertEquals(BookingState.BOOKING_REQUESTED, created.bookingState)
        assertEquals("By the lions", created.driverNotes)
        // The app's BOOKING_REQUESTED appears on the backend as "requested".
        assertEquals("requested", standIn("bookings/${created.id}").asJsonObject["state"].asString)
        // Both the count and the active list hold just this booking.
        assertEquals(1, call { bookings.getBookingsCount() })
        assertEquals(listOf(created.id), call { bookings.getActiveBookings() }.map { it.id })

        backend.assignDriver(created.id)
        val enRoute = call { bookings.getBooking(created.id) }
        assertEquals(BookingState.DRIVER_EN_ROUTE, enRoute.bookingState)
        assertEquals("standard", enRoute.vehicleTypeKey)
        assertTrue(!enRoute.driver.name.isNullOrEmpty())

        val cancel = mapOf(JourneyUtils.STATE_KEY to "cancelled-user", JourneyUtils.REASON_KEY to "Changed my plans")
        val cancelled = call { bookings.updateBooking(created.id, cancel) }
        assertEquals(BookingState.CANCELLED_USER, cancelled.bookingState)
        assertEquals("cancelled-user", standIn("bookings/${created.id}").asJsonObject["state"].asString)
        // After the cancel the count drops to 0, so cancelled bookings are not counted.
        assertEquals(0, call { bookings.getBookingsCount() })

        // history pages hold 10, newest first
        repeat(10) { call { bookings.updateBooking(bookings.createBooking(rideFields()).id, cancel) } }
        val first = call { bookings.getHistoryBookings(1) }
        assertEquals(11, first.meta.pagination.total)
        assertEquals(10, first.data.size)
        assertEquals(2, first.meta.pagination.nextPage)
        val second = call { bookings.getHistoryBookings(2) }
        assertEquals(listOf(created.id), second.data.map { it.id })
        assertNull(second.meta.pagination.nextPage)
    }

    @Test
    fun errorBodyBecomesRestApiError() {
        // No token has been set yet; the error body's 401, 442 and message are mapped into a
        // RestApiError.
        val error = runCatching { call { app.fromGraph<UserRepository>().getMe() } }.exceptionOrNull()!!
            .safeCastToRestApiError() as RestApiError
        assertEquals(401, error.code)
        assertEquals(442, error.apiErrorCode)
        assertEquals("Invalid or missing token", error.apiMessage)

        signedIn()
        val refused = runCatching {
            // Removing both pickup coordinates makes the backend refuse the booking with error
            // code 412.
            call { app.fromGraph<BookingsRepository>().createBooking(rideFields() - "pickup_lat" - "pickup_lng") }
        }.exceptionOrNull()!!.safeCastToRestApiError() as RestApiError
        assertEquals(412, refused.apiErrorCode)
        assertEquals("A pickup is required", refused.apiMessage)
    }
}
