/*
 * Extension helpers for activities. Adding and replacing fragments both go through inTransaction,
 * which builds and commits a FragmentTransaction. The status bar helpers each rewrite the window
 * flags, colour or system UI visibility, so whichever runs last decides how the bar looks.
 */
package uk.zenmelin.util

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import uk.zenmelin.data.company.CompanyThemeProvider

fun addFragment(activity: AppCompatActivity, fragment: Fragment, containerId: Int, addToBackstack: Boolean = false) {
    // The lambda must return the transaction to commit. Both branches return the same transaction,
    // and the back stack entry is named after the fragment's class.
    activity.supportFragmentManager.inTransaction {
        val transaction = add(containerId, fragment)
        if (addToBackstack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        } else {
            transaction
        }
    }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean = false) {
    supportFragmentManager.inTransaction {
        // replace removes the fragments already in the container before adding this one.
        val transaction = replace(containerId, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        } else {
            transaction
        }
    }
}

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // commit schedules the transaction asynchronously and throws if the activity has already saved
    // its state.
    beginTransaction().func().commit()
}

fun Activity.isChromeCustomTabsSupported(): Boolean {
    val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
    serviceIntent.setPackage("com.android.chrome")
    // Returns true when at least one service in the package set on the intent answers the custom
    // tabs service action.
    val resolveInfos = packageManager.queryIntentServices(serviceIntent, 0)
    return resolveInfos.isNotEmpty()
}

fun Activity.turnOffLightStatusBar() {
    // Assigning the whole value drops the light status bar flag, so the icons turn light, while
    // the fullscreen layout is kept.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/**
 * Makes the status bar transparent, lays the content out behind it and switches to dark status bar icons.
 */
fun Activity.makeStatusBarTransparent() {
    with(window) {
        // statusBarColor only takes effect once the translucent flag is cleared and system bar
        // background drawing is enabled.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}

fun Activity.setThemeStatusBarColor() {
    with(window) {
        val companyThemeColors = CompanyThemeProvider.getCompanyThemeColors(this.context)
        statusBarColor = companyThemeColors.themeColorRes
        // Dark icons are set only for a bright colour, and that assignment also drops flags such
        // as the fullscreen layout. For a dark colour the current visibility flags stay as they
        // are.
        if (ColorUtils.isBright(companyThemeColors.themeColorRes)) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}

/**
 * Used to request for the extras of an intent, and set them as an injectable var.
 */
inline fun <reified T : Any> Activity.requireExtra(key: String) = lazy { requireNotNull(intent?.extras?.get(key)) as T }
