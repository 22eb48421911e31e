/*
 * Models a contact option, either a phone number or an email, whose raw text is kept in content.
 * Being Serializable lets a list of them go in a Bundle.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history.contactus

import java.io.Serializable

sealed class ContactUsMethod(val content: String) : Serializable {

    data class PhoneNumber(val phoneNumber: String) : ContactUsMethod(phoneNumber)

    data class Email(val email: String) : ContactUsMethod(email)
}
