/*
 * Gson-mapped help article with a title and content; its title serves as the HelpItem name shown
 * in lists.
 */
package uk.zenmelin.feature.help.network.model

import com.google.gson.annotations.SerializedName
import uk.zenmelin.feature.help.adapter.HelpItem

data class HelpArticle(
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String
) : HelpItem {
    override val name: String
        get() = title
}
