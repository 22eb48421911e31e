/*
 * Runs the add-card screen as a loop between the view and PaymentViewModel. onCreate wires the
 * card input and registers the observers, and the confirm button hands the entered card to the
 * view model, which answers through LiveData. Screens started for a result (the card scanner, the
 * authentication checkout and the Stripe SDK's confirmations) come back through onActivityResult.
 * There, Stripe outcomes are mapped to AuthenticationResult, so a single handler covers both
 * providers. Failures of an add or of an authentication end in handleError or showError, and each
 * of these hides the progress bar.
 */
package uk.zenmelin.old.ui.addcard

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.adyen.checkout.core.exception.ComponentException
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.SetupIntentResult
import com.stripe.android.Stripe
import com.stripe.android.StripeIntentResult
import com.stripe.android.model.ConfirmPaymentIntentParams
import dagger.android.AndroidInjection
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_add_card.*
import uk.zenmelin.R
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.feature.payment.adyen.PaymentViewModel
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.payment.PaymentCheckoutActivity
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.getUserFriendlyStringResource
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.views.cardinput.CardInputAction
import uk.zenmelin.util.views.cardinput.CardInputListener

/**
 * Adds a payment card. PaymentViewModel encrypts it for Adyen or registers it through Stripe,
 * depending on the company's provider. When the provider asks for 3-D Secure, the card is
 * authenticated (PaymentCheckoutActivity for Adyen, the injected Stripe for Stripe) before the
 * screen ends. The added card goes back to the caller under EXTRA_CARD with RESULT_OK.
 */
class AddCardActivity : BaseActivity(), CardInputListener {

    /**
     * Filled by AndroidInjection.inject in onCreate; paymentViewModel reads it on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Starts the setup and payment confirmations, and later recognises and decodes their results
     * in onActivityResult.
     */
    @Inject
    lateinit var stripe: Stripe

    @Inject
    lateinit var analyticsController: AnalyticsController

    /**
     * Scoped to this activity and created on first access with the injected factory.
     */
    private val paymentViewModel: PaymentViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic view properties used below resolve against this layout, so it has to be
        // set before any of them is touched.
        setContentView(R.layout.activity_add_card)
        // Injection has to run before setupObservers(), which is the first read of the view
        // model and so of viewModelFactory.
        AndroidInjection.inject(this)
        addCardConfirmButton.setThemeColors()
        // Stays disabled until addCardButtonStateLiveData reports that the fields allow a submit.
        addCardConfirmButton.isEnabled = false
        deleteCardTv setVisibleOrGone false
        backIv.setOnClickListener { onBackPressed() }
        addCardConfirmButton.setOnClickListener { addCard() }
        addCardCi.setCardInputListener(this)
        // A user without cards gets this one as the default, so the checkbox is not offered.
        if (intent.getBooleanExtra(EXTRA_NEW_USER, false)) addCardCi.lockDefault()
        setupObservers()
    }

    private fun addCard() {
        showProgress(true)
        // showProgress(true) disables the confirm button, so a second tap cannot start another add
        // while this one runs. The view model answers through the observers registered in
        // setupObservers.
        paymentViewModel.addCard(addCardCi.cardData, addCardCi.isDefault, PaymentCheckoutActivity.returnUrl)
    }

    private fun setupObservers() {
        paymentViewModel.addCardButtonStateLiveData.observe(this, Observer {
            addCardConfirmButton.isEnabled = it
        })
        paymentViewModel.fieldsValidationErrorLiveData.observe(this, Observer {
            // null means the fields are valid
            addCardErrorTv setVisibleOrGone (it != null)
            if (it != null) addCardErrorTv.text = getString(it)
        })
        paymentViewModel.addCardLiveData.observe(this, Observer { result ->
            when (result) {
                is Result.Success -> finishWithCard(result.data)
                is Result.Error -> handleError(result.exception)
            }
        })
        // After an authentication the card is waited for by id; it arrives here.
        paymentViewModel.refreshCardsLiveData.observe(this, Observer { finishWithCard(it) })
        // The checkout's answer returns under AUTHENTICATE_CARD_REQUEST_CODE and is read in
        // onActivityResult.
        paymentViewModel.authenticatableData.observe(this, Observer {
            startActivityForResult(PaymentCheckoutActivity.getIntent(this, it), AUTHENTICATE_CARD_REQUEST_CODE)
        })
        // Stripe: the setup intent needs the user's bank before the card can be registered.
        paymentViewModel.confirmSetupIntent.observe(this, Observer { stripe.confirmSetupIntent(this, it) })
        // Stripe: the registered card asks for a verification payment.
        paymentViewModel.verifyStripeCardPaymentEvent.observe(this, Observer { (paymentMethodId, clientSecret) ->
            stripe.confirmPayment(this, ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, clientSecret))
        })
    }

    /**
     * Field changes go to validation, which answers through addCardButtonStateLiveData and
     * fieldsValidationErrorLiveData. A scan request opens the card.io scanner, asking for expiry,
     * CVV, holder name and postal code as well as the number; its result returns under
     * SCAN_CARD_REQUEST_CODE. ClearError only hides the message.
     */
    override fun onCardInputAction(cardInputAction: CardInputAction) {
        when (cardInputAction) {
            is CardInputAction.FieldsChanged -> paymentViewModel.validateFields(
                cardInputAction.cardData,
                cardInputAction.cardNumberLength,
                cardInputAction.cvcLength,
                cardInputAction.shouldShowErrors
            )
            is CardInputAction.ScanCard -> startActivityForResult(
                Intent(this, CardIOActivity::class.java)
                    .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                    .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
                    .putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true)
                    .putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, true),
                SCAN_CARD_REQUEST_CODE
            )
            is CardInputAction.ClearError -> addCardErrorTv setVisibleOrGone false
        }
    }

    /**
     * This class's two request codes are checked before the Stripe SDK's own checks, so the first
     * branch that matches claims the result. A result that matches no branch is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // A missing scan result leaves the card input as it was.
            requestCode == SCAN_CARD_REQUEST_CODE ->
                data?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)?.let { addCardCi.fillScanResult(it) }
            // Closing the checkout without a result counts as a cancel.
            requestCode == AUTHENTICATE_CARD_REQUEST_CODE -> handleAuthenticationResult(
                data?.getSerializableExtra(PaymentCheckoutActivity.EXTRA_AUTHENTICATION_RESULT)
            )
            stripe.isSetupResult(requestCode, data) ->
                stripe.onSetupResult(requestCode, data, object : ApiResultCallback<SetupIntentResult> {
                    override fun onSuccess(result: SetupIntentResult) {
                        // Only a SUCCEEDED setup goes on to create the card from the intent's
                        // payment method. Any other outcome is reported as an authentication
                        // result, e.g. FAILED shows the authentication-failed dialog.
                        if (result.outcome == StripeIntentResult.Outcome.SUCCEEDED) {
                            paymentViewModel.createStripeCard(result.intent.paymentMethodId.orEmpty())
                        } else {
                            handleAuthenticationResult(authenticationResultOf(result.outcome))
                        }
                    }

                    override fun onError(e: Exception) = handleError(e)
                })
            // The verification payment is only mapped to an authentication result. On success the
            // cards are refetched, and the screen ends when the card arrives through
            // refreshCardsLiveData.
            stripe.isPaymentResult(requestCode, data) ->
                stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) =
                        handleAuthenticationResult(authenticationResultOf(result.outcome))

                    override fun onError(e: Exception) = handleError(e)
                })
        }
    }

    /**
     * Example: TIMEDOUT gives TimedOut, which shows the timed-out dialog. CANCELED and any outcome
     * not listed here give Canceled.
     */
    private fun authenticationResultOf(stripeOutcome: Int): AuthenticationResult = when (stripeOutcome) {
        StripeIntentResult.Outcome.SUCCEEDED -> AuthenticationResult.Succeeded(false)
        StripeIntentResult.Outcome.FAILED -> AuthenticationResult.Failed
        StripeIntentResult.Outcome.TIMEDOUT -> AuthenticationResult.TimedOut
        else -> AuthenticationResult.Canceled
    }

    /**
     * Shared by the checkout result and the mapped Stripe outcomes, which is why the parameter is
     * the looser Serializable?. Any value that is not one of the known results is shown as a
     * cancel.
     */
    private fun handleAuthenticationResult(authenticationResult: Serializable?) {
        when (authenticationResult) {
            // The default is set, if asked for, once the card shows in the fetched cards.
            is AuthenticationResult.Succeeded -> paymentViewModel.getCards(refresh = true)
            is AuthenticationResult.Error -> handleError(authenticationResult.throwable)
            AuthenticationResult.Failed -> showError(R.string.addPaymentCard_cardAuthenticationFailed)
            AuthenticationResult.TimedOut -> showError(R.string.addPaymentCard_cardAuthenticationTimedOut)
            else -> showError(R.string.addPaymentCard_cardAuthenticationCanceled)
        }
    }

    /**
     * A RestApiError goes first to the base handleRestApiError and then to an error dialog built
     * from it. A ComponentException is shown through its own message resource, and anything else
     * gets the generic dialog. Every branch hides the progress bar; the ComponentException branch
     * does so through showError.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is RestApiError -> {
                showProgress(false)
                handleRestApiError(throwable)
                SingleActionModalDialog.showErrorDialog(supportFragmentManager, throwable)
            }
            is ComponentException -> showError(throwable.getUserFriendlyStringResource())
            else -> {
                showProgress(false)
                showUnknownErrorDialog()
            }
        }
    }

    private fun showError(messageResId: Int) {
        showProgress(false)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, getString(messageResId))
    }

    /**
     * The confirm button is enabled exactly when the progress bar is hidden, so hiding progress
     * after an error lets the user tap again to retry.
     */
    private fun showProgress(isVisible: Boolean) {
        progressBar setVisibleOrGone isVisible
        addCardConfirmButton.isEnabled = !isVisible
    }

    /**
     * Reached from addCardLiveData on a direct success, and from refreshCardsLiveData after an
     * authentication.
     */
    private fun finishWithCard(card: Card) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CARD, card))
        finish()
    }

    companion object {
        /**
         * Callers read the added card under this key; PaymentActivity passes EXTRA_NEW_USER.
         */
        private const val EXTRA_CARD = "EXTRA_CARD"
        private const val EXTRA_NEW_USER = "BOOLEAN_NEW_USER"

        /**
         * Both codes are matched in onActivityResult before the Stripe checks, so on a clash they
         * win.
         */
        private const val SCAN_CARD_REQUEST_CODE = 1
        private const val AUTHENTICATE_CARD_REQUEST_CODE = 2
    }
}
