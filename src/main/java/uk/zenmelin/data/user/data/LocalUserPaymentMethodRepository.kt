/*
 * Keeps an in-memory copy of the user's cards and accounts, plus the chosen default payment type
 * and id, and resolves them into a DefaultPaymentMethod each time it is read. fetchCards and
 * fetchAccounts replace each cache wholesale from the payment API, and many card and account
 * mutations refetch the matching list afterwards so the cache follows the server. The default is
 * stored either directly through setDefaultPaymentMethod or from the user returned by
 * postUpdateDefaultPayment. Until the caches are fetched, card and account defaults cannot be
 * found and resolve to cash.
 */
package uk.zenmelin.data.user.data

import javax.inject.Inject
import uk.zenmelin.data.user.domain.AccountPaymentMethod
import uk.zenmelin.data.user.domain.CardPaymentMethod
import uk.zenmelin.data.user.domain.CashPaymentMethod
import uk.zenmelin.data.user.domain.DefaultPaymentMethod
import uk.zenmelin.data.user.domain.GooglePayMethod
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.feature.bookings.network.paging.PagedDataResponse
import uk.zenmelin.feature.businessAccounts.AccountType
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.AccountMemberType
import uk.zenmelin.feature.googlepay.model.InitCardsResponse
import uk.zenmelin.feature.payment.accounts.myaccounts.network.AccountApi
import uk.zenmelin.feature.payment.adyen.network.PaymentApi
import uk.zenmelin.feature.payment.adyen.network.UserApi
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.AccountMember
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.util.PaymentTypes

class LocalUserPaymentMethodRepository @Inject constructor(
    private val paymentApi: PaymentApi,
    private val accountApi: AccountApi,
    private val userApi: UserApi,
) : UserPaymentMethodRepository {
    /**
     * Only fetchCards fills this list, and cards hands out this same object, so callers see the
     * contents change on every refetch.
     */
    private val cardsCache = mutableListOf<Card>()
    private val accountsCache = mutableListOf<Account>()
    private var defaultPaymentType = PaymentTypes.UNKNOWN
    /**
     * Starts at 0, which has no effect while the type is still UNKNOWN because the getter then
     * falls through to cash.
     */
    private var defaultPaymentMethodId: Int = 0

    override val defaultPaymentMethod: DefaultPaymentMethod
        get() {
            // Recomputed on every read from the caches. For example, with type CARD and id 7, a
            // cached card 7 that has expired is dropped by takeIf, and orCash turns the null into
            // CashPaymentMethod; a missing card 7 ends the same way.
            return when (defaultPaymentType) {
                PaymentTypes.CARD -> {
                    cardsCache.firstOrNull { it.id == defaultPaymentMethodId }
                        ?.let {
                            CardPaymentMethod(it)
                                .takeIf { !it.card.isExpired() }
                        }
                        .orCash()
                }
                PaymentTypes.ACCOUNT -> {
                    accountsCache.firstOrNull { it.id == defaultPaymentMethodId }
                        ?.let {
                            // Only CARD-type accounts are checked for an expired card; RFB and
                            // INVOICE accounts are accepted as they are, and any other account
                            // type yields cash.
                            when (it.type) {
                                AccountType.CARD -> {
                                    AccountPaymentMethod(it)
                                        .takeIf { !it.account.card.isExpired() }
                                }
                                AccountType.RFB, AccountType.INVOICE -> AccountPaymentMethod(it)
                                else -> CashPaymentMethod
                            }
                        }
                        .orCash()
                }
                // Google Pay needs no cache lookup, so the stored id is ignored.
                PaymentTypes.GOOGLE_PAY -> GooglePayMethod
                else -> CashPaymentMethod
            }
        }
    override val defaultPaymentMethodType: PaymentTypes
        get() = defaultPaymentType
    /**
     * Never null here despite the nullable type; it reads 0 until an id has been stored.
     */
    override val defaultPaymentMethodTypeId: Int?
        get() = defaultPaymentMethodId
    /**
     * Non-null only when the type is ACCOUNT and the cached account with the stored id is RFB. For
     * example, ACCOUNT with id 12 pointing at an INVOICE account gives null, as does id 12 with
     * type CARD.
     */
    override val defaultRfbAccountId: Int?
        get() = accountsCache.firstOrNull { it.id == defaultPaymentMethodId }
            ?.takeIf { it.type == AccountType.RFB }
            ?.id
            .takeIf { defaultPaymentType == PaymentTypes.ACCOUNT }

    override val accounts: List<Account>
        get() = accountsCache
    override val cards: List<Card>
        get() = cardsCache

    /**
     * The cache is cleared only after the request returns, so if getCards throws, the previous
     * cards remain.
     */
    override suspend fun fetchCards() {
        paymentApi.getCards().data.let { cards ->
            cardsCache.clear()
            cardsCache.addAll(cards)
        }
    }

    override suspend fun fetchAccounts() {
        paymentApi.getAccounts().data.let { accounts ->
            accountsCache.clear()
            accountsCache.addAll(accounts)
        }
    }

    /**
     * A null id keeps the previously stored id, so switching the type without an id reuses
     * whatever id was set before.
     */
    override fun setDefaultPaymentMethod(defaultPaymentType: PaymentTypes, paymentMethodTypeId: Int?) {
        this.defaultPaymentType = defaultPaymentType
        paymentMethodTypeId?.let { defaultPaymentMethodId = it }
    }

    /**
     * The server's reply, not the arguments, becomes the local default, with its type string
     * mapped through safeValueOf.
     */
    override suspend fun postUpdateDefaultPayment(defaultPaymentType: String, defaultPaymentTypeId: Int?): User {
        return userApi.postUpdateDefaultPayment(defaultPaymentType, defaultPaymentTypeId)
            .data.also {
                this.defaultPaymentType = PaymentTypes.safeValueOf(it.defaultPaymentType)
                this.defaultPaymentMethodId = it.defaultPaymentTypeId
            }
    }

    /**
     * The accounts are refetched only when the server reports the user has left.
     */
    override suspend fun leaveAccount(accountId: Int): Boolean {
        return accountApi.leaveAccount(accountId).data.left.also {
            if (it) { fetchAccounts() }
        }
    }

    /**
     * The card returned is the one from the add response; the refetch that follows makes cards
     * include it.
     */
    override suspend fun addCard(postCardBody: Map<String, String>): Card {
        return paymentApi.addCard(postCardBody).data.also {
            fetchCards()
        }
    }

    /**
     * Returns the whole response rather than its data field, then refetches cards.
     */
    override suspend fun initCards(companyCode: String?, provider: String): InitCardsResponse {
        return paymentApi.initCards(companyCode, provider).also { fetchCards() }
    }

    /**
     * Cards are refetched whether or not the server reports the card as deleted.
     */
    override suspend fun deleteCard(cardId: Int): Boolean {
        return paymentApi.deleteCard(cardId).data.deleted.also {
            fetchCards()
        }
    }

    override suspend fun patchCardHolderName(cardId: Int, cardHolderName: String): Card {
        return paymentApi.patchCardHolderName(cardId, cardHolderName).data.also {
            fetchCards()
        }
    }

    override suspend fun patchCard(cardId: Int, fields: Map<String, String>): Card {
        return paymentApi.patchCard(cardId, fields).data.also {
            fetchCards()
        }
    }

    /**
     * A read-only lookup that leaves both caches untouched.
     */
    override suspend fun checkName(name: String): Boolean {
        return accountApi.checkName(name).data.exists
    }

    override suspend fun createAccount(fields: Map<String, String>): Account {
        return accountApi.createAccount(fields).data.also {
            fetchAccounts()
        }
    }

    /**
     * Returns the server's left flag without refetching, so the account stays in the cache until
     * fetchAccounts runs again.
     */
    override suspend fun deleteAccount(accountId: Int): Boolean {
        return accountApi.deleteAccount(accountId).data.left
    }

    override suspend fun validateAccount(
        accountId: Int,
        validationFields: Map<String, String>
    ): Boolean {
        return accountApi.validateAccount(accountId, validationFields).data.validated
    }

    /**
     * Returns the updated account without refreshing accountsCache.
     */
    override suspend fun inviteContacts(accountId: Int, fields: Map<String, String>): Account {
        return accountApi.inviteContacts(accountId, fields).data
    }

    override suspend fun acceptAccountMember(accountMemberId: Int): Boolean {
        return accountApi.acceptAccountMember(accountMemberId).data.accepted.also {
            fetchAccounts()
        }
    }

    override suspend fun kickAccountMember(accountMemberId: Int): Boolean {
        return accountApi.kickAccountMember(accountMemberId).data.kicked.also {
            fetchAccounts()
        }
    }

    override suspend fun acceptMemberInvitation(accountMemberId: Int): AccountMember {
        return accountApi.acceptMemberInvitation(accountMemberId).data.also {
            fetchAccounts()
        }
    }

    override suspend fun patchAccount(accountId: Int, fields: Map<String, String>): Account {
        return accountApi.patchAccount(accountId, fields).data.also {
            fetchAccounts()
        }
    }

    /**
     * The paging calls pass straight through and never touch the caches; follow-on pages are
     * requested by the URL the caller supplies.
     */
    override suspend fun getAccountMembers(accountId: Int, page: Int): PagedDataResponse<List<AccountMember>> {
        return accountApi.getAccountMembers(accountId, page)
    }

    // Only the pagination total of the default page is used
    override suspend fun getAccountMembersCount(accountId: Int) =
        accountApi.getAccountMembers(accountId).meta.pagination.total

    override suspend fun searchAccountMembers(accountId: Int, searchQuery: String): PagedDataResponse<List<AccountMember>> {
        return accountApi.searchAccountMembers(accountId, searchQuery)
    }

    override suspend fun getMoreAccountMembers(url: String): PagedDataResponse<List<AccountMember>> {
        return accountApi.getMoreAccountMembers(url)
    }

    override suspend fun searchMoreAccountMembers(url: String): PagedDataResponse<List<AccountMember>> {
        return accountApi.searchMoreAccountMembers(url)
    }

    /**
     * Sends the member type's code rather than the enum, then refetches accounts.
     */
    override suspend fun patchAccountMemberType(accountMemberId: Int, type: AccountMemberType): AccountMember {
        return accountApi.patchAccountMemberType(accountMemberId, type.code).data.also {
            fetchAccounts()
        }
    }

    /**
     * Turns a null result from any failed lookup or expiry check into the cash method.
     */
    private fun DefaultPaymentMethod?.orCash(): DefaultPaymentMethod = this ?: CashPaymentMethod
}
