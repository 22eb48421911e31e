/*
 * Shows the auto-tip settings screen: a list of preset tip options from the view model, plus a
 * custom tip field with a switch and a save button. onCreate wires up the toolbar, the list, the
 * view model observers and the custom-tip views. onResume registers a list data observer and asks
 * the view model to refresh, and onPause unregisters it. Tapping a preset and saving a custom
 * value both go through updateTipOption, whose Result drives a progress overlay and the error
 * dialogs. The showTipsUnavailable event opens a dialog, and any result from that dialog finishes
 * the screen.
 */
package uk.zenmelin.feature.tip

import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_tip_options.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.feature.tip.adapter.OnTipOptionClickListener
import uk.zenmelin.feature.tip.adapter.TipOptionsAdapter
import uk.zenmelin.feature.tip.data.TipOption
import uk.zenmelin.old.domain.ErrorMessageUtil
import uk.zenmelin.old.domain.core.BaseActivity
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.old.domain.util.TippingType
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.DecimalDigitsInputFilter
import uk.zenmelin.util.PercentageRangeInputFilter
import uk.zenmelin.util.TipAmountRangeInputFilter
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone

class TipOptionsActivity : BaseActivity(), OnTipOptionClickListener, ModalDialogInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val tipOptionsViewModel: TipOptionsViewModel by viewModels { viewModelFactory }

    private val adapter: TipOptionsAdapter by lazy { TipOptionsAdapter(this) }
    /**
     * Inserts and removals request a new layout, because with setHasFixedSize(true) the
     * RecyclerView does not remeasure itself when the item count changes.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = tipOptionsRv.requestLayout()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = tipOptionsRv.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tip_options)

        // Injection must come before setupObservers, since tipOptionsViewModel is created lazily
        // on first access and needs the lateinit viewModelFactory.
        AndroidInjection.inject(this)

        ThemeStyler.applyThemeColor(this)

        setupToolbar()
        setupRecyclerView()
        setupObservers()
        setupCustomTipViews()
    }

    override fun onResume() {
        super.onResume()
        // Registration lasts only while resumed and is paired with the unregister in onPause;
        // refreshData runs on every resume, so the options reload each time the screen returns.
        adapter.registerAdapterDataObserver(adapterDataObserver)
        tipOptionsViewModel.refreshData()
    }

    override fun onPause() {
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        super.onPause()
    }

    override fun onTipOptionClicked(tipOption: TipOption) {
        // false marks the choice as a preset; the custom save button passes true.
        tipOptionsViewModel.updateTipOption(tipOption, false)
    }

    override fun handleRestApiError(restApiError: RestApiError, api: ErrorMessageUtil.API?) {
        // The base handling runs first, then an error dialog is always shown as well.
        super.handleRestApiError(restApiError, api)
        SingleActionModalDialog.showErrorDialog(supportFragmentManager, restApiError, api)
    }

    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        when (requestCode) {
            // Only the tips-unavailable dialog's code is handled, and any action on it closes the
            // screen; other request codes are ignored.
            TIP_PERCENTAGES_EMPTY_CODE -> finish()
        }
    }

    private fun setupToolbar() {
        backIv.setOnClickListener { onBackPressed() }
        titleTv.text = getString(R.string.settings_auto_tip)
    }

    private fun setupRecyclerView() {
        tipOptionsRv.layoutManager = LinearLayoutManager(this)
        tipOptionsRv.setHasFixedSize(true)
        tipOptionsRv.adapter = adapter
    }

    private fun setupObservers() {
        observeTipOptions()
        observeUpdateTipOption()
        observeEvents()
    }

    private fun observeTipOptions() {
        tipOptionsViewModel.tipOptionsData.observe(this) { adapter.submitList(it) }
        // The pair holds whether a custom tip is in use and its value. While it is in use, the
        // switch is checked and disabled so it cannot be turned off directly; otherwise the field
        // is cleared.
        tipOptionsViewModel.customTipOption.observe(this) {
            val isCustomTipUsed = it.first
            val customTipValue = it.second

            customTipSwitch.isChecked = isCustomTipUsed
            customTipSwitch.isEnabled = !isCustomTipUsed

            if (isCustomTipUsed) {
                customTipEt.setText(customTipValue)
            } else {
                customTipEt.setText("")
            }

            customTipCheckIv.setVisibleOrGone(isCustomTipUsed)
        }
        tipOptionsViewModel.tippingType.observe(this) {
            // The pair holds the tipping type and a label. AMOUNT uses the view model's label and
            // decimal input limited to 0.3–1000. PERCENTAGE uses a fixed label and whole numbers
            // from 1 to 100. Any other type leaves the field unchanged.
            when (it.first) {
                TippingType.AMOUNT -> {
                    customTipLabelTv.text = it.second
                    customTipEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    customTipEt.filters = arrayOf(DecimalDigitsInputFilter(), TipAmountRangeInputFilter(0.3f, 1000f))
                }
                TippingType.PERCENTAGE -> {
                    customTipLabelTv.text = getString(R.string.tip_dialog_label_sign)
                    customTipEt.inputType = InputType.TYPE_CLASS_NUMBER
                    customTipEt.filters = arrayOf(PercentageRangeInputFilter(1, 100))
                }
                else -> Unit
            }
        }
    }

    private fun observeUpdateTipOption() {
        tipOptionsViewModel.updateTipOption.observe(this) {
            // The overlay is visible only while Loading. A RestApiError goes to handleRestApiError
            // tagged USERS_UPDATE, any other error shows the generic dialog, and Success needs
            // nothing further here.
            clickableProgressBarFl.setVisibleOrGone(it is Result.Loading)
            if (it is Result.Error) {
                val error = it.exception
                if (error is RestApiError) {
                    handleRestApiError(error, ErrorMessageUtil.API.USERS_UPDATE)
                } else {
                    showUnknownErrorDialog()
                }
            }
        }
    }

    private fun observeEvents() {
        tipOptionsViewModel.showTipsUnavailable.observe(this) {
            SingleActionModalDialog.showErrorDialog(supportFragmentManager, getString(R.string.autoTip_tipNotAvailable), TIP_PERCENTAGES_EMPTY_CODE)
        }
    }

    private fun setupCustomTipViews() {
        customTipSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                customTipEt.setText("")
                NKeyboardController.hideKeyboard(this, customTipEt)
            }

            customTipLl.setVisibleOrGone(isChecked)
            customTipSaveBtn.setVisibleOrGone(isChecked)
        }

        customTipEt.afterTextChanged { _, _, currentText -> customTipSaveBtn.isEnabled = currentText.isNotNullOrBlank() }
        customTipEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && customTipSaveBtn.isEnabled) {
                customTipSaveBtn.performClick()
            }
            return@setOnEditorActionListener false
        }

        customTipSaveBtn.setOnClickListener {
            NKeyboardController.hideKeyboard(this, customTipEt)
            // The custom option is sent with an empty first field and the typed text as its value,
            // with null text turned into "".
            tipOptionsViewModel.updateTipOption(TipOption("", customTipEt.text?.toString() ?: ""), true)
        }
        customTipSaveBtn.setThemeColors()
    }

    companion object {
        /**
         * This request code is matched in onModalDialogResult to close the screen.
         */
        private const val TIP_PERCENTAGES_EMPTY_CODE = 1
    }
}
