/*
 * Gson-mapped help category listing its articles; the JSON name field doubles as the HelpItem name
 * shown in lists.
 */
package uk.zenmelin.feature.help.network.model

import com.google.gson.annotations.SerializedName
import uk.zenmelin.feature.help.adapter.HelpItem

data class HelpCategory(
    @SerializedName("name") override val name: String,
    @SerializedName("articles") val articles: List<HelpArticle>
) : HelpItem
