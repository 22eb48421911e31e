/*
 * Checks whether a business account name is already in use before moving on to the email step. The
 * Next button sends the typed name to the shared view model's checkName. The checkNameData
 * observer then handles each result: a loading state shows the progress overlay, true shows a
 * name-taken dialog, false opens the email fragment, and errors open error dialogs. The observers
 * are tied to viewLifecycleOwner, so they are registered in onViewCreated, once the view exists.
 */
package uk.zenmelin.feature.businessAccounts

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.replaceFragment
import uk.zenmelin.util.setHintAlpha
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class BusinessAccountNameFragment : BaseFragment() {

    override fun getLayoutResId(): Int
            = R.layout.fragment_business_account_name

    /**
     * The view model is scoped to the activity, so every step fragment in this activity shares the
     * same instance and its state survives when this fragment is replaced.
     */
    private val createBusinessAccountViewModel by activityViewModels<CreateBusinessAccountViewModel> {
        viewModelFactory
    }

    companion object {
        fun newInstance(): BusinessAccountNameFragment = BusinessAccountNameFragment()
    }

    /**
     * The base class handles the error first, and then an error dialog is always shown. It uses
     * the child fragment manager, so the dialog belongs to this fragment.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(
            restApiError = restApiError,
            api = api,
        )
        SingleActionModalDialog.showErrorDialog(
            fragmentManager = childFragmentManager,
            error = restApiError,
        )
    }

    private fun observeCheckName() {
        createBusinessAccountViewModel.checkNameData.observe(
            viewLifecycleOwner,
            Observer { result ->
                requireView().findViewById<FrameLayout>(R.id.clickableProgressBarFl)
                    .setVisibleOrGone(result is Result.Loading)
                // Loading has no branch of its own; it only drives the overlay above. The overlay
                // is hidden again on Success or Error.
                when (result) {
                    is Result.Success -> handleCheckNameSuccess(result.data)
                    is Result.Error -> {
                        // Only RestApiError goes through the REST error path; any other exception
                        // gets the generic unknown-error dialog.
                        if (result.exception is RestApiError) {
                            handleRestApiError(result.exception)
                        } else {
                            showUnknownErrorDialog()
                        }
                    }
                }
            }
        )
    }

    private fun handleCheckNameSuccess(exists: Boolean) {
        // If true, the user stays here to choose another name. If false, the email step replaces
        // this fragment in the shared container.
        if (exists) {
            SingleActionModalDialog.showDialog(
                fragmentManager = childFragmentManager,
                icon = ModalIcon.GHOST,
                title = getString(R.string.business_account_name_taken_title),
                message = getString(R.string.business_account_name_taken_message),
                cta = getString(R.string.default_ok),
            )
        } else {
            replaceFragment(
                BusinessAccountEmailFragment.newInstance(),
                R.id.fragmentContainerFl,
            )
        }
    }

    private fun setupObservers() {
        observeCheckName()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )
        analyticsController.sendEventToFirebase(AnalyticsEvents.RFB_ENTER_ACCOUNT_NAME)
        setupObservers()

        // The hint styling follows whether the text is empty, but Next follows whether it is
        // blank. So input made only of spaces hides the hint yet keeps Next disabled.
        requireView().findViewById<AppCompatEditText>(R.id.accountNameEt).afterTextChanged { _, _, name ->
            requireView().findViewById<AppCompatEditText>(R.id.accountNameEt).setHintAlpha(name.isEmpty())
            requireView().findViewById<Button>(R.id.nextBtn).isEnabled = name.isNotBlank()
        }
        requireView().findViewById<Button>(R.id.nextBtn).setThemeColors()
        requireView().findViewById<Button>(R.id.nextBtn).setOnClickListener {
            // The untrimmed text is sent as it is. The answer comes back through the checkNameData
            // observer, not as a return value.
            createBusinessAccountViewModel.checkName(
                requireView().findViewById<AppCompatEditText>(R.id.accountNameEt).text.toString()
            )
        }
    }

}
