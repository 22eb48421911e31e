/*
 * Exposes two suspending reads from ContactsRepository, phone contacts and contact numbers, each
 * returning the repository's result unchanged with nothing shared between them.
 */
package uk.zenmelin.feature.businessAccounts.useCases

import javax.inject.Inject
import uk.zenmelin.feature.businessAccounts.contacts.ContactsRepository

class FetchContactsUseCase @Inject constructor(private val contactsRepository: ContactsRepository) {
    suspend fun getPhoneContacts() = contactsRepository.getPhoneContacts()
    suspend fun getContactNumbers() = contactsRepository.getContactNumbers()
}
