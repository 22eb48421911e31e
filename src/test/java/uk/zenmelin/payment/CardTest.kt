/*
 * Walks through adding, validating, authenticating, editing and deleting cards on the payment
 * screens, reached via Profile → Payment methods. It checks the outcome on the server with cards()
 * and me(). openAddCard picks the add item in the payments list and launches AddCardActivity, and
 * fill types each field key by key. Tests wait for the confirm button to become enabled before
 * saving. Results from the add, edit and checkout screens are handed back with returnResult, child
 * before parent, so each screen receives its result in turn.
 */
package uk.zenmelin.payment

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.editcard.EditCardActivity
import uk.zenmelin.testing.shownDialog

class CardTest : PayAppTest() {

    /**
     * The signed-in user's record, read here for default_payment_type_id.
     */
    private fun me() = api("GET", "users/me").asJsonObject

    /** Payment methods → "add a payment method" → the card form. */
    private fun openAddCard(payments: Activity): AddCardActivity {
        row(payments.findViewById(R.id.paymentRv)) { it is NewPaymentItem && it.id == -126 }.performClick()
        return start(nextIntent(payments))
    }

    /**
     * CVC, holder name and postal code are fixed; number and expiry vary per test. An empty number
     * appends nothing, so it leaves the field as it stands.
     */
    private fun AddCardActivity.fill(number: String, expiry: String) {
        type(R.id.cardNumberEt, number)
        type(R.id.cardExpiryEt, expiry)
        type(R.id.cardCvcEt, "737")
        type(R.id.cardHolderNameEt, "Ada Lovelace")
        type(R.id.cardPostalCodeEt, "NW1 6XE")
    }

    /** A second card, encrypted with the stand-in's Adyen key, is added as the default and listed. */
    @Test
    fun addCardAsDefault() {
        signIn()
        // A first card already exists, so ticking default must move the default to the new card.
        addCard(token, "5555555555554444")
        val payments = openPayments()
        val add = openAddCard(payments)
        add.fill("4111111111111111", "03/30")
        add.findViewById<CheckBox>(R.id.cardDefaultCb).performClick()
        waitUntil("the save button") { add.findViewById<View>(R.id.addCardConfirmButton).isEnabled }
        add.findViewById<View>(R.id.addCardConfirmButton).performClick()
        returnResult(payments, add)

        // The typed expiry 03/30 is stored as exp_month 3.
        val card = cards().single { it["last4"].asString == "1111" }
        assertEquals("visa", card["brand"].asString)
        assertEquals(3, card["exp_month"].asInt)
        assertEquals("Ada Lovelace", card["card_holder_name"].asString)
        assertTrue(card["is_primary"].asBoolean)
        // Ticking default makes the new card both is_primary and the user's default payment type.
        assertEquals(card["id"].asInt, me()["default_payment_type_id"].asInt)
        row(payments.findViewById(R.id.paymentRv)) { it is Card && it.id == card["id"].asInt }
        // The payments screen confirms with a message naming the card's last four digits.
        waitUntil("the added message") { payments.findViewById<TextView>(R.id.alertTitleTv).text.contains("1111") }
    }

    /** An expiry typed with a one-digit month is refused; typed again it lets the card be saved. */
    @Test
    fun malformedExpiryIsRefused() {
        signIn()
        val add = openAddCard(openPayments())
        // 1/25 has a one-digit month, so save stays disabled; clearing the field and typing 01/30
        // enables it.
        add.fill("4111111111111111", "1/25")
        assertFalse(add.findViewById<View>(R.id.addCardConfirmButton).isEnabled)
        add.findViewById<EditText>(R.id.cardExpiryEt).setText("")
        add.type(R.id.cardExpiryEt, "01/30")
        waitUntil("the save button") { add.findViewById<View>(R.id.addCardConfirmButton).isEnabled }
    }

    /** The bank asks for 3-D Secure on the new card: the checkout opens its page; the card can pay only after it. */
    @Test
    fun addCardAuthenticated() {
        // The result of signIn is passed on, so that cards added for this user must be
        // authenticated.
        backend.requireNewCardAuthentication(signIn())
        val payments = openPayments()
        val add = openAddCard(payments)
        add.fill("4111111111111111", "03/30")
        waitUntil("the save button") { add.findViewById<View>(R.id.addCardConfirmButton).isEnabled }
        add.findViewById<View>(R.id.addCardConfirmButton).performClick()
        val checkout = start<PaymentCheckoutActivity>(nextIntent(add))
        val page = nextIntent(checkout)
        // The card is already on the server but flagged should_authenticate until the page is
        // completed.
        assertTrue(cards().single()["should_authenticate"].asBoolean)

        authenticateOn(page, checkout)
        // Results go back child first: from checkout to the add screen, then from the add screen
        // to payments.
        returnResult(add, checkout)
        returnResult(payments, add)
        // After authentication the flag clears and the card is listed.
        assertFalse(cards().single()["should_authenticate"].asBoolean)
        row(payments.findViewById(R.id.paymentRv)) { it is Card && it.last4 == "1111" }
    }

    /** A number cut short or a wrong month is refused with its message; an expired card is refused by the stand-in. */
    @Test
    fun invalidCardRefused() {
        signIn()
        val add = openAddCard(openPayments())
        val save = add.findViewById<View>(R.id.addCardConfirmButton)
        val error = add.findViewById<TextView>(R.id.addCardErrorTv)
        add.type(R.id.cardNumberEt, "4111111111111111")
        add.findViewById<View>(R.id.cardNumberLast4Et).performClick()
        // Removing one character of the typed number leaves it short, so the number error shows
        // and save stays disabled.
        add.findViewById<EditText>(R.id.cardNumberEt).text.delete(17, 18)
        waitUntil("the number refused") { error.text == add.getString(R.string.add_card_number_error) }
        assertFalse(save.isEnabled)

        // Appending 1 brings the number back to full length, so the next error comes from the
        // expiry alone.
        add.type(R.id.cardNumberEt, "1")
        add.type(R.id.cardExpiryEt, "13/30")
        // Month 13, with one character then removed from the field, gives the expiry error and
        // keeps save disabled.
        add.findViewById<EditText>(R.id.cardExpiryEt).text.delete(4, 5)
        waitUntil("the date refused") { error.text == add.getString(R.string.add_card_expiry_error) }
        assertFalse(save.isEnabled)

        add.findViewById<EditText>(R.id.cardExpiryEt).text.clear()
        // The empty number keeps the valid number already in the field. 01/20 is well formed but
        // past, so save is enabled and the refusal comes from the server.
        add.fill("", "01/20")
        waitUntil("the save button") { save.isEnabled }
        save.performClick()
        waitUntil("the stand-in's refusal") { add.shownDialog() != null }
        // After the refusal, save is still enabled and no card has been stored.
        assertTrue(save.isEnabled)
        assertTrue(cards().isEmpty())
    }

    /** The missing holder name given and the card made default on the stand-in; then the card deleted. */
    @Test
    fun editCard() {
        signIn()
        addCard(token)
        // holder = "" adds a second card with no holder name, for the edit screen to fill in.
        val otherId = addCard(token, "5555555555554444", holder = "")
        val payments = openPayments()
        val list = payments.findViewById<RecyclerView>(R.id.paymentRv)
        // The click goes to the cardItemFl view inside that card's row.
        row(list, R.id.cardItemFl) { it is Card && it.id == otherId }.performClick()
        var edit = start<EditCardActivity>(nextIntent(payments))
        // The edit screen has loaded the card once its last-four field shows 4444.
        waitUntil("the card") { edit.findViewById<EditText>(R.id.cardNumberLast4Et).text.toString() == "4444" }
        edit.type(R.id.cardHolderNameEt, "Ada King")
        edit.findViewById<CheckBox>(R.id.cardDefaultCb).performClick()
        edit.findViewById<View>(R.id.addCardConfirmButton).performClick()
        returnResult(payments, edit)
        val card = cards().single { it["id"].asInt == otherId }
        assertEquals("Ada King", card["card_holder_name"].asString)
        assertEquals(otherId, me()["default_payment_type_id"].asInt)
        // Afterwards exactly one card is primary, the edited one.
        assertEquals(listOf(otherId), cards().filter { it["is_primary"].asBoolean }.map { it["id"].asInt })

        row(list, R.id.cardItemFl) { it is Card && it.id == otherId }.performClick()
        // The same card is reopened, deleted and the question confirmed; it must then be gone from
        // the server.
        edit = start(nextIntent(payments))
        edit.findViewById<View>(R.id.deleteCardTv).performClick()
        confirm(edit)
        returnResult(payments, edit)
        assertTrue(cards().none { it["id"].asInt == otherId })
    }
}
