/*
 * Keeps one shared Pubnub client in a singleton so the app subscribes and unsubscribes through a
 * single place. reset clears the current client's subscriptions and, given a key, swaps in a new
 * client built with that key as both first and second constructor arguments. The auth key from
 * setPubnubToken is stored on the client, so a reset discards it and it must be set again. Null
 * keys and channel names are ignored throughout.
 */
package uk.zenmelin.old.domain.util

import com.pubnub.api.Callback
import com.pubnub.api.Pubnub
import com.pubnub.api.PubnubException
import timber.log.Timber

object PubnubManager {

    var pubnub: Pubnub = Pubnub("", "", true)

    val pubnubAuthKey: String?
        get() = pubnub.authKey

    fun reset(key: String?) {
        pubnub.unsubscribeAll()
        // With a null key the old client is kept, now with no subscriptions.
        key?.let {
            Timber.i("new Pubnub: $it")
            pubnub = Pubnub(it, it, true)
        }
    }

    fun setPubnubToken(authKey: String?) {
        if (authKey != null) {
            pubnub.authKey = authKey
            Timber.d("Set Auth key")
        }

    }

    fun subscribe(channelName: String?, callback: Callback) {
        if (channelName != null) {
            try {
                pubnub.subscribe(channelName, callback)
                Timber.d("Subscribed to channel: $channelName")
            } catch (e: PubnubException) {
                Timber.e(e)
            }
        }
    }

    fun unsubscribe(pubNubChannel: String?) {
        if (pubNubChannel != null) {
            pubnub.unsubscribe(pubNubChannel)
            Timber.d("Unsubscribed from channel: $pubNubChannel")
        }
    }

    fun unsubscribeAll() {
        pubnub.unsubscribeAll()
        Timber.d("Unsubscribed from ALL channels")
    }
}
