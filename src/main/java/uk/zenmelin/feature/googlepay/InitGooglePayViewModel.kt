/*
 * Runs Google Pay setup in the background and reports the outcome through the single initCardsData
 * LiveData. Both public entry points launch on the IO context with a handler that turns any thrown
 * exception into Result.Error. initGooglePay first awaits the readiness check, while
 * refreshGooglePayAvailability goes straight to initCards. initCards either marks Google Pay
 * unavailable, or loads cards, passes them to availability setup and may make Google Pay the
 * default. It posts Success only after those steps return.
 */
package uk.zenmelin.feature.googlepay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.feature.googlepay.usecases.GetIsGooglePayAvailableUseCase
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase
import uk.zenmelin.feature.payment.adyen.useCases.IsDefaultPaymentMethodUseCase
import uk.zenmelin.feature.payment.adyen.useCases.PostUpdateDefaultPaymentUseCase
import uk.zenmelin.old.domain.util.PaymentTypes
import uk.zenmelin.util.safeCastToRestApiError

class InitGooglePayViewModel @Inject constructor(
  private val getCardsUseCase: GetCardsUseCase,
  private val getIsGooglePayAvailableUseCase: GetIsGooglePayAvailableUseCase,
  private val postUpdateDefaultPaymentUseCase: PostUpdateDefaultPaymentUseCase,
  private val isDefaultPaymentMethodUseCase: IsDefaultPaymentMethodUseCase,
  private val contextProvider: CoroutineContextProvider
): ViewModel() {

  /**
   * Emits Success(Unit) when setup finishes and Error when any step throws; there is no loading
   * value.
   */
  private val _initCardsData: MutableLiveData<Result<Unit>> = MutableLiveData()
  val initCardsData: LiveData<Result<Unit>> = _initCardsData

  private suspend fun initCards() {
    if (!getIsGooglePayAvailableUseCase.shouldCheckGooglePayAvailability()) {
      // Skipping the check is still reported as Success, with availability stored as false.
      getIsGooglePayAvailableUseCase.setIsGooglePayAvailable(false)
      _initCardsData.postValue(Result.Success(Unit))
      return
    }

    val response = getCardsUseCase.initCards()
    getIsGooglePayAvailableUseCase.initGooglePay(response)
    // Switches the default only when the current default is cash and Google Pay is available; for
    // example, a card default is left unchanged.
    if (shouldSetGooglePayAsDefault()) {
      postUpdateDefaultPaymentUseCase.postUpdateDefaultPayment(PaymentTypes.GOOGLE_PAY.code)
    }
    // postValue is used because this runs on the IO context, not the main thread.
    _initCardsData.postValue(Result.Success(Unit))
  }

  private fun shouldSetGooglePayAsDefault(): Boolean {
    val isDefaultPaymentMethodCash = isDefaultPaymentMethodUseCase.isDefaultPaymentMethod(paymentMethodType = PaymentTypes.CASH.code)

    return isDefaultPaymentMethodCash && getIsGooglePayAvailableUseCase.isGooglePayAvailable()
  }

  fun initGooglePay()
  {
    // Any exception thrown by a use case inside the launched block ends up here, so observers see
    // Error instead of a crash.
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
      _initCardsData.postValue(Result.Error(exception.safeCastToRestApiError()))
    }

    viewModelScope.launch(contextProvider.io + exceptionHandler) {
      getIsGooglePayAvailableUseCase.isReadyToPay()
      initCards()
    }
  }

  fun refreshGooglePayAvailability() {
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
      _initCardsData.postValue(Result.Error(exception.safeCastToRestApiError()))
    }

    viewModelScope.launch(contextProvider.io + exceptionHandler) {
      initCards()
    }
  }
}
