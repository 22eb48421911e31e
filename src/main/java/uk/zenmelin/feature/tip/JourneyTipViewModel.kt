/*
 * Drives the journey tipping screen. It reads tip options, currency, the company tipping type and
 * the current journey from use cases and publishes them to the view through LiveData.
 * updateTipSection turns a tip value into a view state, and when that value is not one of the
 * preset options it also emits an event asking the view to add a custom option. updateDriverTip
 * sends a new tip in viewModelScope, shows a progress flag around the call, writes the result back
 * into the current journey, and posts failures as an error event. The dialog and tip-section paths
 * do nothing at all when no current currency is available.
 */
package uk.zenmelin.feature.tip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.GetCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.driverEnRoute.useCases.UpdateCurrentJourneyUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyTippingTypeUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentTipDriverOptionsUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.UpdateDriverTipUseCase
import uk.zenmelin.old.domain.model.Payment
import uk.zenmelin.old.domain.model.TipDriverOption
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.old.domain.util.TippingType
import uk.zenmelin.ui.input.TipInputDialogData
import uk.zenmelin.util.getTipForTippingType
import uk.zenmelin.util.safeCastToRestApiError

class JourneyTipViewModel @Inject constructor(
    private val getCurrentJourneyUseCase: GetCurrentJourneyUseCase,
    private val getCurrentCompanyTippingTypeUseCase: GetCurrentCompanyTippingTypeUseCase,
    private val getCurrentCurrencyUseCase: GetCurrentCurrencyUseCase,
    private val getCurrentTipDriverOptionsUseCase: GetCurrentTipDriverOptionsUseCase,
    private val updateDriverTipUseCase: UpdateDriverTipUseCase,
    private val updateCurrentJourneyUseCase: UpdateCurrentJourneyUseCase
) : ViewModel() {
    val showTipInputDialogEvent: LiveData<TipInputDialogData>
        get() = _showTipInputDialogEvent
    val handleCustomTipDataEvent: LiveData<CustomTipOptionHandlingData>
        get() = _handleCustomTipOptionsEvent
    val journeyTipViewState: LiveData<JourneyTipViewState>
        get() = _journeyTipViewState
    val tipChangeProgressVisible: LiveData<Boolean>
        get() = _tipChangeProgressVisible
    val tipChangeErrorEvent: LiveData<Throwable>
        get() = _tipChangeErrorEvent
    val setupTipSectionEvent: LiveData<List<TipDriverOption>>
        get() = _setupTipSectionEvent

    private val _showTipInputDialogEvent = SingleLiveEvent<TipInputDialogData>()
    private val _handleCustomTipOptionsEvent = SingleLiveEvent<CustomTipOptionHandlingData>()
    private val _journeyTipViewState = MutableLiveData<JourneyTipViewState>()
    private val _tipChangeProgressVisible = MutableLiveData<Boolean>()
    private val _tipChangeErrorEvent = SingleLiveEvent<Throwable>()
    private val _setupTipSectionEvent = SingleLiveEvent<List<TipDriverOption>>()

    /**
     * Emits the preset options as they are, with no currency check, unlike the other display
     * paths.
     */
    fun setupTipSection() {
        _setupTipSectionEvent.value = getCurrentTipDriverOptionsUseCase.getCurrentTipDriverOptions()
    }

    /**
     * With no current journey, both tip fields passed to the dialog are null; with no currency, no
     * dialog is shown.
     */
    fun showTipInputDialog() {
        val currentCurrency = getCurrentCurrencyUseCase.getCurrentCurrency()

        if (currentCurrency != null) {
            _showTipInputDialogEvent.value =
                TipInputDialogData(
                    getCurrentJourneyUseCase.getCurrentJourney()?.tipDriverPercentage,
                    getCurrentJourneyUseCase.getCurrentJourney()?.tipAmount,
                    getCurrentCompanyTippingTypeUseCase.getCurrentCompanyTippingType(),
                    currentCurrency
                )
        }
    }

    /**
     * A null tippingType falls back to the company's current tipping type, so tipValue is read in
     * that type's units.
     */
    fun updateDriverTip(tipValue: Int, tippingType: TippingType? = null) {
        // Any exception thrown in the launched block ends here: it hides the progress flag and
        // posts the error. The local journey keeps its old tip because the update below is never
        // reached.
        val handler = CoroutineExceptionHandler { _, throwable ->
            _tipChangeProgressVisible.value = false
            _tipChangeErrorEvent.value = throwable.safeCastToRestApiError()
        }

        viewModelScope.launch(handler) {
            _tipChangeProgressVisible.value = true
            val targetTippingType = tippingType
                ?: getCurrentCompanyTippingTypeUseCase.getCurrentCompanyTippingType()
            val updatedJourney = updateDriverTipUseCase.updateDriverTip(tipValue, targetTippingType)
            // Prefers the tip stored in the returned journey for this type, and uses the requested
            // tipValue when the journey or that tip is null.
            updateCurrentJourneyUseCase.updateCurrentJourneyDriverTip(
                updatedJourney?.getTipForTippingType(targetTippingType) ?: tipValue,
                targetTippingType
            )
            _tipChangeProgressVisible.value = false
        }
    }

    /**
     * Tipping is enabled only for card and TXT_PAY payments, and the tip is read for the company's
     * current tipping type.
     */
    fun updateTipSection(journey: Journey) {
        updateTipSection(
            journey.getTipForTippingType(
                getCurrentCompanyTippingTypeUseCase.getCurrentCompanyTippingType()
            ),
            journey.payment.isTipAvailable()
        )
    }

    fun updateTipSection(currentTipValue: Int, isTipEnabled: Boolean = true) {
        val tipOptions = getCurrentTipDriverOptionsUseCase.getCurrentTipDriverOptions()
        val currentTippingType = getCurrentCompanyTippingTypeUseCase.getCurrentCompanyTippingType()

        val currentCurrency = getCurrentCurrencyUseCase.getCurrentCurrency()

        if (currentCurrency != null) {
            // For example, with option values 5, 10 and 15 and a current tip of 12, a
            // custom-option event carries 12 and an option count of 3. A current tip of 10 matches
            // an option, so no event is sent.
            if (tipOptions.map { it.value }.toMutableList().contains(currentTipValue).not()) {
                // This when has no else branch, so these two cases must cover every TippingType.
                // Only the amount variant carries the currency.
                val addNewCustomTipOptions: AddNewCustomTipOptions = when (currentTippingType) {
                    TippingType.AMOUNT -> AddNewCustomTipOptionsAmount(
                        currentTipValue,
                        currentCurrency
                    )
                    TippingType.PERCENTAGE -> AddNewCustomTipOptionsPercentage(currentTipValue)
                }

                _handleCustomTipOptionsEvent.value =
                    CustomTipOptionHandlingData(
                        currentTipValue,
                        tipOptions.size,
                        addNewCustomTipOptions
                    )
            }

            // Set whenever a currency exists, whether or not a custom option was emitted; with no
            // currency, the view state is left unchanged.
            _journeyTipViewState.value =
                JourneyTipViewState(isTipEnabled, currentTipValue)
        }
    }

    /**
     * Payment types are compared by their code, not by identity.
     */
    private fun Payment.isTipAvailable(): Boolean {
        return when (this.type.code) {
            PaymentTypes.CARD.code, PaymentTypes.TXT_PAY.code -> {
                true
            }
            else -> false
        }
    }
}
