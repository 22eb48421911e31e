/*
 * Runs a phone-number change screen. populateSpinner pairs the country list with the stored user's
 * country code. updatePhoneNumber checks the number and then posts the update on the IO context.
 * Both report through single-event LiveData: an update reports Loading first, then either an Error
 * or a Success holding the new number and the id returned by the post.
 */
package uk.zenmelin.feature.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.exception.PhoneNumberTakenException
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.registration.network.model.UpdatePhoneNumberData
import uk.zenmelin.feature.registration.usecases.CheckPhoneNumberUseCase
import uk.zenmelin.feature.registration.usecases.ManageCountriesUseCase
import uk.zenmelin.feature.registration.usecases.PostUpdatePhoneUseCase
import uk.zenmelin.old.domain.model.Country
import uk.zenmelin.util.safeCastToRestApiError

class UpdatePhoneNumberViewModel @Inject constructor(
    private val checkPhoneNumberUseCase: CheckPhoneNumberUseCase,
    private val manageCountriesUseCase: ManageCountriesUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val postUpdatePhoneUseCase: PostUpdatePhoneUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _populateSpinnerEvent = SingleLiveEvent<Pair<List<Country>, String>>()
    val populateSpinnerEvent: LiveData<Pair<List<Country>, String>>
        get() = _populateSpinnerEvent

    private val _updatePhoneNumberEvent = SingleLiveEvent<Result<UpdatePhoneNumberData>>()
    val updatePhoneNumberEvent: LiveData<Result<UpdatePhoneNumberData>>
        get() = _updatePhoneNumberEvent

    /**
     * If no local user is stored, nothing is emitted and the spinner event stays unset.
     */
    fun populateSpinner() {
        getMeUseCase.getLocalUser()?.let {
            _populateSpinnerEvent.value = Pair(manageCountriesUseCase.countries, it.countryCode)
        }
    }

    fun updatePhoneNumber(countryCode: String, phoneCountry: String, phoneNumber: String) {
        // Any exception thrown by the check or the post is converted by safeCastToRestApiError and
        // posted as an Error.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _updatePhoneNumberEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
        }
        // postValue is used throughout because this block runs on the IO context, off the main
        // thread.
        viewModelScope.launch(contextProvider.io + errorHandler) {
            _updatePhoneNumberEvent.postValue(Result.Loading)
            val checkPhoneNumberResult = checkPhoneNumberUseCase.checkPhoneNumber(phoneCountry, phoneNumber)
            // A false check means the number is taken, so the post is skipped and no update is
            // sent.
            if (!checkPhoneNumberResult) {
                _updatePhoneNumberEvent.postValue(Result.Error(PhoneNumberTakenException))
                return@launch
            }
            // The Int returned here becomes verificationId in the success payload.
            val updatePhoneResult = postUpdatePhoneUseCase.postUpdatePhone(countryCode, phoneCountry, phoneNumber)
            _updatePhoneNumberEvent.postValue(Result.Success(UpdatePhoneNumberData(phoneCountry, phoneNumber, updatePhoneResult)))
        }
    }
}
