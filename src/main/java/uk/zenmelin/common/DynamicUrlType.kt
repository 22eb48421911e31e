package uk.zenmelin.common

import androidx.annotation.StringRes
import uk.zenmelin.R

/**
 * The company web pages DynamicUrlTypeActivity shows; the lower-case name is the page in the URL.
 */
enum class DynamicUrlType(@StringRes val titleResId: Int) {
    PRIVACY(R.string.gdpr_description_agreement_link_policy),
    TERMS(R.string.gdpr_description_agreement_link_terms)
}
