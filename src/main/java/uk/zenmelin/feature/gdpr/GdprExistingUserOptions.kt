package uk.zenmelin.feature.gdpr

import androidx.annotation.StringRes
import uk.zenmelin.R

/**
 * The contact preferences a user is asked about. Receipt e-mails are always sent, so EMAILS
 * cannot be changed.
 */
enum class GdprExistingUserOptions(
    @StringRes private val titleResId: Int,
    @StringRes private val descriptionResId: Int,
    val canBeChanged: Boolean
) {

    EMAILS(R.string.gdpr_email_my_receipts, R.string.gdpr_email_my_recepits_description, false),
    SERVICES(R.string.gdpr_services_title, R.string.gdpr_services_description, true),
    DISCOUNTS(R.string.gdpr_discount_title, R.string.gdpr_discount_description, true);

    fun toEntity(enabled: Boolean): SelectablePreferenceViewEntity =
        SelectablePreferenceViewEntity(titleResId, descriptionResId, enabled, canBeChanged)
}
