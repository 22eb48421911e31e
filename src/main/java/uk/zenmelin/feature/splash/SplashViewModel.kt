/*
 * Drives splash-screen startup. setupDefaultCompanyConfig refreshes the API headers, fetches app
 * settings and the default company in parallel, and checks the stored user token only after both
 * fetches finish. An empty token fires the not-logged-in event. Otherwise the token becomes the
 * auth header, the user details are fetched, the user is signed up for pushes, and the logged-in
 * event fires. A REST error with code 442 clears the token and reruns the check, while other
 * failures go to errorLiveData. setupCompanyThemeColors runs on its own: it stores the default
 * native company and then emits it for theming.
 */
package uk.zenmelin.feature.splash

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import uk.zenmelin.common.SingleLiveEvent
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.data.company.domain.DefaultCompanyProvider
import uk.zenmelin.data.repository.PersistenceRepository
import uk.zenmelin.feature.bookingFlow.home.useCases.GetMeUseCase
import uk.zenmelin.feature.bookings.useCases.ManageApiUseCase
import uk.zenmelin.feature.splash.usecases.GetAppSettingsUseCase
import uk.zenmelin.feature.splash.usecases.GetCompanyDefaultUseCase
import uk.zenmelin.old.domain.notifications.ZenmelinPushManager
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.util.safeCastToRestApiError

class SplashViewModel @Inject constructor(
    @get:VisibleForTesting
    internal val getCompanyDefaultUseCase: GetCompanyDefaultUseCase,
    @get:VisibleForTesting
    internal val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val persistenceRepository: PersistenceRepository,
    private val manageApiUseCase: ManageApiUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val defaultCompanyProvider: DefaultCompanyProvider,
    private val companyRepository: CompanyRepository,
) : ViewModel() {

    @VisibleForTesting
    internal val _errorLiveData: MutableLiveData<Throwable> = MutableLiveData()
    val errorLiveData: LiveData<Throwable> = _errorLiveData
    private val _handleLoggedUserEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val handleLoggedUserEvent: LiveData<Boolean> = _handleLoggedUserEvent
    private val _handleNotLoggedUserEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val handleNotLoggedUserEvent: LiveData<Unit> = _handleNotLoggedUserEvent
    private val _setupThemeColors: SingleLiveEvent<Company> = SingleLiveEvent()
    val setupThemeColors: LiveData<Company> = _setupThemeColors

    /**
     * Used only by verifyUserStatus's launch. It sets values with setValue, unlike
     * exceptionHandler, which uses postValue.
     */
    private val invalidTokenExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            when (val error = throwable.safeCastToRestApiError()) {
                is RestApiError -> {
                    when (error.apiErrorCode) {
                        // A 442 error never reaches errorLiveData: the token is removed and
                        // verifyUserStatus starts again as a new job.
                        442 -> resetUserToken()
                        else -> {
                            _errorLiveData.value = error
                        }
                    }
                }
                else -> {
                    _errorLiveData.value = error
                }
            }
        }

    /**
     * Catches failures from fetchAppConfig. If either async fails, awaitAll rethrows, so
     * verifyUserStatus is never reached.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            _errorLiveData.postValue(throwable.safeCastToRestApiError())
        }

    private fun fetchAppConfig(): Job = viewModelScope.launch(exceptionHandler) {
        // Both fetches run concurrently, and verifyUserStatus starts only after both have
        // completed.
        awaitAll(
            async { getAppSettingsUseCase.fetchAppSettings() },
            async { getCompanyDefaultUseCase.fetchDefaultCompany() },
        )
        verifyUserStatus()
    }

    @VisibleForTesting
    internal fun resetUserToken() {
        persistenceRepository.removeUserToken()
        verifyUserStatus()
    }

    /**
     * Runs as its own job, so its failures go to invalidTokenExceptionHandler and not to
     * exceptionHandler.
     */
    private fun verifyUserStatus(): Job = viewModelScope.launch(invalidTokenExceptionHandler) {
        val token = persistenceRepository.userToken
        when (token.isEmpty()) {
            true -> _handleNotLoggedUserEvent.value = Unit
            false -> {
                manageApiUseCase.setUserAuthHeader(token)
                val user = getMeUseCase.fetchUserDetails()
                ZenmelinPushManager.signupForUserPushes(user)
                // Emits true when the fetched user's email is empty and false otherwise.
                _handleLoggedUserEvent.value = user.email.isEmpty()
            }
        }

    }

    fun setupCompanyThemeColors() {
        // The repository is updated before the event fires, so observers of setupThemeColors can
        // read companyNative.
        defaultCompanyProvider.getDefaultNativeCompany().also { defaultCompany ->
            companyRepository.companyNative = defaultCompany
            _setupThemeColors.value = defaultCompany
        }
    }

    fun setupDefaultCompanyConfig() {
        // Headers are refreshed first, so the config requests launched next are sent after the
        // refresh.
        manageApiUseCase.refreshHeaders()
        fetchAppConfig()
    }
}
