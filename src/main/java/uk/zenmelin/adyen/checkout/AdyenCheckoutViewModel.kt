/*
 * Runs the authentication step of an Adyen card payment and reports each step through LiveData for
 * the UI to observe. authenticatePayment is the hub. A null action posts success. A redirect or
 * other action stores the authenticatable id and is posted for the UI to run. A 3DS2 challenge
 * that arrives without a prior fingerprint is restarted first. When an Adyen component returns,
 * the two handle*AuthenticationResult methods send its details and the stored id to a use case,
 * and the authenticatable it returns goes back into authenticatePayment. This means
 * authenticatableId must be set by an earlier authenticatePayment call before results or
 * cancellation can use it.
 */
package uk.zenmelin.adyen.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.model.payments.response.Action
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.CoroutineContextProvider
import uk.zenmelin.common.Result
import uk.zenmelin.feature.payment.adyen.AuthCardHelper
import uk.zenmelin.feature.payment.adyen.useCases.AuthenticationResultHandler
import uk.zenmelin.feature.payment.adyen.useCases.CancelAuthenticatableUseCase
import uk.zenmelin.feature.payment.adyen.useCases.GetAdyenKeysUseCase
import uk.zenmelin.feature.payment.adyen.useCases.RedirectActionUseCase
import uk.zenmelin.feature.payment.adyen.useCases.RestartAuthenticatableUseCase
import uk.zenmelin.feature.payment.adyen.useCases.ThreeDs2ActionUseCase
import uk.zenmelin.util.safeCastToRestApiError

/**
 * Work runs in viewModelScope on contextProvider.io, so every result is delivered with postValue
 * rather than setValue.
 */
class AdyenCheckoutViewModel @Inject constructor(
    private val redirectActionUseCase: RedirectActionUseCase,
    private val threeDs2ActionUseCase: ThreeDs2ActionUseCase,
    private val cancelAuthenticatableUseCase: CancelAuthenticatableUseCase,
    private val restartAuthenticatableUseCase: RestartAuthenticatableUseCase,
    private val authCardHelper: AuthCardHelper,
    private val getAdyenKeysUseCase: GetAdyenKeysUseCase,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    companion object {
        private const val UNKNOWN_ERROR = "Unknown Error"
    }

    /**
     * Gets a success when authentication finishes with no further action, or an error when
     * handling or restarting fails.
     */
    internal val _actionLiveData = MutableLiveData<Result<Boolean>>()
    val actionLiveData: LiveData<Result<Boolean>>
        get() = _actionLiveData

    /**
     * Holds the action the UI must start next, either a redirect or a 3DS2 step.
     */
    private val _requiredAuthenticationAction = MutableLiveData<Action>()
    val requiredAuthenticationAction: LiveData<Action>
        get() = _requiredAuthenticationAction

    /**
     * The success value pairs the cancel outcome with the AuthenticationResult passed to
     * cancelAuthenticatable, so observers can tell which result caused the cancel.
     */
    internal val _cancelAuthenticatableLiveData =
        MutableLiveData<Result<Pair<Boolean, AuthenticationResult>>>()
    val cancelAuthenticatableLiveData: LiveData<Result<Pair<Boolean, AuthenticationResult>>>
        get() = _cancelAuthenticatableLiveData

    /**
     * Written only by authenticatePayment when an action is posted. While it is null, both result
     * handlers post an unknown error and cancelAuthenticatable does nothing.
     */
    var authenticatableId: Int? = null

    /**
     * This class only ever sets these flags to true; callers are responsible for clearing them.
     */
    var isAuthenticating3ds = false
    var isAuthenticatingRedirect = false

    var isHandlingRedirectResponse = false

    private fun handleAuthenticationResult(
        details: JSONObject?, id: Int?, authenticationResultHandler: AuthenticationResultHandler
    ) {
        // Any exception thrown by the use case or by the follow-up authenticatePayment call
        // becomes an error on _actionLiveData instead of crashing the scope.
        val exceptionHandler = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext, exception: Throwable
            ) {
                _actionLiveData.postValue(Result.Error(exception.safeCastToRestApiError()))
            }
        }
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            if (details == null || id == null) {
                _actionLiveData.postValue(Result.Error(Throwable(UNKNOWN_ERROR)))
                return@launch
            }
            val authenticatable = authenticationResultHandler.handleResult(details, id)
            // For example, details holding a non-empty "threeds2.fingerprint" give true. A
            // redirect payload without that key gives an empty string and so false, which makes a
            // later challenge be restarted.
            val fingerprintDone = !details.optString("threeds2.fingerprint").isNullOrEmpty()
            authenticatePayment(authenticatable.id, authenticatable.action, fingerprintDone)
        }
    }

    /**
     * Passes fingerprintDone as true, so a challenge returned by the restart is shown rather than
     * restarted again, which keeps this from looping.
     */
    private fun restartAuthenticatable(id: Int) {
        val exceptionHandler = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext, exception: Throwable
            ) {
                _actionLiveData.postValue(Result.Error(exception.safeCastToRestApiError()))
            }
        }
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            val authenticatable = restartAuthenticatableUseCase.restartAuthenticatable(id)
            authenticatePayment(authenticatable.id, authenticatable.action, true)
        }
    }

    /**
     * Runs on whatever thread calls it, either the UI or the IO coroutines above, and only posts
     * values or starts restartAuthenticatable.
     */
    fun authenticatePayment(
        authenticatableId: Int,
        action: Action?,
        fingerprintDone: Boolean = false
    ) {
        if (action != null) {
            when {
                // A challenge that arrives before any fingerprint was submitted is not shown. The
                // authenticatable is restarted once and its new action is handled without this check.
                action.type == "threeDS2Challenge" && !fingerprintDone -> {
                    restartAuthenticatable(authenticatableId)
                }
                else -> {
                    this.authenticatableId = authenticatableId
                    if (action.type == "redirect") {
                        isAuthenticatingRedirect = true
                    } else {
                        isAuthenticating3ds = true
                    }
                    _requiredAuthenticationAction.postValue(action)
                }
            }
        } else {
            // A null action means no further authentication is needed. The success value is
            // whatever authCardHelper.isDefault holds.
            _actionLiveData.postValue(Result.Success(authCardHelper.isDefault))
        }
    }

    /**
     * Cancels the stored authenticatable and reports the outcome on
     * _cancelAuthenticatableLiveData, which has its own error handler separate from the action
     * flow.
     */
    fun cancelAuthenticatable(result: AuthenticationResult) {
        val exceptionHandler = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                _cancelAuthenticatableLiveData.postValue(Result.Error(exception.safeCastToRestApiError()))
            }
        }
        viewModelScope.launch(contextProvider.io + exceptionHandler) {
            // With no stored id the coroutine ends without posting anything, so observers receive
            // no value at all.
            val id = authenticatableId ?: return@launch
            val booleanValue = cancelAuthenticatableUseCase.cancelAuthenticatable(id)
            // A false answer from the use case is reported as an unknown error, not as a success
            // carrying false.
            if (booleanValue) {
                _cancelAuthenticatableLiveData.postValue(
                    Result.Success(Pair(booleanValue, result))
                )
            } else {
                _cancelAuthenticatableLiveData.postValue(
                    Result.Error(Throwable(UNKNOWN_ERROR))
                )
            }
        }
    }

    fun getAdyenClientKey(): String = getAdyenKeysUseCase.getAdyenClientKey()

    /**
     * Redirect results are resolved by redirectActionUseCase against the id stored when the
     * redirect action was posted.
     */
    fun handleRedirectAuthenticationResult(actionComponentData: ActionComponentData?) =
        handleAuthenticationResult(
            actionComponentData?.details,
            authenticatableId,
            redirectActionUseCase
        )

    /**
     * Same flow as the redirect handler, but threeDs2ActionUseCase resolves the details instead.
     */
    fun handleThreeDs2AuthenticationResult(actionComponentData: ActionComponentData?) =
        handleAuthenticationResult(
            actionComponentData?.details,
            authenticatableId,
            threeDs2ActionUseCase
        )
}
