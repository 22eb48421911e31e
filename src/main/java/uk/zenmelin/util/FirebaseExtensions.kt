package uk.zenmelin.util

import com.google.firebase.messaging.RemoteMessage

/**
 * Returns the id stored under [key] in the remote message data,
 * or [defaultId] when it is missing or not a number.
 */
fun RemoteMessage.getIdOrDefault(key: String, defaultId: Int = -1): Int {
    // Empty or out-of-range values also fall back to defaultId.
    return data[key]?.toIntOrNull() ?: defaultId
}
