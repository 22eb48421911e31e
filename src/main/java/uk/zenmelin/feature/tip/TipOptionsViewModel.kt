/*
 * Builds the tip-choice screen state from locally held data and saves the user's choice.
 * refreshData reads the preset options, the local user, the company tipping type and the currency,
 * then posts them to LiveData. An empty preset list instead fires a one-shot unavailable event.
 * updateTipOption saves a new choice on the IO context and reports loading, success or error
 * through updateTipOption. It then reruns refreshData so the screen shows the stored value.
 */
package uk.zenmelin.feature.tip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCompanyTippingTypeUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentCurrencyUseCase
import uk.zenmelin.feature.bookingFlow.passengerOnBoard.useCases.GetCurrentTipDriverOptionsUseCase
import uk.zenmelin.feature.tip.data.TipOption
import uk.zenmelin.old.domain.model.TipDriverOption
import uk.zenmelin.old.domain.util.TippingType
import uk.zenmelin.old.ui.navigationdrawer.settings.useCases.UpdateUserUseCase
import uk.zenmelin.util.safeCastToRestApiError

/**
 * Every output uses postValue, so refreshData can run on the IO coroutine started by
 * updateTipOption as well as on the main thread.
 */
class TipOptionsViewModel @Inject constructor(
	private val getCurrentCompanyTippingTypeUseCase: GetCurrentCompanyTippingTypeUseCase,
	private val getCurrentTipDriverOptionsUseCase: GetCurrentTipDriverOptionsUseCase,
	private val getMeUseCase: GetMeUseCase,
	private val updateUserUseCase: UpdateUserUseCase,
	private val getCurrentCurrencyUseCase: GetCurrentCurrencyUseCase,
	private val contextProvider: CoroutineContextProvider,
) : ViewModel() {

	private val _tipOptionsData: MutableLiveData<List<TipOption>> = MutableLiveData()
	val tipOptionsData: LiveData<List<TipOption>> = _tipOptionsData

	private val _showTipsUnavailable: SingleLiveEvent<Unit> = SingleLiveEvent()
	val showTipsUnavailable: LiveData<Unit> = _showTipsUnavailable

	/**
	 * First: whether the user's tip matches no preset; second: that tip formatted as in
	 * refreshData.
	 */
	private val _customTipOption = MutableLiveData<Pair<Boolean, String>>()
	val customTipOption: LiveData<Pair<Boolean, String>> = _customTipOption

	private val _tippingType: MutableLiveData<Pair<TippingType, String>> = MutableLiveData()
	val tippingType: LiveData<Pair<TippingType, String>> = _tippingType

	private val _updateTipOption: MutableLiveData<Result<Unit>> = MutableLiveData()
	val updateTipOption: LiveData<Result<Unit>> = _updateTipOption

	fun refreshData() {
		val tipDriverOptions: List<TipDriverOption> = getCurrentTipDriverOptionsUseCase.getCurrentTipDriverOptions()

		// With no presets, the other LiveData keep their previous values.
		if (tipDriverOptions.isEmpty()) {
			_showTipsUnavailable.postValue(Unit)
		}
		else {
			val user = getMeUseCase.getLocalUser()
			val currentTippingType = getCurrentCompanyTippingTypeUseCase.getCurrentCompanyTippingType()
			// The stored tip is an integer whose unit depends on the tipping type: a percentage,
			// or an amount in hundredths.
			val currentUserTipValue: Int = user.getTipForTippingType(currentTippingType)
			val currentUserTipValueModel: String = currentUserTipValue.toString()
			val tipOptions: List<TipOption> = tipDriverOptions.map { it.toTipOption(currentUserTipValueModel) }
			// The user's tip is a custom one when it matches none of the preset options
			val isCustomTipSelected: Boolean = tipOptions.none { it.isSelected }

			// A stored amount of 250 becomes "2.5", while a percentage of 15 stays "15".
			val tipValueModel = when (currentTippingType) {
				TippingType.PERCENTAGE -> currentUserTipValue.toString()
				TippingType.AMOUNT -> (currentUserTipValue.toFloat() / 100).toString()
			}

			_customTipOption.postValue(isCustomTipSelected to tipValueModel)
			_tipOptionsData.postValue(tipOptions)

			// With no current currency, the tipping type is not posted.
			getCurrentCurrencyUseCase.getCurrentCurrency()?.let {
				_tippingType.postValue(currentTippingType to it.label)
			}
		}
	}

	fun updateTipOption(tipOption: TipOption, isCustom: Boolean) {
		// Does nothing when the option is already selected or its key is blank.
		if (!tipOption.isSelected && !tipOption.key.isBlank()) {
			// Any failure in the coroutine becomes an Error result, and the Success post and
			// refresh after it are skipped.
			val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
				_updateTipOption.postValue(Result.Error(exception.safeCastToRestApiError()))
			}

			viewModelScope.launch(contextProvider.io + coroutineExceptionHandler) {
				_updateTipOption.postValue(Result.Loading)
				updateUserUseCase.updateTipOption(tipOption, isCustom)
				_updateTipOption.postValue(Result.Success(Unit))
				// Reloads after the save so the selection and custom state follow what was stored.
				refreshData()
			}
		}
	}
}
