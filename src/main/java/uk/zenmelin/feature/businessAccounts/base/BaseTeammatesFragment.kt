/*
 * Base screen for choosing contacts and inviting them as teammates, driven by an
 * InviteTeammatesViewModel built from the account id and default payment method id passed in the
 * arguments. Once the view exists it sets up the contact list and then observes the view model for
 * search visibility, the contact list, the invite button's enabled state, the invite result and a
 * contact-access request. That request starts the READ_CONTACTS flow: fetch contacts if access is
 * granted, show a rationale dialog if Android asks for one, or request the permission directly.
 * Subclasses supply onInviteTeammatesSuccess and may extend setupObservers or observeEvents.
 */
package uk.zenmelin.feature.businessAccounts.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_business_account_teammates.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.businessAccounts.contacts.ContactAdapter
import uk.zenmelin.feature.businessAccounts.contacts.OnContactSelectedListener
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

/**
 * Implements ModalDialogInterface to receive the rationale dialog's result, and
 * OnContactSelectedListener so the adapter can report selection changes.
 */
abstract class BaseTeammatesFragment : BaseFragment(), ModalDialogInterface, OnContactSelectedListener {

    @Inject
    lateinit var inviteTeammatesViewModelViewModelFactory: InviteTeammatesViewModel.AssistedFactory

    override fun getLayoutResId(): Int = R.layout.fragment_business_account_teammates

    /**
     * Created on first use and kept for the fragment's lifetime, so the same adapter is reattached
     * if the view is recreated.
     */
    protected val contactAdapter by lazy { ContactAdapter(this) }

    /**
     * Scoped to this fragment; requireArguments throws if no arguments were set, and a missing key
     * gives -1 for that id.
     */
    protected val inviteTeammatesViewModel: InviteTeammatesViewModel by viewModels {
        InviteTeammatesViewModel.provideFactory(
            inviteTeammatesViewModelViewModelFactory,
            requireArguments().getInt(ACCOUNT_ID_KEY, -1),
            requireArguments().getInt(RFB_DEFAULT_PAYMENT_METHOD_ID_KEY, -1)
        )
    }

    /**
     * Check if read contacts permission has been granted.
     * If so fetch the contacts, if not then ask permission
     * If permission already asked and denied explain why it is needed
     */
    private fun checkReadContactsPermissions() {
        // Granted is checked first; the rationale branch applies only when Android reports it
        // should be shown, which is typically after an earlier denial.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED -> fetchContacts()
            shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) -> showReadContactExplanationDialog()
            else -> requestReadContactsPermissions()
        }
    }

    private fun fetchContacts() {
        inviteTeammatesViewModel.fetchContacts()
    }

    private fun observeButtonState() {
        inviteTeammatesViewModel.inviteTeammatesButtonState.observe(viewLifecycleOwner, Observer {
            inviteBtn.isEnabled = it
        })
    }

    private fun observeContacts() {
        inviteTeammatesViewModel.contactsData.observe(viewLifecycleOwner, Observer {
            // An empty list hides the list view entirely.
            contactsRv.setVisibleOrGone(it.isNotEmpty())
            contactAdapter.submitList(it)
        })
    }

    private fun observeInviteTeammates() {
        inviteTeammatesViewModel.inviteTeammatesData.observe(viewLifecycleOwner, Observer {
            // The progress overlay shows only while Loading, so any Success or Error hides it
            // again.
            clickableProgressBarFl.setVisibleOrGone(it is Result.Loading)
            if (it is Result.Success) {
                onInviteTeammatesSuccess()
            } else if(it is Result.Error){
                // Only RestApiError carries API details; any other exception gets a generic error
                // dialog.
                if(it.exception is RestApiError){
                    handleRestApiError(it.exception,)
                } else{
                    showUnknownErrorDialog()
                }
            }
        })
    }

    private fun observeSearchVisibility() {
        inviteTeammatesViewModel.searchVisibility.observe(viewLifecycleOwner, Observer {
            searchCv.setVisibleOrGone(it)
        })
    }

    /**
     * Request [Manifest.permission.READ_CONTACTS]
     */
    private fun requestReadContactsPermissions() {
        // Request code 125 must match the branch in onRequestPermissionsResult, or the result is
        // ignored.
        requestPermissions(
            arrayOf(Manifest.permission.READ_CONTACTS),
            125
        )
    }

    private fun setupRecyclerView() {
        contactsRv.layoutManager = LinearLayoutManager(requireContext())
        contactsRv.setHasFixedSize(true)
        contactsRv.adapter = contactAdapter
    }

    /**
     * Notify users that read contacts permission was denied.
     */
    private fun showReadContactDeniedDialog() {
        SingleActionModalDialog.showDialog(
            childFragmentManager,
            ModalIcon.GHOST,
            getString(R.string.business_account_teammates_read_denied_title),
            getString(R.string.business_account_teammates_read_denied_body),
            getString(R.string.default_ok)
        )
    }

    private fun showReadContactExplanationDialog() {
        DoubleActionModalDialog.createAndShowDialog(
            childFragmentManager,
            ModalIcon.SECURITY,
            getString(R.string.business_account_teammates_rationale_title),
            getString(R.string.business_account_teammates_rationale_body),
            getString(R.string.default_ok),
            getString(R.string.business_account_teammates_rationale_negative),
            READ_CONTACTS_RATIONALE_CODE
        )
    }

    abstract fun onInviteTeammatesSuccess()

    /**
     * The base handling runs first, then the error is also shown to the user in a modal dialog.
     */
    override fun handleRestApiError(restApiError: RestApiError, errorParam: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, errorParam)
        SingleActionModalDialog.showErrorDialog(childFragmentManager, restApiError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
        // The third lambda argument is the current text; the clear icon is visible only when it is
        // not blank, and every change is passed on as the contacts query.
        searchEt.afterTextChanged { _,_,it ->
            clearSearchIv.setVisibleOrGone(it.isNotNullOrBlank())
            inviteTeammatesViewModel.onContactsQueryChange(it)
        }
        clearSearchIv.setOnClickListener {
            searchEt.setText("")
        }
        inviteBtn.setThemeColors()
        inviteBtn.setOnClickListener {
            inviteTeammatesViewModel.inviteTeammates()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 125 is handled; results for other codes fall through with nothing
        // done.
        when (requestCode) {
            125 -> {
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and shows the denied dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchContacts()
                } else {
                    showReadContactDeniedDialog()
                }
            }

        }
    }

    override fun onModalDialogResult(requestCode: Int, action: Action, data: Serializable?) {
        // Suppressed because READ_CONTACTS_RATIONALE_CODE is the only code handled here.
        @Suppress("KotlinConstantConditions")
        when (requestCode) {
            READ_CONTACTS_RATIONALE_CODE -> {
                // Only the positive answer goes on to request the permission; a negative answer or
                // dismissal does nothing.
                when (action) {
                    Action.POSITIVE -> {
                        requestReadContactsPermissions()
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Subclasses that override this must call super, or the base screen loses its observers.
     */
    @CallSuper
    open fun setupObservers() {
        observeSearchVisibility()
        observeContacts()
        observeButtonState()
        observeInviteTeammates()
        observeEvents()
    }

    @CallSuper
    open fun observeEvents() {
        // Every emission runs the full permission check again, so a later grant takes effect the
        // next time access is requested.
        inviteTeammatesViewModel.requestContactAccessEvent.observe(viewLifecycleOwner, Observer {
            checkReadContactsPermissions()
        })
    }

    override fun onContactSelectionChanged() {
        // The analytics event is sent before the view model updates its selection state.
        analyticsController.sendEventToFirebase(AnalyticsEvents.SELECT_TEAMMATE)
        inviteTeammatesViewModel.onContactSelectionChanged()
    }

    companion object {
        /**
         * Used for modal dialog results only; it is separate from the 125 permission request code.
         */
        private const val READ_CONTACTS_RATIONALE_CODE = 1
        const val ACCOUNT_ID_KEY = "ACCOUNT_ID"
        const val RFB_DEFAULT_PAYMENT_METHOD_ID_KEY = "RFB_DEFAULT_PAYMENT_METHOD_ID"
    }
}
