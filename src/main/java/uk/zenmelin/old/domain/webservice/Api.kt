/*
 * Builds and keeps the HTTP header set sent with web-service requests. The constructor fills fixed
 * entries (accept type, a semicolon-joined meta string, device id, user agent, language) and zero
 * placeholder coordinates. Later calls to the refresh, auth and location methods overwrite entries
 * in the same mutable map. Consumers read headersMap, which returns a copy, so a snapshot taken
 * earlier does not see later changes.
 */
package uk.zenmelin.old.domain.webservice

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.android.gms.maps.model.LatLng
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.util.isNotNullOrBlank

private const val ACCEPT_HEADER_KEY = "Accept"

private const val ACCEPT_HEADER_VALUE = "application/vnd.nodes.v1+json"

private const val APP_COMPANY_CODE_HEADER_KEY = "App-Company-Code"

const val COMPANY_CODE_HEADER_KEY = "Company-Code"

private const val AUTHORIZATION_HEADER_KEY = "Authorization"

private const val META_HEADER_KEY = "N-Meta"

private const val LATITUDE_HEADER_KEY = "Lat"

private const val LONGITUDE_HEADER_KEY = "Lng"

private const val UUID_HEADER_KEY = "UUID"

private const val USER_AGENT_HEADER_KEY = "User-Agent"

private const val ACCEPT_LANGUAGE_HEADER_KEY = "Accept-Language"

private const val USER_PSEUDO_ID_HEADER_KEY = "user_pseudo_id"

private const val PRODUCTION_BUILD = "production"
private const val STAGING_BUILD = "staging"
private const val RELEASE_BUILD = "release"


const val CONNECT_TIMEOUT = 30L

const val READ_TIMEOUT = 30L

const val WRITE_TIMEOUT = 30L

class Api @Inject constructor(context: Context) {

    private val headers = mutableMapOf<String, String>()

    init {
        headers[ACCEPT_HEADER_KEY] = ACCEPT_HEADER_VALUE
        // Joins the platform, build label, the fixed number string, SDK level and device name with
        // semicolons, e.g. android;production;<number>;33;<device> on SDK 33.
        headers[META_HEADER_KEY] = String.format(
            "android;%s;%s;%s;%s",
            PRODUCTION_BUILD,
            "33.16.80059",
            Build.VERSION.SDK_INT.toString(),
            Build.DEVICE
        )
        headers[LATITUDE_HEADER_KEY] = "0"
        headers[LONGITUDE_HEADER_KEY] = "0"
        val deviceUuid =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        headers[UUID_HEADER_KEY] = deviceUuid
        headers[USER_AGENT_HEADER_KEY] =
            "Nodes/33.16.80059 ($RELEASE_BUILD,Android,${Build.MODEL})"

        // Locale text uses underscores (en_GB), so they are turned into hyphens (en-GB) for the
        // language header.
        headers[ACCEPT_LANGUAGE_HEADER_KEY] = Locale.getDefault().toString().replace('_', '-')
    }

    /**
     * A new HashMap is built on every read, so callers cannot change the internal headers through
     * it.
     */
    val headersMap: Map<String, String> get() = HashMap(headers)

    fun refreshCompanyHeaders(company: Company, companyNative: Company) {
        Timber.e("refreshHeaders")
        val companyCodeNative = companyNative.code
        val companyCode = company.code

        // The branches cover every empty/non-empty pair. App-Company-Code is the native code if
        // set, else "lynk"; Company-Code prefers company, then native, then "lynk". E.g. native ""
        // and company "abc" give lynk and abc.
        if (companyCodeNative.isEmpty() && companyCode.isEmpty()) {
            headers[APP_COMPANY_CODE_HEADER_KEY] = "lynk"
            headers[COMPANY_CODE_HEADER_KEY] = "lynk"
        } else if (companyCodeNative.isEmpty() && companyCode.isNotEmpty()) {
            headers[APP_COMPANY_CODE_HEADER_KEY] = "lynk"
            headers[COMPANY_CODE_HEADER_KEY] = companyCode
        } else if (companyCodeNative.isNotEmpty() && companyCode.isEmpty()) {
            headers[APP_COMPANY_CODE_HEADER_KEY] = companyCodeNative
            headers[COMPANY_CODE_HEADER_KEY] = companyCodeNative
        } else if (companyCodeNative.isNotEmpty() && companyCode.isNotEmpty()) {
            headers[APP_COMPANY_CODE_HEADER_KEY] = companyCodeNative
            headers[COMPANY_CODE_HEADER_KEY] = companyCode
        }
        // Re-reading the locale picks up a language change made since construction.
        try {
            headers[ACCEPT_LANGUAGE_HEADER_KEY] = Locale.getDefault().toString().replace('_', '-')
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    fun refreshUserHeaders(user: User, firebaseInstanceId: String) {
        try {
            // A blank or missing token removes the header rather than sending an empty value, so
            // later requests carry no Authorization.
            if (user.authToken.isNotNullOrBlank()) {
                headers[AUTHORIZATION_HEADER_KEY] = user.authToken
            } else {
                headers.remove(AUTHORIZATION_HEADER_KEY)
            }
        } catch (e: IllegalStateException) {
            Timber.e("No Authorization")
        }

        try {
            if (firebaseInstanceId.isNotNullOrBlank()) {
                headers[USER_PSEUDO_ID_HEADER_KEY] = firebaseInstanceId
            } else {
                headers.remove(USER_PSEUDO_ID_HEADER_KEY)
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
            headers.remove(USER_PSEUDO_ID_HEADER_KEY)
        }
    }

    /**
     * Sets the token as given, unlike refreshUserHeaders, which drops blank tokens.
     */
    fun setUserAuthHeader(token: String) {
        headers[AUTHORIZATION_HEADER_KEY] = token
    }

    fun updateLocation(location: LatLng?) {
        // A null location falls back to 0,0, the same as the constructor's placeholders.
        val latitude = location?.latitude ?: 0.0
        val longitude = location?.longitude ?: 0.0

        // The US locale forces a dot as decimal separator whatever the device locale. Rounding to
        // six decimals turns 51.5074123 into "51.507412".
        val numberFormat = NumberFormat.getInstance(Locale.US).apply {
            maximumFractionDigits = 6
        }

        headers[LATITUDE_HEADER_KEY] = numberFormat.format(latitude)
        headers[LONGITUDE_HEADER_KEY] = numberFormat.format(longitude)
    }
}
