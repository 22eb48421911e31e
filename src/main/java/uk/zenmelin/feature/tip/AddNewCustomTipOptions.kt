/*
 * Sealed base for custom-tip option kinds, each holding a string resource id.
 */
package uk.zenmelin.feature.tip

import androidx.annotation.StringRes

sealed class AddNewCustomTipOptions(@StringRes val currentTipValue: Int) {
}
