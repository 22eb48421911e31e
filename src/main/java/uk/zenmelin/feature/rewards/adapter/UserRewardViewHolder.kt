/*
 * Shows one stored reward in a list item: its name, plus a countdown built from the optional
 * expiry date by DateUtils.remainingTimeTo, which gives an amount and a TimeUnit.
 */
package uk.zenmelin.feature.rewards.adapter

import android.view.ViewGroup
import android.widget.TextView
import kotlinx.android.synthetic.main.list_item_user_reward.view.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.feature.rewards.db.data.UserRewardDb
import uk.zenmelin.util.DateUtils
import uk.zenmelin.util.setVisibleOrGone
import java.util.concurrent.TimeUnit

class UserRewardViewHolder(parent: ViewGroup) : BaseViewHolder<UserRewardDb>(parent, R.layout.list_item_user_reward) {

    private var userReward: UserRewardDb? = null

    override fun bind(item: UserRewardDb) {
        userReward = item
        containerView.userRewardNameTv.text = item.rewardName
        // Visibility is set on every bind, so a recycled holder hides an earlier reward's
        // countdown when this row has no expiry.
        with(containerView.userRewardExpiryTv) {
            val expireAt = item.expireAt
            setVisibleOrGone(expireAt != null)
            if (expireAt != null) {
                val (amount, units) = DateUtils.remainingTimeTo(expireAt)
                text = when (units) {
                    // The amount both picks the plural form and fills it, e.g. 3 with DAYS gives
                    // the day pattern with 3; any unit other than DAYS or HOURS falls to the
                    // minute pattern.
                    TimeUnit.DAYS -> getQuantityString(R.plurals.user_reward_expiry_day_pattern, amount, amount)
                    TimeUnit.HOURS -> getQuantityString(R.plurals.user_reward_expiry_hour_pattern, amount, amount)
                    else -> getQuantityString(R.plurals.user_reward_expiry_minute_pattern, amount, amount)
                }
            }
        }
    }
}
