/*
 * Shows the user's referral invite and lets them share it or copy the code. The activity binds its
 * views to InviteFriendsViewModel: three LiveData streams fill the title, message and code labels,
 * and two event streams open the share chooser and copy to the clipboard. Clicks and long clicks
 * go to the view model, which answers through those events. onResume asks the view model to reload
 * the labels.
 */
package uk.zenmelin.feature.invitefriends

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.adyen.checkout.components.extensions.toast

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_invite_friends.*

import uk.zenmelin.R
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.util.setThemeColorBackgroundTint
import uk.zenmelin.util.setThemeColorTextColor
import uk.zenmelin.util.setThemeContrastBackgroundTint
import uk.zenmelin.util.setThemeContrastTextColor
import uk.zenmelin.util.setThemeRightDrawableTint
import uk.zenmelin.util.setThemeStatusBarColor
import uk.zenmelin.util.setThemeTextColor

class InviteFriendsActivity : AppCompatActivity() {

    companion object {
        /**
         * Carries no extras, because every value shown is pulled by the view model.
         */
        fun getIntent(context: Context) = Intent(context, InviteFriendsActivity::class.java)
    }

    @Inject
    lateinit var analyticsController: AnalyticsController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily with the injected factory on first access, so nothing may read this property
     * before AndroidInjection.inject runs in onCreate.
     */
    private val inviteFriendsViewModel: InviteFriendsViewModel by viewModels { viewModelFactory }

    /**
     * Looked up on the first copy and reused for later ones.
     */
    private val clipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_friends)
        // Runs before setupObservers, which is the first code to touch the view model and thus the
        // factory.
        AndroidInjection.inject(this)

        setupView()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, after onCreate has attached the observers, so each reload reaches
        // the labels; on first launch this call is what fills them.
        inviteFriendsViewModel.refreshData()
    }

    private fun observeCompanyName() {
        inviteFriendsViewModel.companyNameData.observe(this, { companyName ->
            inviteTitleTv.text = getString(R.string.invite_friends_title, companyName)
        })
    }

    private fun observeEvents() {
        inviteFriendsViewModel.inviteFriendsEvent.observe(this, { message ->
            analyticsController.sendEventToFirebase(AnalyticsEvents.INVITE_FRIENDS)
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"
            }

            // A chooser with a null title makes the system list the apps that accept plain text,
            // instead of jumping to a default app.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        })

        inviteFriendsViewModel.openShareIntentEvent.observe(this, { referralCode ->
            val clip = ClipData.newPlainText(referralCode, referralCode)
            clipboardManager.setPrimaryClip(clip)
            toast(getString(R.string.inviteYourFriends_copied))
        })
    }

    private fun observeReferralAmount() {
        inviteFriendsViewModel.referralAmountData.observe(this, { referralAmount ->
            inviteMessageTv.text = getString(R.string.invite_friends_message, referralAmount)
        })
    }

    private fun observeReferralCode() {
        inviteFriendsViewModel.referralCodeData.observe(this, { referralCode ->
            inviteCodeTv.text = referralCode
        })
    }

    /**
     * Only registers observers; values arrive once refreshData runs in onResume.
     */
    private fun setupObservers() {
        observeCompanyName()
        observeReferralAmount()
        observeReferralCode()

        observeEvents()
    }

    private fun setupView() {
        setThemeStatusBarColor()

        inviteContentLl.setThemeColorBackgroundTint()

        inviteTitleTv.apply {
            setThemeContrastTextColor()
        }
        inviteMessageTv.apply {
            setThemeContrastTextColor()
        }

        inviteCodeTv.apply {
            setThemeContrastBackgroundTint()
            // the drawable tint needs the view to be laid out first
            post { setThemeRightDrawableTint() }
            setThemeTextColor()

            setOnLongClickListener {
                // The code is read back from the label, so it is whatever refreshData last set.
                inviteFriendsViewModel.onCodeLongClicked(text.toString())
                // Returning true consumes the long click so it is not handled further.
                true
            }
        }

        inviteBtn.apply {
            setThemeColorTextColor()
            setThemeContrastBackgroundTint()
            setOnClickListener {
                // The view model replies through inviteFriendsEvent, which observeEvents turns
                // into the share chooser.
                inviteFriendsViewModel.onInviteClicked()
            }
        }
    }

}
