package uk.zenmelin.businessaccounts

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.testing.AppTest

/** Steps the business-account tests share: the way to Payment methods, list rows, and the stand-in's answers. */
abstract class AccountAppTest : AppTest() {

    /** A card account the user created earlier (paid with [cardId]); returns its id. */
    protected fun addAccount(token: String, cardId: Int, name: String = "Acme Ltd"): Int = api(
        token, "POST", "accounts", "name" to name, "type" to "card", "admin_email" to "receipts@acme.example",
        "card_id" to "$cardId"
    ).asJsonObject["id"].asInt

    /** Home, as a user who answered the consent screen before, from the launcher. */
    protected fun openHome(): Activity {
        app.getSharedPreferences("gdpr-shared-prefs-name", Context.MODE_PRIVATE).edit()
            .putBoolean("gdpr-shared-prefs-key", false).commit()
        return start(nextIntent(launch().get()))
    }

    /**
     * Home, the avatar button, Profile, Payment methods. The served company is a partner operator (business accounts
     * are offered by companies other than the app's own brand).
     */
    protected fun openPayments(): Activity {
        backend.company().addProperty("code", "londoncabs")
        val home = openHome()
        waitUntil("the profile button") { home.findViewById<View>(R.id.profileMenuFl)?.hasOnClickListeners() == true }
        home.findViewById<View>(R.id.profileMenuFl).performClick()
        val profile = start<Activity>(nextIntent(home))
        profile.findViewById<View>(R.id.profilePaymentMethodsPi).performClick()
        return start(nextIntent(profile))
    }

    /** Payment methods → the user's (accepted) account → its details screen. */
    protected fun openAccount(): Activity {
        val payments = openPayments()
        row(payments.findViewById(R.id.paymentRv), R.id.accountItem) { it is Account }.performClick()
        return start(nextIntent(payments))
    }

    /** Waits for a row of [list] whose item matches [which] and returns its view ([id]: a view inside it). */
    protected fun row(list: RecyclerView, id: Int = 0, which: (Any?) -> Boolean): View {
        var position = -1
        waitUntil("a row") {
            val items = (list.adapter as? ListAdapter<*, *>)?.currentList ?: (list.adapter as PagedListAdapter<*, *>).currentList
            position = items.orEmpty().indexOfFirst(which)
            position >= 0
        }
        list.scrollToPosition(position)
        waitUntil("the row's view") { list.findViewHolderForAdapterPosition(position) != null }
        val view = list.findViewHolderForAdapterPosition(position)!!.itemView
        return if (id == 0) view else view.findViewById(id)
    }

    /** The step shown in the activity's fragmentContainerFl. */
    protected fun step(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerFl)
}
