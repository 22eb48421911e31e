/*
 * Checks the shared formatting helpers against fixed inputs: card expiry and card type, cents and
 * float amounts, email validity and phone numbers. Robolectric runs it with the plain Application
 * rather than the app's own, so the helpers are tested without the app's startup code.
 */
package uk.zenmelin.util

import android.app.Application
import com.adyen.checkout.card.data.CardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Card, amount and text rules the payment and profile screens show and check input with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormattingTest {

    @Test
    fun cardExpiryIsMonthSlashTwoDigitYearAndTypeIsTheFirstSupportedOne() {
        assertEquals("03/27", CardUtils.formatExpiryDate(3, 2027))
        // A four-digit year keeps only its last two digits, and a one-digit year is zero-padded to
        // two digits.
        assertEquals("12/05", CardUtils.formatExpiryDate(12, 5))
        // Month 13 and year -1 both give "N/A" rather than throwing.
        assertEquals("N/A", CardUtils.formatExpiryDate(13, 27))
        assertEquals("N/A", CardUtils.formatExpiryDate(1, -1))
        // The type comes from the number's leading digits; an unrecognised prefix such as "9999"
        // gives null.
        assertEquals(CardType.VISA, CardUtils.estimateCardType("4111111111111111"))
        assertEquals(CardType.MASTERCARD, CardUtils.estimateCardType("5555555555554444"))
        assertNull(CardUtils.estimateCardType("9999"))
    }

    @Test
    fun amountsAndTextFollowTheirFormats() {
        // 1234 cents gives "12.34", and 5 cents gives "0.05", so the leading zero and both
        // decimals are kept.
        assertEquals("12.34", 1234L.centsToString())
        assertEquals("0.05", 5L.centsToString())
        // Floats get a thousands comma and are padded to two decimals: 1234.5 gives "1,234.50".
        assertEquals("1,234.50", Formatters.formatAmount(1234.5f))
        assertTrue("ada@example.com".isEmailValid())
        assertFalse("ada@".isEmailValid())
        // Only the leading zero of the phone number is stripped.
        assertEquals("7700900123", "07700900123".removeLeadingZeros())
    }
}
