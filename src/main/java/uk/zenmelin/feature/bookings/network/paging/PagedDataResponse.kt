package uk.zenmelin.feature.bookings.network.paging

import com.google.gson.annotations.SerializedName

/**
 * A page of a paged list call: [data] holds the items, [meta] says where the page stands.
 * nextPage and previousPage are null at either end; links.next is the full URL of the next page.
 */
data class PagedDataResponse<T>(
    @SerializedName("data") val data: T,
    @SerializedName("meta") val meta: Meta
) {

    data class Meta(
        @SerializedName("pagination") val pagination: Pagination
    )

    data class Pagination(
        @SerializedName("total") val total: Int,
        @SerializedName("next_page") val nextPage: Int?,
        @SerializedName("previous_page") val previousPage: Int?,
        @SerializedName("links") val links: Links
    )

    data class Links(
        @SerializedName("next") val next: String?
    )
}
