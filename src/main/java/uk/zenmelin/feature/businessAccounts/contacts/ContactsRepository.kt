/*
 * Reads device contacts from the Android contacts provider in two independent queries.
 * getContactNumbers scans phone rows and groups numbers by contact id. getPhoneContacts reads
 * structured-name rows sorted by display name and builds Contact objects with empty numbers. The
 * map keys match Contact.id, so the two results can be joined by id. A null resolver, a null
 * cursor or a cursor with no rows yields an empty result, and use closes each cursor.
 */
package uk.zenmelin.feature.businessAccounts.contacts

import android.content.Context
import android.provider.ContactsContract
import java.util.HashMap

class ContactsRepository(private val context: Context) {

    companion object {
        /**
         * This is appended to the display-name column, so contacts come back in ascending
         * alphabetical order.
         */
        private const val CONTACTS_SORT_ORDER = " ASC"
    }

    suspend fun getContactNumbers(): HashMap<String, ArrayList<String>> {
        val contactsNumbers: HashMap<String, ArrayList<String>> = hashMapOf()
        context.contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null
        )?.use { phonesCursor ->
            if (phonesCursor.count > 0) {
                val contactIdIndex = phonesCursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                )
                val phoneNumberIndex =
                    phonesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                while (phonesCursor.moveToNext()) {
                    val contactId = phonesCursor.getString(contactIdIndex)
                    val phoneNumber = phonesCursor.getString(phoneNumberIndex)
                    // A contact with several phone rows gets all its numbers in one list in cursor
                    // order, e.g. two rows for id 7 give "7" mapped to both numbers.
                    if (contactsNumbers.containsKey(contactId)) {
                        contactsNumbers[contactId]?.add(phoneNumber)
                    } else {
                        contactsNumbers[contactId] = arrayListOf(phoneNumber)
                    }
                }
            }
        }
        return contactsNumbers
    }

    suspend fun getPhoneContacts(): List<Contact> {
        val contacts = mutableListOf<Contact>()
        // The MIME-type selection keeps only structured-name rows, where the generic data columns
        // hold the name parts.
        context.contentResolver?.query(
            ContactsContract.Data.CONTENT_URI,
            null,
            "${ContactsContract.Data.MIMETYPE}='vnd.android.cursor.item/name'",
            null,
            ContactsContract.Contacts.DISPLAY_NAME + CONTACTS_SORT_ORDER
        )?.use { contactCursor ->

            if (contactCursor.count > 0) {
                val contactIdIndex =
                    contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                // DATA1 is the generic first data column, and on a structured-name row it holds
                // the display name.
                val contactNameIndex =
                    contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1)
                // in a structured name row data2 and data3 hold the given and family name
                val firstNameIndex =
                    contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DATA2)
                val lastNameIndex =
                    contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DATA3)

                while (contactCursor.moveToNext()) {
                    val contactId = contactCursor.getString(contactIdIndex)
                    val contactName = contactCursor.getString(contactNameIndex)
                    val firstName = contactCursor.getString(firstNameIndex)
                    val lastName = contactCursor.getString(lastNameIndex)
                    // Rows without a display name are dropped, while missing given or family names
                    // stay null and are later shown as a dash.
                    if (contactName != null) {
                        contacts.add(Contact(contactId, contactName, firstName, lastName))
                    }
                }
            }
        }
        return contacts
    }
}
