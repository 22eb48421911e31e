/*
 * Models one device contact with a toggleable selection flag and its phone numbers.
 */
package uk.zenmelin.feature.businessAccounts.contacts

data class Contact(val id: String, val name: String, val firstName: String?, val lastName: String?) {

    /**
     * These are declared outside the constructor, so data-class equals, hashCode and copy ignore
     * selection and numbers.
     */
    var isSelected: Boolean = false

    var numbers: List<String> = emptyList()

    companion object {
        const val NO_NAME_SIGN = "-"
    }

    fun toggleSelection() {
        isSelected = !isSelected
    }

    fun getFirstAndLastName(): String {
        return "${firstName ?: NO_NAME_SIGN}, ${lastName ?: NO_NAME_SIGN}"
    }
}
