/*
 * Shows a form of validation fields for an Account passed in the intent, sends the entered values
 * to AccountValidationViewModel, and returns the account to the caller once validation succeeds.
 * onCreate injects dependencies, registers observers and then asks the view model for the fields;
 * setupViewEvent inflates one row per field into accountValidationLl. On confirm, collectValues
 * reads the rows in order, validateValuesEvent marks rows with errors by index, and
 * validateAccountData drives the progress bar, the result or the error dialogs. Rows, values and
 * validation results all line up by position in that container.
 */
package uk.zenmelin.feature.businessAccounts.validation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.setVisibleOrGone

class AccountValidationActivity : BaseActivity() {

    @Inject
    lateinit var accountValidationViewModelFactory: AccountValidationViewModel.AssistedFactory

    /**
     * Built lazily on first access, so it needs the injected factory to be set first; the cast
     * throws if the "BUNDLE_ACCOUNT" extra is missing or not an Account.
     */
    private val accountValidationViewModel: AccountValidationViewModel by viewModels {
        AccountValidationViewModel.provideFactory(
            accountValidationViewModelFactory,
            intent.getSerializableExtra("BUNDLE_ACCOUNT") as Account
        )
    }

    private fun collectValues(): List<Account.Value> {
        // Children keep the order setupView added them in, so each Value matches its field's
        // position.
        return findViewById<LinearLayout>(R.id.accountValidationLl).children.toList()
            .map(::getValueForValidationFieldViewNew)
    }

    @SuppressLint("InflateParams")
    private fun createViewForValidationField(
        validationField: Account.ValidationField,
        inflater: LayoutInflater
    ): View {
        // Any type other than these three throws and stops the screen instead of skipping the
        // field.
        val layout = when (validationField.type) {
            ValidationFieldType.TEXT -> R.layout.list_item_account_validation_text
            ValidationFieldType.SELECT -> R.layout.list_item_account_validation_select
            ValidationFieldType.PIN -> R.layout.list_item_account_validation_pin
            else -> throw IllegalStateException(
                "Unknown validation field type: ${validationField.type.name}"
            )
        }

        // Inflated with no parent, so the row is only attached later in setupView, which is why
        // the lint warning is suppressed.
        val view = inflater.inflate(layout, null)

        view.findViewById<AppCompatTextView>(R.id.descriptionTv).setText(validationField.description)
        // The field id is stored as a tag so getValueForValidationFieldViewNew can read it back as
        // the Value id.
        view.findViewById<AppCompatTextView>(R.id.descriptionTv).tag = validationField.id.toString()
        view.findViewById<TextInputLayout>(R.id.validationTil).isErrorEnabled = true
        view.findViewById<AppCompatEditText>(R.id.validationEt).hint = validationField.title
        // Typing clears any error that validateValuesEvent set on this row.
        view.findViewById<AppCompatEditText>(R.id.validationEt).afterTextChanged { _, _, _ ->
            view.findViewById<TextInputLayout>(R.id.validationTil).error = null
        }

        if (validationField.type == ValidationFieldType.SELECT) {
            val popupMenu = PopupMenu(this, view.findViewById<AppCompatEditText>(R.id.validationEt))
            validationField.valueArrayList.forEach {
                popupMenu.menu.add(it.value)
            }
            // The key is found again by matching the shown title against the values; if two
            // entries share a value, the first one's key is used.
            popupMenu.setOnMenuItemClickListener { menuItem ->
                val selectedValue = validationField.valueArrayList
                    .first { it.value == menuItem.title.toString() }

                // Storing the key here keeps the submitted value separate from the text shown to
                // the user.
                view.findViewById<FrameLayout>(R.id.selectFl).tag = selectedValue.key
                view.findViewById<AppCompatEditText>(R.id.validationEt).setText(menuItem.title)
                return@setOnMenuItemClickListener true
            }
            view.findViewById<AppCompatButton>(R.id.popupBtn).setOnClickListener { popupMenu.show() }
        }

        return view
    }

    private fun getValueForValidationFieldViewNew(validationFieldView: View): Account.Value {
        // This cast throws if a row's root view is not a LinearLayout.
        val view = validationFieldView as LinearLayout
        val valueId = view.findViewById<AppCompatTextView>(R.id.descriptionTv).tag.toString()
        // The row's own tag is compared with SELECT's code to decide where its value is kept.
        val isSelectField = view.tag.toString() == ValidationFieldType.SELECT.code

        // Select fields keep the chosen key on the container's tag
        return if (isSelectField) {
            // If nothing was picked yet, the tag is null and the Value carries null.
            Account.Value(valueId, view.findViewById<FrameLayout>(R.id.selectFl).tag?.toString())
        } else {
            Account.Value(valueId, view.findViewById<AppCompatEditText>(R.id.validationEt).text?.toString())
        }
    }

    private fun observeEvents() {
        accountValidationViewModel.setupViewEvent.observe(
            this,
            { validationFields -> setupView(validationFields) }
        )

        // Entry index i belongs to row i, and true means that row failed; a list shorter than the
        // number of rows throws.
        accountValidationViewModel.validateValuesEvent.observe(
            this,
            { validationResultList ->
                findViewById<LinearLayout>(R.id.accountValidationLl).children.toList()
                    .forEachIndexed { index, child ->
                        child.findViewById<TextInputLayout>(R.id.validationTil).error =
                            if (validationResultList[index]) {
                                getString(R.string.account_validation_field_error_message)
                            } else {
                                null
                            }
                    }
            }
        )
    }

    private fun observeValidateAccount() {
        accountValidationViewModel.validateAccountData.observe(
            this,
            { result ->
                findViewById<ProgressBar>(R.id.progressBar).setVisibleOrGone(result is Result.Loading)
                // Loading only shows the progress bar. Success returns the account under the same
                // key getIntent uses.
                if (result is Result.Success) {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("BUNDLE_ACCOUNT", result.data as Serializable?)
                    })
                    finish()
                } else if (result is Result.Error) {
                    // API errors get their own dialog, and every other failure gets a generic one.
                    if (result.exception is RestApiError) {
                        handleRestApiError(result.exception)
                    } else {
                        showUnknownErrorDialog()
                    }
                }
            }
        )
    }

    private fun setupObservers() {
        observeValidateAccount()
        observeEvents()
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).run {
            title = getString(R.string.validateAccountDetails_title)
            setNavigationIcon(R.drawable.ic_close_white_24dp)
            // The close icon behaves like the back button, so it leaves the screen without setting
            // a result.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setupView(validationFields: List<Account.ValidationField>) {
        val layoutInflater = LayoutInflater.from(this)
        for (validationField in validationFields) {
            // Rows are only appended, so a second setup event would add duplicate rows.
            findViewById<LinearLayout>(R.id.accountValidationLl)
                .addView(createViewForValidationField(validationField, layoutInflater))
        }
    }

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        // The base handling runs first, then the error is also shown in a modal dialog.
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_validation)
        // Injection comes before setupObservers, which is the first access to the view model and
        // needs the factory.
        AndroidInjection.inject(this)
        ThemeStyler.applyThemeColor(this)
        setupToolbar()
        setupObservers()
        // Called after the observers are registered so that the setup event reaches setupView.
        accountValidationViewModel.setupView()
        findViewById<AppCompatButton>(R.id.confirmBtn).setOnClickListener {
            accountValidationViewModel.onConfirmClicked(collectValues())
        }
    }

    companion object {
        /**
         * Puts the account under the key that the view model factory reads in the new activity.
         */
        fun getIntent(context: Context, account: Account): Intent {
            return Intent(context, AccountValidationActivity::class.java).apply {
                putExtra("BUNDLE_ACCOUNT", account)
            }
        }
    }

}
