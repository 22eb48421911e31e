package uk.zenmelin.feature.googlepay

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.feature.googlepay.model.GooglePayRequestData
import uk.zenmelin.util.centsToString

class PaymentUtils(
  private val companyRepository: CompanyRepository
) {
  /**
   * Create a Google Pay API base request object with properties used in all requests.
   *
   * @return Google Pay API base request object.
   * @throws JSONException
   */
  private val baseRequest
    get() = JSONObject().apply {
      // Rebuilt on every access, so each public builder puts into and returns its own object.
      put("apiVersion", 2)
      put("apiVersionMinor", 0)
    }

  /**
   * Describe your app's support for the CARD payment method.
   *
   * @return A CARD PaymentMethod object describing accepted cards.
   * @throws JSONException
   */
  // Optionally, you can add billing address/phone number associated with a CARD payment method.
  private val baseCardPaymentMethod
    get() = JSONObject().apply {
      // Rebuilt on every access, so the tokenizationSpecification added by cardPaymentMethod never
      // reaches the readiness request.
      val parameters = JSONObject().apply {
        put("allowedAuthMethods", allowedCardAuthMethods)
        put("allowedCardNetworks", allowedCardNetworks)

        put("billingAddressRequired", true)
        put(
          "billingAddressParameters",
          JSONObject().apply {
            put("format", "FULL")
          }
        )
      }

      put("type", "CARD")
      put("parameters", parameters)
    }

  /**
   * Describe the expected return properties from a payment method.
   *
   * @return A CARD PaymentMethod describing accepted cards and optional fields.
   * @throws JSONException
   */
  private val cardPaymentMethod get() = baseCardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification())

  /**
   * Built once from the companion lists; adding a network or auth method there changes both
   * requests.
   */
  private val allowedCardAuthMethods: JSONArray = JSONArray(SUPPORTED_METHODS)

  private val allowedCardNetworks: JSONArray = JSONArray(SUPPORTED_NETWORKS)

  private fun gatewayTokenizationSpecification() = JSONObject().apply {
    put("type", "PAYMENT_GATEWAY")
    // Matched by substring, ignoring case: any provider containing "stripe" gets Stripe
    // parameters, and everything else, including an empty value, gets Adyen parameters.
    if(companyRepository.getPaymentProvider().contains("stripe", ignoreCase = true)) {
      put("parameters", getStripePaymentGatewayTokenizationParameters())
    } else {
      put("parameters", getAdyenPaymentGatewayTokenizationParameters())
    }
  }


  /**
   * Provide Google Pay API with a payment amount, currency, and amount status.
   *
   * @return information about the requested payment.
   * @throws JSONException
   */
  private fun getTransactionInfo(googlePayRequestData: GooglePayRequestData): JSONObject {
    return JSONObject().apply {
      // The price is held in cents and turned into the API's string form by centsToString.
      put("totalPrice", googlePayRequestData.price.centsToString())
      put("totalPriceStatus", googlePayRequestData.priceStatus)
      put("countryCode", googlePayRequestData.countryCode)
      put("currencyCode", googlePayRequestData.currencyCode)
    }
  }

  /**
   * Information about the merchant requesting payments.
   *
   * @return information about the merchant.
   * @throws JSONException
   */
  private fun getMerchantInfo(googlePayRequestData: GooglePayRequestData): JSONObject {
    // Values are passed through as given; no check is made here for empty or null fields.
    return JSONObject().put("merchantId", googlePayRequestData.merchantId)
      .put("merchantName", googlePayRequestData.merchantName)
  }

  /**
   * An object describing accepted forms of payment by your app, used to determine a viewer's
   * readiness to pay.
   *
   * @return API version and payment methods supported by the app.
   */
  fun isReadyToPayRequest(): JSONObject =
    baseRequest.put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod))

  /**
   * Creates an instance of [PaymentDataRequest] for the requested payment
   * details via `PaymentsClient.loadPaymentData()`.
   *
   */
  fun getPaymentDataRequest(googlePayRequestData: GooglePayRequestData): JSONObject =
    baseRequest.apply {
      put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
      put("transactionInfo", getTransactionInfo(googlePayRequestData))
      put("merchantInfo", getMerchantInfo(googlePayRequestData))
    }

  private fun getAdyenPaymentGatewayTokenizationParameters(): JSONObject {
    val adyenMerchant = companyRepository.getAdyenMerchant()
    return JSONObject(
      mapOf(
        "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
        "gatewayMerchantId" to adyenMerchant
      )
    )
  }

  private fun getStripePaymentGatewayTokenizationParameters(): JSONObject {
    val stripePublicKey = companyRepository.getStripePublicKey()
    return JSONObject(
      mapOf(
        "gateway" to "stripe",
        "stripe:publishableKey" to stripePublicKey,
        "stripe:version" to "20.32.0"
      )
    )
  }

  companion object {
    const val UNKNOWN_PRICE_STATUS = "NOT_CURRENTLY_KNOWN"
    const val ESTIMATED_PRICE_STATUS = "ESTIMATED"
    const val FINAL_PRICE_STATUS = "FINAL"
    val CENTS = BigDecimal(100)
    val SUPPORTED_NETWORKS = listOf(
      "AMEX",
      "MASTERCARD",
      "VISA"
    )
    val SUPPORTED_METHODS = listOf(
      "PAN_ONLY",
      "CRYPTOGRAM_3DS"
    )
  }
}
