package uk.zenmelin.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.PaymentsClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsActivity
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.editcard.EditCardActivity
import uk.zenmelin.old.ui.navigationdrawer.payment.PaymentActivity
import uk.zenmelin.feature.rewards.AddPromoActivity
import org.robolectric.Shadows.shadowOf

class PaymentMethodsTest : PayAppTest() {

    @After
    fun notReady() {
        PaymentsClient.readyToPay = false
    }

    /** The company takes Google Pay (with pre-authorised bookings, as the app asks). */
    private fun offerGooglePay() = backend.company().getAsJsonObject("configs").run {
        getAsJsonObject("payment").addProperty("google_pay", true)
        getAsJsonObject("booking").addProperty("preauth", true)
    }

    private fun me() = api("GET", "users/me").asJsonObject

    /** The business-account link, as a browser hands it to the app: the app it resolves to, then Home, then the screen Home opens. */
    private fun openAccountLink(id: Int): Activity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zenmelin://accounts/$id")).addCategory(Intent.CATEGORY_BROWSABLE)
        link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val home = start<Activity>(nextIntent(start<Activity>(link)))
        return start<Activity>(nextIntent(home)).also { assertEquals(PaymentActivity::class.java, it.javaClass) }
    }

    /** The account link opens the wallet; it lists the stand-in's card, cash and account; each row opens its screen; delete and leave remove them. */
    @Test
    fun walletListsOpensAndRemoves() {
        signIn()
        val cardId = addCard(token)
        val payments = openAccountLink(api("POST", "accounts", "name" to "Acme", "type" to "rfb").asJsonObject["id"].asInt)
        val list = payments.findViewById<RecyclerView>(R.id.paymentRv)
        assertTrue(row(list, R.id.cardLast4Tv) { it is Card && it.id == cardId }.let { it as TextView }.text.contains("1111"))
        row(list) { it is Account }
        assertTrue(items(list).any { it is uk.zenmelin.old.ui.dialogs.paymentmethoddialog.Cash })

        fun opens(which: (Any?) -> Boolean, id: Int = 0): String? {
            row(list, id, which).performClick()
            return nextIntent(payments).component?.className
        }
        assertEquals(EditCardActivity::class.java.name, opens({ it is Card }, R.id.cardItemFl))
        assertEquals(AddCardActivity::class.java.name, opens({ it is NewPaymentItem && it.id == -126 }))
        assertEquals(AddPromoActivity::class.java.name, opens({ it is NewPaymentItem && it.id == -129 }))

        row(list, R.id.cardDeleteTv) { it is Card }.performClick()
        confirm(payments)
        waitUntil("the card deleted") { cards().isEmpty() && items(list).none { it is Card } }

        row(list, R.id.accountDeleteTv) { it is Account }.performClick()
        confirm(payments)
        waitUntil("the account left") { api("GET", "accounts").asJsonArray.size() == 0 && items(list).none { it is Account } }
    }

    /** Google Pay's stand-in is not ready to pay: no Google Pay row, and the user's default stays cash. */
    @Test
    fun googlePayNotReady() {
        signIn()
        offerGooglePay()
        val list = openPayments().findViewById<RecyclerView>(R.id.paymentRv)
        row(list) { it is NewPaymentItem && it.id == -126 }
        assertTrue(items(list).none { it is GooglePay })
        assertEquals("cash", me()["default_payment_type"].asString)
    }

    /** Set ready by the test, Google Pay is listed; its details show it is not the default, and make it so. */
    @Test
    fun googlePayMadeDefault() {
        signIn()
        PaymentsClient.readyToPay = true
        offerGooglePay()
        val cardId = addCard(token)
        api("PATCH", "users/me", "default_payment_type" to "card", "default_payment_type_id" to "$cardId")
        val payments = openPayments()
        val list = payments.findViewById<RecyclerView>(R.id.paymentRv)
        row(list, R.id.googlePayFl) { it is GooglePay }.performClick()
        val details = start<GooglePayDetailsActivity>(nextIntent(payments))
        val box = details.findViewById<CheckBox>(R.id.googlePayDefaultCb)
        waitUntil { true }
        assertFalse(box.isChecked)
        box.performClick()
        waitUntil("Google Pay the default") { me()["default_payment_type"].asString == "google_pay" }
    }
}
