/*
 * Drives a sign-in and sign-up flow: the country picker, the email and password steps, name
 * validation, creation of a verified account with GDPR consent, and phone-number updates. Entered
 * values build up step by step in the shared UserBuilder object, so later steps and use cases read
 * what earlier steps stored. The updatePhoneNumber flag, set through phoneNumberUpdated, moves the
 * email and password steps from the sign-up path to a login path. Network calls run on the io
 * context, post Loading and then Success, and any thrown exception is posted as Error through a
 * CoroutineExceptionHandler.
 */
package uk.zenmelin.feature.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.user.data.UserBuilder
import uk.zenmelin.data.user.domain.User
import uk.zenmelin.feature.gdpr.GdprConsentRepository
import uk.zenmelin.feature.gdpr.GdprRadioOptions
import uk.zenmelin.feature.registration.usecases.CheckEmailUseCase
import uk.zenmelin.feature.registration.usecases.CreateVerifiedUseCase
import uk.zenmelin.feature.registration.usecases.ManageCountriesUseCase
import uk.zenmelin.feature.registration.usecases.PostUpdatePhoneUseCase
import uk.zenmelin.feature.registration.usecases.ValidateNamesFieldsUseCase
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase
import uk.zenmelin.old.domain.model.Country
import uk.zenmelin.util.safeCastToRestApiError

class SignInSignUpViewModel @Inject constructor(
    private val manageCountriesUseCase: ManageCountriesUseCase,
    private val checkEmailUseCase: CheckEmailUseCase,
    private val postUpdatePhoneUseCase: PostUpdatePhoneUseCase,
    private val validateNamesFieldsUseCase: ValidateNamesFieldsUseCase,
    private val createVerifiedUseCase: CreateVerifiedUseCase,
    private val gdprConsentRepository: GdprConsentRepository,
    private val contextProvider: CoroutineContextProvider,
    private val getCompanyDefaultUseCase: GetCompanyDefaultUseCase
) : ViewModel() {
    /**
     * Countries offered in the picker; every update leaves out the current selection.
     */
    private val _countries = MutableLiveData<List<Country>>()
    val countries: LiveData<List<Country>> = _countries

    private val _selectedCountry = MutableLiveData<Country>()
    val selectedCountry: LiveData<Country> = _selectedCountry

    private val _checkEmailEvent = SingleLiveEvent<Result<Boolean>>()
    val checkEmailEvent: LiveData<Result<Boolean>> = _checkEmailEvent

    private val _updateVerifiedPhoneEvent = SingleLiveEvent<Result<User>>()
    val updateVerifiedPhoneEvent: LiveData<Result<User>> = _updateVerifiedPhoneEvent

    /**
     * Emitted only when at least one entry from the validator is non-null.
     */
    private val _namesErrorsEvent = SingleLiveEvent<List<Int?>>()
    val namesErrorsEvent: LiveData<List<Int?>> = _namesErrorsEvent

    /**
     * First and last name, emitted once both names pass validation.
     */
    private val _showTermsAndConditionsEvent = SingleLiveEvent<Pair<String, String>>()
    val showTermsAndConditionsEvent: LiveData<Pair<String, String>> = _showTermsAndConditionsEvent

    private val _createVerifiedEvent = SingleLiveEvent<Result<User>>()
    val createVerifiedEvent: LiveData<Result<User>> = _createVerifiedEvent

    private val _goToPasswordFragmentEvent = SingleLiveEvent<Unit>()
    val goToPasswordFragmentEvent: LiveData<Unit> = _goToPasswordFragmentEvent

    private val _tryToLoginEvent = SingleLiveEvent<LoginData>()
    val tryToLoginEvent: LiveData<LoginData> = _tryToLoginEvent

    private val _goToNameFragmentEvent = SingleLiveEvent<Unit>()
    val goToNameFragmentEvent: LiveData<Unit> = _goToNameFragmentEvent

    /**
     * Support email, which may be null, paired with the company name.
     */
    private val _sendSupportEmailEvent = SingleLiveEvent<Pair<String?, String>>()
    val sendSupportEmailEvent: LiveData<Pair<String?, String>> = _sendSupportEmailEvent

    /**
     * Defaults to false, which is the sign-up path; true sends the email and password steps
     * towards login.
     */
    private var updatePhoneNumber = false

    /**
     * listOfNotNull gives an empty exclusion list while no country is selected.
     */
    fun getAllCountries() {
        _countries.value =
            manageCountriesUseCase.getAllCountriesExcept(listOfNotNull(_selectedCountry.value))
    }

    /**
     * In phone-update mode the email is stored without a server check; otherwise checkEmail stores
     * it only if the server accepts it.
     */
    private fun handleEmailStep(email: String) {
        if (updatePhoneNumber) {
            UserBuilder.setEmail(email)
            _goToPasswordFragmentEvent.value = Unit
        } else {
            checkEmail(email)
        }
    }

    /**
     * The password is stored before branching, so UserBuilder already holds it when the login data
     * is read.
     */
    private fun handlePasswordStep(password: String) {
        UserBuilder.setPassword(password)
        if (updatePhoneNumber) {
            // Login takes providedEmail and providedPassword from UserBuilder.
            _tryToLoginEvent.value =
                LoginData(
                    login = UserBuilder.providedEmail,
                    password = UserBuilder.providedPassword
                )
        } else {
            _goToNameFragmentEvent.value = Unit
        }
    }

    /**
     * Sends the entered text to the handler for the current step.
     */
    fun handleNextStep(step: Step, providedData: String) {
        when (step) {
            Step.EMAIL -> {
                handleEmailStep(providedData)
            }

            Step.PASSWORD -> {
                handlePasswordStep(providedData)
            }
        }
    }

    /**
     * Uses the local company's country code, and falls back to the device locale's region when
     * there is none.
     */
    fun initCountries() {
        val countryCode = getCompanyDefaultUseCase.getLocalCompanyNative()?.countryCode
            ?: Locale.getDefault().country
        _selectedCountry.value = manageCountriesUseCase.getCountryByCode(countryCode)
        // Runs after the selection is set, so the new selection is left out of the list.
        getAllCountries()
    }

    /**
     * An empty query restores the full list; both branches leave out the selected country.
     */
    fun onQueryChanged(query: String) {
        if (query.isNotEmpty()) {
            _countries.value =
                manageCountriesUseCase.filterCountries(query, listOfNotNull(_selectedCountry.value))
        } else getAllCountries()
    }

    fun validateNames(firstName: String, lastName: String) {
        val errors = validateNamesFieldsUseCase.validateFields(firstName, lastName)
        if (errors.any { it != null }) _namesErrorsEvent.value = errors
        else _showTermsAndConditionsEvent.value = firstName to lastName
    }

    /**
     * Services consent is always sent as true; discount consent is true only when the option maps
     * to YES.
     */
    private suspend fun updateGdprOption(selectedOption: Int) {
        val gdpr = GdprRadioOptions.getSelectedOption(selectedOption)
        gdprConsentRepository.updateConsents(
            services = true,
            discount = gdpr == GdprRadioOptions.YES
        ).also { gdprConsentRepository.markConsentShown() }
    }

    fun phoneNumberUpdated(value: Boolean) {
        updatePhoneNumber = value
    }

    /**
     * postValue is used because the block runs on the io context rather than the main thread.
     */
    fun checkEmail(email: String) {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _checkEmailEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }) {
            _checkEmailEvent.postValue(Result.Loading)
            val emailValid = checkEmailUseCase.checkEmail(email)
            // An address is stored only when the server reports it as valid, but the result is
            // posted either way.
            if (emailValid) UserBuilder.setEmail(email)
            _checkEmailEvent.postValue(Result.Success(emailValid))
        }
    }

    /**
     * Only the country code, phone country and phone number are taken from userData.
     */
    fun updateVerifiedPhone(userData: User) {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _updateVerifiedPhoneEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }) {
            _updateVerifiedPhoneEvent.postValue(Result.Loading)
            val user = postUpdatePhoneUseCase.postUpdateVerifiedPhone(
                countryCode = userData.countryCode,
                phoneCountry = userData.phoneCountry,
                phoneNumber = userData.phoneNumber
            )
            _updateVerifiedPhoneEvent.postValue(Result.Success(user))
        }
    }

    /**
     * The country is looked up by code; setSelectedCountry below takes the object directly.
     */
    fun selectCountryByCode(code: String) {
        _selectedCountry.value = manageCountriesUseCase.getCountryByCode(code)
    }

    fun setSelectedCountry(country: Country) {
        _selectedCountry.value = country
    }

    /**
     * The account is created first and the GDPR choice is saved afterwards.
     */
    fun createVerified(selectedOption: Int) {
        viewModelScope.launch(
            contextProvider.io + CoroutineExceptionHandler { _, throwable ->
                _createVerifiedEvent.postValue(Result.Error(throwable.safeCastToRestApiError()))
            }) {
            _createVerifiedEvent.postValue(Result.Loading)
            val user = createVerifiedUseCase.createVerified()
            // If this step throws, Error is posted even though the account has already been
            // created.
            updateGdprOption(selectedOption)
            _createVerifiedEvent.postValue((Result.Success(user)))
        }
    }

    /**
     * Reads the support email and company name from the local company and emits them together for
     * the UI.
     */
    fun sendSupportEmail() {
        val email = getCompanyDefaultUseCase.getLocalCompanyNative().configs.general.email
        val companyName = getCompanyDefaultUseCase.getLocalCompanyNative().name
        _sendSupportEmailEvent.value = Pair(email, companyName)
    }
}
