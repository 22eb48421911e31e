/*
 * Runs the Google Pay payment sheet as its own activity and hands the outcome back to the caller.
 * The caller builds the launch intent with getIntent. onCreate injects dependencies, then turns
 * the request data into a PaymentDataRequest through PaymentUtils. It passes the loadPaymentData
 * task to AutoResolveHelper, which delivers the sheet's answer to onActivityResult. There the
 * result code becomes a GooglePayAuthResult: success with a token, cancel, or error with a status
 * code. finishWithResult puts that result into the result intent and closes the activity.
 */
package uk.zenmelin.feature.googlepay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import dagger.android.AndroidInjection
import org.json.JSONException
import org.json.JSONObject
import uk.zenmelin.feature.googlepay.model.GooglePayAuthResult
import uk.zenmelin.feature.googlepay.model.GooglePayRequestData
import javax.inject.Inject

class GooglePayAuthActivity : AppCompatActivity() {

  @Inject
  lateinit var paymentUtils: PaymentUtils

  @Inject
  lateinit var paymentsClient: PaymentsClient

  /**
   * Read lazily on first use in requestPayment; a missing extra, or one of another type, throws
   * IllegalArgumentException.
   */
  private val googlePayRequestData: GooglePayRequestData by lazy {
    intent?.extras?.get(EXTRA_GOOGLE_PAY_REQUEST_DATA) as? GooglePayRequestData
        ?: throw IllegalArgumentException("Required value was null.")
  }

  private fun finishWithResult(googlePayAuthResult: GooglePayAuthResult) {
    val intent = Intent().apply {
      putExtra(EXTRA_GOOGLE_PAY_AUTH_RESULT, googlePayAuthResult)
    }
    // The result code is RESULT_OK for every outcome, including cancel and error, so callers tell
    // them apart by the GooglePayAuthResult subtype stored under EXTRA_GOOGLE_PAY_AUTH_RESULT.
    setResult(RESULT_OK, intent)
    finish()
  }

  private fun handleError(statusCode: Int) {
    finishWithResult(GooglePayAuthResult.Error(statusCode))
  }

  private fun handlePaymentSuccess(paymentData: PaymentData) {
    val paymentInfo: String = paymentData.toJson()

    try {
      // Walks paymentMethodData, then tokenizationData, then reads token. A missing key or a value
      // of the wrong type throws JSONException, which is reported as an error with code -1.
      val token = JSONObject(paymentInfo)
          .getJSONObject(PAYMENT_METHOD_DATA_KEY)
          .getJSONObject(TOKENIZATION_DATA_KEY)
          .getString(TOKEN_KEY)

      finishWithResult(GooglePayAuthResult.Success(token))

    } catch (e: JSONException) {
      handleError(UNKNOWN_ERROR_CODE)
    }
  }

  private fun requestPayment() {
    val request = PaymentDataRequest
        .fromJson(paymentUtils.getPaymentDataRequest(googlePayRequestData).toString())
    request?.let {
      val task: Task<PaymentData> = paymentsClient.loadPaymentData(request)
      AutoResolveHelper.resolveTask(task, this, LOAD_PAYMENT_DATA_REQUEST_CODE)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      LOAD_PAYMENT_DATA_REQUEST_CODE -> when (resultCode) {
        Activity.RESULT_OK -> data?.also { intent ->
          PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
        }
        Activity.RESULT_CANCELED -> finishWithResult(GooglePayAuthResult.Cancel)
        AutoResolveHelper.RESULT_ERROR -> {
          AutoResolveHelper.getStatusFromIntent(data)?.also { status ->
            handleError(status.statusCode)
          }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come before requestPayment, which reads both lateinit fields and would
    // otherwise fail with UninitializedPropertyAccessException.
    AndroidInjection.inject(this)
    requestPayment()
  }

  companion object {
    private const val EXTRA_GOOGLE_PAY_REQUEST_DATA = "GOOGLE_PAY_REQUEST_DATA"
    const val EXTRA_GOOGLE_PAY_AUTH_RESULT = "GOOGLE_PAY_AUTH_RESULT"
    private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 1
    private const val PAYMENT_METHOD_DATA_KEY = "paymentMethodData"
    private const val TOKENIZATION_DATA_KEY = "tokenizationData"
    private const val TOKEN_KEY = "token"
    private const val UNKNOWN_ERROR_CODE = -1

    fun getIntent(context: Context, googlePayRequestData: GooglePayRequestData): Intent =
        Intent(context, GooglePayAuthActivity::class.java).apply {
          putExtra(EXTRA_GOOGLE_PAY_REQUEST_DATA, googlePayRequestData)
        }
  }
}
