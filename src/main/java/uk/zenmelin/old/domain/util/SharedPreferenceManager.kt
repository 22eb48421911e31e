/*
 * Keeps a reward flag and two push bundles in one private preferences file until the matching
 * clear call removes them. Bundles are turned into Base64 text on save and rebuilt on read.
 */
package uk.zenmelin.old.domain.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.util.Base64

/**
 * Push actions saved when a push opens the app, and acted on once the home screen starts. A push
 * bundle is kept whole (as a marshalled Parcel) so its values keep their types.
 */
object SharedPreferenceManager {

    private const val PREFERENCES_NAME = "pending_push_actions"
    private const val KEY_REWARD = "reward"
    private const val KEY_ACCOUNT_INVITE = "account_invite"
    private const val KEY_ACCOUNT_APPLY = "account_apply"

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * hasReward sees the flag straight away.
     */
    fun setReward(context: Context) = preferences(context).edit().putBoolean(KEY_REWARD, true).apply()

    fun hasReward(context: Context) = preferences(context).getBoolean(KEY_REWARD, false)

    fun clearReward(context: Context) = clear(context, KEY_REWARD)

    fun setAccountInvite(context: Context, bundle: Bundle) = putBundle(context, KEY_ACCOUNT_INVITE, bundle)

    /**
     * Checks only that something is saved under the key, not that it can be read back as a bundle.
     */
    fun hasAccountInvite(context: Context) = preferences(context).contains(KEY_ACCOUNT_INVITE)

    fun getAccountInvite(context: Context) = getBundle(context, KEY_ACCOUNT_INVITE)

    fun clearAccountInvite(context: Context) = clear(context, KEY_ACCOUNT_INVITE)

    fun setAccountApply(context: Context, bundle: Bundle) = putBundle(context, KEY_ACCOUNT_APPLY, bundle)

    fun hasAccountApply(context: Context) = preferences(context).contains(KEY_ACCOUNT_APPLY)

    fun getAccountApply(context: Context) = getBundle(context, KEY_ACCOUNT_APPLY)

    fun clearAccountApply(context: Context) = clear(context, KEY_ACCOUNT_APPLY)

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private fun clear(context: Context, key: String) = preferences(context).edit().remove(key).apply()

    private fun putBundle(context: Context, key: String, bundle: Bundle) {
        // Parcels come from a shared pool. Recycling in finally returns this one even if writing
        // or encoding throws.
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            // NO_WRAP keeps the text on one line, and getBundle must decode with the same flag.
            val encoded = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
            preferences(context).edit().putString(key, encoded).apply()
        } finally {
            parcel.recycle()
        }
    }

    /**
     * An empty bundle when nothing is saved under the key.
     */
    private fun getBundle(context: Context, key: String): Bundle {
        // When no value is saved under the key, this returns a fresh empty Bundle before any
        // decoding.
        val bytes = Base64.decode(preferences(context).getString(key, null) ?: return Bundle(), Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the read position at the end of the data, so it must go back to 0
            // before readBundle.
            parcel.setDataPosition(0)
            // The loader of this object's class lets the bundle's app classes be found. A null
            // result also gives an empty Bundle.
            return parcel.readBundle(javaClass.classLoader) ?: Bundle()
        } finally {
            parcel.recycle()
        }
    }
}
