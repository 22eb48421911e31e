/*
 * Decides whether Google Pay can be offered by combining the Payments client's readiness answer
 * with what a card-init response allows. isReadyToPay must be awaited first, because it sets the
 * private flag that both initGooglePay and parseInitCardsResponse AND with the response check.
 * Until then they yield false. initGooglePay stores the outcome in isGooglePayAvailable, while
 * parseInitCardsResponse only returns it. setIsGooglePayAvailable overwrites the stored value
 * directly.
 */
package uk.zenmelin.feature.googlepay

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import timber.log.Timber
import uk.zenmelin.feature.googlepay.model.InitCardsResponse
import uk.zenmelin.payment.PaymentProvider
import uk.zenmelin.payment.PaymentProviderResolver
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GooglePayHelper @Inject constructor(
  private val paymentUtils: PaymentUtils,
  private val paymentsClient: PaymentsClient,
  private val paymentProviderResolver: PaymentProviderResolver
) {

  private var googlePayReadyToPay = false
  var isGooglePayAvailable = false
    private set
  val isGooglePayReadyToPay: Boolean
    get() = googlePayReadyToPay

  // Stripe offers Google Pay through a client secret; other providers list it as a payment method.
  private fun isPayWithGoogleMethodPresent(initCardsResponse: InitCardsResponse): Boolean {
    val provider = paymentProviderResolver.resolve().name.toLowerCase(Locale.ROOT)
    val stripeName = PaymentProvider.STRIPE.name.toLowerCase(Locale.ROOT)
    // Both names are lowercased with Locale.ROOT, so the comparison does not depend on the
    // device's default locale.
    return if (provider == stripeName) {
      initCardsResponse.clientSecret.isNotEmpty()
    } else {
      // The match against "paywithgoogle" is case-sensitive, and an empty method list gives false.
      initCardsResponse.initCardsPaymentMethod.any { paymentMethod ->
        paymentMethod.type.equals(PAY_WITH_GOOGLE)
      }
    }
  }

  private fun setIsGooglePayReadyToPayAndResume(continuation: Continuation<Unit>, value: Boolean) {
    googlePayReadyToPay = value
    continuation.resume(Unit)
  }

  fun initGooglePay(initCardsResponse: InitCardsResponse) {
    isGooglePayAvailable = isPayWithGoogleMethodPresent(initCardsResponse) && googlePayReadyToPay
  }

  fun setIsGooglePayAvailable(isAvailable: Boolean) {
    isGooglePayAvailable = isAvailable
  }

  /**
   * Suspends until the readiness check has an answer, and each branch resumes the continuation
   * exactly once. A null request, a null result or an ApiException thrown by getResult for a
   * failed task is recorded as false rather than passed on to the caller.
   */
  suspend fun isReadyToPay() = suspendCoroutine<Unit> { continuation ->
    val request: IsReadyToPayRequest = IsReadyToPayRequest.fromJson(paymentUtils.isReadyToPayRequest().toString())
    if (request == null) {
      Timber.d("isReadyToPay false due to null request")
      setIsGooglePayReadyToPayAndResume(continuation, false)
      return@suspendCoroutine
    }

    val task = paymentsClient.isReadyToPay(request)
    task.addOnCompleteListener { completedTask ->
      try {
        val result = completedTask.getResult(ApiException::class.java)
        if (result != null) {
          Timber.d("isReadyToPay $result from result")
          setIsGooglePayReadyToPayAndResume(continuation, result)
        } else {
          Timber.d("isReadyToPay false due to null result")
          setIsGooglePayReadyToPayAndResume(continuation, false)
        }
      } catch (e: ApiException) {
        Timber.e("isReadyToPay false due to exception: $e")
        setIsGooglePayReadyToPayAndResume(continuation, false)
      }
    }
  }


  fun parseInitCardsResponse(initCardsResponse: InitCardsResponse): Boolean {
    return isPayWithGoogleMethodPresent(initCardsResponse) && isGooglePayReadyToPay
  }

  companion object {
    const val PAY_WITH_GOOGLE = "paywithgoogle"
  }
}
