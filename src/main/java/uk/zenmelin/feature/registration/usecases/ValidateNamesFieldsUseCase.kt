/*
 * Checks the first and last name for whitespace and returns a list with one optional string
 * resource per field. Each entry is the error message or null, in the positions named by the
 * companion constants.
 */
package uk.zenmelin.feature.registration.usecases

import javax.inject.Inject

import uk.zenmelin.R

class ValidateNamesFieldsUseCase @Inject constructor() {

    // Returns an error message resource when the name contains whitespace, null otherwise
    private fun validateName(name: String): Int? {
        // Any whitespace character anywhere fails the name, including a trailing space or a tab;
        // an empty name passes with null.
        for (i in name.indices) {
            if (name[i].isWhitespace()) {
                return R.string.names_validation_field_error_message
            }
        }
        return null
    }

    fun validateFields(firstName: String, lastName: String): List<Int?> {
        return listOf(
            validateName(firstName),
            validateName(lastName)
        )
    }

    companion object {
        /**
         * Positions in the validateFields result: the first name is at index 0 and the last name
         * at 1.
         */
        const val FIRST_NAME_ERROR_INDEX: Int = 0
        const val LAST_NAME_ERROR_INDEX: Int = 1
    }
}
