/*
 * Runs the sign-up consent step: the agreement text carries clickable terms and privacy links, a
 * set of radio options must be chosen, and the next button then asks the shared sign-in view model
 * to create the verified user with the chosen id. Picking an option enables the button. A
 * successful create registers push notifications, sets analytics, and starts the Google Pay setup.
 * The Google Pay result observer then moves on to the payment method screen, whatever that result
 * is.
 */
package uk.zenmelin.old.ui.sign

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.databinding.FragmentGdprNewUserBinding
import uk.zenmelin.feature.gdpr.GdprRadioOptions
import uk.zenmelin.feature.googlepay.InitGooglePayViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.notifications.ZenmelinPushManager
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.applyBackgroundColor
import uk.zenmelin.util.getColorCompat
import uk.zenmelin.util.makeStatusBarTransparent
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class TermsAndConditionsFragment : BaseSignFragment() {

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGdprNewUserBinding

    /**
     * Scoped to this fragment and built by the inherited viewModelFactory, so its state is gone
     * when the fragment is destroyed.
     */
    private val initGooglePayViewModel: InitGooglePayViewModel by viewModels { viewModelFactory }

    override fun getLayoutResId(): Int = R.layout.fragment_gdpr_new_user

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGdprNewUserBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupListeners disables the button before setupRadioButtons wires
        // selection to enable it, and observers are attached only once the views they touch are
        // configured.
        setupListeners()
        setupTheme()
        setupClickableTextParts()
        setupRadioButtons()
        setupObservers()
    }

    private fun setupObservers() {
        observeInitCards()
        observeEvents()
    }

    /**
     * A RestApiError with any code other than 510 is shown with the USERS_CREATE message. Any
     * other throwable gets the generic unknown-error dialog.
     */
    private fun handleCreateVerifiedError(throwable: Throwable) {
        if (throwable is RestApiError) {
            // API error 510 is shown with the dialog's default message
            if (throwable.apiErrorCode == 510) {
                SingleActionModalDialog.showErrorDialog(childFragmentManager, throwable)
            } else {
                SingleActionModalDialog.showErrorDialog(childFragmentManager, throwable, ErrorMessageUtil.API.USERS_CREATE)
            }
        } else {
            showUnknownErrorDialog()
        }
    }

    private fun observeEvents() {
        signInSignUpViewModel.createVerifiedEvent.observe(viewLifecycleOwner) { result ->
            binding.progress.setVisibleOrGone(result is Result.Loading)
            // The button is disabled only while Loading. Both Success and Error turn it back on,
            // so the user can retry after a failed create.
            val isLoading = result is Result.Loading
            binding.gdprNextButton.isEnabled = !isLoading
            when (result) {
                is Result.Success -> {
                    // Push signup uses the locally stored user, while the analytics id comes from
                    // the returned data. For example, an id of 42 becomes "42".
                    ZenmelinPushManager.signupForUserPushes(userRepository.getLocalUser())
                    analyticsController.setUserId(result.data.id.toString())
                    analyticsController.sendEventToFirebase(AnalyticsEvents.ACCEPT_TERMS)
                    // The outcome arrives through initCardsData, and observeInitCards handles the
                    // navigation from there.
                    initGooglePayViewModel.initGooglePay()
                }
                is Result.Error -> handleCreateVerifiedError(result.exception)
            }
        }
    }

    private fun observeInitCards() {
        // Navigation runs for every value emitted here, whatever its type. An Error is only
        // logged, so a Google Pay failure never blocks the flow.
        initGooglePayViewModel.initCardsData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> Timber.e("isGooglePayPresent: ${result.exception}")
                else -> { }
            }
            goToNextFragment(PaymentMethodFragment())
        }
    }

    private fun openPrivacyPolicy() {
        // Builds a VIEW intent from the company's configured privacy URL. The resolveActivity
        // check avoids ActivityNotFoundException when no app can open it, and a toast is shown
        // instead.
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(companyRepository.companyNative.configs.general.privacyUrl)
        )
        if (browserIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(browserIntent)
        } else {
            Toast.makeText(requireContext(), getString(R.string.missing_browser_message), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openTermsOfUse() {
        // Same flow as openPrivacyPolicy, but with the configured terms URL.
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(companyRepository.companyNative.configs.general.termsUrl)
        )
        if (browserIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(browserIntent)
        } else {
            Toast.makeText(requireContext(), getString(R.string.missing_browser_message), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupClickableTextParts() {
        val termsAndConditionsPartialText = getString(R.string.gdpr_description_agreement_link_terms)
        val privacyPolicyPartialText = getString(R.string.gdpr_description_agreement_link_policy)
        // Without LinkMovementMethod the TextView would draw the spans but never deliver clicks to
        // them.
        binding.gdprDescriptionAgreementTv.movementMethod = LinkMovementMethod.getInstance()
        val termsAndConditionsClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTermsOfUse()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                // Replaces the default link colour set by super with black40 while keeping the
                // underline.
                ds.color = requireContext().getColorCompat(R.color.black40)
            }
        }
        val privacyPolicyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().getColorCompat(R.color.black40)
                ds.isUnderlineText = true
            }
        }
        // The formatted agreement text must contain both link strings. indexOf returns -1
        // otherwise, and setSpan rejects a negative start.
        val spannableString = SpannableString(getString(R.string.gdpr_description_agreement, companyRepository.company.name))
        val termsAndConditionsIndex = spannableString.indexOf(termsAndConditionsPartialText)
        spannableString.setSpan(
            termsAndConditionsClickableSpan,
            termsAndConditionsIndex,
            termsAndConditionsIndex + termsAndConditionsPartialText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val privacyPolicyIndex = spannableString.indexOf(privacyPolicyPartialText)
        spannableString.setSpan(
            privacyPolicyClickableSpan,
            privacyPolicyIndex,
            privacyPolicyIndex + privacyPolicyPartialText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.gdprDescriptionAgreementTv.text = spannableString
    }

    private fun setupListeners() {
        // Starts disabled so no create request can be sent before a radio option is chosen.
        binding.gdprNextButton.isEnabled = false
        binding.gdprNextButton.setOnClickListener { signInSignUpViewModel.createVerified(binding.viewRadioButtonContainer.getSelectedId()) }
    }

    private fun setupRadioButtons() {
        val viewRadioButtonContainer = binding.viewRadioButtonContainer
        viewRadioButtonContainer.setEntities(GdprRadioOptions.createRadioButtonOptions(requireContext()))
        // Any selection change enables the button, and nothing here disables it again.
        binding.viewRadioButtonContainer.onSelectionChange = { binding.gdprNextButton.isEnabled = true }
    }

    private fun setupTheme() {
        // The logo area behind the transparent status bar is tinted with the company theme colour.
        requireActivity().makeStatusBarTransparent()
        val companyThemeColors = CompanyThemeProvider.getCompanyThemeColors(requireContext())
        binding.gdprNextButton.setThemeColors()
        binding.layoutLogoBackground.applyBackgroundColor(companyThemeColors.themeColorRes)
    }
}
