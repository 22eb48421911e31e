/*
 * Runs a two-step promo flow on the io context, so every update uses postValue. It first posts
 * Loading. A false check posts Error(NoRewardException) and skips redemption; otherwise Success
 * carries the redeem call's Boolean, which may itself be false.
 */
package uk.zenmelin.feature.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.exception.NoRewardException
import uk.zenmelin.feature.payment.adyen.useCases.AddPromoCodeUseCase
import uk.zenmelin.util.safeCastToRestApiError

class AddPromoViewModel @Inject constructor(
    private val addPromoCodeUseCase: AddPromoCodeUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _addPromoCodeLiveData = MutableLiveData<Result<Boolean>>()
    val addPromoCodeLiveData: LiveData<Result<Boolean>> = _addPromoCodeLiveData

    fun addPromoCode(promoCode: String) {
        // Any exception thrown by either call ends the coroutine here and is posted as Error after
        // passing through safeCastToRestApiError.
        viewModelScope.launch(contextProvider.io + CoroutineExceptionHandler { _, throwable ->
            _addPromoCodeLiveData.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }) {
            _addPromoCodeLiveData.postValue(Result.Loading)
            val checkSuccess = addPromoCodeUseCase.checkPromoCode(promoCode)
            if (!checkSuccess) {
                _addPromoCodeLiveData.postValue(Result.Error(NoRewardException))
                // Returns early so a rejected code is never redeemed and no Success follows the
                // Error.
                return@launch
            }
            val redeemSuccess = addPromoCodeUseCase.redeemPromoCode(promoCode)
            _addPromoCodeLiveData.postValue(Result.Success(redeemSuccess))
        }
    }
}
