/*
 * Declares what the payment screens read and change in the user's payment data. Plain properties
 * expose the cached cards, the cached accounts and the current default method. Suspend functions
 * carry out card, account, membership and default-payment requests. Member lists come back paged,
 * either by account id and page or by a URL for further pages.
 */
package uk.zenmelin.data.user.domain

import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.AccountMemberType
import uk.zenmelin.feature.googlepay.model.InitCardsResponse
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.AccountMember
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.util.PaymentTypes

/**
 * The user's cards, business accounts and their members, and the default payment method.
 * [cards] and [accounts] hold what the last fetch loaded.
 */
interface UserPaymentMethodRepository {

    /**
     * The type and id below, combined into a card, an account, Google Pay or cash.
     */
    val defaultPaymentMethod: DefaultPaymentMethod

    val defaultPaymentMethodType: PaymentTypes

    /**
     * Nullable, since setDefaultPaymentMethod accepts a type without an id.
     */
    val defaultPaymentMethodTypeId: Int?

    /**
     * The default account's id when the default is a business account of type RFB, else null.
     */
    val defaultRfbAccountId: Int?

    val accounts: List<Account>

    val cards: List<Card>

    /**
     * Suspends until the cards are loaded. fetchAccounts does the same for accounts.
     */
    suspend fun fetchCards()

    suspend fun fetchAccounts()

    /**
     * When paymentMethodTypeId is left out, null is passed.
     */
    fun setDefaultPaymentMethod(defaultPaymentType: PaymentTypes, paymentMethodTypeId: Int? = null)

    /**
     * Takes the type as a String rather than PaymentTypes, and returns the updated User.
     */
    suspend fun postUpdateDefaultPayment(defaultPaymentType: String, defaultPaymentTypeId: Int?): User

    suspend fun leaveAccount(accountId: Int): Boolean

    suspend fun addCard(postCardBody: Map<String, String>): Card

    /**
     * companyCode may be null, while provider is required.
     */
    suspend fun initCards(companyCode: String?, provider: String): InitCardsResponse

    suspend fun deleteCard(cardId: Int): Boolean

    suspend fun patchCardHolderName(cardId: Int, cardHolderName: String): Card

    suspend fun patchCard(cardId: Int, fields: Map<String, String>): Card

    suspend fun checkName(name: String): Boolean

    suspend fun createAccount(fields: Map<String, String>): Account

    suspend fun deleteAccount(accountId: Int): Boolean

    suspend fun validateAccount(accountId: Int, validationFields: Map<String, String>): Boolean

    suspend fun inviteContacts(accountId: Int, fields: Map<String, String>): Account

    suspend fun acceptAccountMember(accountMemberId: Int): Boolean

    suspend fun kickAccountMember(accountMemberId: Int): Boolean

    suspend fun acceptMemberInvitation(accountMemberId: Int): AccountMember

    suspend fun patchAccount(accountId: Int, fields: Map<String, String>): Account

    /**
     * The first request by account id and page number.
     */
    suspend fun getAccountMembers(accountId: Int, page: Int): PagedDataResponse<List<AccountMember>>

    suspend fun getAccountMembersCount(accountId: Int): Int

    suspend fun searchAccountMembers(accountId: Int, searchQuery: String): PagedDataResponse<List<AccountMember>>

    /**
     * Further pages come by URL instead of id and page. searchMoreAccountMembers does the same for
     * search results.
     */
    suspend fun getMoreAccountMembers(url: String): PagedDataResponse<List<AccountMember>>

    suspend fun searchMoreAccountMembers(url: String): PagedDataResponse<List<AccountMember>>

    /**
     * Changes a member's type and returns the member as updated.
     */
    suspend fun patchAccountMemberType(accountMemberId: Int, type: AccountMemberType): AccountMember
}
