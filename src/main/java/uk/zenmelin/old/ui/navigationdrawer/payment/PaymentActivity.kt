/*
 * Shows the user's payment methods in a list and routes taps on them to other screens, with
 * PaymentViewModel doing all loading and deleting. onCreate injects dependencies, wires the views
 * and LiveData observers, then starts the first load. Each observer hides the progress bar and
 * either fills the list or shows an error dialog. Screens opened for a result report back through
 * onActivityResult, which reloads only the affected data. Deleting goes through a yes/no modal
 * that returns the item id to onModalDialogResult. A top banner shows confirmations, and its
 * visible flag is kept in the view model.
 */
package uk.zenmelin.old.ui.navigationdrawer.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjection
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_payment.*
import org.apache.commons.lang3.text.WordUtils
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.feature.businessAccounts.AccountType
import uk.zenmelin.feature.businessAccounts.CreateBusinessAccountIntroActivity
import uk.zenmelin.feature.businessAccounts.details.BusinessAccountDetailsActivity
import uk.zenmelin.feature.googlepay.details.GooglePayDetailsActivity
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.feature.payment.adyen.PaymentViewModel
import uk.zenmelin.feature.rewards.AddPromoActivity
import uk.zenmelin.old.domain.Constants
import uk.zenmelin.old.domain.ErrorMessageUtil.API
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsController
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentItemClickListener
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.old.ui.editcard.EditCardActivity
import uk.zenmelin.old.ui.navigationdrawer.payment.adapter.PaymentAdapter
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action
import uk.zenmelin.util.makeStatusBarTransparent
import uk.zenmelin.util.onAnimationEnd
import uk.zenmelin.util.setVisibleOrGone

/**
 * Receives row taps and delete taps from the adapter through PaymentItemClickListener, and the
 * answers from confirmation dialogs through ModalDialogInterface.
 */
class PaymentActivity : BaseActivity(), PaymentItemClickListener, ModalDialogInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsController: AnalyticsController

    /**
     * The factory is only read on first access, so this must not be touched before
     * AndroidInjection.inject in onCreate.
     */
    private val paymentViewModel: PaymentViewModel by viewModels { viewModelFactory }
    /**
     * Built at construction with this activity as its click listener, so it exists before onCreate
     * restores any saved state into it.
     */
    private val adapter = PaymentAdapter(this)
    /**
     * All four animations are created in setupAlertAnimations, which means they can only be used
     * after onCreate.
     */
    private lateinit var slideInTop: Animation
    private lateinit var slideOutTop: Animation
    private lateinit var slideOutTopDelayed: Animation
    private lateinit var slideInTopSet: AnimationSet

    companion object {
        /**
         * Codes 212, 213 and 214 are used as literals elsewhere in this class, so new codes here
         * must not collide with them.
         */
        private const val OPEN_PROMO_SCREEN_REQUEST = 1
        /**
         * The two DELETE codes identify modal dialogs in onModalDialogResult; they are not
         * activity request codes.
         */
        private const val DELETE_CARD_REQUEST_CODE = 2
        private const val PATCH_CARD_CODE = 3
        /**
         * Extra read from the result intent of the create-business-account screen to decide what
         * to do on return.
         */
        const val ACCOUNT_TYPE_KEY = "ACCOUNT_TYPE"
        private const val DELETE_ACCOUNT_REQUEST_CODE = 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)

        // Must run before setupObservers, because reading paymentViewModel there reads the
        // lateinit viewModelFactory, which would throw if it were not yet set.
        AndroidInjection.inject(this)
        ThemeStyler.applyThemeColor(this)
        makeStatusBarTransparent()

        handleInsets()
        setupToolbar()
        setupAlertAnimations()
        setupRecyclerView()
        setupObservers()
        // Observers are registered before any request starts, so the first result has a receiver.
        getData()
        paymentViewModel.getUserMe()
    }


    private fun handleInsets() {
        // Pads the content by the top inset so it sits below the transparent status bar, and
        // returns the insets unchanged.
        paymentContentFl.setOnApplyWindowInsetsListener { v, windowInsets ->
            paymentContentFl.setPadding(0, windowInsets.systemWindowInsetTop, 0, 0)
            windowInsets
        }
    }

    private fun setupToolbar() {

        backIv.setOnClickListener { onBackPressed() }
        titleTv.text = getString(R.string.menu_payment)
    }

    private fun setupAlertAnimations() {
        alertBannerCv.setOnClickListener { dismissAlertMessage() }

        // The flag only becomes true once the slide-in ends, so a tap during the slide-in does not
        // start a dismiss.
        slideInTop = AnimationUtils.loadAnimation(this, R.anim.slide_in_top).apply {
            onAnimationEnd { paymentViewModel.isAlertVisible = true }
        }

        // Used for a manual dismiss on tap, with no delay.
        slideOutTop = AnimationUtils.loadAnimation(this, R.anim.slide_out_top).apply {
            onAnimationEnd {
                alertBannerCv.clearAnimation()
                alertBannerCv.setVisibleOrGone(false)
                paymentViewModel.isAlertVisible = false
            }
        }

        // A separate instance from slideOutTop, so its startOffset delays only the automatic hide
        // and not a tap-to-dismiss.
        slideOutTopDelayed = AnimationUtils.loadAnimation(this, R.anim.slide_out_top).apply {
            startOffset = Constants.SLIDE_OUT_OFFSET_MS.toLong()
            onAnimationEnd {
                alertBannerCv.clearAnimation()
                alertBannerCv.setVisibleOrGone(false)
                paymentViewModel.isAlertVisible = false
            }
        }

        // Both children belong to one set, and the start offset on the slide-out is what delays it
        // after the slide-in; fillAfter keeps the final transform applied.
        slideInTopSet = AnimationSet(true).apply {
            fillAfter = true
            addAnimation(slideInTop)
            addAnimation(slideOutTopDelayed)
        }
    }

    private fun setupRecyclerView() {
        paymentRv.layoutManager = LinearLayoutManager(this)
        paymentRv.addItemDecoration(SimpleDividerItemDecoration(this, R.color.payment_divider))
        paymentRv.adapter = adapter
    }

    private fun setupObservers() {
        observeData()
        observeDeleteCard()
        observeAddCardMessage()
        observeEvents()
    }

    /**
     * Every loader below shows the progress bar; only the dataLiveData and delete observers in
     * this class hide it.
     */
    private fun getData() {
        progressBar.setVisibleOrGone(true)
        paymentViewModel.getData()
    }

    private fun getCards() {
        progressBar.setVisibleOrGone(true)
        paymentViewModel.getCards()
    }

    private fun getAccounts() {
        progressBar.setVisibleOrGone(true)
        paymentViewModel.getAccounts()
    }

    private fun getUserRewards() {
        progressBar.setVisibleOrGone(true)
        paymentViewModel.getUserRewards()
    }

    private fun deleteCard(cardId: Int) {
        progressBar.setVisibleOrGone(true)
        analyticsController.sendEventToFirebase(AnalyticsEvents.DELETE_PAYMENT_METHOD)
        paymentViewModel.deleteCard(cardId)
    }

    private fun deleteAccount(accountId: Int) {
        progressBar.setVisibleOrGone(true)
        analyticsController.sendEventToFirebase(AnalyticsEvents.DELETE_PAYMENT_METHOD)
        paymentViewModel.deleteAccount(accountId)
    }

    /**
     * A RestApiError gets an API-specific dialog through handleRestApiError; any other throwable
     * gets the generic error dialog.
     */
    private fun handleError(throwable: Throwable, api: API) {
        if (throwable is RestApiError) {
            handleRestApiError(throwable, api)
        } else {
            showUnknownErrorDialog()
        }
    }

    private fun observeData() {
        // On success the whole list is replaced through submitList; on error the current list
        // stays in place.
        paymentViewModel.dataLiveData.observe(this, Observer {
            progressBar.setVisibleOrGone(false)
            when (it) {
                is Result.Success -> adapter.submitList(it.data)
                is Result.Error -> handleError(it.exception, API.DEFAULT)
            }
        })
    }

    private fun observeEvents() {
        // The event value is passed as the format argument of the message string.
        paymentViewModel.showApplicationSentEvent.observe(this, Observer {
            showAlertMessage(
                getString(R.string.business_account_invoice_application_sent_title),
                getString(R.string.business_account_invoice_application_sent_message, it)
            )
        })

        // The view model emits this after onPaymentItemClicked asks it to open the add-card
        // screen, and the Boolean it carries becomes the areCardsEmpty flag.
        paymentViewModel.showAddCardScreenEvent.observe(this, Observer {
            openAddCardScreen(it)
        })
    }

    private fun observeDeleteCard() {
        paymentViewModel.deleteCardLiveData.observe(this, Observer {
            progressBar.setVisibleOrGone(false)
            when (it) {
                is Result.Success -> Timber.d("Card deleted successfully")
                is Result.Error -> handleError(it.exception, API.CARD_DELETE)
            }
        })

        // A failure here is also reported with API.CARD_DELETE, the same as a card delete failure.
        paymentViewModel.leaveAccountLiveData.observe(this, Observer {
            progressBar.setVisibleOrGone(false)
            when (it) {
                is Result.Success -> Timber.d("Account deleted successfully")
                is Result.Error -> handleError(it.exception, API.CARD_DELETE)
            }
        })
    }

    private fun observeAddCardMessage() {
        // The brand has each word capitalised and the provider only its first letter
        // (Locale.ROOT), and the result is shown as the banner title with no message line.
        paymentViewModel.addCardMessageLiveData.observe(this, Observer {
            showAlertMessage(
                getString(
                    R.string.payment_card_added_message,
                    WordUtils.capitalize(it.brand),
                    it.last4,
                    it.provider.capitalize(Locale.ROOT)
                )
            )
        })
    }

    /**
     * When message is null the message view is hidden and its text cleared, so text from an
     * earlier banner never shows again.
     */
    private fun showAlertMessage(title: String, message: String? = null) {
        alertBannerIv.setImageResource(R.drawable.ic_check_green)
        alertTitleTv.text = title

        if (message != null) {
            alertMessageTv.setVisibleOrGone(true)
            alertMessageTv.text = message
        } else {
            alertMessageTv.setVisibleOrGone(false)
            alertMessageTv.text = null
        }

        alertBannerCv.setVisibleOrGone(true)
        // Starting the set on the view replaces any animation still running on the banner.
        alertBannerCv.startAnimation(slideInTopSet)
    }

    private fun dismissAlertMessage() {
        // Does nothing while the flag is false, that is during the slide-in or after the banner
        // has been hidden.
        if (paymentViewModel.isAlertVisible) alertBannerCv.startAnimation(slideOutTop)
    }

    override fun onPaymentItemClicked(paymentMethodListItem: PaymentMethodListItem) {
        // Checks run in order and the first matching type returns; an item of any other type is
        // ignored.
        if (paymentMethodListItem is Account) return openAccountDetailsScreen(paymentMethodListItem)
        if (paymentMethodListItem is Card) return openEditCardScreen(paymentMethodListItem)
        if (paymentMethodListItem is NewPaymentItem) {
            // Fixed ids of the "add" entries in the payment list
            return when (paymentMethodListItem.id) {
                -129 -> openAddPromoScreen()
                -126 -> paymentViewModel.openAddCardScreen()
                -127 -> openCreateBusinessAccountIntroScreen()
                else -> Unit
            }
        }
        // Google Pay details open without a result, so nothing is reloaded on return.
        if (paymentMethodListItem is GooglePay) return openGooglePayDetailsScreen()
    }

    private fun openAddCardScreen(areCardsEmpty: Boolean) {
        analyticsController.sendEventToFirebase(AnalyticsEvents.ADD_PAYMENT_METHOD)
        val intent = Intent(this, AddCardActivity::class.java)
        // Request code 212 comes back to onActivityResult, which then reloads only the cards.
        intent.putExtra("BOOLEAN_NEW_USER", areCardsEmpty)
        startActivityForResult(intent, 212)
    }

    private fun openAddPromoScreen() {
        analyticsController.sendEventToFirebase(AnalyticsEvents.ADD_PROMO)
        startActivityForResult(AddPromoActivity.getIntent(this), OPEN_PROMO_SCREEN_REQUEST)
    }

    private fun openCreateBusinessAccountIntroScreen() {
        analyticsController.sendEventToFirebase(AnalyticsEvents.ADD_BUSINESS_ACCOUNT)
        startActivityForResult(
            Intent(this, CreateBusinessAccountIntroActivity::class.java),
            214
        )
    }

    private fun openGooglePayDetailsScreen() {
        startActivity(GooglePayDetailsActivity.getIntent(this))
    }

    private fun openEditCardScreen(card: Card) {
        // An OK result for PATCH_CARD_CODE calls refreshLocalData instead of reloading the cards.
        startActivityForResult(EditCardActivity.getIntent(this, card), PATCH_CARD_CODE)
    }

    private fun openAccountDetailsScreen(account: Account) {
        // Only accepted accounts open the details screen, whose OK result (213) reloads the
        // accounts; any other account gets an informational modal.
        if (account.isAccepted) {
            val intent = Intent(this, BusinessAccountDetailsActivity::class.java)
            intent.putExtra("BUNDLE_ACCOUNT", account)
            startActivityForResult(intent, 213)
        } else {
            SingleActionModalDialog.showDialog(
                supportFragmentManager,
                ModalIcon.GHOST,
                getString(R.string.default_sorry),
                getString(R.string.accounts_notAccepted),
                getString(R.string.default_ok)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as the user backing out, leaves the data
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            // 212: add card, 213: business account details, 214: create business account
            when (requestCode) {
                OPEN_PROMO_SCREEN_REQUEST -> getUserRewards()
                212 -> getCards()
                PATCH_CARD_CODE -> paymentViewModel.refreshLocalData()
                213 -> getAccounts()
                214 -> {
                    // A CARD type reloads the accounts and an INVOICE type shows the
                    // application-sent banner; a missing or unknown type does nothing.
                    val accountType = data?.getStringExtra(ACCOUNT_TYPE_KEY)
                    if (accountType == AccountType.CARD.code) {
                        getAccounts()
                    } else if (accountType == AccountType.INVOICE.code) {
                        showApplicationSentMessage()
                    }
                }
                else -> Timber.e("Unsupported request code")
            }
        }
    }

    /**
     * Goes through the view model so that the banner appears from the showApplicationSentEvent
     * observer and not from here directly.
     */
    private fun showApplicationSentMessage() {
        paymentViewModel.showApplicationSentMessage()
    }

    override fun handleRestApiError(restApiError: RestApiError, api: API?) {
        // The base class handling runs first, and then the error modal for this API is shown.
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, api)
    }

    override fun onModalDialogResult(requestCode: Int, action: Action, data: Serializable?) {
        // The data is the item id attached in onPaymentItemDeleteClicked; the as? cast skips
        // anything that is not an Int, and a negative answer does nothing.
        if (requestCode == DELETE_CARD_REQUEST_CODE && action == Action.POSITIVE) {
            (data as? Int)?.let { deleteCard(it) }
        }
        if (requestCode == DELETE_ACCOUNT_REQUEST_CODE && action == Action.POSITIVE) {
            (data as? Int)?.let { deleteAccount(it) }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The adapter reads back its own row state from the same bundle it wrote to in
        // onSaveInstanceState.
        adapter.restoreStates(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter.saveStates(outState)
    }

    override fun onPaymentItemDeleteClicked(paymentMethodListItem: PaymentMethodListItem) {
        // Only cards and accounts can be deleted; delete taps on any other item are ignored, and
        // the id travels as the dialog's data.
        if (paymentMethodListItem is Card) {
            DoubleActionModalDialog.createAndShowDialog(
                supportFragmentManager,
                ModalIcon.QUESTION,
                getString(R.string.delete_card_dialog_title),
                getString(R.string.delete_card_dialog_message),
                getString(R.string.default_yes),
                getString(R.string.default_no),
                DELETE_CARD_REQUEST_CODE,
                data = paymentMethodListItem.id
            )
        } else if (paymentMethodListItem is Account) {
            DoubleActionModalDialog.createAndShowDialog(
                supportFragmentManager,
                ModalIcon.QUESTION,
                getString(R.string.delete_account_dialog_title),
                getString(R.string.delete_account_dialog_message),
                getString(R.string.default_yes),
                getString(R.string.default_no),
                DELETE_ACCOUNT_REQUEST_CODE,
                data = paymentMethodListItem.id
            )
        }
    }
}
