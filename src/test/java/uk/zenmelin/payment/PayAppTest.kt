package uk.zenmelin.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.robolectric.Shadows.shadowOf
import uk.zenmelin.R
import uk.zenmelin.feature.googlepay.InitGooglePayViewModel
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.testing.AppTest
import uk.zenmelin.testing.shownDialog
import uk.zenmelin.testing.tapDialog

/** Steps the payment and bookings tests share: Home → Profile → a section, list rows, and requests to the stand-in. */
abstract class PayAppTest : AppTest() {
    /** Home's fragment is one per process: the next test's Home makes its own, as a new process would. */
    @After
    fun releaseHome() = CabFragment.release()

    protected fun cards() = api("GET", "cards").asJsonArray.map { it.asJsonObject }

    /** Home from the launcher, its avatar button, then Profile. */
    protected fun openProfile(): Activity {
        val home = start<Activity>(nextIntent(launch().get()))
        // the first Home of a busy JVM may take longer than the default wait
        waitUntil("the profile button", 40000) { home.findViewById<View>(R.id.profileMenuFl)?.hasOnClickListeners() == true }
        // and Home's Google Pay check (its own request) has answered, as it has long before a user gets to the wallet
        waitUntil("Home's Google Pay check") { ViewModelProvider(home as FragmentActivity)[InitGooglePayViewModel::class.java].initCardsData.value != null }
        home.findViewById<View>(R.id.profileMenuFl).performClick()
        return start(nextIntent(home))
    }

    /** Profile → Payment methods. */
    protected fun openPayments(): Activity {
        val profile = openProfile()
        profile.findViewById<View>(R.id.profilePaymentMethodsPi).performClick()
        return start(nextIntent(profile))
    }

    /** The items [list] shows now. */
    protected fun items(list: RecyclerView): List<Any?> =
        list.adapter!!.javaClass.getMethod("getCurrentList").invoke(list.adapter) as List<Any?>? ?: emptyList()

    /** Waits for a row of [list] whose item matches [which] and returns its view ([id]: a view inside it). */
    protected fun row(list: RecyclerView, id: Int = 0, which: (Any?) -> Boolean): View {
        var position = -1
        waitUntil("a row") {
            position = items(list).indexOfFirst(which)
            position >= 0
        }
        list.scrollToPosition(position)
        waitUntil("the row's view") { list.findViewHolderForAdapterPosition(position) != null }
        val view = list.findViewHolderForAdapterPosition(position)!!.itemView
        return if (id == 0) view else view.findViewById(id)
    }

    /** Answers "yes" to the question on screen. */
    protected fun confirm(activity: Activity) {
        waitUntil("a question") { (activity as FragmentActivity).shownDialog() != null }
        (activity as FragmentActivity).tapDialog(R.id.doubleCtaPositiveBtn)
    }

    /** Types [text] into the field [id] key by key, as the keyboard does. */
    protected fun Activity.type(id: Int, text: String) = text.forEach { findViewById<EditText>(id).append(it.toString()) }

    /** The user authenticates on the issuer's [page] (the host's browser), which sends them back to [checkout]. */
    protected fun authenticateOn(page: Intent, checkout: Activity) {
        assertEquals(Intent.ACTION_VIEW, page.action)
        val html = OkHttpClient().newCall(Request.Builder().url(page.dataString!!).build()).execute().use { it.body!!.string() }
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1]))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(checkout, back)
    }

    /** Hands [parent] the result [child] finished with, as the system does. */
    protected fun returnResult(parent: Activity, child: Activity) {
        waitUntil("${child.javaClass.simpleName} to finish") { child.isFinishing }
        // the host keeps one list of requests for all activities: take the one that opened [child]
        val request = generateSequence { shadowOf(parent).nextStartedActivityForResult }
            .first { it.intent.component?.className == child.javaClass.name }
        shadowOf(parent).receiveResult(request.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }
}
