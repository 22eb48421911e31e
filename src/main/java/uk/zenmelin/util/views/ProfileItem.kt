/*
 * Settings row that shows a name taken from a layout attribute, with a counter, an alert icon or a
 * spinner at its end. The name id is read during construction, and the text and theme colours are
 * applied once inflation finishes. showCounterLoading and setCounter each hide the other
 * indicators before showing their own.
 */
package uk.zenmelin.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import kotlinx.android.synthetic.main.view_profile_item.view.*
import uk.zenmelin.R
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.util.setThemeColorBackgroundTint
import uk.zenmelin.util.setThemeContrastTextColor
import uk.zenmelin.util.setVisibleOrGone

class ProfileItem(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    @StringRes
    private val nameResId: Int

    init {
        LayoutInflater.from(context).inflate(R.layout.view_profile_item, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.ProfileItem)
        // Reads the first ProfileItem attribute as a string resource id and falls back to 0 when
        // it is absent. The array is recycled straight after.
        nameResId = array.getResourceId(0, 0)
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ThemeStyler.applyThemeColor(this)
        settingsItemCounterTv.setThemeColorBackgroundTint()
        settingsItemCounterTv.setThemeContrastTextColor()
        settingsItemTv.setText(nameResId)
    }

    fun setCounter(amount: Int) {
        settingsItemPb.setVisibleOrGone(false)
        settingsItemAlertIv.setVisibleOrGone(false)
        // -1 shows only the alert icon. Other negatives and values above 9 fall to the else
        // branch, so 12 and -5 both show 9+.
        when {
            amount == -1 -> {
                settingsItemCounterTv.setVisibleOrGone(false)
                settingsItemAlertIv.setVisibleOrGone(true)
            }
            amount == 0 -> {
                settingsItemCounterTv.setVisibleOrGone(false)
            }
            amount in 1..9 -> {
                settingsItemCounterTv.setVisibleOrGone(true)
                settingsItemCounterTv.text = "$amount"
            }
            else -> {
                settingsItemCounterTv.setVisibleOrGone(true)
                settingsItemCounterTv.text = "9+"
            }
        }
    }

    fun showCounterLoading() {
        settingsItemPb.setVisibleOrGone(true)
        settingsItemCounterTv.setVisibleOrGone(false)
        settingsItemAlertIv.setVisibleOrGone(false)
    }

}
