/*
 * Binds one journey plan entity to its inflated row views: the dot image and the visibility of the
 * lines, remove button and hint come from the entity's derived flags, and clicks report the
 * entity's id through the callbacks the adapter supplied.
 */
package uk.zenmelin.feature.journey

import androidx.recyclerview.widget.RecyclerView
import uk.zenmelin.databinding.ViewJourneyPlanInputBinding
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.setVisibleOrInvisible

class JourneyPlanViewHolder(
    private val onItemRemoveClicked: (Int) -> Unit,
    private val onItemClicked: (Int) -> Unit,
    val binding: ViewJourneyPlanInputBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: JourneyPlanViewEntity) {
        binding.imgDot.setImageResource(item.dotResource)
        binding.viewTopLine.setVisibleOrInvisible(item.isTopLineVisible)
        binding.viewBottomLine.setVisibleOrInvisible(item.isBottomLineVisible)
        binding.imgAddressSearchClose.setVisibleOrInvisible(item.removeVisible)
        binding.imgDot.setVisibleOrInvisible(item.isDotVisible)
        binding.txtInputHint.hint = item.hint
        binding.txtSelectedPlace.setText(item.text)
        // The hint leaves the layout when text is present, while hidden lines, dot and remove
        // button keep their space.
        binding.txtInputHint.setVisibleOrGone(item.isHintVisible)

       binding.imgAddressSearchClose.setOnClickListener { onItemRemoveClicked.invoke(item.id) }
        binding.txtSelectedPlace.setOnClickListener { onItemClicked.invoke(item.id) }
        binding.txtInputHint.setOnClickListener { onItemClicked.invoke(item.id) }
    }
}
