/*
 * Filters the library's card type estimates down to six supported brands. Builds an MM/YY string
 * from a numeric month and year, or falls back to N/A. Maps a brand's txVariant string to a
 * drawable, and the CardType overload delegates to the string one.
 */
package uk.zenmelin.util

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import com.adyen.checkout.card.data.CardType
import timber.log.Timber
import uk.zenmelin.R

/**
 * Card type estimation, expiry date formatting to MM/YY and card icons.
 */
object CardUtils {
    private const val EXPIRY_DATE_SINGLE_DIGIT_MONTH = 10
    private const val EXPIRY_DATE_YEAR_PART_INDEX = 2
    private val supportedCardTypes: List<CardType> = listOf(CardType.AMERICAN_EXPRESS, CardType.DISCOVER, CardType.JCB, CardType.DINERS, CardType.VISA, CardType.MASTERCARD)
    fun estimateCardType(cardNumber: String): CardType? {
        // Returns the first estimated type that is supported, in the estimate's own order, or null
        // when none is.
        CardType.estimate(cardNumber).forEach { cardType ->
            if (cardType in supportedCardTypes) {
                return cardType
            }
        }
        return null
    }

     /**
      * String.format here uses the default locale.
      */
     @SuppressLint("DefaultLocale")
     fun formatExpiryDate(expiryMonth: Int, expiryYear: Int): String {
        Timber.tag("CardUtils").d("formatExpiryDate params received: (${expiryMonth}/${expiryYear})")

        val month = if (expiryMonth in 1..12)
            String.format("%02d", expiryMonth)
        else
            ""

        // Years from 100 up keep their last two digits, so 2027 gives 27. Years 0 to 99 are
        // padded, so 5 gives 05. Negative years give an empty part.
        val year = if(expiryYear >= 100)
            String.format("%02d", expiryYear % 100)
        else if (expiryYear >= 0 && expiryYear < 100)
            String.format("%02d", expiryYear)
        else
            ""

        // If either part is empty the result is N/A, for example for month 13. Month 3 with year
        // 2027 gives 03/27.
        if (month.isNotEmpty() && year.isNotEmpty()){
            val expiryDate = "$month/$year"
            Timber.tag("CardUtils").d("formatExpiryDate output: $expiryDate")
            return expiryDate
        } else {

            Timber.tag("CardUtils").d("date received was not correct")
            return "N/A"
        }

    }

    /**
     * Generate icon corresponding to credit card type
     */
    @DrawableRes
    fun getBigIconForCard(cardType: CardType): Int {
        return getBigIconForCard(cardType.txVariant)
    }

    /**
     * Generate icon corresponding to credit card type
     */
    @DrawableRes
    fun getBigIconForCard(cardBrand: String?): Int {
        // Mastercard is matched on the lowercased enum name. A null or unknown brand gets the
        // generic card icon.
        return when (cardBrand) {
            CardType.AMERICAN_EXPRESS.txVariant -> R.drawable.ic_amex
            CardType.DISCOVER.txVariant -> R.drawable.ic_discover
            CardType.JCB.txVariant -> R.drawable.ic_jcb
            CardType.DINERS.txVariant -> R.drawable.ic_diners
            CardType.VISA.txVariant -> R.drawable.ic_visa
            CardType.MASTERCARD.name.lowercase() -> R.drawable.ic_mc
            else -> R.drawable.ic_credit_card_white_20dp
        }
    }
}
