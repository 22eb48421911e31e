package uk.zenmelin.di.network

import javax.inject.Inject
import uk.zenmelin.old.domain.webservice.Api

/**
 * The headers every request carries, as Api holds them at the time of the request.
 */
class HeaderProvider @Inject constructor(private val api: Api) {

    val headers: Map<String, String>
        get() = api.headersMap
}
