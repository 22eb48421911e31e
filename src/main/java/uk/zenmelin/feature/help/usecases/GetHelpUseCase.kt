/*
 * Suspends on the injected repository's getHelp and returns its help-topic list unchanged, adding
 * no filtering or mapping.
 */
package uk.zenmelin.feature.help.usecases

import javax.inject.Inject
import uk.zenmelin.feature.help.network.HelpRepository
import uk.zenmelin.feature.help.network.model.HelpTopic

class GetHelpUseCase @Inject constructor(
    private val helpRepository: HelpRepository
) {

    suspend fun getHelp(): List<HelpTopic> {
        return helpRepository.getHelp()
    }
}
