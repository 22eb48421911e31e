package uk.zenmelin.old.domain.util

import org.json.JSONObject

object JsonUtils {

    /**
     * Unlike JSONObject.optString, gives null when the key is missing or its value is JSON null.
     */
    fun optString(json: JSONObject, key: String): String? = if (json.isNull(key)) null else json.optString(key)
}
