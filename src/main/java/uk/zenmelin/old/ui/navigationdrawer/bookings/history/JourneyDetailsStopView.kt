/*
 * Renders one stop of a journey as a horizontal row. The layout is inflated once when the view is
 * built, and setup copies a stop entity's time, address and dot icon into it.
 */
package uk.zenmelin.old.ui.navigationdrawer.bookings.history

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import uk.zenmelin.databinding.ViewJourneyStopReceiptBinding

class JourneyDetailsStopView @JvmOverloads constructor(context: Context) :
    LinearLayout(context) {

    private val binding: ViewJourneyStopReceiptBinding

    init {
        orientation = HORIZONTAL
        val inflater = LayoutInflater.from(context)
        // Passing this as root attaches the inflated views directly to this row.
        binding = ViewJourneyStopReceiptBinding.inflate(inflater, this)
    }

    fun setup(entity: JourneyDetailsStopViewEntity) {
        binding.journeyPickupTimeTv.text = entity.time
        binding.journeyPickupTv.text = entity.address
        binding.imgDot.setImageResource(entity.stopType.dotResId)
    }
}
