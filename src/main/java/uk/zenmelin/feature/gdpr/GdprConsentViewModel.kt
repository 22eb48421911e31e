/*
 * Drives the GDPR contact-preference screens: each public method launches a coroutine in
 * viewModelScope that sets loading flags, calls the user use case or the consent repository, and
 * publishes results through LiveData. The two setup methods refresh the user and turn its
 * newsletter flags into view entities, one through the injected mapper and one through toEntity.
 * All launches share one exception handler, so a failure in any method posts the error and resets
 * the progress, button and content flags.
 */
package uk.zenmelin.feature.gdpr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.util.safeCastToRestApiError
import javax.inject.Inject

class GdprConsentViewModel @Inject constructor(
    private val getMeUseCase: GetMeUseCase,
    private val gdprConsentRepository: GdprConsentRepository,
    private val gdprContactPreferencesOptionsMapper: GdprContactPreferencesOptionsMapper
) : ViewModel() {

    private val _setupViewsEvent = SingleLiveEvent<PreferencesViewEntity>()
    val setupViewsEvent: LiveData<PreferencesViewEntity> = _setupViewsEvent

    private val _setupSettingsViewsEvent = SingleLiveEvent<SettingsPreferencesViewEntity>()
    val setupSettingsViewsEvent: LiveData<SettingsPreferencesViewEntity> = _setupSettingsViewsEvent

    private val _updateConsentErrorEvent = SingleLiveEvent<Throwable>()
    val updateConsentErrorEvent: LiveData<Throwable> = _updateConsentErrorEvent

    private val _progressVisible = MutableLiveData<Boolean>()
    val progressVisible: LiveData<Boolean> = _progressVisible

    private val _buttonEnabled = MutableLiveData<Boolean>()
    val buttonEnabled: LiveData<Boolean> = _buttonEnabled

    private val _contentVisible = MutableLiveData<Boolean>()
    val contentVisible: LiveData<Boolean> = _contentVisible

    private val _closeActivityEvent = SingleLiveEvent<Unit>()
    val closeActivityEvent: LiveData<Unit> = _closeActivityEvent

    /**
     * Catches any throwable from the launches below and overwrites whatever state the failed
     * method left, so after an error progress is hidden and both the button and the content are
     * shown, even for the single-consent updates that never changed them.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _updateConsentErrorEvent.value = throwable.safeCastToRestApiError()
        _progressVisible.value = false
        _buttonEnabled.value = true
        _contentVisible.value = true
    }

    fun setupContactPreferencesViews() = viewModelScope.launch(exceptionHandler) {
        _contentVisible.value = false
        _progressVisible.value = true

        // refreshUser is awaited before getLocalUser runs; if it throws, the handler takes over
        // and no settings event is posted.
        getMeUseCase.refreshUser()
        val localUser = getMeUseCase.getLocalUser()

        // EMAILS is always passed enabled = true, while SERVICES and DISCOUNTS mirror the user's
        // flags, e.g. a user with shouldReceiveServicesNewsletter false gets a SERVICES entity
        // with enabled false.
        _setupSettingsViewsEvent.value =
            SettingsPreferencesViewEntity(
                gdprContactPreferencesOptionsMapper.map(
                    GdprExistingUserOptions.EMAILS,
                    enabled = true
                ),
                gdprContactPreferencesOptionsMapper.map(
                    GdprExistingUserOptions.SERVICES,
                    enabled = localUser.shouldReceiveServicesNewsletter
                ),
                gdprContactPreferencesOptionsMapper.map(
                    GdprExistingUserOptions.DISCOUNTS,
                    enabled = localUser.shouldReceiveDiscountNewsletter
                )
            )
        _contentVisible.value = true
        _progressVisible.value = false
    }

    fun setupViews() = viewModelScope.launch(exceptionHandler) {
        _contentVisible.value = false
        _progressVisible.value = true

        getMeUseCase.refreshUser()
        val localUser = getMeUseCase.getLocalUser()

        // Same flow and flags as setupContactPreferencesViews, but entities come from toEntity and
        // go to setupViewsEvent.
        _setupViewsEvent.value =
            PreferencesViewEntity(
                GdprExistingUserOptions.EMAILS.toEntity(enabled = true),
                GdprExistingUserOptions.SERVICES.toEntity(
                    enabled = localUser.shouldReceiveServicesNewsletter
                ),
                GdprExistingUserOptions.DISCOUNTS.toEntity(
                    enabled = localUser.shouldReceiveDiscountNewsletter
                )
            )
        _contentVisible.value = true
        _progressVisible.value = false
    }

    fun updateDiscountConsent(consent: Boolean) = viewModelScope.launch(exceptionHandler) {
        _progressVisible.value = true
        gdprConsentRepository.updateDiscountConsent(consent)
        _progressVisible.value = false
    }

    fun updateGdprConsent(services: Boolean, discounts: Boolean) =
        viewModelScope.launch(exceptionHandler) {
            _progressVisible.value = true
            _buttonEnabled.value = false

            // Consents are written before markConsentShown, so if the update throws, the consent
            // is not marked shown and no close event is sent. The handler then re-enables the
            // button for a retry. On success buttonEnabled stays false.
            gdprConsentRepository.updateConsents(
                services, discounts
            )

            gdprConsentRepository.markConsentShown()

            _progressVisible.value = false
            _closeActivityEvent.value = Unit
        }

    /**
     * Mirrors updateDiscountConsent for the services flag, leaving button and content visibility
     * untouched unless the call fails.
     */
    fun updateServicesConsent(consent: Boolean) = viewModelScope.launch(exceptionHandler) {
        _progressVisible.value = true
        gdprConsentRepository.updateServiceConsent(consent)
        _progressVisible.value = false
    }
}
