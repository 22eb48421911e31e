/*
 * Declares the booking and pre-authorisation endpoints as suspend calls, with paths resolved
 * against the Retrofit base URL. BookingsRepository calls each one and unwraps its data field,
 * except for history, which it returns whole with the paging. Form-encoded calls send their map as
 * fields. The notes and tip calls send a JSON body written by the converter. The estimate sends
 * its map as query parameters.
 */
package uk.zenmelin.feature.bookings.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import uk.zenmelin.feature.bookingFlow.driverEnRoute.data.UpdateDriverNotesBody
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.data.UpdateDriverTipBody
import uk.zenmelin.feature.bookings.network.model.BookingsCountResponse
import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse
import uk.zenmelin.feature.preauth.model.EstimatePreAuthResponse
import uk.zenmelin.old.domain.model.Estimation
import uk.zenmelin.old.domain.model.PreAuth
import uk.zenmelin.old.domain.model.journey.Journey

/**
 * Retrofit service for bookings and their pre-authorisations. The field maps are the ones
 * JourneyUtils builds.
 */
interface BookingsApi {

    @FormUrlEncoded
    @POST("bookings")
    suspend fun createBooking(@FieldMap fields: Map<String, String>): DataResponse<Journey>

    /**
     * The id fills the {id} segment of the path.
     */
    @GET("bookings/{id}")
    suspend fun getBooking(@Path("id") bookingId: Int): DataResponse<Journey>

    @GET("bookings/active")
    suspend fun getActiveBookings(): DataResponse<List<Journey>>

    /**
     * Bookings scheduled for later, as opposed to the active ones.
     */
    @GET("bookings/upcoming")
    suspend fun getPreBookings(): DataResponse<List<Journey>>

    /**
     * Finished bookings, newest first; pages start at 1.
     */
    @GET("bookings/history")
    suspend fun getHistoryBookings(@Query("page") page: Int): PagedDataResponse<List<Journey>>

    /**
     * Bookings whose payment is still owed.
     */
    @GET("bookings/outstanding")
    suspend fun getOutstandingPaymentsBookings(): DataResponse<List<Journey>>

    @GET("bookings/action-required")
    suspend fun getActionRequiredBookings(): DataResponse<List<Journey>>

    /**
     * The count comes wrapped in BookingsCountResponse; the repository returns only its count.
     */
    @GET("bookings/count")
    suspend fun getBookingsCount(): DataResponse<BookingsCountResponse>

    /**
     * Also cancels the booking when the fields carry the cancelled state and a reason.
     */
    @FormUrlEncoded
    @PATCH("bookings/{id}")
    suspend fun updateBooking(
        @Path("id") bookingId: Int,
        @FieldMap fields: Map<String, String>
    ): DataResponse<Journey>

    /**
     * A separate path that changes only how the booking is paid, with the fields as a form.
     */
    @FormUrlEncoded
    @PATCH("bookings/{id}/payment")
    suspend fun updateBookingPaymentMethod(
        @Path("id") bookingId: Int,
        @FieldMap fields: Map<String, String>
    ): DataResponse<Journey>

    /**
     * Not form-encoded: the body object is serialized as JSON.
     */
    @PATCH("bookings/{id}/driver-notes")
    suspend fun updateDriverNotes(
        @Path("id") bookingId: Int,
        @Body body: UpdateDriverNotesBody
    ): DataResponse<Journey>

    /**
     * Carries either a percentage or an amount, as BookingsRepository.updateDriverTip chooses by
     * tipping type.
     */
    @PATCH("bookings/{id}/tip")
    suspend fun updateDriverTip(
        @Path("id") bookingId: Int,
        @Body body: UpdateDriverTipBody
    ): DataResponse<Journey>

    /**
     * JourneyUtils.getEstimationParametersMap URL-encodes its values itself, so they go out as
     * they are.
     */
    @GET("bookings/estimate")
    suspend fun getEstimation(@QueryMap(encoded = true) parameters: Map<String, String>): DataResponse<Estimation>

    /**
     * Fetches one pre-authorisation, e.g. for GetPreAuthUseCase.
     */
    @GET("preauths/{id}")
    suspend fun getPreAuth(@Path("id") preAuthId: Int): DataResponse<PreAuth>

    @FormUrlEncoded
    @POST("preauths")
    suspend fun createPreAuth(@FieldMap fields: Map<String, String>): DataResponse<PreAuth>

    /**
     * Only the amount of the response is used by the repository.
     */
    @FormUrlEncoded
    @POST("preauths/estimate")
    suspend fun estimatePreAuth(@FieldMap fields: Map<String, String>): DataResponse<EstimatePreAuthResponse>

    /**
     * The released pre-authorisation is returned in the response data.
     */
    @DELETE("preauths/{id}")
    suspend fun releasePreAuth(@Path("id") preAuthId: Int): DataResponse<PreAuth>
}
