/*
 * Shows the first sign-in screen and sends the user on to phone number entry. It shows the company
 * name and theme colour. It keeps the selected country's flag and dial code on screen and copies
 * that country's code into UserBuilder. Tapping the phone number row or field opens
 * PhoneNumberFragment through the host activity. Releasing back closes the activity. Every cast
 * expects SignInSignUpActivity as host.
 */
package uk.zenmelin.old.ui.sign

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import uk.zenmelin.R
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.data.user.data.UserBuilder
import uk.zenmelin.old.domain.model.Country
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.SignInSignUpActivity

class WelcomeFragment : BaseSignFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_welcome

    private fun observeSelectedCountry() {
        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed
        // and resume with a new view.
        signInSignUpViewModel.selectedCountry.observe(viewLifecycleOwner, Observer { country: Country ->
            view!!.findViewById<ImageView>(R.id.phoneNumberFlagIv).setImageDrawable(country.getFlag(requireContext()))
            view!!.findViewById<TextView>(R.id.phoneNumberCodeTv).text = getString(R.string.phoneCodeFormat, country.prefix)

            // Each country emission overwrites the shared builder's code, so the last selection
            // wins.
            UserBuilder.setCountryCode(country.code)
        })
    }

    private fun setupObservers() {
        observeSelectedCountry()
    }

    private fun startNavigation() {
        val phoneNumberFragment = PhoneNumberFragment()

        (activity as SignInSignUpActivity).popFragment(phoneNumberFragment)
    }

    override fun onResume() {
        super.onResume()
        // A view gets key events only while focusable and focused, so the key listener below
        // depends on these two calls.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Releasing the back key closes the sign-in activity
        view?.setOnKeyListener { _, keyCode, event ->
            if (event != null && event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                (activity as SignInSignUpActivity).finish()
                // Returning true consumes the back release.
                true
            } else {
                // Other keys and the back key-down event are not consumed and pass on.
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<TextView>(R.id.welcomeTv).text = getString(R.string.welcome_welcome, companyRepository.getNativeName())

        (activity as SignInSignUpActivity).navigationVisibility(false)

        CompanyThemeProvider.getCompanyThemeColors(requireContext()).also {
            this.view!!.findViewById<RelativeLayout>(R.id.signPhoneNumberTopRl).setBackgroundColor(it.themeColorRes)
        }
        // The row and the field both lead to the same navigation.
        this.view!!.findViewById<RelativeLayout>(R.id.phoneNumberLayoutRl).setOnClickListener {
            startNavigation()
        }
        this.view!!.findViewById<TextView>(R.id.phoneNumberEt).setOnClickListener {
            startNavigation()
        }
        enableControls(false)
        analyticsController.sendEventToFirebase(AnalyticsEvents.SCREEN_SIGN_IN)

        setupObservers()
    }

}
