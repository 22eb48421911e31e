/*
 * Turns a failed REST call into an Android string resource id for a user-facing message, chosen
 * per API operation. A caller passes an API value and the RestApiError to getErrorStringId, which
 * hands the error to that value's decoder. Each decoder matches a few codes specific to its
 * operation and sends everything else to a shared fallback. That fallback is usually DEFAULT, and
 * for two entries USERS_CREATE, so a lookup can pass through up to three tables. Some tables
 * switch on error.code and others on error.apiErrorCode, and each fallback reads its own field, so
 * the number that decides the message can change along the chain.
 */
package uk.zenmelin.old.domain

import uk.zenmelin.R
import uk.zenmelin.old.domain.webservice.RestApiError

object ErrorMessageUtil {

    /**
     * Same value as the 444 branch in DEFAULT, which yields errorCodes_userBlocked; USERS_CREATE
     * maps 444 read from apiErrorCode to errorCodes_uuidBlocked instead.
     */
    const val USER_BLOCKED = 444

    /**
     * Equals the 443 branch in DEFAULT, which resolves to errorCodes_errorExpired when read from
     * error.code.
     */
    const val TOKEN_EXPIRED = 443

    /**
     * No table here has a 442 branch, so a 442 error falls through to DEFAULT's else and yields
     * errorCodes_unknownError.
     */
    const val TOKEN_UNKNOWN = 442

    /**
     * The result depends on which API is passed, since the same code maps to different messages
     * per operation: 451 gives alreadyAccepted under ACCOUNTS_ACCEPT_USER but adminKick under
     * ACCOUNTS_KICK_USER. Some resource id is always returned, because every table ends in an
     * else.
     */
    fun getErrorStringId(api: API, error: RestApiError): Int {
        return api.decodeError(error)
    }


    /**
     * Private, so the only implementations are the anonymous objects passed to the API entries
     * below; callers reach them through API.decodeError.
     */
    private interface ErrorDecoder {

        fun getErrorStringId(error: RestApiError): Int

    }

    /**
     * Each entry owns one decoder fixed at construction. Fallback references such as
     * DEFAULT.decodeError sit inside method bodies, so they are resolved only when an error is
     * decoded, after every entry exists; entry order does not affect those calls.
     */
    enum class API(private val errorDecoder: ErrorDecoder) {
        DEFAULT(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                // Last table in every chain: it reads only error.code, and any code not listed,
                // including 0, becomes errorCodes_unknownError.
                return when (error.code) {
                    412 -> R.string.errorCodes_validationFailed
                    403 -> R.string.errorCodes_notAdmin
                    444 -> R.string.errorCodes_userBlocked
                    443 -> R.string.errorCodes_errorExpired
                    429 -> R.string.errorCodes_tooManyAPICalls
                    445 -> R.string.errorCodes_entityNotFound
                    550 -> R.string.errorCodes_failedToSave
                    457 -> R.string.errorCodes_barredCustomer
                    499 -> R.string.errorCodes_unsupportedFeature
                    // Two codes share one message; the same pair is repeated in several operation
                    // tables so they return it directly instead of relying on the fallback.
                    475, 476 -> R.string.errorCodes_rewardUserOutOfRegion
                    // 447 and 444 both resolve to errorCodes_userBlocked here.
                    447 -> R.string.errorCodes_userBlocked
                    else -> R.string.errorCodes_unknownError

                }
            }

        }),
        /**
         * Overrides only the listed codes; anything else goes to DEFAULT with the same error
         * object, so 429 still yields errorCodes_tooManyAPICalls.
         */
        ACCOUNTS_ACCEPT_USER(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    403 -> R.string.errorCodes_notAdmin
                    445 -> R.string.errorCodes_entityNotFound
                    457 -> R.string.errorCodes_barredCustomer
                    451 -> R.string.errorCodes_alreadyAccepted
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        ACCOUNTS_KICK_USER(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    403 -> R.string.errorCodes_notAdmin
                    445 -> R.string.errorCodes_entityNotFound
                    412 -> R.string.errorCodes_validationFailed
                    457 -> R.string.errorCodes_barredCustomer
                    // 451 here gives the admin-kick message, while ACCOUNTS_ACCEPT_USER maps the
                    // same code to errorCodes_alreadyAccepted.
                    451 -> R.string.errorCodes_adminKick
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        ACCOUNTS_APPLY(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    445 -> R.string.errorCodes_entityNotFound
                    457 -> R.string.errorCodes_barredCustomer
                    // 451 and 453 share a message in this table only.
                    451, 453 -> R.string.errorCodes_alreadyAccepted
                    452 -> R.string.errorCodes_companyNotFound
                    454 -> R.string.errorCodes_alreadyApplied
                    455 -> R.string.errorCodes_alreadyInvited
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        BOOKING_CREATE(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                // Switches on apiErrorCode, but the fallback to DEFAULT re-reads error.code: with
                // apiErrorCode 999 and code 429 the result is errorCodes_tooManyAPICalls, not
                // unknownError.
                return when (error.apiErrorCode) {
                    // 403 and 480 both map to errorCodes_cardCannotBeUsed, unlike DEFAULT, where
                    // 403 gives the not-admin message.
                    403, 480 -> R.string.errorCodes_cardCannotBeUsed
                    412 -> R.string.errorCodes_validationFailed
                    445 -> R.string.errorCodes_bookingNotFound
                    452 -> R.string.errorCodes_bookingClubNotJoined
                    // No other table has a 500 branch, so a 500 elsewhere ends in
                    // errorCodes_unknownError.
                    500 -> R.string.errorCodes_bookingFailed
                    457 -> R.string.errorCodes_barredCustomer
                    489 -> R.string.errorCodes_accountFieldValidationFailed
                    495 -> R.string.errorCodes_companyNotFound
                    550 -> R.string.errorCodes_failedToSave
                    470 -> R.string.errorCodes_rewardIsExpiredError
                    471 -> R.string.errorCodes_bookingRewardLimit
                    472 -> R.string.errorCodes_bookingRewardNotEarned
                    473 -> R.string.errorCodes_rewardHasBeenUsed
                    459 -> R.string.errorCodes_bookingFlightNumber
                    460 -> R.string.errorCodes_routeCannotBeCreated
                    450 -> R.string.errorCodes_clubAccountIsNotActiveError
                    475, 476 -> R.string.errorCodes_rewardUserOutOfRegion
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        BOOKING_VIEW(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    445 -> R.string.errorCodes_bookingNotFound
                    457 -> R.string.errorCodes_barredCustomer
                    // 403 gives the booking-belongs-to-someone-else message rather than DEFAULT's
                    // not-admin one; BOOKING_CANCEL and BOOKING_UPDATE do the same.
                    403 -> R.string.errorCodes_bookingDoesNotBelongToYouError
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        BOOKING_CANCEL(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    445 -> R.string.errorCodes_bookingNotFound
                    457 -> R.string.errorCodes_barredCustomer
                    // 460 and 464 separate an already cancelled booking from one that cannot be
                    // cancelled.
                    460 -> R.string.errorCodes_bookingAlreadyCancelled
                    464 -> R.string.errorCodes_bookingCannotBeCancelled
                    403 -> R.string.errorCodes_bookingDoesNotBelongToYouError
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        BOOKING_UPDATE(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    445 -> R.string.errorCodes_entityNotFound
                    457 -> R.string.errorCodes_barredCustomer
                    460 -> R.string.errorCodes_bookingAlreadyCancelled
                    461 -> R.string.errorCodes_bookingCannotBeUpdated
                    462 -> R.string.errorCodes_bookingPickupCannotBeUpdated
                    463 -> R.string.errorCodes_bookingDestinationCannotBeUpdated
                    403 -> R.string.errorCodes_bookingDoesNotBelongToYouError
                    489 -> R.string.errorCodes_accountFieldValidationFailed
                    // 450 and 451 both give the message about prebookings needing to be 30 minutes
                    // in the future.
                    450, 451 -> R.string.errorCodes_prebookingsShouldBe30minInFuture
                    475, 476 -> R.string.errorCodes_rewardUserOutOfRegion
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        CARD_UPDATE(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    403 -> R.string.errorCodes_cardDoesNotBelongToUser
                    457 -> R.string.errorCodes_barredCustomer
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        CARD_DELETE(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                // Prefers error.code and uses apiErrorCode only when code is 0: code 0 with
                // apiErrorCode 450 gives errorCodes_cardInUse. The else branch still passes the
                // whole error to DEFAULT, which reads error.code, so code 0 with an unlisted
                // apiErrorCode ends in errorCodes_unknownError.
                val code = error.code.takeIf { it != 0 } ?: error.apiErrorCode
                return when (code) {
                    403 -> R.string.errorCodes_cardDoesNotBelongToUser
                    457 -> R.string.errorCodes_barredCustomer
                    450 -> R.string.errorCodes_cardInUse
                    451 -> R.string.errorCodes_cardInUseCardAccount
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        FAVORITE_PLACES_CREATE(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    412 -> R.string.errorCodes_validationFailed
                    457 -> R.string.errorCodes_barredCustomer
                    550 -> R.string.errorCodes_failedToSave
                    // 450 and 451 here are the favourite-place limit and an already-saved place,
                    // not the meanings other tables give them.
                    450 -> R.string.errorCodes_favoritePlaceMaxCount
                    451 -> R.string.errorCodes_placeIsInFavourites
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        FAVORITE_PLACES_VIEW(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    457 -> R.string.errorCodes_barredCustomer
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        FAVORITE_PLACES_DELETE(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    457 -> R.string.errorCodes_barredCustomer
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        MAIL(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    457 -> R.string.errorCodes_barredCustomer
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        PROMO_CODES_REDEEM(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                // Switches on apiErrorCode; unmatched values go to DEFAULT, keyed by error.code.
                return when (error.apiErrorCode) {
                    // 445 uses a rewards string rather than the errorCodes_ family used everywhere
                    // else.
                    445 -> R.string.rewards_addRewardFail
                    457 -> R.string.errorCodes_barredCustomer
                    471 -> R.string.errorCodes_rewardReachedLimit
                    460 -> R.string.errorCodes_userRewardAlreadyUsed
                    470 -> R.string.errorCodes_rewardIsExpiredError
                    452 -> R.string.errorCodes_rewardValidityPeriodExpired
                    // 454 and 474 share one usage-limit message.
                    454, 474 -> R.string.errorCodes_rewardUserUsageLimiteExpired
                    455 -> R.string.errorCodes_rewardNewUsersOnly
                    461 -> R.string.errorCodes_userRewardJoinerOnly
                    475, 476 -> R.string.errorCodes_rewardUserOutOfRegion
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        USERS_CREATE(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                // Also the fallback for USERS_UPDATE_PASSWORD and VERIFICATIONS, so edits here
                // change their results for any code they don't list themselves.
                return when (error.apiErrorCode) {
                    412 -> R.string.errorCodes_validationFailed
                    457 -> R.string.errorCodes_barredCustomer
                    450 -> R.string.errorCodes_emailTaken
                    451 -> R.string.errorCodes_phoneTaken
                    471 -> R.string.errorCodes_rewardReachedLimit
                    475, 476 -> R.string.errorCodes_rewardUserOutOfRegion
                    470 -> R.string.errorCodes_rewardIsExpiredError
                    // 444 read from apiErrorCode gives errorCodes_uuidBlocked, overriding DEFAULT,
                    // where 444 in error.code gives errorCodes_userBlocked.
                    444 -> R.string.errorCodes_uuidBlocked
                    455 -> R.string.errorCodes_phoneNumberInvalid
                    490 -> R.string.errorCodes_facebookInvalidToken
                    491 -> R.string.errorCodes_facebookIDAnotherUser
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        USERS_LOGIN_PHONE(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.apiErrorCode) {
                    412 -> R.string.errorCodes_missingFields
                    445 -> R.string.errorCodes_userNotFound
                    457 -> R.string.errorCodes_barredCustomer
                    447 -> R.string.errorCodes_userBlocked
                    // Matching 510 explicitly returns unknownError whatever error.code holds,
                    // whereas the fallback would let DEFAULT pick a message from error.code.
                    510 -> R.string.errorCodes_unknownError
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        USERS_RESET_PASSWORD(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.apiErrorCode) {
                    412 -> R.string.errorCodes_missingFields
                    445 -> R.string.errorCodes_emailNotFound
                    457 -> R.string.errorCodes_barredCustomer
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        USERS_UPDATE(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                return when (error.code) {
                    403 -> R.string.errorCodes_paymentTypeNotBelongToUser
                    457 -> R.string.errorCodes_barredCustomer
                    412 -> R.string.errorCodes_validationFailed
                    else -> DEFAULT.decodeError(error)
                }
            }

        }),
        USERS_UPDATE_PASSWORD(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                // Reads error.code, but unmatched errors go to USERS_CREATE, which switches on
                // apiErrorCode, and then to DEFAULT on error.code: code 0 with apiErrorCode 451
                // yields errorCodes_phoneTaken.
                return when (error.code) {
                    // 400 and 401 both give the login-password mismatch message.
                    400 -> R.string.errorCodes_loginPasswordDidntMatchUser
                    412 -> R.string.errorCodes_validationFailed
                    // 550 becomes errorCodes_passwordInvalid here instead of DEFAULT's
                    // errorCodes_failedToSave.
                    450, 550 -> R.string.errorCodes_passwordInvalid
                    457 -> R.string.errorCodes_barredCustomer
                    401 -> R.string.errorCodes_loginPasswordDidntMatchUser
                    else -> USERS_CREATE.decodeError(error)
                }
            }

        }),
        VERIFICATIONS(object : ErrorDecoder {

            override fun getErrorStringId(error: RestApiError): Int {
                // Verification codes 451 to 454 are checked first. Other codes follow the same
                // USERS_CREATE-then-DEFAULT chain, so apiErrorCode 450 with an unmatched code
                // gives errorCodes_emailTaken.
                return when (error.code) {
                    457 -> R.string.errorCodes_barredCustomer
                    451 -> R.string.errorCodes_verificationAlreadyVerified
                    452 -> R.string.errorCodes_verificationNoMoreTries
                    453 -> R.string.errorCodes_verificationExpired
                    454 -> R.string.errorCodes_verificationWrongCode
                    else -> USERS_CREATE.decodeError(error)
                }
            }

        })
        ;

        /**
         * Only route into a decoder; ErrorMessageUtil.getErrorStringId and every fallback branch
         * call it.
         */
        fun decodeError(error: RestApiError): Int {
            return errorDecoder.getErrorStringId(error)
        }

    }
}
