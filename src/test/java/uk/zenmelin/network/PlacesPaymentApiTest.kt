/*
 * Drives the app's own repositories and use cases, taken from the graph with fromGraph, against
 * the backend that ApiRoundTrip provides. Each test checks two things: what every call returns,
 * and what the server then holds, read back with standIn. Each test signs in first and then runs a
 * chain in which later calls depend on ids or state from earlier ones. A created favourite is
 * updated and deleted by its id, a booking feeds the recent places, a card's id drives a pre-auth,
 * and a redeemed promo code shows up as a reward. Calls that must fail are wrapped in runCatching
 * and asserted not to succeed.
 */
package uk.zenmelin.network

import com.google.android.gms.maps.model.LatLng
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.zenmelin.data.user.domain.UserFavouritePlacesRepository
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.feature.bookings.network.BookingsRepository
import uk.zenmelin.feature.favoritePlaces.network.AddressesRepository
import uk.zenmelin.feature.payment.adyen.data.EncryptedCardData
import uk.zenmelin.feature.payment.adyen.data.PostCardBody
import uk.zenmelin.feature.payment.adyen.network.PaymentRepository
import uk.zenmelin.feature.payment.adyen.network.PromoCodesRepository
import uk.zenmelin.feature.payment.adyen.useCases.RedirectActionUseCase
import uk.zenmelin.testing.fromGraph

/** Address search, favourite and recent places, cards, pre-auths with 3-D Secure, promo codes and rewards. */
class PlacesPaymentApiTest : ApiRoundTrip() {

    @Test
    fun searchFavouriteAndRecentPlaces() {
        signedIn()
        val found = call {
            // The search gets a coordinate and SearchType.PICKUP; the test relies on the first
            // result being the airport match for the query, with type "search".
            app.fromGraph<AddressesRepository>().searchPlaces("heathrow", LatLng(51.5074, -0.1278), SearchType.PICKUP)
        }
        assertEquals("Heathrow Airport", found.first().name)
        assertEquals("search", found.first().type)

        val places = app.fromGraph<UserFavouritePlacesRepository>()
        val home = call {
            places.createFavoritePlace(
                mapOf("name" to "Home", "address" to "1 Camden Rd", "driver_notes" to "Blue door", "lat" to "51.54",
                    "lng" to "-0.14", "type" to "home")
            )
        }!!
        assertEquals("home", home.type)
        // getFavoritePlaces is not wrapped in call { }, so its list must already hold exactly the
        // new place once createFavoritePlace has returned.
        assertEquals(listOf(home.id), places.getFavoritePlaces().map { it.id })
        // The driver notes are checked on the server's record under favorite/places, where the
        // field keeps its snake_case name.
        assertEquals("Blue door", standIn("favorite/places").asJsonArray[0].asJsonObject["driver_notes"].asString)
        // Only id and the new address are sent; the place returned must carry the new address.
        val moved = call { places.updateFavoritePlace(mapOf("id" to "${home.id}", "address" to "2 Camden Rd")) }!!
        assertEquals("2 Camden Rd", moved.address)
        assertTrue(call { places.deleteFavoritePlace(home.id) })
        // The server's list is empty after the delete, so the delete reached the server as well as
        // the local list.
        assertEquals(0, standIn("favorite/places").asJsonArray.size())

        // A booking is made before fetchRecentPlaces; getRecentPlaces then reads what the fetch
        // stored, two places in the order asserted.
        call { app.fromGraph<BookingsRepository>().createBooking(rideFields()) }
        call { places.fetchRecentPlaces() }
        assertEquals(listOf("King's Cross Station", "Trafalgar Square"), places.getRecentPlaces().map { it.name })
        // Deleting the first recent place leaves one on the server.
        assertTrue(call { places.deleteRecentPlace(places.getRecentPlaces().first().id) })
        assertEquals(1, standIn("recent/places").asJsonArray.size())
    }

    @Test
    fun cardsAndPreAuthWithAuthentication() {
        signedIn()
        val payment = app.fromGraph<UserPaymentMethodRepository>()
        // PostCardBody is flattened by toFieldsMap into the fields addCard takes; the reply must
        // report brand visa and last4 1111 for this number.
        val fields = PostCardBody(
            EncryptedCardData("4111111111111111", "03", "2030", "737", "Ada Lovelace", "scheme"),
            "adyen", true, "N1 9GU", "adyencheckout://uk.zenmelin"
        ).toFieldsMap()
        val card = call { payment.addCard(fields) }
        assertEquals("visa", card.brand)
        assertEquals("1111", card.last4)
        // payment.cards is read directly and must already list the added card.
        assertEquals(listOf(card.id), payment.cards.map { it.id })
        call { payment.patchCardHolderName(card.id, "A. Lovelace") }
        assertEquals("A. Lovelace", standIn("cards").asJsonArray[0].asJsonObject["card_holder_name"].asString)

        // From here a pre-auth on this card asks for authentication, so createPreAuth comes back
        // in request_authentication with an authenticatable to resolve.
        backend.requireCardAuthentication(card.id)
        val bookings = app.fromGraph<BookingsRepository>()
        val pending = call { bookings.createPreAuth(rideFields("payment_type" to "card", "card_id" to "${card.id}")) }
        assertEquals("request_authentication", pending.state)
        // only the result the issuer's page hands back authenticates
        val auth = pending.authenticatable!!.id
        val redirect = RedirectActionUseCase(app.fromGraph<PaymentRepository>())
        // A made-up redirectResult must make handleResult throw inside call; runCatching turns
        // that into a failed result.
        assertFalse(runCatching { call { redirect.handleResult(JSONObject().put("redirectResult", "guessed"), auth) } }.isSuccess)
        // The genuine result is taken from the authenticatable's page on the backend: the first
        // redirectResult= value, up to a quote or an ampersand.
        val page = URL(backend.baseUrl() + "authenticatables/$auth/page").readText()
        val result = Regex("redirectResult=([^\"&]+)").find(page)!!.groupValues[1]
        // With the genuine result, handleResult succeeds and returns no further action.
        assertNull(call { redirect.handleResult(JSONObject().put("redirectResult", result), auth) }.action)
        // preauth_id ties the booking to the authenticated pre-auth. The pre-auth then reads
        // confirmed, and releasing it shows released both in the reply and on the server.
        val booking = call {
            bookings.createBooking(rideFields("payment_type" to "card", "card_id" to "${card.id}", "preauth_id" to "${pending.id}"))
        }
        assertEquals(pending.id, booking.preAuthId)
        assertEquals("confirmed", call { bookings.getPreAuth(pending.id) }.state)
        assertEquals("released", call { bookings.releasePreAuth(pending.id) }.state)
        assertEquals("released", standIn("preauths/${pending.id}").asJsonObject["state"].asString)

        // a card in use by a live booking stays
        assertFalse(runCatching { call { payment.deleteCard(card.id) } }.isSuccess)
        // Cancelling the booking with state cancelled-user frees the card. The same delete then
        // succeeds and empties both the server's list and payment.cards.
        call { bookings.updateBooking(booking.id, mapOf("state" to "cancelled-user")) }
        assertTrue(call { payment.deleteCard(card.id) })
        assertEquals(0, standIn("cards").asJsonArray.size())
        assertTrue(payment.cards.isEmpty())
    }

    @Test
    fun promoCodeBecomesReward() {
        signedIn()
        val promoCodes = app.fromGraph<PromoCodesRepository>()
        // A usable code checks true and an unknown one false; once WELCOME10 is redeemed, checking
        // it again gives false.
        assertTrue(call { promoCodes.checkPromoCode("WELCOME10") })
        assertFalse(call { promoCodes.checkPromoCode("NOSUCHCODE") })
        assertTrue(call { promoCodes.redeemPromoCode("WELCOME10") })
        assertFalse(call { promoCodes.checkPromoCode("WELCOME10") })
        // single() fails unless redemption produced exactly one reward: 10, of type percentage,
        // with the same id as the server's first reward.
        val reward = call { app.fromGraph<UserRepository>().getUserRewards() }.single()
        assertEquals(10, reward.reward!!.value)
        assertEquals("percentage", reward.reward!!.valueType)
        assertEquals(reward.id, standIn("users/me/rewards").asJsonArray[0].asJsonObject["id"].asInt)
    }
}
