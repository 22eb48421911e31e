package uk.zenmelin.testing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import timber.log.Timber
import uk.zenmelin.App
import uk.zenmelin.old.domain.util.PubnubManager
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.stub.backend.BackendServer

/**
 * Base of the tests that run the app as Android starts it: App from the manifest, the launcher activity from the
 * package manager, against a fresh backend stand-in on this machine. Plays the host's part where the app waits on one
 * (the device id, started activities).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var backend: BackendServer
    protected val app: App get() = RuntimeEnvironment.getApplication() as App
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun startBackend() {
        // a new process: Home's booking screen (a static) is not left over from an earlier test's app
        CabFragment.release()
        if (System.getProperty("test.log") != null) {
            ShadowLog.stream = System.out
            if (Timber.treeCount() == 0) Timber.plant(Timber.DebugTree())
        }
        backend = BackendServer().start(0)
        backend.setAutoDispatch(0)
        System.setProperty("zenmelin.api.url", backend.baseUrl())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // the user answers the permission prompts with "allow"
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA
        )
    }

    @After
    fun stopBackend() {
        // the screens this test opened close, as when the app's process ends
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        PubnubManager.pubnub.unsubscribeAll()
        backend.stop()
    }

    /**
     * A user known to the backend, signed in on this device (the token stored as the app stores it); unless
     * [consentAnswered] is false, the user has answered the consent screen on this device before.
     */
    protected fun signIn(email: String? = "ada@example.com", consentAnswered: Boolean = true): Int {
        val id = backend.addUser("GB", "7700900123", "Ada", "Lovelace", email, "secret123")
        app.persistenceRepository.saveUserToken(backend.signIn(id))
        if (consentAnswered) {
            app.getSharedPreferences("gdpr-shared-prefs-name", 0).edit().putBoolean("gdpr-shared-prefs-key", false).commit()
        }
        return id
    }

    /** The signed-in user's token, as the app stored it. */
    protected val token: String get() = app.persistenceRepository.userToken

    /** A request to the stand-in as the user with [token]; returns its `data`. */
    protected fun api(token: String, method: String, path: String, vararg form: Pair<String, String>): JsonElement {
        val body = if (method == "GET") null else FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", token).method(method, body).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
    }

    /** A request to the stand-in as the signed-in user; returns its `data`. */
    protected fun api(method: String, path: String, vararg form: Pair<String, String>): JsonElement = api(token, method, path, *form)

    /** A card the user with [token] added earlier (plain values, as the stand-in takes them); returns its id. */
    protected fun addCard(token: String, number: String = "4111111111111111", holder: String = "Ada Lovelace"): Int = api(
        token, "POST", "cards", "paymentMethod[encryptedCardNumber]" to number, "paymentMethod[holderName]" to holder,
        "paymentMethod[encryptedExpiryMonth]" to "12", "paymentMethod[encryptedExpiryYear]" to "2030"
    ).asJsonObject["id"].asInt

    /** An asap booking from Waterloo to the British Museum, paid in cash unless [payment] says otherwise; returns its id. */
    protected fun bookRide(vararg payment: Pair<String, String>): Int = api("POST", "bookings", *mapOf(
        "type" to "asap", "payment_type" to "cash", "vehicle_type" to "standard",
        "pickup_lat" to "51.5033", "pickup_lng" to "-0.1196", "pickup_address" to "Waterloo Station",
        "destination_lat" to "51.5194", "destination_lng" to "-0.1270", "destination_address" to "British Museum"
    ).plus(payment).toList().toTypedArray()).asJsonObject["id"].asInt

    /** Runs the main looper until [condition] holds (network replies arrive on other threads). */
    protected fun waitUntil(what: String = "condition", timeoutMs: Long = 40000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Starts the launcher activity the way the home screen does. */
    protected fun launch(): ActivityController<Activity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { screens += it }
    }

    /** Waits for [from] to start an activity and returns its intent. */
    protected fun nextIntent(from: Activity, timeoutMs: Long = 40000): Intent {
        var next: Intent? = null
        waitUntil("an activity started by ${from.javaClass.simpleName}", timeoutMs) {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Creates and shows the activity [intent] names, as the system would. */
    protected fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().also { screens += it }.get()
    }
}
