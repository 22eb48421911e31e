/*
 * Wraps the key read from the "subscribe_key" entry; the null default lets Pubnub() be built
 * without any key, either by Gson or by parseFrom.
 */
package uk.zenmelin.old.domain.model.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject
import uk.zenmelin.old.domain.util.JsonUtils

data class Pubnub(@SerializedName("subscribe_key")
                  val subscribeKey: String? = null): Serializable{

    companion object {
        fun parseFrom( jsonObject: JSONObject):Pubnub{
            return Pubnub(
                    subscribeKey = JsonUtils.optString(jsonObject, "subscribe_key")
            )
        }
    }
}
