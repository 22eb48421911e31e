/*
 * Turns a GDPR option and a caller-supplied enabled flag into a ContactPreferenceViewEntity for
 * display.
 */
package uk.zenmelin.feature.gdpr

import uk.zenmelin.R
import javax.inject.Inject

class GdprContactPreferencesOptionsMapper @Inject constructor() {

    /**
     * Each branch picks the option's icon, title and description resources and copies
     * option.canBeChanged, while enabled passes through unchanged. For example, map(DISCOUNTS,
     * false) yields the discount resources with enabled false. The when has no else, so its three
     * branches cover every option value.
     */
    fun map(option: GdprExistingUserOptions, enabled: Boolean): ContactPreferenceViewEntity =
        when (option) {
            GdprExistingUserOptions.EMAILS ->
                ContactPreferenceViewEntity(
                    R.drawable.ic_contact_pref_emails,
                    R.string.gdpr_email_my_receipts,
                    R.string.gdpr_email_my_recepits_description,
                    option.canBeChanged,
                    enabled
                )
            GdprExistingUserOptions.SERVICES ->
                ContactPreferenceViewEntity(
                    R.drawable.ic_contact_pref_services,
                    R.string.gdpr_services_title,
                    R.string.gdpr_services_description,
                    option.canBeChanged,
                    enabled
                )
            GdprExistingUserOptions.DISCOUNTS ->
                ContactPreferenceViewEntity(
                    R.drawable.ic_contact_pref_discount,
                    R.string.gdpr_discount_title,
                    R.string.gdpr_discount_description,
                    option.canBeChanged,
                    enabled
                )
        }
}
