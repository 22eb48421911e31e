package uk.zenmelin.feature.businessAccounts.contacts

/**
 * Told when the user selects or deselects a contact in the list.
 */
interface OnContactSelectedListener {
    fun onContactSelectionChanged()
}
