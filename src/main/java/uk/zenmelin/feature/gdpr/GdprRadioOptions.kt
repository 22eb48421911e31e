/*
 * Defines the YES and NO consent choices, each pairing a numeric id (1 and 2) with a string
 * resource. The companion builds radio-button entities in declaration order and maps an id back to
 * its option, returning null for any other id such as 0.
 */
package uk.zenmelin.feature.gdpr

import android.content.Context
import androidx.annotation.StringRes
import uk.zenmelin.R

enum class GdprRadioOptions(val value: Int, @StringRes private val textResId: Int) {

    YES(1, R.string.default_yes),
    NO(2, R.string.default_no);

    companion object {
        fun createRadioButtonOptions(context: Context): List<ZenmelinRadioButtonEntity> {
            return values().map { option ->
                ZenmelinRadioButtonEntity(
                    option.value,
                    context.getString(option.textResId)
                )
            }
        }

        fun getSelectedOption(id: Int): GdprRadioOptions? {
            return values().find { it.value == id }
        }
    }
}
