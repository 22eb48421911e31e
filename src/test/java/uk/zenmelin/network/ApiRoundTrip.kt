package uk.zenmelin.network

import androidx.lifecycle.LiveData
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase
import uk.zenmelin.testing.AppTest
import uk.zenmelin.testing.fromGraph

/**
 * Round trips from the app's repositories (taken from its Dagger graph) through its Retrofit to the backend stand-in.
 * What the app maps is checked against what the stand-in itself answers, read past the app with [standIn].
 */
abstract class ApiRoundTrip : AppTest() {

    /** A signed-in user; the token goes into the request headers as the splash puts it there. */
    protected fun signedIn(): Int = signIn().also {
        app.fromGraph<ManageApiUseCase>().setUserAuthHeader(app.persistenceRepository.userToken)
    }

    protected fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    /** The stand-in's own "data" for GET [path] as the signed-in user. */
    protected fun standIn(path: String): JsonElement {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", app.persistenceRepository.userToken)
        return InputStreamReader(connection.inputStream).use { JsonParser.parseReader(it).asJsonObject["data"] }
    }

    /** The value [live] holds once [condition] holds for it (Room answers on its own threads). */
    protected fun <T> LiveData<T>.valueWhen(condition: (T?) -> Boolean): T? {
        observeForever { }
        waitUntil("the cached value") { condition(value) }
        return value
    }

    /** A cash ride in a standard car from Trafalgar Square to King's Cross, as the booking form sends it. */
    protected fun rideFields(vararg extra: Pair<String, String>) = mapOf(
        "type" to "asap", "pickup_lat" to "51.508", "pickup_lng" to "-0.128", "pickup_address" to "Trafalgar Square",
        "destination_lat" to "51.5308", "destination_lng" to "-0.1238", "destination_address" to "King's Cross Station",
        "payment_type" to "cash", "vehicle_type" to "standard"
    ) + extra
}
