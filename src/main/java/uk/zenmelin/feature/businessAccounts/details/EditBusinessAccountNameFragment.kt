/*
 * Lets the user rename a business account through the same activity-shared view model as the other
 * detail screens. The field is prefilled from the observed account, and the save button is enabled
 * only for non-blank text. A click sends the text to patchAccountName, and the Loading or Error
 * states that come back through the patch observer toggle the overlay and show dialogs.
 */
package uk.zenmelin.feature.businessAccounts.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_edit_business_account_name.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.setHintAlpha
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class EditBusinessAccountNameFragment : BaseFragment() {

    override fun getLayoutResId() = R.layout.fragment_edit_business_account_name

    private val businessAccountDetailsViewModel by activityViewModels<BusinessAccountDetailsViewModel> { viewModelFactory }

    /**
     * Adds a modal error dialog on top of the base handling, hosted by childFragmentManager so it
     * belongs to this fragment.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
    }

    companion object {
        fun newInstance() = EditBusinessAccountNameFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeStyler.applyThemeColor(view as ViewGroup)
        businessAccountDetailsViewModel.setTitle(
            getString(R.string.business_account_edit_name_title)
        )
        setupObservers()

        // isNotBlank rejects whitespace, so "   " leaves save disabled even though the text is not
        // empty and the hint is treated as non-empty.
        accountNameEt.afterTextChanged { _, _, name ->
            accountNameEt.setHintAlpha(name.isEmpty())
            with(saveBtn) {
                isEnabled = name.isNotBlank()
            }
        }

        with(saveBtn) {
            setThemeColors()
            setOnClickListener {
                // Sends the raw text without trimming, so leading or trailing spaces reach the
                // view model as typed.
                businessAccountDetailsViewModel.patchAccountName(accountNameEt.text.toString())
            }
        }
    }

    private fun setupObservers() {
        observeAccount()
        observePatchAccountName()
    }

    private fun observeAccount() {
        // Overwrites whatever is in the field with the account name each time the shared account
        // changes.
        businessAccountDetailsViewModel.account.observe(viewLifecycleOwner, Observer {
            accountNameEt.setText(it.name)
        })
    }

    private fun observePatchAccountName() {
        businessAccountDetailsViewModel.patchAccountNameData.observe(
            viewLifecycleOwner,
            Observer { result: Result<Account>? ->
                clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

                when (result) {
                    is Result.Error -> {
                        result.exception.run {
                            // Only a RestApiError goes through the overridden handler above; any
                            // other exception falls back to the generic unknown-error dialog.
                            if (this is RestApiError) handleRestApiError(this)
                            else showUnknownErrorDialog()
                        }
                    }
                }
            })

    }
}
