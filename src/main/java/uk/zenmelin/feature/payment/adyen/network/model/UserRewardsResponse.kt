/*
 * Gson response body holding a list of UserReward items under the "data" key.
 */
package uk.zenmelin.feature.payment.adyen.network.model

import com.google.gson.annotations.SerializedName
import uk.zenmelin.old.domain.model.UserReward

data class UserRewardsResponse(

        @SerializedName("data")
        val data: List<UserReward>
)
