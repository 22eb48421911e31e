package uk.zenmelin.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uk.zenmelin.R
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.old.ui.navigationdrawer.profile.ProfileActivity
import uk.zenmelin.testing.AppTest

/** The profile's screens as a signed-in user reaches them: launcher → Home → avatar → Profile. */
abstract class ProfileAppTest : AppTest() {

    private val opened = mutableListOf<ActivityController<*>>()

    /** The screens this test opened are closed, as when the app's process ends. */
    @After
    fun closeScreens() = opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** Home with its booking screen, from the launcher. */
    protected fun openHome(): HomeActivity {
        val home = open<HomeActivity>(nextIntent(launch().get())).get()
        waitUntil("Home's booking screen") { CabFragment.instance.view != null }
        return home
    }

    /** Home's avatar button opens Profile. */
    protected fun openProfile(home: HomeActivity = openHome()): ActivityController<ProfileActivity> {
        home.findViewById<View>(R.id.profileMenuFl).performClick()
        return open(nextIntent(home))
    }

    /** Profile → Settings. */
    protected fun openSettings(profile: Activity): View {
        profile.findViewById<View>(R.id.profileSettingsPi).performClick()
        waitUntil("Settings") { profile.findViewById<View>(R.id.homeLl) != null }
        return profile.findViewById(R.id.settingsContentFl)
    }

    /**
     * Creates and shows the activity [intent] names, keeping its controller (to pause and resume it). The intent is
     * delivered as the system delivers it: its extras parcelled, so the new screen gets its own copies.
     */
    protected fun <T : Activity> open(intent: Intent): ActivityController<T> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val delivered = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(cls.classLoader) }
        parcel.recycle()
        return Robolectric.buildActivity(cls, delivered).setup().also { opened += it }
    }

    /** The user comes back to [screen] from the one it opened. */
    protected fun backTo(screen: ActivityController<*>) {
        screen.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The `data` (or the whole) of the stand-in's answer to GET [path] (POST with a [form]) for the user [userId]. */
    protected fun query(userId: Int, path: String, form: Map<String, String>? = null): JsonElement {
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", backend.signIn(userId))
            .apply { form?.let { post(FormBody.Builder().apply { it.forEach { (k, v) -> add(k, v) } }.build()) } }.build()
        OkHttpClient().newCall(request).execute().use {
            val answer = JsonParser.parseString(it.body!!.string()).asJsonObject
            return answer["data"] ?: answer
        }
    }

    /** An app on the host handles [intent] (a dialler, browser or mail app). */
    protected fun hostHandles(intent: Intent) = shadowOf(app.packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "host.app"; name = "host.app.Handler" } })

    protected fun me(userId: Int): JsonObject = query(userId, "users/me").asJsonObject

    protected fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    protected fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The text view under this view showing [text] (lists are laid out first, with their pending changes), or null. */
    protected fun View.withText(text: String): TextView? {
        if (this is RecyclerView) {
            forceLayout() // a list of fixed size waits for an animation frame to show new rows; lay it out now
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        if (this is TextView && this.text.toString() == text && isShown) return this
        return (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }
    }

    /** Taps [text] where the user would: the nearest view that takes the click. */
    protected fun View.tapText(text: String) {
        var view: View? = withText(text) ?: throw AssertionError("\"$text\" not on screen")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }
}
