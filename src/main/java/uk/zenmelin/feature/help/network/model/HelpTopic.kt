/*
 * Top-level Gson-mapped help entry, as HelpRepository returns it, holding its categories and shown
 * in lists by name.
 */
package uk.zenmelin.feature.help.network.model

import com.google.gson.annotations.SerializedName
import uk.zenmelin.feature.help.adapter.HelpItem

data class HelpTopic(
    @SerializedName("name") override val name: String,
    @SerializedName("categories") val categories: List<HelpCategory>
) : HelpItem
