/*
 * Shows a screen for editing or deleting a saved payment card. The card comes in as an intent
 * extra and is handed to EditCardViewModel. The activity then reacts to the view model's LiveData
 * streams. Card data fills the input view, validation messages appear in an error text, and a save
 * or delete success closes the screen with RESULT_OK, while failures open error dialogs. When a
 * save needs extra authentication, PaymentCheckoutActivity is launched, and its result comes back
 * through onActivityResult. Deleting goes through a yes/no modal whose answer arrives in
 * onModalDialogResult.
 */
package uk.zenmelin.old.ui.editcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.adyen.checkout.core.exception.ComponentException
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_add_card.*
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.adyen.AuthenticationResult
import uk.zenmelin.common.Result
import uk.zenmelin.common.ZenmelinSecureActivity
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.feature.payment.adyen.EditCardViewModel
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.payment.PaymentCheckoutActivity
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.getColorCompat
import uk.zenmelin.util.getUserFriendlyStringResource
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.views.cardinput.CardInputAction
import uk.zenmelin.util.views.cardinput.CardInputListener

class EditCardActivity : ZenmelinSecureActivity(), CardInputListener,
    ModalDialogInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily with viewModelFactory, so it must not be read before AndroidInjection.inject
     * sets the factory in onCreate.
     */
    private val editCardViewModel: EditCardViewModel by viewModels { viewModelFactory }

    /**
     * Keeps the button and the progress bar opposite: an enabled button hides the bar, and a
     * disabled one shows it.
     */
    private fun enableSaveButtonAndHideProgressBar(isEnabled: Boolean) {
        addCardConfirmButton.isEnabled = isEnabled
        progressBar setVisibleOrGone !isEnabled
    }

    /**
     * Succeeded asks the view model to update the card locally, and that outcome is reported
     * through the editCard observer. Any other value, null included, is only logged, so the button
     * and progress bar stay as they were.
     */
    private fun handleAuthenticatePatchCardResult(authenticationResult: Serializable?) {
        when (authenticationResult) {
            is AuthenticationResult.Succeeded -> {
                editCardViewModel.updateLocalCard()
            }
            is AuthenticationResult.Canceled -> {
                enableSaveButtonAndHideProgressBar(true)
                SingleActionModalDialog.showErrorDialog(
                    supportFragmentManager, getString(R.string.edit_card_cancel_message))
            }
            is AuthenticationResult.Error -> {
                handleErrorPatchCardResponse(authenticationResult.throwable)
            }
            else -> {
                Timber.e("AdyenCheckoutFlow: Unknown result: $authenticationResult")
            }
        }
    }

    /**
     * Re-enables saving before any dialog so the user can retry. A ComponentException is turned
     * into a user-friendly string resource rather than shown raw.
     */
    private fun handleErrorPatchCardResponse(result: Throwable) {
        enableSaveButtonAndHideProgressBar(true)
        when (result) {
            is RestApiError -> {
                SingleActionModalDialog.showErrorDialog(supportFragmentManager, result)
            }
            is ComponentException -> {
                SingleActionModalDialog.showErrorDialog(
                    supportFragmentManager,
                    getString(result.getUserFriendlyStringResource())
                )
            }
            else -> {
                showUnknownErrorDialog()
            }
        }
    }

    /**
     * Several observers write addCardConfirmButton.isEnabled (this one, editCard and isDefault),
     * so whichever emits last decides the button state.
     */
    private fun observeButtonState() {
        editCardViewModel.buttonState.observe(this, Observer {
            addCardConfirmButton.isEnabled = it
        })
    }

    private fun observeCard() {
        editCardViewModel.card.observe(this, Observer {
            addCardCi.fillCardData(it)
        })
    }

    private fun observeEditCard() {
        // While the result is Loading, the button is disabled and the progress bar shown. Any
        // other state reverses both.
        editCardViewModel.editCard.observe(this, Observer { result ->
            addCardConfirmButton.isEnabled = result !is Result.Loading
            progressBar setVisibleOrGone (result is Result.Loading)
            when (result) {
                is Result.Success -> {
                    setResult(RESULT_OK)
                    finish()
                }
                is Result.Error -> {
                    when (val exception = result.exception) {
                        is RestApiError -> {
                            handleRestApiError(exception, ErrorMessageUtil.API.CARD_UPDATE)
                        } else -> {
                            showUnknownErrorDialog()
                        }
                    }
                }
            }

        })

        // Each emission opens the checkout screen for a result under
        // AUTHENTICATE_PATCH_CARD_REQUEST_CODE, which onActivityResult uses to route the reply.
        editCardViewModel.authenticatableData.observe(
            this,
            Observer { authenticatableData ->
                startActivityForResult(
                    PaymentCheckoutActivity.getIntent(this, authenticatableData),
                    AUTHENTICATE_PATCH_CARD_REQUEST_CODE
                )
            }
        )
    }

    private fun observeFieldsValidation() {
        // A non-null value is a string resource id shown as the message. Null hides the error
        // text.
        editCardViewModel.fieldsValidationErrorLiveData.observe(this, Observer {
            if (it != null) {
                addCardErrorTv setVisibleOrGone true
                addCardErrorTv.text = getString(it)
            } else {
                addCardErrorTv setVisibleOrGone false
            }
        })

        // Unlike the editCard observer, this one only toggles the progress bar and never
        // re-enables the button.
        editCardViewModel.cardDeleteEvent.observe(this, Observer { result ->
            progressBar setVisibleOrGone (result is Result.Loading)
            when (result) {
                is Result.Success -> {
                    setResult(RESULT_OK)
                    finish()
                }
                is Result.Error -> {
                    when (val exception = result.exception) {
                        is RestApiError -> {
                            handleRestApiError(exception, ErrorMessageUtil.API.CARD_DELETE)
                        } else -> {
                            showUnknownErrorDialog()
                        }
                    }
                }
            }

        })
    }

    /**
     * Only a true value acts, locking the default toggle and disabling save. A later false does
     * not undo the lock.
     */
    private fun observeIsDefault() {
        editCardViewModel.isDefault.observe(
            this, Observer { isDefault -> if (isDefault) {
                addCardCi.lockDefault(true)
                addCardConfirmButton.isEnabled = false
            }}
        )
    }

    private fun setupListeners() {
        addCardConfirmButton.setOnClickListener {
            // Card data and the default flag are read from the input view at click time. They are
            // not cached.
            editCardViewModel.saveChanges(addCardCi.cardData, addCardCi.isDefault)
        }

        deleteCardTv.setOnClickListener {
            showDeleteCardConfirmationDialog()
        }
    }

    private fun setupObservers() {
        observeCard()
        observeIsDefault()
        observeEditCard()
        observeButtonState()
        observeFieldsValidation()
    }

    private fun setupToolbar() {
        titleTv.text = getString(R.string.edit_card_title)
        titleTv.setTextColor(getColorCompat(
            R.color.bunting
        ))
        backIv.setOnClickListener {
            onBackPressed()
        }
    }

    private fun showDeleteCardConfirmationDialog() {
        DoubleActionModalDialog.createAndShowDialog(
            supportFragmentManager,
            ModalIcon.QUESTION,
            getString(R.string.delete_card_dialog_title),
            getString(R.string.delete_card_dialog_body),
            getString(R.string.default_yes),
            getString(R.string.default_no),
            DELETE_CARD_DIALOG_REQUEST_CODE
        )
    }

    /**
     * The base handling runs first. Error codes 2, 3, 4, 7 and 10 are shown without the api
     * context, and every other code passes api so the dialog can use the operation-specific
     * message.
     */
    override fun handleRestApiError(restApiError: RestApiError,
                                    api: ErrorMessageUtil.API?) {
        super.handleRestApiError(restApiError, api)
        when (restApiError.apiErrorCode) {
            2, 3, 4, 7, 10 -> {
                SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError)
            } else -> {
                SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, api)
            }
        }
    }

    /**
     * Only RESULT_OK for the authentication request is handled. Any other result code or request
     * code falls through without action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            AUTHENTICATE_PATCH_CARD_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // The key must match the one under which the checkout screen stores its
                    // AuthenticationResult.
                    handleAuthenticatePatchCardResult(data?.getSerializableExtra(
                        "AUTHENTICATION_RESULT"
                    ))
                }
            }
        }
    }

    /**
     * Only FieldsChanged is forwarded for validation. Other actions are ignored.
     */
    override fun onCardInputAction(cardInputAction: CardInputAction) {
        when (cardInputAction) {
            is CardInputAction.FieldsChanged -> {
                editCardViewModel.validateFields(cardInputAction)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_card)
        // Injection runs before setupObservers, since the first viewModel access needs
        // viewModelFactory.
        AndroidInjection.inject(this)
        addCardConfirmButton.setThemeColors()
        setupToolbar()
        setupObservers()
        setupListeners()
        addCardCi.setCardInputListener(this)
        // This screen reuses the add-card layout, so the add-card header is hidden and the button
        // gets the edit label.
        addCardHeaderTv setVisibleOrGone false
        addCardConfirmButton.text =
            getString(R.string.favoritePlacesDetails_favoritePlacesEditButton)
        // The safe cast means a missing extra, or one that is not a Card, skips setCard, leaving
        // the input empty.
        val card = intent.getSerializableExtra("BUNDLE_CREDIT_CARD") as? Card
        card?.also { editCardViewModel.setCard(it) }
    }

    override fun onModalDialogResult(requestCode: Int,
                                     action: ModalDialogInterface.Action,
                                     data: Serializable?) {
        // A dialog with any other request code, or a negative answer, does nothing.
        if (requestCode == DELETE_CARD_DIALOG_REQUEST_CODE) {
            if (action == ModalDialogInterface.Action.POSITIVE) {
                editCardViewModel.deleteCard()
            }
        }
    }

    companion object {

        /**
         * Two separate code spaces: 1 tags the checkout activity result, and 2 tags the delete
         * confirmation modal.
         */
        private const val AUTHENTICATE_PATCH_CARD_REQUEST_CODE = 1
        private const val DELETE_CARD_DIALOG_REQUEST_CODE = 2

        /**
         * Stores the card under the same "BUNDLE_CREDIT_CARD" key that onCreate reads back with
         * getSerializableExtra.
         */
        fun getIntent(context: Context, card: Card): Intent {
            return Intent(context, EditCardActivity::class.java).apply {
                putExtra("BUNDLE_CREDIT_CARD", card)
            }
        }
    }
}
