package uk.zenmelin.testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import org.robolectric.Robolectric

/**
 * The host's part: the phone's address book, served under ContactsContract's authority as the contacts provider
 * serves it (name rows from Data, numbers from Phone). [contacts]: "First Last" to phone number.
 */
class PhoneContacts : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val phones = uri.toString().startsWith(Phone.CONTENT_URI.toString())
        val cursor = MatrixCursor(
            if (phones) arrayOf(Phone.CONTACT_ID, Phone.NUMBER)
            else arrayOf(ContactsContract.Data.CONTACT_ID, StructuredName.DISPLAY_NAME, StructuredName.GIVEN_NAME, StructuredName.FAMILY_NAME)
        )
        contacts.entries.sortedBy { it.key }.forEachIndexed { i, (name, number) ->
            if (phones) cursor.addRow(arrayOf("${i + 1}", number))
            else cursor.addRow(arrayOf("${i + 1}", name, name.substringBefore(' '), name.substringAfter(' ')))
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private var contacts: Map<String, String> = emptyMap()

        /** Puts these contacts ("First Last" to number) in the phone's address book. */
        fun provide(vararg entries: Pair<String, String>) {
            contacts = mapOf(*entries)
            Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        }
    }
}
