/*
 * Shows a business account's name, receipt email, payment method, ID, default flag and teammate
 * count, all read from a view model shared with the host activity. onViewCreated registers the
 * LiveData observers first and then attaches click listeners. Observers on the view lifecycle
 * deliver only once that lifecycle is started, so the listeners already exist when the account
 * observer runs and can remove them. The account observer fills the text fields and then uses the
 * member's role to hide or disable rows. Taps and the default checkbox forward to the view model,
 * and the edit-account and member-count results drive progress indicators and error dialogs.
 */
package uk.zenmelin.feature.businessAccounts.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import kotlinx.android.synthetic.main.fragment_business_account_details.*
import org.apache.commons.lang3.text.WordUtils
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.businessAccounts.AccountType
import uk.zenmelin.feature.businessAccounts.details.teammatePermissions.AccountMemberType
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.checkWithoutNotify
import uk.zenmelin.util.setVisibleOrGone

class BusinessAccountDetailsFragment : BaseFragment() {

    /**
     * Scoped to the activity, so fragments in the same activity share this instance and its state
     * outlives this fragment's view; it is built with viewModelFactory from BaseFragment.
     */
    private val businessAccountDetailsViewModel by activityViewModels<BusinessAccountDetailsViewModel> { viewModelFactory }

    override fun getLayoutResId(): Int =
        R.layout.fragment_business_account_details

    /**
     * When the role cannot edit, the receipts and payments rows lose their click listeners, and
     * each arrow icon then follows whether its row is still clickable; this only works after
     * onViewCreated has set the listeners and after observeAccount's account-type check.
     */
    private fun manageOptionsVisibility(role: AccountMemberType) {
        editNameTv.setVisibleOrGone(role.canEditAccount())
        if (!role.canEditAccount()) {
            receiptsLl.setOnClickListener(null)
            paymentsLl.setOnClickListener(null)
        }
        receiptsArrowIv.setVisibleOrGone(receiptsLl.hasOnClickListeners())
        paymentArrowIv.setVisibleOrGone(paymentsLl.hasOnClickListeners())
        paymentsLl.setVisibleOrGone(role.canSeePayments())
        addTeammatesLl.setVisibleOrGone(role.canManageMembers())
        viewTeammatesLl.setVisibleOrGone(role.canManageMembers())
    }

    private fun observeAccount() {
        businessAccountDetailsViewModel.account.observe(viewLifecycleOwner) { account ->
            accountNameTv.text = account.name
            receiptsEmailTv.text = account.adminEmail

            // The when yields the text to show; an unknown type yields null, which clears the
            // field, and logs an error.
            paymentTypeTv.text =
                when (account.type) {
                    AccountType.CARD -> {
                        getString(
                            R.string.business_account_details_payment_pattern,
                            WordUtils.capitalize(account.card.brand),
                            account.card.last4
                        )
                    }

                    AccountType.INVOICE -> {
                        getString(R.string.accounts_invoice)
                    }

                    AccountType.RFB -> {
                        // A null payment method, or a type code matching neither case, falls
                        // through to else and shows the pay-in-car text.
                        when (account.rfbUserPaymentMethod?.type) {
                            PaymentTypes.CARD.code -> getString(
                                R.string.business_account_details_payment_pattern,
                                WordUtils.capitalize(account.rfbUserPaymentMethod?.card?.brand),
                                account.rfbUserPaymentMethod?.card?.last4
                            )
                            PaymentTypes.ACCOUNT.code -> getString(R.string.accounts_invoice)
                            else -> getString(R.string.accounts_pay_in_car)
                        }
                    }

                    else -> null.also {
                        Timber.e("Unsupported account type: ${account.type}")
                    }
                }

            if (account.type == AccountType.INVOICE || account.type == AccountType.RFB) {
                // Payment method can't be edited for invoice and RFB accounts
                paymentsLl.setOnClickListener(null)
            }

            accountIdTv.text =
                getString(R.string.business_account_details_account_id, account.id)

            val role = account.role

            // This runs after the payment listener may have been cleared above, so for an INVOICE
            // or RFB account the payment arrow is hidden even when the role can edit.
            manageOptionsVisibility(role)

        }
    }

    private fun observeEditAccount() {
        // The blocking overlay shows only while the result is Loading. A RestApiError is passed to
        // the error dialog, and any other exception gets the generic unknown-error dialog.
        businessAccountDetailsViewModel.editAccount.observe(viewLifecycleOwner) { result ->
            clickableProgressBarFl.setVisibleOrGone(result is Result.Loading)
            if (result is Result.Error) {
                result.exception.let { exception ->
                    if (exception is RestApiError) {
                        SingleActionModalDialog.showErrorDialog(childFragmentManager, exception)
                    } else {
                        showUnknownErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Held in a field so the same instance is attached in onViewCreated and handed to
     * checkWithoutNotify. Only a change to checked calls the view model; unchecking the box sends
     * nothing.
     */
    private val defaultPaymentCheckChanged =
        CompoundButton.OnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                businessAccountDetailsViewModel.setAsDefaultPaymentMethod()
            }
        }

    private fun observeIsDefault() {
        businessAccountDetailsViewModel.isDefault.observe(viewLifecycleOwner) { isDefault ->
            accountDefaultCb.checkWithoutNotify(
                isDefault,
                defaultPaymentCheckChanged
            )
        }
    }

    private fun observeMembersCount() {
        // The spinner and the count text swap visibility on Loading. On Error the text stays
        // visible with whatever it last showed, and the failure is only logged.
        businessAccountDetailsViewModel.membersCountData.observe(viewLifecycleOwner) { result ->
            viewTeammatesCountPb.setVisibleOrGone(result is Result.Loading)
            viewTeammatesCountTv.setVisibleOrGone(result !is Result.Loading)
            if (result is Result.Success) {
                // toInt drops any fractional part if the count is floating-point, so 4.0 shows as
                // 4.
                viewTeammatesCountTv.text = result.data.toInt().toString()
            } else if (result is Result.Error) {
                Timber.e("Members count request failed: ${result.exception}")
            }
        }
    }

    private fun setupObservers() {
        observeAccount()
        observeIsDefault()
        observeEditAccount()
        observeMembersCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the layout root is a ViewGroup and throws ClassCastException otherwise.
        ThemeStyler.applyThemeColor(view as ViewGroup)

        val title = getString(R.string.business_account_details_title)
        businessAccountDetailsViewModel.setTitle(title)

        // The observers are registered before the listeners below but deliver only after this
        // method returns, so manageOptionsVisibility sees the listeners set here.
        setupObservers()

        editNameTv.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_COMPANY_NAME)
            businessAccountDetailsViewModel.showEditNameScreen()
        }

        receiptsLl.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_ACCOUNT_EMAIL)
            businessAccountDetailsViewModel.showEditReceiptsScreen()
        }

        paymentsLl.setOnClickListener {
            businessAccountDetailsViewModel.showEditPaymentScreen()
        }

        addTeammatesLl.setOnClickListener {
            businessAccountDetailsViewModel.showAddTeammatesScreen()
        }

        viewTeammatesLl.setOnClickListener {
            businessAccountDetailsViewModel.showViewTeammatesScreen()
        }

        businessAccountDetailsViewModel.getMembersCountIfNeeded()

        accountDefaultCb.setOnCheckedChangeListener(defaultPaymentCheckChanged)
    }

    companion object {
        /**
         * Takes no arguments, because the fragment reads all its data from the activity-scoped
         * view model.
         */
        fun newInstance() = BusinessAccountDetailsFragment()
    }
}
