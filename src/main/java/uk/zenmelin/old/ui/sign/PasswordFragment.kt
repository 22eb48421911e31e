/*
 * Runs the password step. The Next button passes the typed password to
 * signInSignUpViewModel.handleNextStep; when that view model emits tryToLoginEvent, the fragment
 * logs in through LoginViewModel, stores the returned token and asks signInSignUpViewModel to
 * update the account with the phone fields from UserBuilder. Only once that update succeeds does
 * it sign up for pushes, set the analytics user and open HomeActivity.
 */
package uk.zenmelin.old.ui.sign

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import kotlinx.android.synthetic.main.fragment_password.view.*
import uk.zenmelin.App
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.data.user.data.UserBuilder
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.login.LoginViewModel
import uk.zenmelin.feature.registration.Step
import uk.zenmelin.feature.resetpassword.ResetPasswordActivity
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.notifications.ZenmelinPushManager
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.hideKeyboard
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

/**
 * Password step between e-mail and names. A new account moves on to the names; when the e-mail
 * already has an account, the user signs in with it here and the verified phone number is attached
 * to that account.
 */
class PasswordFragment : BaseSignFragment() {

	private val loginViewModel: LoginViewModel by viewModels { viewModelFactory }

	override fun getLayoutResId(): Int = R.layout.fragment_password

	/**
	 * Loading shows the spinner and disables Next; any other state hides the spinner and enables
	 * Next, even if the password is blank.
	 */
	private fun showLoading(isLoading: Boolean) {
		requireView().progressBar.setVisibleOrGone(isLoading)
		requireView().nextPasswordBtn.isEnabled = !isLoading
	}

	/**
	 * An API error shows on the password field, with generic text when it has no message; other
	 * failures open the unknown-error dialog.
	 */
	private fun handleLoginError(throwable: Throwable) {
		if (throwable is RestApiError) {
			requireView().passwordTil.error = throwable.apiMessage ?: getString(R.string.errorCodes_unknownError)
			requireView().passwordTil.isErrorEnabled = true
		} else
			showUnknownErrorDialog()
	}

	/**
	 * A failed phone update, coming after a successful login, is shown as a modal with the
	 * users-create messages.
	 */
	private fun handleUpdatePhoneError(throwable: Throwable) {
		if (throwable is RestApiError)
			SingleActionModalDialog.showErrorDialog(childFragmentManager, throwable, ErrorMessageUtil.API.USERS_CREATE)
		else
			showUnknownErrorDialog()
	}

	private fun goToMainScreen(user: User) {
		ZenmelinPushManager.signupForUserPushes(user)
		analyticsController.setUserId(user.id.toString())
		analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_LOGIN_SUCCESS)
		hideKeyboard()
		val intent = Intent(requireActivity(), HomeActivity::class.java)
		// Clearing the task means Back cannot return to the sign-in screens.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
		startActivity(intent)
	}

	private fun observeEvents() {
		// Login starts from this event, not from the Next button, which only hands the password to
		// the shared view model.
		signInSignUpViewModel.tryToLoginEvent.observe(viewLifecycleOwner) {
			loginViewModel.login(it.login, it.password)
		}
		loginViewModel.loginData.observe(viewLifecycleOwner) { result ->
			showLoading(result is Result.Loading)
			when (result) {
				// The session is kept like one from a verified code (LoginUseCase only sets the
				// local user), and the signed-in account takes the phone number verified at the
				// start of the flow.
				is Result.Success -> {
					// Stored before updateVerifiedPhone is called, so the token is in place when
					// that request starts.
					App.instance.persistenceRepository.saveUserToken(result.data.authToken)
					// copy keeps every other field of the login response and replaces just the
					// three phone fields with UserBuilder's.
					signInSignUpViewModel.updateVerifiedPhone(
						result.data.copy(
							countryCode = UserBuilder.countryCode,
							phoneCountry = UserBuilder.phoneCountry,
							phoneNumber = UserBuilder.phoneNumber
						)
					)
				}
				is Result.Error -> handleLoginError(result.exception)
			}
		}
		// A Loading emission here turns the spinner back on after the login Success turned it off.
		signInSignUpViewModel.updateVerifiedPhoneEvent.observe(viewLifecycleOwner) { result ->
			showLoading(result is Result.Loading)
			when (result) {
				is Result.Success -> goToMainScreen(result.data)
				is Result.Error -> handleUpdatePhoneError(result.exception)
			}
		}
	}

	private fun setupView() {
		backNavigationIv.setOnClickListener { backPressed(null) }
		// Each edit clears the field error, and Next is enabled only for non-blank text, so three
		// spaces keep it off.
		requireView().passwordEt.afterTextChanged { _, _, password ->
			requireView().passwordTil.isErrorEnabled = false
			requireView().nextPasswordBtn.isEnabled = password.isNotBlank()
		}
		// Done acts as Next only while Next is enabled; returning false otherwise leaves the
		// action to the keyboard.
		requireView().passwordEt.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_DONE && requireView().nextPasswordBtn.isEnabled) {
				requireView().nextPasswordBtn.performClick()
				return@setOnEditorActionListener true
			}
			return@setOnEditorActionListener false
		}
		requireView().passwordEt.requestFocus()
		requireView().forgotPasswordTv.setOnClickListener {
			startActivity(ResetPasswordActivity.getIntent(requireContext()))
		}
		requireView().nextPasswordBtn.setThemeColors()
		requireView().nextPasswordBtn.isEnabled = false
		requireView().nextPasswordBtn.setOnClickListener {
			signInSignUpViewModel.handleNextStep(Step.PASSWORD, requireView().passwordEt.text.toString())
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupView()
		observeEvents()
	}
}
