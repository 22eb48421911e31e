/*
 * Tests the account details screen, whose steps are fragments swapped inside one activity. Each
 * test sets up users, cards and accounts through the API and stores the opened screen in details.
 * The helpers tap, enter, text and await act on details, so it must be set before they run. The
 * tests cover editing the name, receipts e-mail and card, setting the default payment, managing
 * teammates, a refused name, and accounts owned by another user.
 */
package uk.zenmelin.businessaccounts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.feature.businessAccounts.contacts.Contact
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsFragment
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountAdminEmailFragment
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountNameFragment
import uk.zenmelin.feature.businessAccounts.details.EditBusinessAccountPaymentFragment
import uk.zenmelin.feature.businessAccounts.details.InviteTeammatesFragment
import uk.zenmelin.feature.businessAccounts.details.teammateDetails.TeammateDetailsFragment
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.AccountMemberType
import uk.zenmelin.feature.businessAccounts.details.viewTeammates.ViewBusinessAccountTeammatesFragment
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.AccountMember
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.testing.PhoneContacts
import uk.zenmelin.testing.dialogText
import uk.zenmelin.testing.shownDialog
import java.time.Duration

/** The owner manages an account and its teammates from the account's details screen. */
class ManageAccountTest : AccountAppTest() {

    /**
     * Set in each test before any helper reads it.
     */
    private lateinit var details: Activity

    private fun tap(id: Int) = details.findViewById<View>(id).performClick()

    private fun enter(id: Int, text: String) = details.findViewById<EditText>(id).setText(text)

    /**
     * A missing view gives null, and null's toString is the string "null", so waits comparing text
     * just keep waiting.
     */
    private fun text(id: Int) = details.findViewById<TextView>(id)?.text.toString()

    /**
     * Waiting for isResumed as well as the type means the step's views are in place before they
     * are tapped; && stops before the !! when no step is shown.
     */
    private inline fun <reified T> await() = waitUntil(T::class.java.simpleName) { step(details) is T && step(details)!!.isResumed }

    /** The account's members whose name, e-mail or phone holds [search], on the stand-in. */
    private fun members(token: String, account: Int, search: String) =
        api(token, "GET", "accounts/$account/members?search=$search").asJsonArray.map { it.asJsonObject }

    @Test
    fun renameChangeReceiptsAndCardThenMakeDefault() {
        val token = backend.signIn(signIn())
        val id = addAccount(token, addCard(token))
        // The second card's id is used later to pick it by id.
        val second = addCard(token, "5555555555554444")
        details = openAccount()
        waitUntil("the account") { text(R.id.accountNameTv) == "Acme Ltd" }

        tap(R.id.editNameTv)
        await<EditBusinessAccountNameFragment>()
        enter(R.id.accountNameEt, "Acme Group")
        tap(R.id.saveBtn)
        // Saving returns to the details step, which must then show the new name.
        waitUntil("the new name") { step(details) is BusinessAccountDetailsFragment && text(R.id.accountNameTv) == "Acme Group" }

        tap(R.id.receiptsLl)
        await<EditBusinessAccountAdminEmailFragment>()
        enter(R.id.accountEmailEt, "finance@acme.example")
        tap(R.id.saveBtn)
        waitUntil("the new e-mail") { step(details) is BusinessAccountDetailsFragment && text(R.id.receiptsEmailTv) == "finance@acme.example" }

        tap(R.id.paymentsLl)
        await<EditBusinessAccountPaymentFragment>()
        // The row is matched by the second card's id.
        row(details.findViewById(R.id.paymentsRv), R.id.cardItemFl) { it is Card && it.id == second }.performClick()
        // The payment line ends with the card's last four digits.
        waitUntil("the new card") { step(details) is BusinessAccountDetailsFragment && text(R.id.paymentTypeTv).endsWith("4444") }

        tap(R.id.accountDefaultCb)
        // Ticking the box updates the user on the server asynchronously, so the wait polls the
        // API.
        waitUntil("the default payment") { api(token, "GET", "users/me").asJsonObject["default_payment_type_id"].asInt == id }
        val account = api(token, "GET", "accounts").asJsonArray.single().asJsonObject
        assertEquals("Acme Group", account["name"].asString)
        assertEquals("finance@acme.example", account["admin_email"].asString)
        assertEquals(second, account["card"].asJsonObject["id"].asInt)
        assertEquals("account", api(token, "GET", "users/me").asJsonObject["default_payment_type"].asString)
        // The edits leave the details screen's result set to OK.
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
    }

    @Test
    fun inviteSearchPromoteAndRemoveTeammates() {
        val token = backend.signIn(signIn())
        val id = addAccount(token, addCard(token))
        backend.addUser("GB", "7700900456", "Grace", "Hopper", "grace@example.com", null)
        api(token, "POST", "accounts/$id/members", "phone_numbers[07700900456]" to "Grace Hopper")
        PhoneContacts.provide("Alan Turing" to "07700 900789")
        details = openAccount()
        // The count is "2" before the invite; the teammates list expects 3 after it.
        waitUntil("the teammates count") { text(R.id.viewTeammatesCountTv) == "2" }

        tap(R.id.addTeammatesLl)
        await<InviteTeammatesFragment>()
        tap(R.id.inviteBtn) // the app asks for the contacts
        row(details.findViewById(R.id.contactsRv)) { (it as Contact).name == "Alan Turing" }.performClick()
        tap(R.id.inviteBtn)
        await<BusinessAccountDetailsFragment>()
        // The search "900789" finds the new member, whose phone "07700 900789" is stored as
        // "+447700900789".
        assertEquals("+447700900789", members(token, id, "900789").single()["user"].asJsonObject["phone"].asString)

        tap(R.id.viewTeammatesLl)
        await<ViewBusinessAccountTeammatesFragment>()
        val list = details.findViewById<RecyclerView>(R.id.teammatesRv)
        waitUntil("three teammates") { list.adapter!!.itemCount == 3 }
        enter(R.id.teammatesSearchEt, "Grace")
        // Moves the main looper's clock 500 ms forward so the search that waits for typing to
        // pause runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the search starts when the typing pauses
        waitUntil("one match") { list.adapter!!.itemCount == 1 }
        row(list, R.id.teammateItemFl) { (it as AccountMember).user.firstName == "Grace" }.performClick()

        await<TeammateDetailsFragment>()
        tap(R.id.teammateTypeLl)
        waitUntil("the permissions") { (details as FragmentActivity).shownDialog() != null }
        // The roles list lives inside the permissions dialog's view, not the activity's.
        val roles = (details as FragmentActivity).shownDialog()!!.requireView().findViewById<RecyclerView>(R.id.rolesRv)
        row(roles) { it == AccountMemberType.MANAGER }.performClick()
        waitUntil("the new permission") { text(R.id.teammateTypeTv) == "Manager" }
        // The API stores the role in lower case.
        assertEquals("manager", members(token, id, "Grace").single()["type"].asString)

        tap(R.id.removeBtn)
        await<ViewBusinessAccountTeammatesFragment>()
        // Removing deletes the membership, so the search finds nothing.
        assertTrue(members(token, id, "Grace").isEmpty())
    }

    @Test
    fun takenNameRefused() {
        // Another user owns an account with the name that is typed later in lower case.
        val bob = backend.signIn(backend.addUser("GB", "7700900999", "Bob", "Smith", "bob@example.com", null))
        addAccount(bob, addCard(bob), "Beta Ltd")
        val token = backend.signIn(signIn())
        addAccount(token, addCard(token))
        details = openAccount()
        tap(R.id.editNameTv)
        await<EditBusinessAccountNameFragment>()
        enter(R.id.accountNameEt, "beta ltd")
        tap(R.id.saveBtn)
        waitUntil("the error") { (details as FragmentActivity).shownDialog() != null }
        assertTrue(step(details) is EditBusinessAccountNameFragment)
        // The refused rename leaves the name unchanged on the server.
        assertEquals("Acme Ltd", api(token, "GET", "accounts").asJsonArray.single().asJsonObject["name"].asString)
    }

    @Test
    fun anotherOwnersAccountsOpenOnlyOnceJoinedAndOnlyForItsRole() {
        val bob = backend.signIn(backend.addUser("GB", "7700900999", "Bob", "Smith", "bob@example.com", null))
        val beta = addAccount(bob, addCard(bob), "Beta Ltd")
        val gamma = addAccount(bob, addCard(bob), "Gamma Ltd")
        val token = backend.signIn(signIn())
        api(bob, "POST", "accounts/$beta/members", "phone_numbers[07700900123]" to "Ada Lovelace")
        api(bob, "POST", "accounts/$gamma/members", "phone_numbers[07700900123]" to "Ada Lovelace")
        // Only the invitation whose title contains "Beta" is accepted; the other stays pending.
        val invitation = api(token, "GET", "inbox").asJsonArray.first { "Beta" in it.asJsonObject["title"].asString }
        api(token, "POST", "account-members/${invitation.asJsonObject["relation_id"].asInt}/accept-invitation")
        val payments = openPayments()
        val list = payments.findViewById<RecyclerView>(R.id.paymentRv)

        row(list, R.id.accountItem) { it is Account && it.name == "Gamma Ltd" }.performClick()
        waitUntil("the dialog") { (payments as FragmentActivity).shownDialog() != null }
        assertEquals("This account has not accepted you yet.", (payments as FragmentActivity).dialogText(R.id.singleCtaBodyTv))
        // The unaccepted account shows a dialog and starts no activity.
        assertNull(shadowOf(payments).nextStartedActivity)

        row(list, R.id.accountItem) { it is Account && it.name == "Beta Ltd" }.performClick()
        details = start(nextIntent(payments))
        waitUntil("the account") { text(R.id.accountNameTv) == "Beta Ltd" }
        // For an account the user joined but does not own, these edit and teammate entries are
        // hidden, and the receipts row takes no taps.
        listOf(R.id.editNameTv, R.id.paymentsLl, R.id.viewTeammatesLl, R.id.addTeammatesLl).forEach {
            assertEquals(View.GONE, details.findViewById<View>(it).visibility)
        }
        assertFalse(details.findViewById<View>(R.id.receiptsLl).hasOnClickListeners())
    }
}
