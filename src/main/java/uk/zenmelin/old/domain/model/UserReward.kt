package uk.zenmelin.old.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import uk.zenmelin.old.domain.model.company.Currency
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem

/**
 * A reward (promo) the user holds; stored locally as UserRewardDb.
 */
data class UserReward(
    @SerializedName("id") override val id: Int,
    @SerializedName("is_used") val isUsed: Boolean = false,
    @SerializedName("expire_at") val expireAt: Date? = null,
    @SerializedName("reward") val reward: Reward? = null
) : PaymentMethodListItem {

    override val itemType: String
        get() = REWARD_ITEM_TYPE

    /**
     * What the reward gives: a percentage off when valueType is "percentage", otherwise an amount
     * in the company's currency.
     */
    data class Reward(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: Int = 0,
        @SerializedName("value_type") val valueType: String? = null
    ) : Serializable {

        /**
         * "10%" for a percentage, otherwise the amount with the currency label, e.g. "£5".
         */
        fun formatValue(currency: Currency): String =
            if (valueType == PERCENTAGE_VALUE_TYPE) "$value%" else currency.makeString(value.toDouble())
    }

    companion object {
        private const val REWARD_ITEM_TYPE = "reward"
        private const val PERCENTAGE_VALUE_TYPE = "percentage"
    }
}
