package uk.zenmelin.data.repository

/**
 * Stores the user's API token across launches.
 */
interface PersistenceRepository {

    /**
     * Empty when no user is signed in.
     */
    val userToken: String

    fun saveUserToken(token: String)

    fun removeUserToken()
}
