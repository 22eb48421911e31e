/*
 * Stores, reads and deletes the user's API token under one fixed key in Hawk storage, which is
 * initialised each time this repository is built.
 */
package uk.zenmelin.data.repository

import android.content.Context

import com.orhanobut.hawk.Hawk

class HawkPersistenceRepository(context: Context) : PersistenceRepository {

    private companion object {
        const val USER_API_TOKEN_KEY = "user_api_token_key"
    }

    init {
        Hawk.init(context).build()
    }

    override val userToken: String
        get() = Hawk.get(USER_API_TOKEN_KEY, "")

    override fun saveUserToken(token: String) {
        Hawk.put(USER_API_TOKEN_KEY, token)
    }

    override fun removeUserToken() {
        Hawk.delete(USER_API_TOKEN_KEY)
    }
}
