/*
 * Runs the invoice step of a business account application: it collects the form fields, has the
 * activity-scoped view model re-validate them on each edit, and submits them when the button is
 * pressed. The view model drives the screen through observed LiveData: the submit button's enabled
 * state, the prefilled company and admin names, the terms text, and the submit result. On success
 * the host activity finishes with RESULT_OK and the invoice account type code. On error an error
 * dialog is shown.
 */
package uk.zenmelin.feature.businessAccounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import kotlinx.android.synthetic.main.fragment_business_account_invoice.*
import uk.zenmelin.R
import uk.zenmelin.common.AfterTextChangedTextWatcher
import uk.zenmelin.common.Result
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class BusinessAccountInvoiceFragment : BaseFragment() {

    private val layoutResourceId = R.layout.fragment_business_account_invoice

    /**
     * Scoped to the host activity through activityViewModels, so other fragments of that activity
     * share this instance and its state.
     */
    private val createBusinessAccountViewModel: CreateBusinessAccountViewModel by activityViewModels { viewModelFactory }

    /**
     * One watcher is shared by all six text fields. Any edit re-validates a fresh snapshot of the
     * whole form, not just the field that changed.
     */
    private val validateFieldsTextWatcher = object : AfterTextChangedTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            validateInvoiceFormData()
        }
    }

    override fun getLayoutResId(): Int = layoutResourceId

    /**
     * Runs the base handling first, then also shows a single-action error dialog in this
     * fragment's child fragment manager.
     */
    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)

        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The company name and tax ID fields get no watcher. Their edits only reach validation
        // when another field changes or the form is submitted.
        adminNameEt.addTextChangedListener(validateFieldsTextWatcher)
        addressFirstLineEt.addTextChangedListener(validateFieldsTextWatcher)
        addressSecondLineEt.addTextChangedListener(validateFieldsTextWatcher)
        addressPostalCodeEt.addTextChangedListener(validateFieldsTextWatcher)
        addressCityEt.addTextChangedListener(validateFieldsTextWatcher)
        expectedSpendEt.addTextChangedListener(validateFieldsTextWatcher)
        termsAndConditionsCb.setOnCheckedChangeListener { _, _ -> validateInvoiceFormData() }

        setupTermsAndConditions()

        submitBtn.setThemeColors()
        // Submit reads the fields again at click time, so it sends what is on screen rather than
        // the last validated data.
        submitBtn.setOnClickListener { createBusinessAccountViewModel.submitApplication(collectInvoiceFormData()) }

        setupObservers()
        fillData()
    }

    private fun setupTermsAndConditions() =
        createBusinessAccountViewModel.setupTermsAndConditions()

    private fun validateInvoiceFormData() =
        createBusinessAccountViewModel.validateInvoiceFormData(collectInvoiceFormData())

    /**
     * Values are passed by position, so their order must match the InvoiceFormData constructor.
     * Only the tax ID uses a safe call and may be null.
     */
    private fun collectInvoiceFormData(): InvoiceFormData {
        return InvoiceFormData(
            companyNameEt.text.toString(),
            adminNameEt.text.toString(),
            addressFirstLineEt.text.toString(),
            addressSecondLineEt.text.toString(),
            addressPostalCodeEt.text.toString(),
            addressCityEt.text.toString(),
            taxIdEt.text?.toString(),
            expectedSpendEt.text.toString(),
            termsAndConditionsCb.isChecked
        )
    }

    private fun fillData() = createBusinessAccountViewModel.fillData()

    private fun setupObservers() {
        observeCreateAccountData()
        observeButtonState()
        observeEvents()
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed. The progress
     * overlay shows only while loading. Success returns the invoice code to the caller and closes
     * the activity.
     */
    private fun observeCreateAccountData() = createBusinessAccountViewModel.createAccountData.observe(viewLifecycleOwner) { result ->
        clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)

        if (result is Result.Success) {
            val activity = requireActivity()
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("ACCOUNT_TYPE", AccountType.INVOICE.code)
            })
            activity.finish()
        } else if (result is Result.Error) {
            // REST errors go through handleRestApiError, which shows a dialog. Any other exception
            // gets the generic unknown-error dialog.
            if (result.exception is RestApiError) handleRestApiError(result.exception)
            else showUnknownErrorDialog()
        }
    }

    private fun observeButtonState() =
        createBusinessAccountViewModel.submitApplicationButtonState.observe(viewLifecycleOwner) { isEnabled ->
            submitBtn.isEnabled = isEnabled
        }

    private fun observeEvents() {
        // The emitted value is destructured, and its first two components fill the company and
        // admin names. Setting the admin name fires the watcher, which re-validates the form.
        createBusinessAccountViewModel.fillDataEvent.observe(viewLifecycleOwner) { (companyName, adminName) ->
            companyNameEt.setText(companyName)
            adminNameEt.setText(adminName)
        }
        createBusinessAccountViewModel.setupTermsAndConditionsEvent.observe(viewLifecycleOwner) { termsAndConditions ->
            termsAndConditionsCb.text = HtmlCompat.fromHtml(
                getString(R.string.business_account_invoice_terms_and_conditions_text, termsAndConditions),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Without LinkMovementMethod, links in the parsed HTML would show but could not be
            // tapped.
            termsAndConditionsCb.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        fun newInstance() = BusinessAccountInvoiceFragment()
    }
}
