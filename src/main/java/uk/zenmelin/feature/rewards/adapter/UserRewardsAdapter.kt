/*
 * Feeds paged reward rows into UserRewardViewHolder, with UserRewardDiffCallback deciding which
 * rows changed between lists.
 */
package uk.zenmelin.feature.rewards.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import uk.zenmelin.feature.rewards.db.data.UserRewardDb

class UserRewardsAdapter : PagedListAdapter<UserRewardDb, UserRewardViewHolder>(UserRewardDiffCallback()) {

    override fun onBindViewHolder(holder: UserRewardViewHolder, position: Int) {
        // A null item is a placeholder not yet loaded, and its holder is left unbound.
        val task = getItem(position)
        if (task != null) {
            holder.bind(task)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserRewardViewHolder {
        return UserRewardViewHolder(parent)
    }
}
