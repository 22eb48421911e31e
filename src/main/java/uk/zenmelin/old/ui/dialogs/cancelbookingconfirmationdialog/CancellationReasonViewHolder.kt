/*
 * Binds one cancellation reason string to a themed button row and reports taps on the whole row to
 * the shared click listener, passing the text that was bound last.
 */
package uk.zenmelin.old.ui.dialogs.cancelbookingconfirmationdialog

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.annotation.ColorInt
import kotlinx.android.synthetic.main.list_item_cancellation_reason.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder

class CancellationReasonViewHolder(
    parent: ViewGroup,
    private val cancellationReasonClickListener: CancellationReasonClickListener,
    @ColorInt private val cancellationReasonTextColor: Int,
    @ColorInt private val cancellationReasonStrokeColor: Int
) : BaseViewHolder<String>(parent, R.layout.list_item_cancellation_reason) {

    /**
     * Set by bind, and read by the click handler when the row is tapped, so a click before the
     * first bind would throw for an uninitialised lateinit.
     */
    private lateinit var cancellationReason: String

    init {
        itemView.setOnClickListener {
            cancellationReasonClickListener.onCancellationReasonClicked(cancellationReason)
        }
    }

    override fun bind(item: String) {
        cancellationReason = item

        // Theme color
        cancellationReasonBtn.setTextColor(cancellationReasonTextColor)
        cancellationReasonBtn.backgroundTintList = ColorStateList.valueOf(cancellationReasonStrokeColor)

        cancellationReasonBtn.text = item
    }
}
