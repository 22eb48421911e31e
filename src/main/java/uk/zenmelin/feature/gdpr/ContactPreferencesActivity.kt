/*
 * Screen that lists the user's contact preferences and lets them change the services and discount
 * consents. onCreate injects the factory, inflates the layout, asks GdprConsentViewModel to build
 * the row entities, subscribes to its streams, and only then wires the row callbacks. The view
 * model drives the screen through four streams: the entities to show, the progress indicator, the
 * visibility of the content, and consent-update errors. Switch changes go back to the view model
 * through its update methods.
 */
package uk.zenmelin.feature.gdpr

import android.os.Bundle
import androidx.activity.viewModels
import dagger.android.AndroidInjection
import javax.inject.Inject
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.databinding.ActivityContactPreferencesBinding
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.util.setVisibleOrGone

class ContactPreferencesActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: ActivityContactPreferencesBinding
    private val gdprConsentViewModel: GdprConsentViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the first read of gdprConsentViewModel, because the viewModels delegate
        // reads viewModelFactory when the view model is first accessed in setupPreferenceViews.
        AndroidInjection.inject(this)
        binding = ActivityContactPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPreferenceViews()
        observeViewModel()
        setupListeners()
    }

    private fun observeViewModel() {
        // Each emission rebuilds all three rows from one settings object.
        gdprConsentViewModel.setupSettingsViewsEvent.observe(this) {
            binding.viewPreferenceEmail.setup(it.emailEntity)
            binding.viewPreferenceServices.setup(it.servicesEntity)
            binding.viewPreferencesDiscount.setup(it.discountEntity)
        }
        gdprConsentViewModel.progressVisible.observe(this) {
            binding.progress.setVisibleOrGone(it)
        }
        gdprConsentViewModel.contentVisible.observe(this) {
            // One flag drives all three preference rows together, while the progress indicator has
            // its own flag.
            listOf(
                binding.viewPreferenceEmail,
                binding.viewPreferencesDiscount,
                binding.viewPreferenceServices
            ).forEach { view -> view.setVisibleOrGone(it) }
        }
        gdprConsentViewModel.updateConsentErrorEvent.observe(this) {
            // A RestApiError goes to the base activity's handler, and any other error type gets
            // the generic dialog.
            if (it is RestApiError) handleRestApiError(it)
            else showUnknownErrorDialog()
        }
    }

    private fun setupListeners() {
        // Only the services and discount rows get handlers, so the email row keeps the no-op
        // default and its switch changes reach nothing.
        binding.viewPreferenceServices.onCheckedChange = { gdprConsentViewModel.updateServicesConsent(it) }
        binding.viewPreferencesDiscount.onCheckedChange = { gdprConsentViewModel.updateDiscountConsent(it) }
        binding.imgBack.setOnClickListener { finish() }
    }

    private fun setupPreferenceViews() {
        gdprConsentViewModel.setupContactPreferencesViews()
    }
}
