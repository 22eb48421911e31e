/*
 * Shows a profile screen whose content area holds one fragment, chosen by an optional
 * ScreenSection passed in the launch intent. getIntent stores the section as an extra, and
 * getSectionFragment reads it back during the first onCreate. replaceFragment swaps in later
 * content and adds it to the back stack, so Back returns to the earlier fragment.
 */
package uk.zenmelin.old.ui.navigationdrawer.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import uk.zenmelin.R
import uk.zenmelin.common.ZenmelinSecureActivity
import uk.zenmelin.feature.bookings.BookingsFragment
import uk.zenmelin.feature.rewards.RewardsFragment
import uk.zenmelin.old.ui.navigationdrawer.ScreenSection
import uk.zenmelin.util.makeStatusBarTransparent
import uk.zenmelin.util.turnOffLightStatusBar

class ProfileActivity : ZenmelinSecureActivity() {

    companion object {

        /**
         * A null section is still stored under the key, and it later falls back to
         * ProfileContentFragment.
         */
        fun getIntent(context: Context, screenSection: ScreenSection? = null): Intent {
            val profileIntent = Intent(context, ProfileActivity::class.java)
            profileIntent.putExtra("EXTRA_SCREEN_SECTION", screenSection)

            return profileIntent
        }

    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Reapplies the transparent status bar from onCreate before default back handling pops a
        // fragment or closes the screen.
        makeStatusBarTransparent()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        makeStatusBarTransparent()

        // Skipped on recreation, because the fragment manager restores the current fragment itself
        // and a second replace would discard its state.
        if (savedInstanceState == null) {
            val fragment = getSectionFragment()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.profileContentFl, fragment,
                    fragment.javaClass.simpleName
                )
                .commit()
        }
    }

    private fun getSectionFragment(): Fragment {
        val screenSection: ScreenSection? =
            intent.getSerializableExtra("EXTRA_SCREEN_SECTION") as? ScreenSection

        if (screenSection == null) {
            return ProfileContentFragment.newInstance()
        } else {
            // Any section other than BOOKINGS or REWARDS also falls back to
            // ProfileContentFragment.
            return when (screenSection) {
                ScreenSection.BOOKINGS -> BookingsFragment.newInstance(screenSection.bundle)
                ScreenSection.REWARDS -> RewardsFragment.newInstance(screenSection.bundle)
                else -> ProfileContentFragment.newInstance()
            }
        }
    }

    /**
     * The fragment's simple class name is used as both its tag and its back-stack entry name.
     */
    fun replaceFragment(fragment: Fragment) {
        turnOffLightStatusBar()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.profileContentFl, fragment,
                fragment.javaClass.simpleName
            )
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }
}
