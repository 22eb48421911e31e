/*
 * Provides a base activity that gets its dependencies through Dagger and opens the payment
 * checkout screen for either a journey or a pre-authorisation. Subclasses call the two start
 * methods, and each result comes back under one of the request codes defined in the companion
 * object.
 */
package uk.zenmelin.old.ui.cabflow

import android.os.Bundle
import dagger.android.AndroidInjection
import javax.inject.Inject
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.feature.preauth.PreAuthData
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.payment.PaymentAuthDetails
import uk.zenmelin.payment.PaymentCheckoutActivity

abstract class BasePaymentActivity : BaseActivity() {
	@Inject
	lateinit var analyticsController: AnalyticsController
	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Injection runs after super.onCreate, so the lateinit fields are unset until this line,
		// and neither BaseActivity's onCreate nor subclass code that runs before super returns may
		// read them.
		AndroidInjection.inject(this)
	}

	protected fun startJourneyPayment(journey: Journey) =
		startActivityForResult(
			PaymentCheckoutActivity.getIntent(
				this,
				PaymentAuthDetails.fromJourney(journey)
			),
			AUTHENTICATE_PENDING_PAYMENT_REQUEST_CODE
		)

	protected fun startPreAuthPayment(preAuthData: PreAuthData) =
		startActivityForResult(
			PaymentCheckoutActivity.getIntent(
				this,
				PaymentAuthDetails.fromPreAuth(preAuthData.preAuth, preAuthData.provider)
			),
			AUTHENTICATE_PRE_AUTH_WITH_MESSAGE_REQUEST_CODE
		)

	companion object {
		const val AUTHENTICATE_PRE_AUTH_WITH_MESSAGE_REQUEST_CODE = 2
		const val AUTHENTICATE_PENDING_PAYMENT_REQUEST_CODE = 3
	}
}
