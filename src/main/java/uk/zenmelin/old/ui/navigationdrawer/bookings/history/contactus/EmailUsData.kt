/*
 * Holds the values used to compose an email about a booking; every field except userId is
 * nullable.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus

data class EmailUsData(
    val companyName: String?,
    val companyEmail: String?,
    val bookingId: String?,
    val userId: Int
)
