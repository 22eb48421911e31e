/*
 * Shows journey plan rows in a RecyclerView: setItems replaces the backing list, and each holder
 * is built from an inflated input layout and bound to the entity at its position. The two click
 * callbacks are handed to each holder when it is created, so they need assigning before rows are
 * first laid out.
 */
package uk.zenmelin.feature.journey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.zenmelin.databinding.ViewJourneyPlanInputBinding

class JourneyPlanAdapter : RecyclerView.Adapter<JourneyPlanViewHolder>() {
    private val items: MutableList<JourneyPlanViewEntity> = mutableListOf()
    var onItemRemoveClicked: (Int) -> Unit = {}
    var onItemClicked: (Int) -> Unit = {}

    fun setItems(list: List<JourneyPlanViewEntity>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: JourneyPlanViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JourneyPlanViewHolder {
        return JourneyPlanViewHolder(
            onItemRemoveClicked,
            onItemClicked,
            ViewJourneyPlanInputBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
