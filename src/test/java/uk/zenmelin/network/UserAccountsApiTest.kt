/*
 * Runs sign-in by verification code, profile edits, business account setup, consents and terms
 * through the app's repositories and use cases against the ApiRoundTrip backend. It checks the
 * replies and the server's user record read via standIn. codeSignInAndProfile adds its own user to
 * the backend and signs in through loginCode and verifyCode; the other tests start from
 * signedIn(). Steps depend on order: the id of a created account feeds the invitation and member
 * listing, and the terms status is read before and after acceptance.
 */
package uk.zenmelin.network

import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.businessAccounts.AccountType
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountData
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.AccountMemberType
import uk.zenmelin.feature.businessAccounts.useCases.CheckNameUseCase
import uk.zenmelin.feature.businessAccounts.useCases.CreateAccountUseCase
import uk.zenmelin.feature.businessAccounts.useCases.GetAccountMembersUseCase
import uk.zenmelin.feature.businessAccounts.useCases.InviteContactsUseCase
import uk.zenmelin.feature.gdpr.GdprConsentRepository
import uk.zenmelin.feature.login.usecases.VerifyCodeUseCase
import uk.zenmelin.feature.terms.TermsRepository
import uk.zenmelin.testing.fromGraph

/** Verification codes, the user, business accounts, GDPR consents and terms. */
class UserAccountsApiTest : ApiRoundTrip() {

    @Test
    fun codeSignInAndProfile() {
        val id = backend.addUser("GB", "7700900123", "Ada", "Lovelace", "ada@example.com", null)
        val users = app.fromGraph<UserRepository>()
        val code = call { users.loginCode("GB", "7700900123", null) }
        // verifyCode takes the id from loginCode and the code the backend recorded for the number
        // written with +44 in front. It must return the user added above, with a non-empty auth
        // token.
        val user = call { app.fromGraph<VerifyCodeUseCase>().verifyCode(code.id, backend.lastCode("+447700900123")) }
        assertEquals(id, user.id)
        assertTrue(user.authToken.isNotEmpty())
        assertEquals("Ada", call { users.getMe() }.firstName)

        // A small file in the cache dir gives updateUser a file Uri to upload as the photo.
        val photo = File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        val updated = call { users.updateUser("Augusta", "King", "ada@example.com", Uri.fromFile(photo), false) }
        assertEquals("Augusta", updated.firstName)
        // The image URL must point under users/<id>/image, and the server's record must hold the
        // same URL and the new first name.
        assertTrue(updated.imageUrl.contains("users/$id/image"))
        val me = standIn("users/me").asJsonObject
        assertEquals("Augusta", me["first_name"].asString)
        assertEquals(updated.imageUrl, me["image_url"].asString)
        // postUpdateWav(true) must return wav set and leave it set on the server.
        assertTrue(call { users.postUpdateWav(true) }.wav)
        assertTrue(standIn("users/me").asJsonObject["wav"].asBoolean)
    }

    @Test
    fun businessAccountCreateAndInvite() {
        signedIn()
        // A second user is added so that the number invited below belongs to someone on the
        // backend.
        backend.addUser("GB", "7700900456", "Grace", "Hopper", "grace@example.com", null)
        // getFieldsForType(INVOICE) turns the name and work email into the fields createAccount
        // posts. The account must come back as INVOICE, with the signed-in user as OWNER.
        val fields = CreateBusinessAccountData(accountName = "Analytical Engines", accountWorkEmail = "ops@engines.test")
            .getFieldsForType(AccountType.INVOICE)
        val account = call { app.fromGraph<CreateAccountUseCase>().createAccount(fields) }
        assertEquals(AccountType.INVOICE, account.type)
        assertEquals(AccountMemberType.OWNER, account.role)
        assertTrue(call { app.fromGraph<CheckNameUseCase>().checkName("Analytical Engines") })
        assertEquals("Analytical Engines", standIn("accounts").asJsonArray[0].asJsonObject["name"].asString)

        // Each invitation key carries the phone number in brackets after phone_numbers, mapped to
        // the contact's name.
        call { app.fromGraph<InviteContactsUseCase>().inviteContacts(account.id, mapOf("phone_numbers[+447700900456]" to "Grace")) }
        val members = call { app.fromGraph<GetAccountMembersUseCase>().getAccountMembers(account.id, 1) }
        // Page 1 totals two members, the owner and Grace; Grace is the only member of type USER.
        assertEquals(2, members.meta.pagination.total)
        assertEquals("Grace", members.data.single { it.type == AccountMemberType.USER }.user.firstName)
    }

    @Test
    fun consentsAndTerms() {
        signedIn()
        // Services is turned off and discount on, then checked on the server's user record under
        // the newsletter field names.
        call { app.fromGraph<GdprConsentRepository>().updateConsents(services = false, discount = true) }
        val me = standIn("users/me").asJsonObject
        assertFalse(me["receive_service_newsletter"].asBoolean)
        assertTrue(me["receive_discount_newsletter"].asBoolean)

        // Once new terms are published, the status reads false until postTermsChanges(true) is
        // accepted, and true afterwards.
        backend.publishTerms("New terms", "Rides are lovely.")
        val terms = app.fromGraph<TermsRepository>()
        // status: whether the user has accepted the latest terms (Home shows them while it is false)
        assertEquals(false, call { terms.getTermsChangesStatus() }.status)
        assertEquals("New terms", call { terms.getTermsChanges() }.data!!.title)
        assertEquals(true, call { terms.postTermsChanges(true) }.accepted)
        assertEquals(true, call { terms.getTermsChangesStatus() }.status)
    }
}
