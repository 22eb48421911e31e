package uk.zenmelin.feature.updatepassword.usecases

import javax.inject.Inject
import uk.zenmelin.R

/**
 * Use case for the validation of fields on the update password screen.
 *
 * @constructor Creates the validate password fields use case.
 */
class ValidatePasswordFieldsUseCase @Inject constructor() {

    /**
     * These indexes are positions in the list from validateFields and must match the order of its
     * listOf arguments.
     */
    companion object {
        /**
         * Index of the current password error.
         */
        const val CURRENT_PASSWORD_ERROR_INDEX = 0

        /**
         * Index of the new password error.
         */
        const val NEW_PASSWORD_ERROR_INDEX = 1

        /**
         * Index of the confirm password error.
         */
        const val CONFIRM_PASSWORD_ERROR_INDEX = 2

        /**
         * Minimum password length.
         */
        private const val MIN_PASSWORD_LENGTH = 6
    }

    private fun validateCurrentPassword(currentPassword: String): Int? {
        // Only the length is checked here. Whether the password is correct is left to the
        // repository check.
        return if (currentPassword.length < MIN_PASSWORD_LENGTH) {
            R.string.formErrors_passwordLength
        } else {
            null
        }
    }

    private fun validateNewPassword(currentPassword: String, newPassword: String): Int? {
        return when {
            // Length is checked before equality, so current "abc" with new "abc" reports the
            // length error, not the same-password error.
            newPassword.length < MIN_PASSWORD_LENGTH -> R.string.formErrors_passwordLength
            currentPassword == newPassword -> R.string.formErrors_sameNewPassword
            else -> null
        }
    }

    private fun validateConfirmPassword(newPassword: String, confirmPassword: String): Int? {
        // Compared even when the new password already failed, so two equal short entries give null
        // here.
        return if (newPassword != confirmPassword) {
            R.string.formErrors_passwordsNotMatching
        } else {
            null
        }
    }

    /**
     * Validates fields on the update password screen.
     *
     * @param currentPassword current password in the corresponding field.
     * @param newPassword new password in the corresponding field.
     * @param confirmPassword password confirmation in the corresponding field.
     * @return The collection of errors (string resource IDs or nulls) by fields.
     */
    fun validateFields(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): List<Int?> = listOf(
        validateCurrentPassword(currentPassword),
        validateNewPassword(currentPassword, newPassword),
        validateConfirmPassword(newPassword, confirmPassword)
    )
}
