/*
 * Tells a RecyclerView diff which user rewards are the same row, by id, and whether a matched row
 * must be rebound.
 */
package uk.zenmelin.feature.rewards.adapter

import androidx.recyclerview.widget.DiffUtil
import uk.zenmelin.feature.rewards.db.data.UserRewardDb

class UserRewardDiffCallback : DiffUtil.ItemCallback<UserRewardDb>() {

    override fun areItemsTheSame(oldItem: UserRewardDb, newItem: UserRewardDb): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserRewardDb, newItem: UserRewardDb): Boolean =
        oldItem == newItem
}
