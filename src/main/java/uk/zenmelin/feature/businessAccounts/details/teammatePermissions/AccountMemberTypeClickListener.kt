/*
 * Receives the role a user taps in a list of member types.
 */
package uk.zenmelin.feature.businessAccounts.details.teammatePermissions

interface AccountMemberTypeClickListener {
    fun onAccountMemberTypeClicked(type: AccountMemberType)
}
