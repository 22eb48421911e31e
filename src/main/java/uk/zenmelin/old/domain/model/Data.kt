package uk.zenmelin.old.domain.model

import java.io.Serializable
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.data.user.domain.User

/**
 * The content of the legacy encrypted data file: the signed-in user (with their auth token) and
 * the company, as older versions stored them. App moves the token out of it on start.
 */
class Data : Serializable {

    var user: User? = null

    var company: Company? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
