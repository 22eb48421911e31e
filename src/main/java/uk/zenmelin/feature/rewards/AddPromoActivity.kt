/*
 * Screen where a promo code is typed and submitted. The button and the clear icon show only for
 * non-blank text, and the keyboard Done action reuses the button. A click hands the code to
 * AddPromoViewModel. Its LiveData then drives a blocking progress overlay while loading, a success
 * dialog, or one of several error dialogs. Confirming the success dialog with the positive action
 * sets RESULT_OK and finishes the screen.
 */
package uk.zenmelin.feature.rewards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import dagger.android.AndroidInjection

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_add_promo.*

import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.exception.NoRewardException
import uk.zenmelin.old.domain.ErrorMessageUtil.API
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class AddPromoActivity : BaseActivity(), ModalDialogInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access. viewModelFactory must be injected by then, which onCreate
     * does before setupObservers first reads this property.
     */
    private val addPromoViewModel: AddPromoViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * Tags the success dialog so onModalDialogResult can tell its result from other dialogs.
         */
        private const val OPEN_PROMO_SCREEN_REQUEST = 1

        fun getIntent(context: Context): Intent {
            return Intent(context, AddPromoActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_promo)
        AndroidInjection.inject(this)

        ThemeStyler.applyThemeColor(this)

        // Blank means empty or whitespace only, so "  " still disables the button and hides the
        // clear icon.
        addPromoEt.afterTextChanged { _, _, code ->
            addPromoBtn.isEnabled = !code.isBlank()
            promoClearIv.setVisibleOrGone(!code.isBlank())
        }

        // Done clicks the button only when it is enabled, so a blank code is never sent from the
        // keyboard. Returning false leaves the action unconsumed.
        addPromoEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (addPromoBtn.isEnabled) {
                    addPromoBtn.performClick()
                }
            }
            return@setOnEditorActionListener false
        }

        promoClearIv.setOnClickListener { addPromoEt.setText("") }

        addPromoBtn.setThemeColors()
        addPromoBtn.setOnClickListener {
            // Sends the text as typed, without trimming. The view model checks it first and then
            // redeems it.
            addPromoViewModel.addPromoCode(addPromoEt.text.toString())
        }

        setupToolbar()
        setupObservers()
    }

    private fun setupObservers() {
        observeAddPromoCode()
    }

    private fun observeAddPromoCode() {
        addPromoViewModel.addPromoCodeLiveData.observe(this, Observer {
            // The overlay shows only for Loading and hides for every other result. Loading has no
            // branch below, so it only toggles the overlay.
            clickableProgressBarFl.setVisibleOrGone(it is Result.Loading)
            when (it) {
                is Result.Success -> showPromoAddedDialog()
                is Result.Error -> handleError(it.exception)
            }
        })
    }

    private fun handleError(throwable: Throwable) {
        // NoRewardException comes from a failed check. A RestApiError goes to the shared handler
        // tagged with the redeem API. Anything else gets a generic dialog.
        when (throwable) {
            is NoRewardException -> showNoRewardDialog()
            is RestApiError -> handleRestApiError(throwable, API.PROMO_CODES_REDEEM)
            else -> showUnknownErrorDialog()
        }
    }

    private fun setupToolbar() {
        backIv.setOnClickListener { onBackPressed() }
        titleTv.text = getString(R.string.payment_add_promo)
    }

    override fun handleRestApiError(restApiError: RestApiError, api: API?) {
        // The base handling runs first, then an error dialog is shown for the same error and API.
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, api)
    }

    private fun showNoRewardDialog() {
        SingleActionModalDialog.showDialog(
            supportFragmentManager,
            ModalIcon.GHOST,
            getString(R.string.default_error),
            getString(R.string.rewards_noReward),
            getString(R.string.default_ok)
        )
    }

    private fun showPromoAddedDialog() {
        SingleActionModalDialog.showDialog(
            supportFragmentManager,
            ModalIcon.GIFT,
            getString(R.string.promo_added_dialog_title),
            getString(R.string.promo_added_dialog_message),
            getString(R.string.default_ok),
            OPEN_PROMO_SCREEN_REQUEST
        )
    }

    override fun onModalDialogResult(requestCode: Int, action: Action, data: Serializable?) {
        // Only the positive action on the success dialog closes the screen. Other request codes or
        // actions leave it open.
        if (requestCode == OPEN_PROMO_SCREEN_REQUEST && action == Action.POSITIVE) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
