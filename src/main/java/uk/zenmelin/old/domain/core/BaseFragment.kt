/*
 * Base fragment that injects its dependencies through Dagger on attach, inflates the layout a
 * subclass names, and passes window insets and REST API errors to overridable hooks. onViewCreated
 * installs the insets listener, and onResume asks for fresh insets and then calls load, so load
 * runs on every resume, not only the first. Error handling works as in the activity base class,
 * but it gets its context through requireContext and shows the dialog on the child fragment
 * manager.
 */
package uk.zenmelin.old.domain.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.auth.AuthorizationRepository
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.data.repository.AppDataRepository
import uk.zenmelin.data.user.domain.UserPaymentMethodRepository
import uk.zenmelin.data.user.domain.UserRepository
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.domain.webservice.UnauthorizedActivity
import uk.zenmelin.ui.modal.SingleActionModalDialog

abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var analyticsController: AnalyticsController

    @Inject
    lateinit var appDataRepository: AppDataRepository

    @Inject
    lateinit var authorizationRepository: AuthorizationRepository

    @Inject
    lateinit var companyRepository: CompanyRepository

    @Inject
    lateinit var userPaymentMethodRepository: UserPaymentMethodRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * True once injection has run; any lateinit field here throws if read before that.
     */
    val hasInitializedDagger get() = ::viewModelFactory.isInitialized

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // callback.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container,false)
    }

    open fun load() {}

    open fun onBackClicked(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()

        // Dispatches insets again so the listener from handleInsets fires and onWindowInsets sees
        // current values after resuming.
        view?.requestApplyInsets()
        load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleInsets()
    }

    override fun setArguments(mBundle: Bundle?) {
        // super.setArguments throws once the fragment is added and its state is saved; in that
        // case the existing bundle is refilled in place.
        try {
            super.setArguments(mBundle)
        } catch (e: Exception) {
            // With no existing bundle, the new arguments are dropped.
            if (arguments != null) {
                requireArguments().clear()
                requireArguments().putAll(mBundle)
            }
        }
    }

    private fun handleInsets() {
        // The listener returns the insets unchanged, so child views still receive them and
        // subclasses only observe them.
        view?.setOnApplyWindowInsetsListener { _, insets ->
            onWindowInsets(insets)

            insets
        }
    }

    protected open fun onWindowInsets(insets: WindowInsets) {}

    protected open fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API? = null) {
        when (restApiError.apiErrorCode) {
            442, 443 -> {
                // Unauthorized: open the unauthorized screen only once
                if (!authorizationRepository.unauthorizedActive) {
                    authorizationRepository.unauthorizedActive = true
                    // requireContext throws if the fragment is detached when the error is handled.
                    val intent = UnauthorizedActivity.getIntent(requireContext(), "UNAUTHORIZED")
                    startActivity(intent)
                }
            }
            444 -> {
                // Account is blocked
                val intent = UnauthorizedActivity.getIntent(requireContext(), "BLOCKED")
                startActivity(intent)
            }
        }
    }

    protected fun showUnknownErrorDialog() {
        val errorMessage = getString(R.string.errorCodes_unknownError)
        // childFragmentManager scopes the dialog to this fragment's lifecycle rather than the host
        // activity's.
        SingleActionModalDialog.showErrorDialog(childFragmentManager, errorMessage)
    }

}
