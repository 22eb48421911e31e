package uk.zenmelin.feature.help.network

import retrofit2.http.GET
import uk.zenmelin.feature.help.network.model.HelpTopic
import uk.zenmelin.feature.payment.adyen.network.model.DataResponse

/**
 * Retrofit service for the help content: topics, their categories and articles.
 */
interface HelpApi {

    @GET("help")
    suspend fun getHelp(): DataResponse<List<HelpTopic>>
}
