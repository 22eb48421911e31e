/*
 * Collects first and last name and enables Next only while both contain non-whitespace text. Next
 * sends both names to validateNames. Rejections come back through namesErrorsEvent and are shown
 * per field. Acceptance arrives on showTermsAndConditionsEvent, which stores the names in
 * UserBuilder, logs the two screen events and opens TermsAndConditionsFragment.
 */
package uk.zenmelin.old.ui.sign

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import kotlinx.android.synthetic.main.fragment_name.view.*
import uk.zenmelin.R
import uk.zenmelin.data.user.data.UserBuilder
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.hideKeyboard
import uk.zenmelin.util.setThemeColors

class NameFragment : BaseSignFragment() {

	override fun getLayoutResId(): Int = R.layout.fragment_name

	private fun observeEvents() {
		signInSignUpViewModel.namesErrorsEvent.observe(viewLifecycleOwner) {
			// Index 0 holds a string resource id for the first-name error and index 1 for the
			// last-name error. A null entry leaves that field unchanged.
			it[0]?.let { firstNameError ->
				requireView().firstNameTil.error = getString(firstNameError)
			}
			it[1]?.let { lastNameError ->
				requireView().lastNameTil.error = getString(lastNameError)
			}
		}
		signInSignUpViewModel.showTermsAndConditionsEvent.observe(viewLifecycleOwner) {
			val (firstName, lastName) = it
			// The names go into the shared UserBuilder before navigating, so later steps can read
			// them.
			UserBuilder.setFirstName(firstName).setLastName(lastName)
			analyticsController.sendEventToFirebase(AnalyticsEvents.SCREEN_REGISTER_FIRST_NAME)
			analyticsController.sendEventToFirebase(AnalyticsEvents.SCREEN_REGISTER_LAST_NAME)
			val nextFragment = TermsAndConditionsFragment()
			hideKeyboard()
			goToNextFragment(nextFragment)
		}
	}

	/**
	 * Both fields must hold a non-whitespace character. For example, "Ann" and " " keeps the
	 * button disabled.
	 */
	private fun refreshButtonState() {
		requireView().nextNameBtn.isEnabled =
			!requireView().firstNameEt.text.isNullOrBlank() && !requireView().lastNameEt.text.isNullOrBlank()
	}

	private fun setupView() {
		backNavigationIv.setOnClickListener { backPressed(null) }
		requireView().firstNameEt.afterTextChanged { _, _, _ ->
			requireView().firstNameTil.isErrorEnabled = false
			refreshButtonState()
		}
		requireView().firstNameEt.requestFocus()
		requireView().lastNameEt.afterTextChanged { _, _, _ ->
			requireView().lastNameTil.isErrorEnabled = false
			refreshButtonState()
		}
		requireView().lastNameEt.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_DONE && requireView().nextNameBtn.isEnabled) {
				requireView().nextNameBtn.performClick()
				return@setOnEditorActionListener true
			}
			return@setOnEditorActionListener false
		}
		requireView().nextNameBtn.setThemeColors()
		requireView().nextNameBtn.isEnabled = false
		requireView().nextNameBtn.setOnClickListener {
			signInSignUpViewModel.validateNames(
				requireView().firstNameEt.text.toString(),
				requireView().lastNameEt.text.toString()
			)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Listeners and the disabled button state are set up before events are observed.
		setupView()
		observeEvents()
	}
}
