/*
 * Fetches help topics through HelpApi and returns only the response's data list.
 */
package uk.zenmelin.feature.help.network

import uk.zenmelin.feature.help.network.model.HelpTopic
import javax.inject.Inject

class HelpRepository @Inject constructor(
    private val helpApi: HelpApi
) {

    suspend fun getHelp(): List<HelpTopic> {
        return helpApi.getHelp().data
    }
}
