/*
 * Runs a consent screen that shows email, services and discount preference views, a company-themed
 * logo band and a next button. onCreate injects dependencies, inflates the binding, applies the
 * theme, then registers observers before asking GdprConsentViewModel to publish the view entities.
 * From then on the view model drives the screen through LiveData: it fills the three preference
 * views, toggles progress and content visibility, enables or greys out the button, reports update
 * errors and signals when to close. A click on the button sends the current service and discount
 * selection back to the view model.
 */
package uk.zenmelin.feature.gdpr

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.adyen.checkout.components.extensions.toast
import dagger.android.AndroidInjection
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.ZenmelinSecureActivity
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.databinding.ActivityGdprExistingUserBinding
import uk.zenmelin.util.applyBackgroundColor
import uk.zenmelin.util.makeStatusBarTransparent
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.setVisibleOrInvisible

class GdprExistingUserActivity : ZenmelinSecureActivity() {

    @Inject
    lateinit var companyRepository: CompanyRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy delegate, so the factory is read on first access; that first access has to come after
     * AndroidInjection.inject has set the lateinit viewModelFactory.
     */
    private val gdprConsentViewModel: GdprConsentViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityGdprExistingUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches gdprConsentViewModel, since the lazy delegate reads the
        // injected factory.
        AndroidInjection.inject(this)
        makeStatusBarTransparent()

        binding = ActivityGdprExistingUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTheme()
        // Observers are registered before setupViews triggers the view model, so the entities it
        // publishes reach the preference views.
        setupObservers()
        setupListeners()

        gdprConsentViewModel.setupViews()
    }

    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }

    private fun close() {
        // RESULT_OK tells the caller the consent step finished; close is reached only through
        // closeActivityEvent.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * A disabled button gets grey instead of the theme colour, so the state is visible.
     */
    private fun disableButton() {
        binding.gdprNextButton.apply {
            isEnabled = false
            applyBackgroundColor(ContextCompat.getColor(this@GdprExistingUserActivity, R.color.grey))
        }
    }

    private fun enableButton() {
        binding.gdprNextButton.apply {
            isEnabled = true
            // Restores the same company colour that setupTheme applies at start.
            applyBackgroundColor(CompanyThemeProvider.getCompanyThemeColors(this@GdprExistingUserActivity).themeColorRes)
        }
    }

    private fun setupListeners() {
        binding.gdprNextButton.setOnClickListener {
            // Only the services and discount views' selected state is sent; the email view's
            // selection is not read here.
            gdprConsentViewModel.updateGdprConsent(
                services = binding.viewPreferenceService.isSelected,
                discounts = binding.viewPreferenceDiscount.isSelected
            )
        }
    }

    private fun setupObservers() {

        gdprConsentViewModel.setupViewsEvent.observe(this) { viewsEntity ->
            binding.viewPreferenceEmail.setup(viewsEntity.emailEntity)
            binding.viewPreferenceService.setup(viewsEntity.servicesEntity)
            binding.viewPreferenceDiscount.setup(viewsEntity.discountEntity)
        }

        gdprConsentViewModel.closeActivityEvent.observe(this) { close() }

        gdprConsentViewModel.progressVisible.observe(this) { binding.progress.setVisibleOrGone(it) }

        // Invisible rather than gone keeps the views' layout space while the progress indicator
        // shows.
        gdprConsentViewModel.contentVisible.observe(this) { shouldBeVisible ->
            listOf(binding.viewPreferenceEmail, binding.viewPreferenceDiscount, binding.viewPreferenceService)
                .forEach { view -> view.setVisibleOrInvisible(shouldBeVisible) }
        }

        gdprConsentViewModel.buttonEnabled.observe(this) { shouldBeEnabled ->
            if (shouldBeEnabled) {
                enableButton()
            } else {
                disableButton()
            }
        }

        // Every error maps to the same generic unknown-error message; the error value itself is
        // not shown.
        gdprConsentViewModel.updateConsentErrorEvent.observe(this) { error ->
            toast(getString(R.string.errorCodes_unknownError))
        }
    }

    private fun setupTheme() {
        val companyTheme = CompanyThemeProvider.getCompanyThemeColors(this).themeColorRes
        binding.layoutLogoBackground.applyBackgroundColor(companyTheme)
        binding.gdprNextButton.applyBackgroundColor(companyTheme)
    }
}
