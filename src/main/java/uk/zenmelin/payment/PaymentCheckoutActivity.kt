/*
 * Runs payment authentication for the PaymentAuthDetails it is launched with, then returns an
 * AuthenticationResult to the caller. onCreate injects dependencies, registers observers and hands
 * the details to PaymentCheckoutViewModel. Stripe details trigger a payment-intent confirmation
 * whose result arrives in onActivityResult, and unknown details finish straight away with an
 * error. Adyen details are started from onResume through AdyenCheckoutViewModel, which emits
 * required actions that go to the redirect or 3DS2 component. Those components report back to the
 * view model, and its final outcome finishes the activity.
 */
package uk.zenmelin.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.adyen3ds2.exception.Cancelled3DS2Exception
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.redirect.RedirectConfiguration
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.StripeIntentResult
import com.stripe.android.model.ConfirmPaymentIntentParams

import dagger.android.AndroidInjection

import javax.inject.Inject

import timber.log.Timber

import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.adyen.checkout.AdyenCheckoutViewModel
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory

private const val EXTRA_PAYMENT_DETAILS = "extra-payment-details"

class PaymentCheckoutActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra key carrying the AuthenticationResult. Every result set here uses RESULT_OK, so
         * callers must read the actual outcome from this extra.
         */
        const val EXTRA_AUTHENTICATION_RESULT = "AUTHENTICATION_RESULT"
        /**
         * onNewIntent matches this prefix against incoming intent data to recognise Adyen redirect
         * returns.
         */
        const val ADYEN_CHECKOUT_SCHEME = "adyencheckout://"
        private const val EXTRA_PAYMENT_AUTH_DETAILS = "extra-payment-details"
        /**
         * Begins with ADYEN_CHECKOUT_SCHEME, so a return to this URL passes the prefix check in
         * onNewIntent.
         */
        val returnUrl: String get() = "adyencheckout://taxiapp.example"

        /**
         * The details are stored as a Parcelable extra and read back by paymentAuthDetails.
         */
        fun getIntent(context: Context, paymentAuthDetails: PaymentAuthDetails): Intent =
                Intent(context, PaymentCheckoutActivity::class.java).apply {
                    putExtras(
                            bundleOf(EXTRA_PAYMENT_AUTH_DETAILS to paymentAuthDetails)
                    )
                }
    }

    /**
     * Must be injected before either view model is first touched. onCreate guarantees this by
     * calling AndroidInjection.inject before registering observers.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned only in initializeStripeCheckout, yet read in onActivityResult for Stripe details.
     * The Stripe event must therefore have fired before any result comes back.
     */
    private lateinit var stripe: Stripe
    private var publicKey: String = ""
    private val paymentCheckoutViewModel: PaymentCheckoutViewModel by viewModels { viewModelFactory }
    private val adyenCheckoutViewModel: AdyenCheckoutViewModel by viewModels { viewModelFactory }

    /**
     * Built lazily on first use, after injection, with the live environment and the client key
     * from AdyenCheckoutViewModel.
     */
    private val adyen3DS2Component by lazy {
        Adyen3DS2Component.PROVIDER.get(this, application, Adyen3DS2Configuration.Builder(this,
                adyenCheckoutViewModel.getAdyenClientKey())
                .setEnvironment(Environment.LIVE)
                .build())
    }

    // Null when the redirect component cannot be created
    private val redirectComponent by lazy {
        var redirect: RedirectComponent? = null
        try {
            redirect =  RedirectComponent.PROVIDER.get(
                    this,
                    application,
                    RedirectConfiguration.Builder(
                            this,
                            adyenCheckoutViewModel.getAdyenClientKey()
                    )
                            .setEnvironment(Environment.LIVE)
                            .build())
        } catch (e: Exception) {

        }
        // When this is null, redirect actions, observers and returning intents in this class
        // become no-ops, because every use goes through a safe call.
        redirect
    }

    /**
     * Re-read from the intent on every access. A missing extra or one of another type becomes
     * UnknownPaymentAuthDetails, so this is never null.
     */
    private val paymentAuthDetails
        get() = intent.getParcelableExtra(EXTRA_PAYMENT_AUTH_DETAILS) as? PaymentAuthDetails
                ?: UnknownPaymentAuthDetails


    /**
     * Starts Adyen authentication only when the details are Adyen and carry an id; otherwise it
     * does nothing.
     */
    private fun authenticate() {
        val details = paymentAuthDetails as? AdyenAuthDetails
        if (details?.id != null) {
            adyenCheckoutViewModel.authenticatePayment(details.id, details.action)
        }
    }

    /**
     * Every outcome in this class leaves through here, with RESULT_OK plus the result extra.
     */
    private fun finishWithResult(authenticationResult: AuthenticationResult) {
        val result = Intent().apply {
            putExtra(EXTRA_AUTHENTICATION_RESULT, authenticationResult)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Registers the publishable key globally, builds the Stripe client and confirms the payment
     * intent identified by the client secret. Stripe then reports back through onActivityResult.
     */
    private fun initializeStripeCheckout(clientSecret: String, publicKey: String) {
        PaymentConfiguration.init(this, publicKey)
        stripe = Stripe(this, publicKey)
        val confirmParams = ConfirmPaymentIntentParams.create(clientSecret)
        stripe.confirmPayment(this, confirmParams)
    }

    /**
     * 3DS2 results go to the view model. Errors are logged and mapped: a user cancellation becomes
     * Canceled and anything else becomes Error. The mapped result is passed to
     * cancelAuthenticatable, whose outcome finishes the activity via observeCancelAuthenticatable.
     */
    private fun observe3Ds2Authentication() {
        adyen3DS2Component.observe(this, {
            adyenCheckoutViewModel.handleThreeDs2AuthenticationResult(it)
        })
        adyen3DS2Component.observeErrors(this, {
            Timber.e(it.exception)
            val error = when (it.exception) {
                is Cancelled3DS2Exception -> AuthenticationResult.Canceled
                else -> AuthenticationResult.Error(it.exception)
            }
            adyenCheckoutViewModel.cancelAuthenticatable(error)
        })
    }

    /**
     * Routes each required action by its type string. Redirect actions go to the redirect
     * component, and fingerprint or challenge actions go to the 3DS2 component; other types are
     * ignored. The second observer finishes with Succeeded or Error once the final action result
     * arrives.
     */
    private fun observeActionLiveData() {
        adyenCheckoutViewModel.requiredAuthenticationAction.observe(this, {
            when (it.type) {
                "redirect" -> redirectComponent?.handleAction(this, it)
                "threeDS2Fingerprint", "threeDS2Challenge" -> adyen3DS2Component.handleAction(this, it)
            }
        })
        adyenCheckoutViewModel.actionLiveData.observe(this, {
            when (it) {
                is Result.Success -> finishWithResult(AuthenticationResult.Succeeded(it.data))
                is Result.Error -> finishWithResult(AuthenticationResult.Error(it.exception))
            }
        })
    }

    /**
     * On success, the second element of the returned pair is the AuthenticationResult sent back to
     * the caller.
     */
    private fun observeCancelAuthenticatable() {
        adyenCheckoutViewModel.cancelAuthenticatableLiveData.observe(this, {
            when (it) {
                is Result.Success -> finishWithResult(it.data.second)
                is Result.Error -> finishWithResult(AuthenticationResult.Error(it.exception))
            }
        })
    }

    /**
     * Mirrors the 3DS2 handling, except that every redirect error is reported as Error, with no
     * separate cancel case.
     */
    private fun observeRedirectAuthentication() {
        redirectComponent?.observe(this, {
            adyenCheckoutViewModel.handleRedirectAuthenticationResult(it)
        })
        redirectComponent?.observeErrors(this, {
            Timber.e(it.exception)
            adyenCheckoutViewModel.cancelAuthenticatable(AuthenticationResult.Error(it.exception))
        })
    }

    /**
     * Adyen details trigger neither event, so their flow is started from onResume instead.
     */
    private fun setupObservers() {
        paymentCheckoutViewModel.stripeCheckoutEvent.observe(this, {
            publicKey = it.publicKey
            initializeStripeCheckout(it.clientSecret, it.publicKey)
        })
        paymentCheckoutViewModel.paymentCheckoutErrorEvent.observe(this, {
            finishWithResult(AuthenticationResult.Error(it))
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only Stripe details are handled; for any other details the activity result is ignored
        // here.
        when (paymentAuthDetails) {
            is StripeAuthDetails -> {
                // Handle the result of stripe.confirmPayment
                stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        // SUCCEEDED, FAILED, CANCELED and TIMEDOUT map to their matching results.
                        // Any other outcome becomes an Error that names the status.
                        val status = result.outcome
                        finishWithResult(when (status) {
                            StripeIntentResult.Outcome.SUCCEEDED -> AuthenticationResult.Succeeded(false)
                            StripeIntentResult.Outcome.FAILED -> AuthenticationResult.Failed
                            StripeIntentResult.Outcome.CANCELED -> AuthenticationResult.Canceled
                            StripeIntentResult.Outcome.TIMEDOUT -> AuthenticationResult.TimedOut
                            else -> AuthenticationResult.Error(IllegalStateException("Unexpected stripe payment outcome : $status"))
                        })
                    }

                    override fun onError(e: Exception) {
                        finishWithResult(AuthenticationResult.Error(e))
                    }
                })
            }
        }
    }

    /**
     * Injection comes first so the factory exists. All observers are registered before
     * initializePayment, so any event it emits already has a listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setupObservers()
        observeActionLiveData()
        observeRedirectAuthentication()
        observe3Ds2Authentication()
        observeCancelAuthenticatable()

        paymentCheckoutViewModel.initializePayment(paymentAuthDetails)
    }

    // Redirect authentication results come back here through the adyencheckout:// scheme
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only intents whose data starts with the Adyen scheme are handled; others are ignored.
        if (intent?.data?.toString()?.startsWith(ADYEN_CHECKOUT_SCHEME) == true) {
            // Keeps onResume from cancelling or restarting the authentication
            adyenCheckoutViewModel.isHandlingRedirectResponse = true
            // The redirect result then arrives in the observer registered by
            // observeRedirectAuthentication.
            redirectComponent?.handleIntent(intent)
        }
    }

    /**
     * Runs on first start and on every return to the activity, and is skipped while a redirect
     * response is being handled. For Adyen details, resuming during a redirect with no response
     * cancels with Canceled. If no redirect or 3DS2 authentication is in progress, authentication
     * is started.
     */
    override fun onResume() {
        super.onResume()
        if (adyenCheckoutViewModel.isHandlingRedirectResponse) return
        if (paymentAuthDetails is AdyenAuthDetails) {
            if (adyenCheckoutViewModel.isAuthenticatingRedirect) {
                adyenCheckoutViewModel.cancelAuthenticatable(AuthenticationResult.Canceled)
            } else if (!adyenCheckoutViewModel.isAuthenticating3ds) {
                authenticate()
            }
        }
    }
}
