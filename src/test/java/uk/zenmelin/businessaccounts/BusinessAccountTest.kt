/*
 * Tests creating a business account across three activities: Payment methods, an intro screen and
 * a creation screen whose steps are fragments. startCreating opens them in order and keeps each
 * starting intent. returnToPayments then hands each finished screen's result back to its starter
 * in reverse order. One test creates a card account and invites a phone contact; the other meets a
 * taken name and a rejected e-mail, then applies for monthly invoicing. Each test checks the
 * result through the API and in Payment methods after returning.
 */
package uk.zenmelin.businessaccounts

import android.app.Activity
import android.content.Intent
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
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.feature.businessAccounts.BusinessAccountEmailFragment
import uk.zenmelin.feature.businessAccounts.BusinessAccountInvoiceFragment
import uk.zenmelin.feature.businessAccounts.BusinessAccountNameFragment
import uk.zenmelin.feature.businessAccounts.BusinessAccountPaymentFragment
import uk.zenmelin.feature.businessAccounts.BusinessAccountSummaryFragment
import uk.zenmelin.feature.businessAccounts.BusinessAccountTeammatesFragment
import uk.zenmelin.feature.businessAccounts.contacts.Contact
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PayMonthly
import uk.zenmelin.testing.PhoneContacts
import uk.zenmelin.testing.dialogText
import uk.zenmelin.testing.shownDialog

/** Creating a business account from Payment methods. */
class BusinessAccountTest : AccountAppTest() {

    /**
     * Set only by startCreating; the two intents are kept because receiveResult needs the original
     * request to match each result.
     */
    private lateinit var payments: Activity
    private lateinit var toIntro: Intent
    private lateinit var intro: Activity
    private lateinit var toCreate: Intent
    private lateinit var create: Activity

    /** Payment methods → "add business account" → the intro's "Join now" → the name step. */
    private fun startCreating() {
        payments = openPayments()
        // The "add business account" row is matched by its item type and id rather than by its
        // text.
        row(payments.findViewById(R.id.paymentRv)) { it is NewPaymentItem && it.id == -127 }.performClick()
        toIntro = nextIntent(payments)
        intro = start(toIntro)
        intro.findViewById<View>(R.id.joinNowBtn).performClick()
        toCreate = nextIntent(intro)
        create = start(toCreate)
    }

    /** The creation flow's result reaches the intro, which hands it on to Payment methods. */
    private fun returnToPayments() {
        // The creation screen must already be finishing, so the result handed on is the one it
        // finished with.
        assertTrue(create.isFinishing)
        // The intro receives its result first, because the result it passes to Payment methods on
        // the next line is the one it sets after this.
        shadowOf(intro).receiveResult(toCreate, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        shadowOf(payments).receiveResult(toIntro, shadowOf(intro).resultCode, shadowOf(intro).resultIntent)
    }

    /**
     * Acts on create, so it can be used only after startCreating.
     */
    private fun enter(id: Int, text: String) = create.findViewById<EditText>(id).setText(text)

    private fun tap(id: Int) = create.findViewById<View>(id).performClick()

    @Test
    fun createCardAccountAndInviteTeammates() {
        // The returned token lets the later api calls act as the signed-in user.
        val token = backend.signIn(signIn())
        addCard(token)
        // Contacts are supplied before the flow opens so the teammates step has them to list.
        PhoneContacts.provide("Grace Hopper" to "07700 900456", "Alan Turing" to "07700 900789")
        startCreating()

        enter(R.id.accountNameEt, "Acme Ltd")
        tap(R.id.nextBtn)
        waitUntil("the e-mail step") { step(create) is BusinessAccountEmailFragment }
        enter(R.id.accountEmailEt, "receipts@acme.example")
        tap(R.id.nextBtn)
        waitUntil("the payment step") { step(create) is BusinessAccountPaymentFragment }
        // Picking a card moves to the teammates step on its own, with no Next tap.
        row(create.findViewById(R.id.paymentsRv), R.id.cardItemFl) { it is Card }.performClick()

        waitUntil("the teammates step") { step(create) is BusinessAccountTeammatesFragment }
        tap(R.id.inviteBtn) // nothing picked yet: the app asks for the contacts
        row(create.findViewById(R.id.contactsRv)) { (it as Contact).name == "Grace Hopper" }.performClick()
        tap(R.id.inviteBtn)
        waitUntil("the summary") { step(create) is BusinessAccountSummaryFragment }
        tap(R.id.jobDoneBtn)

        // single() fails on zero or several accounts, so the flow must have created exactly one.
        val account = api(token, "GET", "accounts").asJsonArray.single().asJsonObject
        assertEquals("Acme Ltd", account["name"].asString)
        assertEquals("card", account["type"].asString)
        assertEquals("receipts@acme.example", account["admin_email"].asString)
        val invited = api(token, "GET", "accounts/${account["id"].asInt}/members?search=Grace").asJsonArray.single().asJsonObject
        // The contact's number "07700 900456" is stored in international form as "+447700900456".
        assertEquals("+447700900456", invited["user"].asJsonObject["phone"].asString)
        assertFalse(invited["accepted"].asBoolean)

        returnToPayments()
        // Only waits until the new account's row appears; the returned view is unused.
        row(payments.findViewById(R.id.paymentRv)) { it is Account && it.name == "Acme Ltd" }
    }

    @Test
    fun payMonthlyAfterATakenNameAndUnfinishedForms() {
        // Another user already owns an invoice account under the name that is typed next in lower
        // case.
        val bob = backend.signIn(backend.addUser("GB", "7700900999", "Bob", "Smith", "bob@example.com", null))
        api(bob, "POST", "accounts", "name" to "Acme Ltd", "type" to "invoice", "admin_email" to "bob@example.com")
        val token = backend.signIn(signIn())
        startCreating()

        // A differently cased name still brings up the name-taken dialog, so the check ignores
        // case.
        enter(R.id.accountNameEt, "acme ltd")
        tap(R.id.nextBtn)
        waitUntil("the name-taken dialog") { (create as FragmentActivity).shownDialog() != null }
        assertEquals("Name taken", (create as FragmentActivity).dialogText(R.id.singleCtaTitleTv))
        // The flow stays on the name step after the refusal.
        assertTrue(step(create) is BusinessAccountNameFragment)
        enter(R.id.accountNameEt, "Beta Ltd")
        tap(R.id.nextBtn)
        waitUntil("the e-mail step") { step(create) is BusinessAccountEmailFragment }
        enter(R.id.accountEmailEt, "receipts@beta")
        // An address without a dot after "@" keeps Next disabled; the next line's full domain
        // enables it.
        assertFalse(create.findViewById<View>(R.id.nextBtn).isEnabled)
        enter(R.id.accountEmailEt, "receipts@beta.example")
        tap(R.id.nextBtn)
        waitUntil("the payment step") { step(create) is BusinessAccountPaymentFragment }
        // Choosing monthly payment leads to the invoice form instead of teammates.
        row(create.findViewById(R.id.paymentsRv)) { it is PayMonthly }.performClick()

        waitUntil("the invoice form") { step(create) is BusinessAccountInvoiceFragment }
        // The company name is filled in from the name step.
        assertEquals("Beta Ltd", create.findViewById<TextView>(R.id.companyNameEt).text.toString())
        enter(R.id.addressFirstLineEt, "1 High Street")
        enter(R.id.addressPostalCodeEt, "SW1A 1AA")
        enter(R.id.addressCityEt, "London")
        enter(R.id.expectedSpendEt, "500")
        assertFalse(create.findViewById<View>(R.id.submitBtn).isEnabled) // the terms aren't accepted
        create.findViewById<CheckBox>(R.id.termsAndConditionsCb).performClick()
        assertTrue(create.findViewById<View>(R.id.submitBtn).isEnabled)
        tap(R.id.submitBtn)
        waitUntil("the application sent") { create.isFinishing }

        // The refused name created nothing for this user, so the single account is the invoice
        // one.
        val account = api(token, "GET", "accounts").asJsonArray.single().asJsonObject
        assertEquals("Beta Ltd", account["name"].asString)
        assertEquals("invoice", account["type"].asString)
        returnToPayments()
        // the banner slides in now and out again by itself a few seconds later
        assertEquals(View.VISIBLE, payments.findViewById<View>(R.id.alertBannerCv).visibility)
        assertEquals("Application sent", payments.findViewById<TextView>(R.id.alertTitleTv).text.toString())
    }
}
