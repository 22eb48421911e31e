package uk.zenmelin.feature.businessAccounts.details.teammatePermissions

/**
 * Implemented by the parent of TeammatePermissionDialog to get the role the user picked.
 */
interface TeammatePermissionDialogCallback {
    fun onRoleSelected(type: AccountMemberType)
}
