/*
 * Loads the bundled company configuration from a raw JSON resource and parses its data object with
 * CompanyTransformer, serving as the built-in default company.
 */
package uk.zenmelin.data.company.data

import android.content.Context
import org.json.JSONObject
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.data.company.domain.CompanyInitializeException
import uk.zenmelin.data.company.domain.DefaultCompanyProvider

class DefaultBuiltInCompanyProvider(private val context: Context) : DefaultCompanyProvider {

    override fun getDefaultNativeCompany(): Company {
        try {
            val raw = context.resources.openRawResource(R.raw.company_config)

            val bytes = raw.use { stream -> ByteArray(stream.available()).also { stream.read(it) } }
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            val text = String(bytes)
            return CompanyTransformer.getFromJsonResponse(JSONObject(text).getJSONObject("data"))
        } catch (ex: Exception) {
            Timber.e(ex, "Load Built-In company config - Error:")
            throw CompanyInitializeException()
        }
    }
}
