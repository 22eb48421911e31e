/*
 * Lets the user edit a business account's admin email through an activity-scoped view model shared
 * with the other detail screens. On view creation it sets the shared title and starts two
 * observers: one prefills the field from the account, and one reacts to the patch result with the
 * progress overlay and error dialogs. A save click sends the field text to the view model, and the
 * outcome comes back through the patch observer.
 */
package uk.zenmelin.feature.businessAccounts.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_edit_business_account_admin_email.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.isEmailValid
import uk.zenmelin.util.setHintAlpha
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class EditBusinessAccountAdminEmailFragment : BaseFragment() {

    override fun getLayoutResId() = R.layout.fragment_edit_business_account_admin_email

    /**
     * Scoped to the activity, so the account, title and patch state are shared with other
     * fragments of the same activity rather than owned by this one.
     */
    private val businessAccountDetailsViewModel by activityViewModels<BusinessAccountDetailsViewModel> { viewModelFactory }

    /**
     * Keeps the base handling and also shows a single-action error dialog in this fragment's child
     * manager.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
    }

    companion object {
        fun newInstance() = EditBusinessAccountAdminEmailFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeStyler.applyThemeColor(view as ViewGroup)
        businessAccountDetailsViewModel.setTitle(
            getString(R.string.business_account_edit_admin_email_title)
        )
        setupObservers()

        // Save stays enabled only while the text passes isEmailValid; an empty field also switches
        // the hint alpha.
        accountEmailEt.afterTextChanged { _, _, email ->
            accountEmailEt.setHintAlpha(email.isEmpty())
            with(saveBtn) {
                isEnabled = email.isEmailValid()
            }
        }

        with(saveBtn) {
            setThemeColors()
            setOnClickListener {
                businessAccountDetailsViewModel.patchAccountAdminEmail(accountEmailEt.text.toString())
            }
        }
    }

    private fun setupObservers() {
        observeAccount()
        observePatchAccountAdminEmail()
    }

    private fun observeAccount() {
        // Bound to the view lifecycle, so observers are dropped with the view and re-added on the
        // next onViewCreated without piling up.
        businessAccountDetailsViewModel.account.observe(viewLifecycleOwner, Observer {
            accountEmailEt.setText(it.adminEmail)
        })
    }

    private fun observePatchAccountAdminEmail() {
        businessAccountDetailsViewModel.patchAccountAdminEmailData.observe(
            viewLifecycleOwner,
            Observer { result: Result<Account>? ->
                clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

                when (result) {
                    is Result.Error -> {
                        result.exception.run {
                            if (this is RestApiError) handleRestApiError(this)
                            else showUnknownErrorDialog()
                        }
                    }
                }
            })

    }

}
