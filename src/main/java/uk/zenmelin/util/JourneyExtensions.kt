/*
 * Extension functions that turn a Journey's booking state, type, payment and fee fields into
 * labels, dates and yes/no decisions. Date and time labels take a timestamp from getDateForState
 * and format it with the company's pattern and time zone. They give an empty string when either is
 * missing. Fee labels put the currency label before the amount when the currency position is
 * "left" in any case, and after it otherwise.
 */
package uk.zenmelin.util

import android.content.res.Resources
import androidx.annotation.StringRes
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.old.domain.model.AppSettings
import uk.zenmelin.old.domain.model.BookingType
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.domain.model.journey.BookingState
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.model.journey.PreBookingSpecialState
import uk.zenmelin.old.domain.util.TippingType
import uk.zenmelin.old.domain.util.math.Parser
import kotlin.math.roundToLong

fun Journey.calculateEstimate(): Long {

    return try {

        if (etaFormula == null) {
            0L
        } else {

            //insert time now into the etaFormula to calculate ETA on the fly
            val unixNow = System.currentTimeMillis() / 1000
            // unixUtcNow is matched ignoring case and replaced by the current epoch seconds, so
            // each call evaluates against the present time.
            val newStationary = etaFormula?.replace("unixUtcNow", unixNow.toString(), true)
            // The value is rounded to whole minutes before scaling, e.g. 3.4 gives 180000 ms.
            val expr = Parser.parse(newStationary!!)

            //expr.value is returned in minutes so multiply to convert to ms
            var estimate = expr.value().roundToLong() * 60000

            if (estimate <= 0) {
                estimate = 0
            }

            Timber.i("ETA FORMULA -> result: ${expr.value()} estimate converted to milliseconds: $estimate" +
                    " expr with unix inserted: $newStationary")

            estimate
        }
    } catch (e: Exception) {
        // Any exception from substitution, parsing or evaluation is logged and yields 0.
        Timber.e(e)
        0
    }.toLong()
}

/**
 * A new SimpleDateFormat is built per call from the company's pattern and the app locale, set to
 * the company time zone; a null date gives an empty string.
 */
private fun formatDateInCompanyTimeZone(date: Date?, company: Company): String {
    val dateFormat = company.dateFormat
    val timeZone = company.timezone
    return if (date != null) {
        val sdf = SimpleDateFormat(dateFormat, DateUtils.getLocale())
        sdf.timeZone = timeZone
        sdf.format(date)
    } else ""
}

/**
 * Uses a fixed pattern instead of the company's: "HH:mm" gives e.g. 14:05, while "hh:mm a" gives
 * 02:05 followed by a locale-dependent marker.
 */
private fun formatTimeInCompanyTimeZone(date: Date?, company: Company, is24HoursTime: Boolean): String {
    val timeZone = company.timezone
    val timeFormat = if (is24HoursTime) "HH:mm" else "hh:mm a"
    return if (date != null) {
        val sdf = SimpleDateFormat(timeFormat, DateUtils.getLocale())
        sdf.timeZone = timeZone
        sdf.format(date)
    } else ""
}

/**
 * A requested booking gets a label only while isRequestedJourneyActive holds; an undispatched
 * pre-booking and all unlisted states give null.
 */
@StringRes
fun Journey.getActiveStateStringResId(): Int? {
    return when (bookingState) {
        BookingState.BOOKING_REQUESTED -> {
            if (this.isRequestedJourneyActive()) {
                R.string.assigning_driver_text
            } else null
        }
        BookingState.DRIVER_EN_ROUTE -> {
            R.string.en_route_text
        }
        BookingState.DRIVER_ARRIVED -> {
            R.string.arrived_text
        }
        BookingState.PASSENGER_ON_BOARD_IN_CAR -> {
            R.string.to_destination_text
        }
        else -> null
    }
}

/**
 * A requested pre-booking reports its pickup time and other requested bookings their dispatch
 * time; completed and dispatch-cancelled bookings both use completedAt, and unlisted states give
 * null.
 */
fun Journey.getDateForState(): Date? {
    return when (bookingState) {
        BookingState.BOOKING_REQUESTED -> {
            if (bookingType == BookingType.PRE_BOOKING) this.pickupAt else this.dispatchedAt
        }
        BookingState.PASSENGER_DIDNT_SHOW_UP -> {
            this.noShowAt
        }
        BookingState.CANCELLED_DRIVER -> {
            this.driverCancelledAt
        }
        BookingState.CANCELLED_USER -> {
            this.userCancelledAt
        }
        BookingState.BOOKING_COMPLETED, BookingState.CANCELLED_DISPATCH -> {
            this.completedAt
        }
        else -> null
    }
}

/**
 * Always exactly two fraction digits, e.g. 1.5 formats as 1.50.
 */
private fun getDecimalFormatForCode(code: String): DecimalFormat {
    return DecimalFormat().apply {
        currency = Currency.getInstance(code)
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }
}

fun Journey.getFormattedDateForState(): String {
    val date = company?.let { formatDateInCompanyTimeZone(this.getDateForState(), it) }
    return date ?: ""
}

fun Journey.getFormattedTimeForState(is24HoursTime: Boolean): String {
    val time = company?.let { formatTimeInCompanyTimeZone(this.getDateForState(), it, is24HoursTime) }
    return time ?: ""
}

fun Journey.getTipForTippingType(tippingType: TippingType): Int {
    return when (tippingType) {
        TippingType.PERCENTAGE -> this.tipDriverPercentage
        TippingType.AMOUNT -> this.tipAmount
    }
}

/**
 * Falls back to VehicleType.any() when no entry's key equals vehicleTypeKey.
 */
fun Journey.getVehicleType(vehicleTypeList: List<VehicleType>): VehicleType {
    return vehicleTypeList.firstOrNull { it.key == this.vehicleTypeKey } ?: VehicleType.any()
}

/**
 * Needs the googleMinute flag, a non-blank formula and an estimate of at most 120000 ms; since
 * calculateEstimate returns 0 on failure, a formula that cannot be evaluated also passes.
 */
fun Journey.isETACalculationUnderThreshold(): Boolean {
    val googleMinute = googleMinute
    return googleMinute
            && etaFormula.isNotNullOrBlank()
            && calculateEstimate() <= TimeUnit.MINUTES.toMillis(2L)
}

/**
 * ASAP bookings always give true, pre-bookings only inside the pickup window, and other booking
 * types false, as && binds before ||.
 */
fun Journey.isPreAuthRequiredForBooking(settings: AppSettings?, companyTimeZone: TimeZone): Boolean {
    return bookingType == BookingType.ASAP
            || bookingType == BookingType.PRE_BOOKING && isPreAuthRequiredForPreBooking(settings, companyTimeZone)
}

/**
 * The pickup must be earlier than now plus the offset minutes: with an offset of 60, a pickup 45
 * minutes away gives true and one 90 minutes away false; null settings or a null pickup give
 * false.
 */
fun Journey.isPreAuthRequiredForPreBooking(appSettings: AppSettings?, companyTimeZone: TimeZone): Boolean {
    if (appSettings == null) {
        return false
    }
    val timeNowWithOffset = Calendar.getInstance(companyTimeZone).also {
        it.add(Calendar.MINUTE, appSettings.preAuthMinPickupMinutesWithOffset)
    }
    return pickupAt?.before(timeNowWithOffset.time) ?: false
}

/**
 * Is ASAP or active dispatched prebooking
 *
 * @return true if active, false otherwise
 */
fun Journey.isRequestedJourneyActive(): Boolean {
    return bookingType == BookingType.ASAP
            || (bookingType == BookingType.PRE_BOOKING && preBookingSpecialState == PreBookingSpecialState.ACTIVE_DISPATCHED)
}

/**
 * The full message, with the charged-price fee and the completion date, is used only when
 * completedAt is set and both strings are non-blank; otherwise the simple message is returned.
 */
fun Journey.makeAuthPendingMessage(resources: Resources): String {
    val noShowFeeString = makeReAuthenticationFeeString()
    if (completedAt == null) {
        return resources.getString(R.string.bookingFlow_paymentReAuthenticationSimpleMessage)
    } else {
        val formattedDate = DateUtils.formatAuthPendingDate(completedAt)
        return if (formattedDate.isNotNullOrBlank() && noShowFeeString.isNotNullOrBlank()) {
            resources.getString(R.string.bookingFlow_paymentReAuthenticationFullMessage,
                    noShowFeeString,
                    formattedDate)
        } else {
            resources.getString(R.string.bookingFlow_paymentReAuthenticationSimpleMessage)
        }
    }
}

/**
 * Needs a non-null, non-zero, triggered fee; the value is not decimal-formatted, so label £ on the
 * left with value 5 gives £5.
 */
fun Journey.makeBookingCancelledFeeString(): String? {
    val cancelFee = this.cancellationFee
    return if (cancelFee != null && cancelFee.value != 0 && cancelFee.isTriggered) {
        if ("left".equals(this.payment.currency.position, true)) {
            "${this.payment.currency.label}${cancelFee.value}"
        } else {
            "${cancelFee.value}${this.payment.currency.label}"
        }
    } else {
        null
    }
}

/**
 * Unlike the triggered check, this needs the fee's at time to be set and not after now; a missing
 * or future time gives null.
 */
fun Journey.makeCancelBookingFeeString(): String? {
    val cancelFee = this.cancellationFee
    return if (cancelFee != null && cancelFee.value != 0 && cancelFee.at?.after(Date()) == false) {
        if ("left".equals(this.payment.currency.position, true)) {
            "${this.payment.currency.label}${cancelFee.value}"
        } else {
            "${cancelFee.value}${this.payment.currency.label}"
        }
    } else {
        null
    }
}

/**
 * Gives a two-decimal amount with the label on the configured side, or "?" when there is no
 * no-show fee value.
 */
fun Journey.makeNoShowFeeString(): String {
    val dec = getDecimalFormatForCode(this.payment.currency.code)
    val noShowFee = this.noShowFee?.value
    return if (noShowFee != null) {
        return if ("left".equals(this.payment.currency.position, true)) {
            "${this.payment.currency.label}${dec.format(noShowFee)}"
        } else {
            "${dec.format(noShowFee)}${this.payment.currency.label}"
        }
    } else {
        "?"
    }
}

/**
 * Get a formatted string of the ReAuthentication fee e.g. £1.25 or 1,23€
 *
 * @return Decimal formatted string
 */
fun Journey.makeReAuthenticationFeeString(): String {
    val dec = getDecimalFormatForCode(this.payment.currency.code)
    return if ("left".equals(this.payment.currency.position, true)) {
        "${this.payment.currency.label}${dec.format(this.payment.chargedPrice)}"
    } else {
        "${dec.format(this.payment.chargedPrice)}${this.payment.currency.label}"
    }
}

fun Journey.setCurrentAsPickup() {
    this.setPickup(this.currentLocation)
}

/**
 * Skips updates in the listed driver states and for a requested booking that
 * isRequestedJourneyActive counts as active.
 */
fun Journey.shouldSkipMapDataUpdate(): Boolean {
    val bookingStatesToSkip = listOf(
            BookingState.DRIVER_EN_ROUTE,
            BookingState.DRIVER_ARRIVED,
            BookingState.PASSENGER_ON_BOARD_IN_CAR,
            BookingState.NOT_AVAILABLE)

    return bookingStatesToSkip.contains(this.bookingState)
            || this.bookingState == BookingState.BOOKING_REQUESTED && this.isRequestedJourneyActive()
}
