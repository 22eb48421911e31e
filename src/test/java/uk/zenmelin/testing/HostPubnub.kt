package uk.zenmelin.testing

import com.pubnub.api.Callback
import org.json.JSONObject
import uk.zenmelin.old.domain.util.PubnubManager

/**
 * Plays PubNub's server, which these machines can't reach: delivers a message to the callback the app subscribed on a
 * channel of its PubNub client, as the client's subscribe loop would.
 */
object HostPubnub {

    /** The channels the app's client is subscribed to. */
    fun channels(): List<String> =
        PubnubManager.pubnub.currentlySubscribedChannelNames.split(',').filter { it.isNotBlank() }

    /** Publishes [message] on [channel]: its subscriber gets it with its envelope ({"channel", "payload": message}). */
    fun publish(channel: String, message: JSONObject) {
        val subscriptions = Class.forName("com.pubnub.api.PubnubCoreAsync").getDeclaredField("channelSubscriptions")
            .apply { isAccessible = true }.get(PubnubManager.pubnub)
        val item = subscriptions.javaClass.getDeclaredMethod("getItem", String::class.java)
            .apply { isAccessible = true }.invoke(subscriptions, channel) ?: throw AssertionError("nobody subscribed to $channel")
        val callback = item.javaClass.getDeclaredField("callback").apply { isAccessible = true }.get(item) as Callback
        callback.successCallbackV2(channel, message, JSONObject().put("channel", channel).put("payload", message))
    }
}
