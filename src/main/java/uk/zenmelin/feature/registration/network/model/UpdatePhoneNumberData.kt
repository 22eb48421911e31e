/*
 * Carries the posted phone number and the verification id returned for it.
 */
package uk.zenmelin.feature.registration.network.model

import java.io.Serializable

data class UpdatePhoneNumberData(val phoneCountry: String, val phoneNumber: String, var verificationId: Int) :
    Serializable
