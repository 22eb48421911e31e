/*
 * Shows a user reward row. Bind stores the reward item and displays the name of its nested reward.
 * A tap on the row reports the stored item to the click listener.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment.adapter.viewholders

import android.view.ViewGroup
import kotlinx.android.synthetic.main.list_item_payment_user_reward.*
import uk.zenmelin.R
import uk.zenmelin.common.BaseViewHolder
import uk.zenmelin.old.domain.model.UserReward
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentItemClickListener

class UserRewardViewHolder(
    parent: ViewGroup,
    private val onPaymentItemClickListener: PaymentItemClickListener
) : BaseViewHolder<UserReward>(parent, R.layout.list_item_payment_user_reward) {

    private lateinit var userReward: UserReward

    init {
        itemView.setOnClickListener {
            onPaymentItemClickListener.onPaymentItemClicked(userReward)
        }
    }

    override fun bind(item: UserReward) {
        this.userReward = item
        // The reward is nullable, and when it is null the text is set to null rather than left
        // with a recycled row's value.
        rewardTv.text = item.reward?.name
    }
}
