package uk.zenmelin.old.domain.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * A country a phone number can belong to: its ISO 3166 code (e.g. "GB"), its name in the device
 * language and its calling code without the plus (e.g. "44").
 */
data class Country(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("prefix") val prefix: String
) {

    /**
     * The flag emoji (a pair of regional indicator symbols) drawn into a square bitmap.
     */
    fun getFlag(context: Context): Drawable {
        val size = (FLAG_SIZE_DP * context.resources.displayMetrics.density).toInt()
        val flag = code.uppercase(Locale.ROOT)
            .map { String(Character.toChars(it.code + REGIONAL_INDICATOR_OFFSET)) }
            .joinToString("")
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = size * 0.8f
            textAlign = Paint.Align.CENTER
        }
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawText(flag, size / 2f, size * 0.8f, paint)
        return BitmapDrawable(context.resources, bitmap)
    }

    companion object {
        private const val FLAG_SIZE_DP = 24
        /**
         * Distance from 'A' to REGIONAL INDICATOR SYMBOL LETTER A (U+1F1E6).
         */
        private const val REGIONAL_INDICATOR_OFFSET = 0x1F1E6 - 'A'.code

        /**
         * Every country the phone number library has a calling code for, sorted by name. Regions
         * that are not countries, such as "001" for global numbers, are left out.
         */
        fun builtIn(context: Context): List<Country> {
            val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
            return phoneNumberUtil.supportedCallingCodes.flatMap { callingCode ->
                phoneNumberUtil.getRegionCodesForCountryCode(callingCode)
                    .filter { it.length == 2 }
                    .map { region -> Country(region, Locale("", region).displayCountry, callingCode.toString()) }
            }.sortedBy { it.name }
        }
    }
}
