/*
 * Checks two steps: how a failed request becomes a RestApiError, and how ErrorMessageUtil picks a
 * string resource for that error per API. httpError wraps a JSON or non-JSON body in a 422
 * HttpException for safeCastToRestApiError to read. error builds a RestApiError directly, with
 * only the HTTP status and the API code set. The decoder cases show that each API chooses which of
 * the two codes to read and what it falls back to.
 */
package uk.zenmelin.old.domain

import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import uk.zenmelin.R
import uk.zenmelin.old.domain.ErrorMessageUtil.API
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.util.safeCastToRestApiError

/** A failed call's body read into RestApiError, and the message each API's decoder picks for it. */
class ErrorRulesTest {

    /**
     * The status is always 422; only the body decides whether it can be parsed.
     */
    private fun httpError(body: String) =
        HttpException(Response.error<Any>(422, body.toResponseBody("application/json".toMediaType())))

    /**
     * All other fields are null; the cases below vary only these two codes.
     */
    private fun error(code: Int, apiErrorCode: Int) = RestApiError(code, apiErrorCode, null, null, null, null, null, null)

    @Test
    fun httpErrorBodyBecomesRestApiErrorAndAnythingElseStaysAsItIs() {
        // http_code and code in the body become code and apiErrorCode, and message becomes
        // apiMessage.
        val parsed = httpError("""{"http_code": 422, "code": 450, "message": "Email taken", "title": "Sorry"}""")
            .safeCastToRestApiError() as RestApiError
        assertEquals(422, parsed.code)
        assertEquals(450, parsed.apiErrorCode)
        assertEquals("Email taken", parsed.apiMessage)
        assertEquals("Sorry", parsed.title)

        // A body that is not JSON, or an error that is not an HTTP one, comes back as the very
        // same object rather than a RestApiError.
        val unreadable = httpError("<html>Bad gateway</html>")
        assertSame(unreadable, unreadable.safeCastToRestApiError())
        val offline = IOException("offline")
        assertSame(offline, offline.safeCastToRestApiError())
    }

    @Test
    fun decodersMatchTheirOwnCodesThenFallBack() {
        // BOOKING_CREATE reads the API's own code, DEFAULT the HTTP status
        assertEquals(R.string.errorCodes_clubAccountIsNotActiveError, ErrorMessageUtil.getErrorStringId(API.BOOKING_CREATE, error(0, 450)))
        // API code 999 matches nothing for BOOKING_CREATE, so the fallback to the HTTP status 444
        // gives userBlocked.
        assertEquals(R.string.errorCodes_userBlocked, ErrorMessageUtil.getErrorStringId(API.BOOKING_CREATE, error(444, 999)))
        // TOKEN_UNKNOWN as the status maps to the unknown-error string.
        assertEquals(R.string.errorCodes_unknownError, ErrorMessageUtil.getErrorStringId(API.DEFAULT, error(ErrorMessageUtil.TOKEN_UNKNOWN, 0)))
        // CARD_DELETE takes the API's code only when the status is 0
        assertEquals(R.string.errorCodes_cardInUse, ErrorMessageUtil.getErrorStringId(API.CARD_DELETE, error(0, 450)))
        // VERIFICATIONS: its own status codes first, then USERS_CREATE's API codes
        assertEquals(R.string.errorCodes_verificationAlreadyVerified, ErrorMessageUtil.getErrorStringId(API.VERIFICATIONS, error(451, 451)))
        // With status 0, none of VERIFICATIONS' status codes match, so API code 450 is read as
        // USERS_CREATE reads it, giving emailTaken.
        assertEquals(R.string.errorCodes_emailTaken, ErrorMessageUtil.getErrorStringId(API.VERIFICATIONS, error(0, 450)))
        // USERS_CREATE with both codes at 444 maps to uuidBlocked.
        assertEquals(R.string.errorCodes_uuidBlocked, ErrorMessageUtil.getErrorStringId(API.USERS_CREATE, error(444, 444)))
    }
}
