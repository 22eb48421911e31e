/*
 * Builds the payment-method list for a business account screen and publishes it through LiveData.
 * getPaymentMethods launches in viewModelScope on the IO context and posts Loading first. It then
 * posts Success with the locally stored cards, followed by a new-payment entry and, only when
 * asked, a pay-monthly entry. postValue is used because the work runs off the main thread.
 */
package uk.zenmelin.feature.businessAccounts.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.ListHeaderProvider
import uk.zenmelin.common.Result
import uk.zenmelin.feature.payment.adyen.useCases.GetCardsUseCase
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.util.safeCastToRestApiError

class BusinessAccountPaymentViewModel @Inject constructor(private val getCardsUseCase: GetCardsUseCase, private val listHeaderProvider: ListHeaderProvider, private val contextProvider: CoroutineContextProvider) : ViewModel() {

    private val _paymentMethodsData = MutableLiveData<Result<List<PaymentMethodListItem>>>()
    val paymentMethodsData: LiveData<Result<List<PaymentMethodListItem>>>
        get() = _paymentMethodsData

    fun getPaymentMethods(showPayMonthlyVisibility: Boolean) {
        val errorHandler = CoroutineExceptionHandler { _, t ->
            _paymentMethodsData.postValue(Result.Error(t.safeCastToRestApiError()))
        }
        // If getLocalCards or a header call throws, the handler posts an Error built from the
        // throwable in place of the earlier Loading, and no Success is posted.
        viewModelScope.launch(contextProvider.io + errorHandler) {
            _paymentMethodsData.postValue(Result.Loading)
            val items: ArrayList<PaymentMethodListItem> = arrayListOf()
            getCardsUseCase.getLocalCards().also {
                items.addAll(it)
            }
            items.add(listHeaderProvider.getNewPaymentItem())
            if(showPayMonthlyVisibility){
                items.add(listHeaderProvider.getPayMonthly())
            }
            _paymentMethodsData.postValue(Result.Success(items))
        }
    }
}
