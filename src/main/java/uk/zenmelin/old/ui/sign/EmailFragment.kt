/*
 * Collects the user's email during sign-up, and sends it to the shared view model only through the
 * Next button, which is enabled only while the text passes isEmailValid. The view model answers on
 * checkEmailEvent. Loading shows the progress bar. Success(true) moves on to PasswordFragment.
 * Success(false) or an error puts a message on the email field and shows the help link.
 * goToPasswordFragmentEvent also moves on, and both the toolbar back icon and the hardware back
 * key return to PhoneNumberFragment.
 */
package uk.zenmelin.old.ui.sign

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import kotlinx.android.synthetic.main.fragment_email.view.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.registration.Step
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.SignInSignUpActivity
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.isEmailValid
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class EmailFragment : BaseSignFragment() {

	override fun getLayoutResId(): Int = R.layout.fragment_email

	/**
	 * The cast means the host activity must be a SignInSignUpActivity, which swaps in the password
	 * step.
	 */
	private fun goToNextFragment() {
		val nextFragment = PasswordFragment()
		(activity as SignInSignUpActivity).replaceFragment(nextFragment)
	}

	/**
	 * A RestApiError shows its own message inline on the field, and any other throwable gets the
	 * generic dialog. In both cases the help link is revealed.
	 */
	private fun handleCheckEmailError(throwable: Throwable) {
		if (throwable is RestApiError) {
			requireView().emailTil.error = throwable.message
			requireView().emailTil.isErrorEnabled = true
		} else
			showUnknownErrorDialog()
		requireView().needHelpTv.setVisibleOrGone(true)
	}

	/**
	 * Only the taken-address branch reports phoneNumberUpdated(true). Proceeding also hides the
	 * help link and clears the field error.
	 */
	private fun handleCheckEmailSuccess(isEmailAvailable: Boolean) {
		requireView().needHelpTv.setVisibleOrGone(false)
		if (isEmailAvailable) {
			requireView().emailTil.isErrorEnabled = false
			goToNextFragment()
			analyticsController.sendEventToFirebase(AnalyticsEvents.SCREEN_REGISTER_EMAIL)
			signInSignUpViewModel.phoneNumberUpdated(false)
		} else {
			analyticsController.sendEventToFirebase(AnalyticsEvents.ERROR_EMAIL_EXISTS)
			requireView().emailTil.error =
				getString(R.string.errorCodes_emailAlreadyConnected)
			requireView().emailTil.isErrorEnabled = true
			signInSignUpViewModel.phoneNumberUpdated(true)
		}
	}

	private fun observeEvents() {
		signInSignUpViewModel.checkEmailEvent.observe(viewLifecycleOwner) {
			// The progress bar is visible only for Loading and is hidden again before a Success or
			// Error is handled.
			requireView().progressBar.setVisibleOrGone(it is Result.Loading)
			when (it) {
				is Result.Success -> handleCheckEmailSuccess(it.data)
				is Result.Error -> handleCheckEmailError(it.exception)
			}
		}
		signInSignUpViewModel.goToPasswordFragmentEvent.observe(viewLifecycleOwner) {
			goToNextFragment()
		}
	}

	private fun setupObservers() {
		observeEvents()
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun setupView() {
		backNavigationIv.setOnClickListener { backPressed(PhoneNumberFragment::class.java.name) }
		// Every edit resets phoneNumberUpdated to false and clears any shown error, so an "already
		// connected" message disappears as soon as the user types.
		requireView().emailEt.afterTextChanged { _, _, email ->
			signInSignUpViewModel.phoneNumberUpdated(false)
			requireView().emailTil.error = null
			requireView().emailTil.isErrorEnabled = false
			requireView().nextBtn.isEnabled = email.isEmailValid()
		}
		// Tapping the end drawable clears the field
		requireView().emailEt.setOnTouchListener { _, event ->
			if (event.action == MotionEvent.ACTION_UP) {
				// Index 2 is the end drawable. A release within its width from the right edge
				// counts as tapping it: with a field 600 px wide and a 48 px drawable, any x of
				// 552 or more clears the text.
				if (event.x >= requireView().emailEt.width - requireView().emailEt.compoundDrawables[2].bounds.width()) {
					requireView().emailEt.setText("")
					// Consuming the event stops this tap from also reaching the field. Other
					// touches return false and behave normally.
					return@setOnTouchListener true
				}
			}
			false
		}
		requireView().emailEt.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_DONE && requireView().nextBtn.isEnabled) {
				requireView().nextBtn.performClick()
				return@setOnEditorActionListener true
			}
			return@setOnEditorActionListener false
		}
		requireView().emailEt.requestFocus()
		requireView().needHelpTv.setOnClickListener {
			analyticsController.sendEventToFirebase(AnalyticsEvents.ACTION_EMAIL_NEED_HELP)
			sendEmailToSupport()
		}
		requireView().nextBtn.setThemeColors()
		// The button starts disabled, and only the text watcher enables it.
		requireView().nextBtn.isEnabled = false
		requireView().nextBtn.setOnClickListener {
			// The result of the check arrives later through checkEmailEvent.
			signInSignUpViewModel.handleNextStep(Step.EMAIL, requireView().emailEt.text.toString())
		}
	}

	override fun onResume() {
		super.onResume()
		// The root view takes focus so its key listener receives the back key. Focus goes back to
		// the email field only when the field is empty.
		view?.isFocusableInTouchMode = true
		view?.requestFocus()
		if (requireView().emailEt.text.isNullOrBlank()) {
			requireView().emailEt.requestFocus()
		}
		view?.setOnKeyListener { _, keyCode, event ->
			if (event != null && event.action == MotionEvent.ACTION_UP) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					backPressed(PhoneNumberFragment::class.java.name)
					return@setOnKeyListener true
				}
			}
			return@setOnKeyListener false
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupView()
		setupObservers()
	}
}
