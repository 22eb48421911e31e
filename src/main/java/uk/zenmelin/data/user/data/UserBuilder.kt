/*
 * Gathers sign-up details over several steps in one process-wide object and turns them into the
 * string map sent for a verified registration. Each setter stores one value and returns the same
 * object, so calls can be chained. The values persist until clear is called, so a new flow should
 * start with clear.
 */
package uk.zenmelin.data.user.data

/**
 * These are the request field names used by createVerifiedMap; the promo code is sent under the
 * referral key.
 */
private const val KEY_EMAIL = "email"
private const val KEY_FIRST_NAME = "first_name"
private const val KEY_LAST_NAME = "last_name"
private const val KEY_PASSWORD = "password"
private const val KEY_PHONE_COUNTRY = "phone_country"
private const val KEY_PHONE_NUMBER = "phone_number"
private const val KEY_PROMO = "referral_code"
private const val VERIFICATION_ID_KEY = "verification_id"

object UserBuilder {

    var firstName: String = ""
        private set

    var lastName: String = ""
        private set

    var countryCode: String = ""
        private set

    var phoneNumber: String = ""
        private set

    var phoneCountry: String = ""
        private set

    var providedEmail: String = ""
        private set

    var providedPassword: String = ""
        private set

    var promo: String = ""
        private set

    var userId: Int = 0
        private set

    /**
     * Resets all nine fields to their empty or zero defaults.
     */
    fun clear() {
        userId = 0
        firstName = ""
        lastName = ""
        countryCode = ""
        phoneNumber = ""
        phoneCountry = ""
        providedPassword = ""
        providedEmail = ""
        promo = ""
    }

    /**
     * The user ID is sent as text, so 42 becomes "42", and countryCode is not included. An empty
     * promo turns into null through takeIf, and calling toString on null gives the text "null", so
     * the referral key is always present.
     */
    fun createVerifiedMap(): Map<String, String> {
        return mutableMapOf(
            VERIFICATION_ID_KEY to "$userId",
            KEY_FIRST_NAME to firstName,
            KEY_LAST_NAME to lastName,
            KEY_PHONE_COUNTRY to phoneCountry,
            KEY_PHONE_NUMBER to phoneNumber,
            KEY_EMAIL to providedEmail,
            KEY_PASSWORD to providedPassword,
            KEY_PROMO to promo.takeIf { it.isNotEmpty() }.toString(),
        )
    }

    fun setCountryCode(code: String): UserBuilder {
        this.countryCode = code
        return this
    }

    fun setEmail(email: String): UserBuilder {
        this.providedEmail = email
        return this
    }

    fun setFirstName(name: String): UserBuilder {
        this.firstName = name
        return this
    }

    fun setLastName(name: String): UserBuilder {
        this.lastName = name
        return this
    }

    fun setPassword(password: String): UserBuilder {
        this.providedPassword = password
        return this
    }

    fun setPhoneCountry(country: String): UserBuilder {
        this.phoneCountry = country
        return this
    }

    fun setPhoneNumber(number: String): UserBuilder {
        this.phoneNumber = number
        return this
    }

    fun setPromo(promo: String): UserBuilder {
        this.promo = promo
        return this
    }

    fun setUserId(id: Int): UserBuilder {
        this.userId = id
        return this
    }
}
