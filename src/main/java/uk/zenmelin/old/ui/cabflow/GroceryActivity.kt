/*
 * Drives a grocery delivery order form. Two address fields search places into one shared result
 * list, and a radio group switches between ASAP and a scheduled pickup chosen with a date dialog
 * and then a time dialog. Order notes, payment method and a price estimate sit below. Picking a
 * place writes it into currentJourney and refreshes the estimate; a pickup also requests map data,
 * whose flags decide whether ASAP is allowed and whether the confirm button is enabled. Most edits
 * end in checkForPaymentMethodError or updateButtonState. Confirming may first pass a
 * split-vehicle modal, then hands the journey to the payment fragment added under a fixed tag in
 * onCreate.
 */
package uk.zenmelin.old.ui.cabflow

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat.is24HourFormat
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adyen.checkout.components.extensions.toast
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.feature.bookingFlow.home.SetDefaultPaymentMethodViewModel
import uk.zenmelin.feature.estimate.EstimateJourneyViewModel
import uk.zenmelin.feature.googlepay.model.GooglePay
import uk.zenmelin.feature.map.MapViewModel
import uk.zenmelin.feature.map.network.model.MapDataResponse
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.old.domain.model.Account
import uk.zenmelin.old.domain.model.BookingType
import uk.zenmelin.old.domain.model.Card
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.domain.webservice.RestApiError
import uk.zenmelin.old.ui.addcard.AddCardActivity
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchAdapter
import uk.zenmelin.old.ui.cabflow.confirmOrder.ShowPaymentMethodViewModel
import uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsBottomSheetDialog
import uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsBottomSheetInterface
import uk.zenmelin.old.ui.cabflow.noCarsBottomSheet.NoCarsType
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.Cash
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.NewPaymentItem
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialog
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodDialogCallback
import uk.zenmelin.old.ui.dialogs.paymentmethoddialog.PaymentMethodListItem
import uk.zenmelin.old.ui.editcard.EditCardActivity
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.input.DriverNotesInputDialog
import uk.zenmelin.ui.input.TimePickerWithMinDialog
import uk.zenmelin.ui.input.inputinterface.InputDialogInterface
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.SingleActionModalDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action.DISMISS
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action.NEGATIVE
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface.Action.POSITIVE
import uk.zenmelin.util.DateUtils
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.findTypedFragmentByTag
import uk.zenmelin.util.getVehicleType
import uk.zenmelin.util.isChromeCustomTabsSupported
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.isNotVisible
import uk.zenmelin.util.isPreAuthRequiredForBooking
import uk.zenmelin.util.setThemeColors
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.views.PaymentView

/**
 * The four interfaces let the notes dialog, payment dialog, no-cars sheet and modal dialogs report
 * back here. currentJourney, searchType, searchPlaces, refreshPlaces, fetchPlaces and
 * skipNextQuery are not declared in this class and are used as inherited members.
 */
class GroceryActivity : BaseSearchActivity(),
    InputDialogInterface,
    PaymentMethodDialogCallback,
    NoCarsBottomSheetInterface,
    ModalDialogInterface {

    /**
     * Each view model is created on first access from the shared viewModelFactory and scoped to
     * this activity, so configuration changes keep the same instances.
     */
    private val estimateJourneyViewModel: EstimateJourneyViewModel
        by viewModels { viewModelFactory }

    private val showPaymentMethodViewModel: ShowPaymentMethodViewModel
        by viewModels { viewModelFactory }

    private val setDefaultPaymentMethodViewModel: SetDefaultPaymentMethodViewModel
        by viewModels { viewModelFactory }

    private val mapViewModel: MapViewModel
        by viewModels { viewModelFactory }

    /**
     * Overrides the base class's adapter and list so base search code and the list set up in
     * setupView share one adapter instance.
     */
    override val adapter = AddressSearchAdapter(this)
    /**
     * The getter calls findViewById on every read, so it only works after setContentView in
     * onCreate.
     */
    override val recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.groceryResultsRv)

    /**
     * These three flags are copied from the latest map data response. They start as true so the
     * form is usable before any response arrives, and they are saved and restored across
     * recreation.
     */
    private var canBookAsap = true
    private var canBookVehicleType = true
    private var hasService = true
    /**
     * True once a date has been picked in the current scheduling attempt.
     * handleDatePickerDialogDismiss reads it to decide whether to fall back to ASAP.
     */
    private var isDateSelected = false

    /**
     * Kept in a field so checkGroceryTypeWithoutNotify can detach and reattach this same instance.
     */
    private val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        findViewById<ImageView>(R.id.groceryScheduleEditIv).setVisibleOrGone(checkedId == R.id.groceryScheduleTypeRb)
        stealFocusAndHideKeyboard()
        when (checkedId) {
            R.id.groceryAsapTypeRb -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.GROCERY_ACTION_ASAP)
                currentJourney?.bookingType = BookingType.ASAP
            }
            R.id.groceryScheduleTypeRb -> {
                analyticsController.sendEventToFirebase(AnalyticsEvents.GROCERY_ACTION_SCHEDULE)
                // Choosing Scheduled with no pickup time only opens the date picker. bookingType
                // stays unchanged until onTimeSelected sets PRE_BOOKING, and cancelling the
                // pickers puts the radio back on ASAP through the dismiss handlers.
                if (currentJourney?.pickupAt == null) {
                    showDatePickerDialog()
                } else {
                    currentJourney?.bookingType = BookingType.PRE_BOOKING
                }
            }
        }
        // Re-runs the payment check after every switch. When no payment error applies it ends in
        // updateButtonState, so the confirm button follows the newly checked type.
        checkForPaymentMethodError()
    }

    companion object {
        /**
         * Used when EditCardActivity is opened from modal result 5. A successful result goes
         * straight back to requestBookingWithAccountCheck.
         */
        private const val UPDATE_CARD_NAME_REQUEST_CODE = 104

        private const val IS_DATE_SELECTED_KEY = "IS_DATE_SELECTED_KEY"

        /**
         * The centre travels as a Parcelable under MAP_CENTER, the same key parseExtras reads
         * back.
         */
        fun getIntent(context: Context, center: LatLng): Intent {
            return Intent(context, GroceryActivity::class.java)
                .apply { putExtra("MAP_CENTER", center) }
        }
    }

    /**
     * setContentView must run before setupView because every view is looked up with findViewById.
     * The payment fragment is added only on a fresh start, because after recreation the fragment
     * manager restores it under its tag and adding it again would create a second one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grocery)
        ThemeStyler.applyThemeColor(this)
        analyticsController.reportScreen(this, AnalyticsEvents.SCREEN_GROCERIES_ORDER)
        setupToolbar()
        parseExtras()
        setupView()
        if (savedInstanceState == null) addPaymentFragment()
        setDefaultPaymentMethod()
    }

    private fun setupToolbar() {
        findViewById<ImageView>(R.id.backIv).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.titleTv).text = getString(R.string.grocery_toolbar_title)
    }

    private fun parseExtras() {
        // If the extra is absent, center keeps the value it already had.
        intent.getParcelableExtra<LatLng>("MAP_CENTER")?.let { center = it }
    }

    private fun setupView() {
        findViewById<EditText>(R.id.groceryPickupEt).apply {
            // Fewer than 3 characters resets the list; longer queries search with a 1200 ms
            // argument. The IME search action below calls without it.
            afterTextChanged { _, _, query ->
                this@GroceryActivity.findViewById<ImageView>(R.id.groceryPickupClearIv).setVisibleOrGone(query.isNotNullOrBlank() && this@GroceryActivity.findViewById<ProgressBar>(R.id.groceryPickupPb).isNotVisible())
                if (query.length < 3) refreshPlaces()
                else searchPlaces(query, SearchType.PICKUP, 1200L)
            }

            // The IME search action is consumed even when the query is under 3 characters; in that
            // case no search starts.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val query = v.text.toString()
                    if (query.length >= 3) searchPlaces(query, SearchType.PICKUP)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // FIREBASE
                    analyticsController.sendEventToFirebase(AnalyticsEvents.GROCERY_EDIT_PICKUP)

                    // Sets searchType so openPlace knows which field a tapped result fills. The
                    // result list is opened only while the journey is still incomplete.
                    searchType = SearchType.PICKUP
                    if (!hasCompleteJourney()) {
                        refreshPlaces()
                        switchToResultView()
                        fetchPlaces()
                    }
                } else {
                    // On focus loss, if the field text differs from the chosen pickup's display
                    // text, the field is restored to that text. skipNextQuery is called first
                    // because setText fires the afterTextChanged listener above.
                    currentJourney?.pickup?.location?.streetNumberWithProvider
                        ?.takeIf { query -> query != this@GroceryActivity.findViewById<EditText>(R.id.groceryPickupEt).text.toString() }
                        ?.let { query ->
                            skipNextQuery()
                            setPickupQueryText(query)
                        }
                }
            }
        }

        // Emptying the text triggers afterTextChanged with an empty query, which calls
        // refreshPlaces. The list is then shown with fresh places and the button state is
        // recomputed.
        findViewById<ImageView>(R.id.groceryPickupClearIv).setOnClickListener {
            findViewById<EditText>(R.id.groceryPickupEt).setText("")
            findViewById<EditText>(R.id.groceryPickupEt).requestFocus()
            switchToResultView()
            fetchPlaces()
            updateButtonState()
        }

        // Mirrors the pickup field, but it targets SearchType.DESTINATION and the destination
        // views.
        findViewById<EditText>(R.id.groceryDestinationEt).apply {
            afterTextChanged { _, _, query ->
                this@GroceryActivity.findViewById<ImageView>(R.id.groceryDestinationClearIv).setVisibleOrGone(query.isNotNullOrBlank() && this@GroceryActivity.findViewById<ProgressBar>(R.id.groceryDestinationPb).isNotVisible())
                if (query.length < 3) refreshPlaces()
                else searchPlaces(query, SearchType.DESTINATION, 1200L)
            }

            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val query = v.text.toString()
                    if (query.length >= 3) searchPlaces(query, SearchType.DESTINATION)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // FIREBASE
                    analyticsController.sendEventToFirebase(AnalyticsEvents.GROCERY_EDIT_DESTINATION)

                    searchType = SearchType.DESTINATION
                    if (!hasCompleteJourney()) {
                        refreshPlaces()
                        switchToResultView()
                        fetchPlaces()
                    }
                } else {
                    // Same restore-on-blur as the pickup field, using the chosen destination's
                    // display text.
                    currentJourney?.destination?.location?.streetNumberWithProvider
                        ?.takeIf { query -> query != this@GroceryActivity.findViewById<EditText>(R.id.groceryDestinationEt).text.toString() }
                        ?.let { query ->
                            skipNextQuery()
                            setDestinationQueryText(query)
                        }
                }
            }
        }

        // Same as the pickup clear action, applied to the destination field.
        findViewById<ImageView>(R.id.groceryDestinationClearIv).setOnClickListener {
            findViewById<EditText>(R.id.groceryDestinationEt).setText("")
            findViewById<EditText>(R.id.groceryDestinationEt).requestFocus()
            switchToResultView()
            fetchPlaces()
            updateButtonState()
        }

        findViewById<RecyclerView>(R.id.groceryResultsRv).apply {
            layoutManager = LinearLayoutManager(this@GroceryActivity)
            addItemDecoration(SimpleDividerItemDecoration(
                context,
                R.color.search_item_divider
            ))
            // Assigns the activity's adapter property, the same instance the base class sees
            // through the override.
            adapter = this@GroceryActivity.adapter
        }

        findViewById<RadioGroup>(R.id.groceryTypeRg).setOnCheckedChangeListener(onCheckedChangeListener)

        // Reopens the date picker even when a time is already set; the picker then starts from the
        // current pickupAt.
        findViewById<ImageView>(R.id.groceryScheduleEditIv).setOnClickListener { showDatePickerDialog() }

        findViewById<TextView>(R.id.groceryHowToTv).setOnClickListener {
            openHowItWorksPage()
        }

        findViewById<TextView>(R.id.groceryOrderDetailsTv).setOnClickListener {
            showOrderInputDialog()
        }

        findViewById<PaymentView>(R.id.groceryPaymentMethodPv).setOnClickListener {
            // FIREBASE
            analyticsController.sendEventToFirebase(AnalyticsEvents.GROCERY_PAYMENT_METHOD)

            // Only asks the view model. The dialog itself is shown in observeEvents when
            // showPaymentMethodDialogEvent emits.
            showPaymentMethodViewModel.showPaymentMethodDialog()
        }

        // Starts with whatever enabled state the layout gives. It is enabled only later, by
        // updateButtonState.
        findViewById<Button>(R.id.groceryConfirmBtn).apply {
            setThemeColors()
            setOnClickListener { onConfirmDeliveryClicked() }
        }
    }

    /**
     * Tries a Custom Tab tinted with the company theme first, then any app that handles
     * ACTION_VIEW for the URL, and otherwise shows a toast that no browser is available.
     */
    private fun openHowItWorksPage() {
        // FIREBASE
        analyticsController.sendEventToFirebase(AnalyticsEvents.GROCERY_ACTION_GUIDE)
        val howItWorksUrl = companyRepository.company.configs.general.howItWorksUrl
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(howItWorksUrl))
        val themeColors = CompanyThemeProvider.getCompanyThemeColors(this)
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(themeColors.themeColorRes)
            .build()
        when {
            isChromeCustomTabsSupported() -> customTabsIntent.launchUrl(this, Uri.parse(howItWorksUrl))
            intent.resolveActivity(packageManager) != null -> startActivity(intent)
            else -> toast(getString(R.string.missing_browser_message))
        }
    }

    /**
     * super runs first so the base class's observers are registered before this screen's own.
     */
    override fun setupObservers() {
        super.setupObservers()

        observeEstimation()
        observeEvents()
    }

    private fun observeEvents() {
        with(showPaymentMethodViewModel) {
            showPaymentMethodDialogEvent.observe(this@GroceryActivity) { dialogData ->
                PaymentMethodDialog.showDialog(
                    supportFragmentManager,
                    dialogData
                )
            }
        }
        // All three place events are handled the same way: the overlay shows while loading, and
        // errors go to handleDeleteError. Success only hides the overlay.
        with(addressSearchViewModel) {
            deleteFavoritePlaceEvent.observe(this@GroceryActivity) { result ->
                showProgressBar(result is Result.Loading)
                if (result is Result.Error) handleDeleteError(result.exception)
            }
            clearFavoritePlaceEvent.observe(this@GroceryActivity) { result ->
                showProgressBar(result is Result.Loading)
                if (result is Result.Error) handleDeleteError(result.exception)
            }
            deleteRecentPlaceEvent.observe(this@GroceryActivity) { result ->
                showProgressBar(result is Result.Loading)
                if (result is Result.Error) handleDeleteError(result.exception)
            }
        }
        with(mapViewModel) {
            // Loading only toggles the overlay, and success feeds parseMapDataResponse.
            // RestApiError failures go to handleRestApiError and any other exception shows the
            // generic error dialog.
            mapDataEvent.observe(this@GroceryActivity) { mapDataResult ->
                showProgressBar(mapDataResult is Result.Loading)
                when (mapDataResult) {
                    is Result.Success -> parseMapDataResponse(mapDataResult.data)
                    is Result.Error -> {
                        val exception = mapDataResult.exception
                        if (exception is RestApiError) handleRestApiError(exception)
                        else showUnknownErrorDialog()
                    }
                }
            }
        }
    }

    private fun observeEstimation() {
        with(estimateJourneyViewModel) {
            // Label and value are hidden for loading and error states. An error is logged and not
            // shown to the user.
            estimationData.observe(this@GroceryActivity) { estimationData ->
                val isAvailable = estimationData is Result.Success
                findViewById<TextView>(R.id.groceryEstimateLabelTv).setVisibleOrGone(isAvailable)
                findViewById<TextView>(R.id.groceryEstimateValueTv).setVisibleOrGone(isAvailable)
                if (isAvailable) {
                    // The cast is guarded by isAvailable, which is true only for Result.Success.
                    val estimation = (estimationData as Result.Success).data.estimation
                    findViewById<TextView>(R.id.groceryEstimateValueTv).text = estimation.price.toString()
                } else if (estimationData is Result.Error) {
                    Timber.e(estimationData.exception, "Estimate error:")
                }
            }
        }
    }

    /**
     * Checks three cases in order. Cash payment is rejected with a message chosen by whether the
     * user has saved cards. Google Pay is rejected when the booking does not require
     * pre-authorisation. In both cases the button is forced off. Otherwise the error text is
     * hidden and the button is recomputed.
     */
    private fun checkForPaymentMethodError() {
        when {
            currentJourney?.payment?.isCash() == true -> {
                if (userPaymentMethodRepository.cards.isEmpty()) {
                    showPaymentMethodError(getString(R.string.order_payment_no_cards_error))
                } else {
                    showPaymentMethodError(getString(R.string.order_payment_cash_error))
                }
                // The button is set directly here because updateButtonState would also disable it
                // for cash. Leaving it out would not reveal the error text.
                findViewById<Button>(R.id.groceryConfirmBtn).isEnabled = false
            }
            currentJourney?.payment?.isGooglePay() == true &&
                    !currentJourney.isPreAuthRequiredForBooking(appDataRepository.appSettings, companyTimeZone) -> {
                showPaymentMethodError(getString(R.string.google_pay_threshold_error))
                findViewById<Button>(R.id.groceryConfirmBtn).isEnabled = false
            }
            else -> {
                findViewById<TextView>(R.id.groceryPaymentMethodErrorTv).setVisibleOrGone(false)
                updateButtonState()
            }
        }
    }

    /**
     * The flags are stored before the when block so that updateButtonState at the end reads the
     * new values.
     */
    private fun parseMapDataResponse(mapDataResponse: MapDataResponse) {
        canBookAsap = mapDataResponse.canBookAsap
        canBookVehicleType = mapDataResponse.canBookVehicleType
        hasService = mapDataResponse.hasService
        when {
            // Blocked bookings are checked first and win even when service exists. Dispatch
            // without service falls through to the NO_COMPANY sheet.
            isBlockedBookings() -> showBlockedBookingsDialog()
            isDispatch() && hasService -> {
                // Example with a 30 minute minimum and the time 10:00:00: ASAP is disabled and
                // Scheduled is checked silently. validateSelectedTime(now) always bumps because
                // now plus 30 minutes is past now, so pickupAt becomes 10:31:00 with no modal. The
                // NO_CARS sheet then offers the date picker.
                if (!canBookAsap || !canBookVehicleType) {
                    findViewById<RadioButton>(R.id.groceryAsapTypeRb).isEnabled = false
                    checkGroceryTypeWithoutNotify(R.id.groceryScheduleTypeRb)
                    currentJourney?.bookingType = BookingType.PRE_BOOKING
                    findViewById<ImageView>(R.id.groceryScheduleEditIv).setVisibleOrGone(true)
                    validateSelectedTime(
                        selectedDate = Date(),
                        showModal = false
                    )
                    NoCarsBottomSheetDialog.showDialog(this, NoCarsType.NO_CARS)
                } else {
                    // The company from the response replaces the stored one. Its minimum is
                    // converted from minutes to milliseconds, so 45 becomes 2,700,000.
                    mapDataResponse.extra?.company?.let { company ->
                        companyRepository.company = company
                        companyRepository.updateBookingEta(TimeUnit.MINUTES.toMillis(mapDataResponse.minimumPreBookingTime))
                    }
                    // An existing pickup time is re-checked against a possibly new minimum, and
                    // the user is told if it moves.
                    currentJourney?.pickupAt?.let(::validateSelectedTime)
                    findViewById<RadioButton>(R.id.groceryAsapTypeRb).isEnabled = true
                }
            }
            else -> NoCarsBottomSheetDialog.showDialog(this, NoCarsType.NO_COMPANY)
        }
        updateButtonState()
    }

    /**
     * Read from companyRepository on every access, so a company replaced in parseMapDataResponse
     * is used at once.
     */
    private val minPreBookingEtaMillis: Long
        get() = companyRepository.company.minPreBookingEtaMillis

    private fun showDatePickerDialog() {
        // Starts from whether a pickup time already exists. Dismissing without a choice then falls
        // back to ASAP only when nothing had been scheduled before.
        isDateSelected = (currentJourney?.pickupAt != null)
        val companyCalendar = Calendar.getInstance(companyTimeZone)
        // The earliest allowed moment is now plus the pre-booking minimum plus one minute. With a
        // 30 minute minimum at 10:00:00 that is 10:31:00.
        val minDate = companyCalendar.timeInMillis + minPreBookingEtaMillis + (60 * 1000)
        companyCalendar.timeInMillis = currentJourney?.pickupAt?.time ?: minDate
        // The same companyCalendar, set to the existing pickup or the earliest moment, later gives
        // the time picker its initial hour and minute.
        val datePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            onDateSelected(
                year,
                month,
                dayOfMonth,
                companyCalendar = companyCalendar,
                minEta = minDate
            )
        }
        val datePickerDialog = DatePickerDialog(
            this,
            datePickerListener,
            companyCalendar.get(Calendar.YEAR),
            companyCalendar.get(Calendar.MONTH),
            companyCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Stops the user from picking any day before the earliest allowed moment.
        datePickerDialog.datePicker.minDate = minDate

        // The dialog also dismisses after OK, but its date listener runs first and sets
        // isDateSelected, so a real choice never triggers the fallback.
        datePickerDialog.setOnDismissListener { handleDatePickerDialogDismiss() }
        datePickerDialog.show()
    }

    private fun showTimePickerDialog(
        selectedDateTime: Calendar,
        companyCalendar: Calendar,
        minEta: Long
    ) {
        // The chosen hour and minute are written into selectedDateTime, which keeps the date
        // picked in onDateSelected. minEta and that calendar are passed to the dialog as well.
        TimePickerWithMinDialog(
            this,
            { _, hourOfDay, minute ->
                selectedDateTime.set(HOUR_OF_DAY, hourOfDay)
                selectedDateTime.set(MINUTE, minute)
                onTimeSelected(selectedDateTime)
            },
            companyCalendar.get(HOUR_OF_DAY),
            companyCalendar.get(MINUTE),
            is24HourFormat(this),
            minEta,
            selectedDateTime
        ).apply {
            // Runs on cancel and after a successful pick alike. After a pick pickupAt is already
            // set, so nothing is reverted.
            setOnDismissListener {
                handleTimePickerDialogDismiss()
            }
        }.show()
    }

    private fun handleDatePickerDialogDismiss() {
        when {
            // Re-checks ASAP silently so no ASAP analytics event fires. bookingType was never
            // changed on this path, so the journey and the radio stay in agreement. If ASAP is not
            // allowed, Scheduled stays checked.
            !isDateSelected && canBookAsap && canBookVehicleType -> {
                checkGroceryTypeWithoutNotify(R.id.groceryAsapTypeRb)
                findViewById<ImageView>(R.id.groceryScheduleEditIv).setVisibleOrGone(false)
            }
            else -> Unit
        }
    }

    private fun handleTimePickerDialogDismiss() {
        when {
            // Tests pickupAt instead of isDateSelected, because a date may have been picked while
            // the time dialog was cancelled.
            currentJourney?.pickupAt == null && canBookAsap && canBookVehicleType -> {
                checkGroceryTypeWithoutNotify(R.id.groceryAsapTypeRb)
                findViewById<ImageView>(R.id.groceryScheduleEditIv).setVisibleOrGone(false)
            }
            else -> Unit
        }
    }

    private fun onDateSelected(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        companyCalendar: Calendar,
        minEta: Long
    ) {
        isDateSelected = true
        // Starts from the current instant in the company zone with the picked date. Hour and
        // minute are replaced by the time picker, but seconds and milliseconds keep their values
        // from now.
        val selectedDateTime = Calendar.getInstance(companyTimeZone).apply {
            set(YEAR, year)
            set(MONTH, month)
            set(DAY_OF_MONTH, dayOfMonth)
        }
        showTimePickerDialog(selectedDateTime, companyCalendar, minEta)
    }

    /**
     * Stores the time as a pre-booking and labels the Scheduled radio with it.
     * validateSelectedTime may then push it to the earliest allowed moment and relabel it.
     */
    private fun onTimeSelected(selectedDateTime: Calendar) {
        currentJourney?.bookingType = BookingType.PRE_BOOKING
        currentJourney?.pickupAt = selectedDateTime.time
        currentJourney?.pickupAt
            ?.let { date -> DateUtils.formatGroceryPickupDate(date, is24HourFormat(this), companyTimeZone) }
            ?.let {
                findViewById<RadioButton>(R.id.groceryScheduleTypeRb).text = it
        }
        validateSelectedTime(selectedDateTime.time)
        stealFocusAndHideKeyboard()
    }

    private fun isBlockedBookings(): Boolean {
        return companyRepository.company.blockedBookings
    }

    private fun isDispatch(): Boolean {
        return companyRepository.company.configs.hasDispatch
    }

    /**
     * False when nothing is checked, because checkedRadioButtonId is -1 then.
     */
    private fun isAsapChecked(): Boolean {
        return findViewById<RadioGroup>(R.id.groceryTypeRg).checkedRadioButtonId
            .let { checkedId -> checkedId == R.id.groceryAsapTypeRb }
    }

    /**
     * RadioGroup.check calls the change listener. Without the detach, this would send analytics,
     * change bookingType, or reopen the date picker.
     */
    private fun checkGroceryTypeWithoutNotify(@IdRes type: Int) {
        findViewById<RadioGroup>(R.id.groceryTypeRg).setOnCheckedChangeListener(null)
        findViewById<RadioGroup>(R.id.groceryTypeRg).check(type)
        findViewById<RadioGroup>(R.id.groceryTypeRg).setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private fun showOrderInputDialog() {
        // FIREBASE
        analyticsController.sendEventToFirebase(AnalyticsEvents.GROCERY_ORDER_DETAILS)
        // Prefills the dialog with the current notes. The saved text comes back through
        // onConfirmInputClicked.
        DriverNotesInputDialog.showDialog(
            this,
            currentJourney?.driverNotes,
            R.string.grocery_order_notes_hint,
            R.string.default_save
        )
    }

    /**
     * The tag must match the one requestBookingWithAccountCheck looks up, or confirmations would
     * find no fragment.
     */
    private fun addPaymentFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(GroceryPaymentFragment.newInstance(), "GROCERY_PAYMENT_FRAGMENT_TAG")
            .commit()
    }

    private fun showPaymentMethodError(error: String) {
        findViewById<TextView>(R.id.groceryPaymentMethodErrorTv).apply {
            setVisibleOrGone(true)
            text = error
        }
    }

    private fun updateMapData() {
        currentJourney?.also {
            // The return leaves updateMapData entirely, so no map data is requested until the
            // pickup has coordinates.
            val latLng = it.pickup?.location?.latLng ?: return
            with(mapViewModel) {
                updateLocation(latLng)
                getMapData(
                    false,
                    it.getVehicleType(appDataRepository.vehicleTypeList),
                    latLng
                )
            }
        }
    }

    override fun openPlace(poi: PointOfInterest) {
        when (searchType) {
            // For a pickup, the place's notes go into the journey and the notes section shows the
            // journey's resulting driverNotes. Map data is requested for the new location, and
            // focus then moves on to the destination field.
            SearchType.PICKUP -> {
                currentJourney?.also {
                    it.updateNotes(poi.notes)
                    it.currentLocation = poi
                    it.setPickup(poi)
                    updateNotesSection(it.driverNotes)
                    updateMapData()
                }
                // Called before the field text is set, because setText fires the afterTextChanged
                // listener.
                skipNextQuery()
                setProviderOrPoiPickupQueryText(poi)
                refreshPlaces()
                findViewById<EditText>(R.id.groceryDestinationEt).requestFocus()
            }
            SearchType.DESTINATION -> {
                currentJourney?.setDestination(poi)
                skipNextQuery()
                setProviderOrPoiDestinationQueryText(poi)
                refreshPlaces()
                // Focus jumps back to pickup only when no pickup has been chosen yet.
                if (currentJourney?.pickup == null) {
                    findViewById<EditText>(R.id.groceryPickupEt).requestFocus()
                }
            }
            else -> Unit
        }
        // The estimate is refreshed after any selection, including when searchType is neither
        // pickup nor destination.
        currentJourney?.let(estimateJourneyViewModel::refreshEstimation)
        if (hasCompleteJourney()) {
            stealFocusAndHideKeyboard()
            switchToFormView()
        }
        updateButtonState()
    }

    /**
     * Prefers the journey's streetNumberWithProvider and otherwise uses the place's own address.
     * If both are null the field is left unchanged.
     */
    private fun setProviderOrPoiPickupQueryText(poi: PointOfInterest) = with(poi) {
        currentJourney?.pickup?.location?.streetNumberWithProvider
            ?.let(::setPickupQueryText)
            ?: address?.let { query -> setPickupQueryText(query) }
    }

    private fun setProviderOrPoiDestinationQueryText(poi: PointOfInterest) = with(poi) {
        currentJourney?.destination?.location?.streetNumberWithProvider
            ?.let(::setDestinationQueryText)
            ?: address?.let { query -> setDestinationQueryText(query) }
    }

    private fun setPickupQueryText(query: String) {
        findViewById<EditText>(R.id.groceryPickupEt).setText(query)
        findViewById<ImageView>(R.id.groceryPickupClearIv).setVisibleOrGone(query.isNotNullOrBlank())
    }

    private fun setDestinationQueryText(query: String) {
        findViewById<EditText>(R.id.groceryDestinationEt).setText(query)
        findViewById<ImageView>(R.id.groceryDestinationClearIv).setVisibleOrGone(query.isNotNullOrBlank())
    }

    private fun updateNotesSection(notes: String?) {
        findViewById<TextView>(R.id.groceryOrderDetailsTv).text = notes
    }

    /**
     * Asks the view model to apply a default payment method, then shows the journey's current
     * payment and checks it for errors.
     */
    private fun setDefaultPaymentMethod() {
        with(setDefaultPaymentMethodViewModel) {
            setDefaultPaymentMethod()
        }
        currentJourney?.also {
            findViewById<PaymentView>(R.id.groceryPaymentMethodPv).setPayment(it.payment)
        }
        checkForPaymentMethodError()
    }

    /**
     * Existing methods update the journey's payment in place. NewPaymentItem opens AddCardActivity
     * with 212, and onActivityResult feeds the returned card back into this method.
     */
    override fun onPaymentMethodSelected(paymentMethodListItem: PaymentMethodListItem) {
        when (paymentMethodListItem) {
            is Card, is Account, is Cash, is GooglePay -> currentJourney?.payment?.updateMethod(paymentMethodListItem)
            is NewPaymentItem -> startActivityForResult(
                Intent(
                    this@GroceryActivity,
                    AddCardActivity::class.java
                ), 212
            )
        }

        // Also runs for NewPaymentItem, before any card has been added, so the shown error and
        // payment reflect the unchanged journey.
        checkForPaymentMethodError()

        currentJourney?.also {
            findViewById<PaymentView>(R.id.groceryPaymentMethodPv).setPayment(it.payment)
            estimateJourneyViewModel.refreshEstimation(it)
        }
    }

    private fun onConfirmDeliveryClicked() {
        // FIREBASE
        analyticsController.sendEventToFirebase(AnalyticsEvents.GROCERY_ACTION_CONFIRM)

        val booking = companyRepository.company.configs.booking
        currentJourney?.let { journey ->
            val vehicleType = journey.getVehicleType(appDataRepository.vehicleTypeList)
            // A splittable vehicle needs confirmation first. Forced split uses modal code 3, where
            // only OK books. Unforced split uses code 4, where every action books, and No also
            // clears canSplit. Any other vehicle, including a null one, books directly.
            when {
                // split vehicle dialog logic
                vehicleType?.isSplittable() == true -> {
                    if (booking.forceSplit) {
                        DoubleActionModalDialog.createAndShowDialog(
                            supportFragmentManager,
                            ModalIcon.CAR,
                            getString(R.string.split_vehicle_title),
                            getString(R.string.split_vehicle_forced_message),
                            getString(R.string.default_ok),
                            getString(R.string.default_cancel),
                            3
                        )
                    } else {
                        DoubleActionModalDialog.createAndShowDialog(
                            supportFragmentManager,
                            ModalIcon.CAR,
                            getString(R.string.split_vehicle_title),
                            getString(R.string.split_vehicle_unforced_message),
                            getString(R.string.default_yes),
                            getString(R.string.default_no),
                            4,
                            dismiss = true
                        )
                    }
                }
                else -> requestBookingWithAccountCheck()
            }
        }
    }

    /**
     * Booking is delegated to the payment fragment found by tag. If no fragment is found, nothing
     * happens.
     */
    private fun requestBookingWithAccountCheck() {
        currentJourney?.also { journey ->
            val fragment =
                supportFragmentManager.findTypedFragmentByTag<GroceryPaymentFragment>("GROCERY_PAYMENT_FRAGMENT_TAG")
            fragment?.requestBookingWithAccountCheck(journey)
        }
    }

    private fun validateSelectedTime(selectedDate: Date, showModal: Boolean = true) {
        Calendar.getInstance(companyTimeZone).let { calendar ->
            if (calendar.timeInMillis + minPreBookingEtaMillis >= selectedDate.time) {
                // apply mutates the same calendar that supplied now, so the stored time is now
                // plus the minimum plus one minute.
                currentJourney?.pickupAt = calendar.apply {
                    timeInMillis += (minPreBookingEtaMillis + 60 * 1000)
                }.time
                if (showModal) {
                    SingleActionModalDialog.showDialog(
                        supportFragmentManager,
                        ModalIcon.SUCCESS,
                        getString(R.string.default_error),
                        getString(R.string.prebooking_pickupTimeUpdated),
                        getString(R.string.default_ok)
                    )
                }
                currentJourney?.pickupAt
                    ?.let {
                        DateUtils.formatGroceryPickupDate(it, is24HourFormat(this), companyTimeZone)
                    }
                    ?.let {
                        findViewById<RadioButton>(R.id.groceryScheduleTypeRb).text = it
                    }
            }
        }
        // Runs whether or not the time moved, so the payment check and button state follow the
        // stored time.
        checkForPaymentMethodError()
    }

    override fun onButtonClicked(type: NoCarsType?) {
        when (type) {
            NoCarsType.NO_CARS -> showDatePickerDialog()
            // Simulates a tap on the pickup clear icon, which empties the field and reopens the
            // result list.
            NoCarsType.NO_COMPANY -> findViewById<ImageView>(R.id.groceryPickupClearIv).performClick()
            else -> Unit
        }
    }

    /**
     * Shows either the clear icon or the spinner for a field, never both.
     */
    override fun showSearchProgress(searchType: SearchType, visible: Boolean) {
        when (searchType) {
            SearchType.PICKUP -> {
                findViewById<ImageView>(R.id.groceryPickupClearIv).setVisibleOrGone(!visible)
                findViewById<ProgressBar>(R.id.groceryPickupPb).setVisibleOrGone(visible)
            }
            SearchType.DESTINATION -> {
                findViewById<ImageView>(R.id.groceryDestinationClearIv).setVisibleOrGone(!visible)
                findViewById<ProgressBar>(R.id.groceryDestinationPb).setVisibleOrGone(visible)
            }
            else -> Unit
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Default values match the field initialisers, and the keys must match those written in
        // onSaveInstanceState.
        canBookAsap = savedInstanceState.getBoolean("CAN_BOOK_ASAP", true)
        canBookVehicleType = savedInstanceState.getBoolean("CAN_BOOK_VEHICLE_TYPE", true)
        hasService = savedInstanceState.getBoolean("HAS_SERVICE", true)
        isDateSelected = savedInstanceState.getBoolean(IS_DATE_SELECTED_KEY, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("CAN_BOOK_ASAP", canBookAsap)
        outState.putBoolean("CAN_BOOK_VEHICLE_TYPE", canBookVehicleType)
        outState.putBoolean("HAS_SERVICE", hasService)
        outState.putBoolean(IS_DATE_SELECTED_KEY, isDateSelected)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The journey's account values are replaced in place with those of the returned
                // account, and booking is retried.
                123 -> {
                    (data?.getSerializableExtra("BUNDLE_ACCOUNT") as? Account)
                        ?.let { selectedAccount ->
                            currentJourney?.payment?.account?.valueArrayList?.clear()
                            currentJourney?.payment?.account?.valueArrayList?.addAll(selectedAccount.valueArrayList)
                            requestBookingWithAccountCheck()
                        }
                }
                // The newly added card is handled as if picked in the payment dialog.
                212 -> {
                    (data?.getSerializableExtra("EXTRA_CARD") as? Card)
                        ?.let { onPaymentMethodSelected(it) }
                }
                // After the card holder name is edited, booking is retried straight away.
                UPDATE_CARD_NAME_REQUEST_CODE -> requestBookingWithAccountCheck()
            }
        }
    }

    /**
     * Resets the journey held by CabFragment.instance, then finishes without calling super.
     */
    override fun onBackPressed() {
        CabFragment.instance.resetJourney()
        finish()
    }

    private fun switchToResultView() {
        findViewById<RecyclerView>(R.id.groceryResultsRv).setVisibleOrGone(true)
        findViewById<ScrollView>(R.id.groceryFormSv).setVisibleOrGone(false)
    }

    private fun switchToFormView() {
        findViewById<ScrollView>(R.id.groceryFormSv).setVisibleOrGone(true)
        findViewById<RecyclerView>(R.id.groceryResultsRv).setVisibleOrGone(false)
    }

    /**
     * Requesting focus on the separator takes focus from the address fields and runs their
     * focus-loss handlers, provided the separator can take focus.
     */
    private fun stealFocusAndHideKeyboard() {
        findViewById<View>(R.id.groceryTypeSeparator).requestFocus()
        NKeyboardController.hideKeyboard(this)
    }

    /**
     * The button needs a complete journey, non-blank notes and a non-cash payment. A null payment
     * fails the cash test. Bookings must not be blocked, and service and dispatch must exist. With
     * ASAP checked, ASAP and the vehicle type must also be bookable; with Scheduled checked, the
     * final term is simply true.
     */
    private fun updateButtonState() {
        findViewById<Button>(R.id.groceryConfirmBtn).isEnabled = hasCompleteJourney() &&
                currentJourney?.driverNotes.isNotNullOrBlank() == true &&
                currentJourney?.payment?.isCash() == false &&
                !isBlockedBookings() &&
                hasService &&
                isDispatch() &&
                if (isAsapChecked()) canBookAsap && canBookVehicleType else !isAsapChecked()
    }

    /**
     * The notes are saved and the button recomputed, because non-blank notes are required to
     * confirm.
     */
    override fun onConfirmInputClicked(data: String) {
        currentJourney?.driverNotes = data
        updateNotesSection(currentJourney?.driverNotes)
        updateButtonState()
        stealFocusAndHideKeyboard()
    }

    override fun onInputDismissed() {
        stealFocusAndHideKeyboard()
    }

    override fun onModalDialogResult(requestCode: Int, action: Action, data: Serializable?) {
        when (requestCode) {
            // Codes 1 and 2 carry a place as data. POSITIVE opens the place editor. NEGATIVE
            // deletes it from favourites (code 1) or from recent places (code 2). Dismissing code
            // 1 reports a cancel event with the place type.
            1 -> when (action) {
                POSITIVE -> (data as? PointOfInterest)?.let { poi ->
                    startActivity(createFavoritePlaceIntent(poi))
                }
                NEGATIVE -> (data as? PointOfInterest)?.let {
                    addressSearchViewModel.onDeleteFavoritePlace(it)
                }
                DISMISS -> analyticsController.sendCancelMoreEvent((data as? PointOfInterest)?.type)
            }
            2 -> when (action) {
                POSITIVE -> (data as? PointOfInterest)?.let { poi ->
                    startActivity(createFavoritePlaceIntent(poi))
                }
                NEGATIVE -> (data as? PointOfInterest)?.let { poi ->
                    addressSearchViewModel.deleteRecentPlace(poi)
                }
                else -> Unit
            }
            3 -> when (action) {
                POSITIVE -> requestBookingWithAccountCheck()
                else -> Unit
            }
            // Booking continues whatever the action, dismissal included; only NEGATIVE turns off
            // splitting first.
            4 -> {
                if (action == NEGATIVE) currentJourney?.canSplit = false
                requestBookingWithAccountCheck()
            }
            // The card comes from showMissingCardHolderNameDialog. Editing it returns through
            // onActivityResult with UPDATE_CARD_NAME_REQUEST_CODE.
            5 -> {
                val card = (data as? Card)
                card?.let {
                    startActivityForResult(EditCardActivity.getIntent(this, it), UPDATE_CARD_NAME_REQUEST_CODE)
                }
            }
        }
    }

    /**
     * Public, so code outside this class can show or hide the full-screen overlay.
     */
    fun showProgressBar(visible: Boolean) {
        findViewById<FrameLayout>(R.id.clickableProgressBarFl).setVisibleOrGone(visible)
    }

    private fun showBlockedBookingsDialog() {
        SingleActionModalDialog.showBlockedBookingsDialog(
            supportFragmentManager,
            ModalIcon.GHOST,
            getString(R.string.default_warning),
            getString(R.string.map_blockedBookings),
            getString(R.string.default_ok)
        )
    }

    /**
     * The card is passed as modal data so it returns with request code 5 in onModalDialogResult.
     */
    fun showMissingCardHolderNameDialog(card: Card) {
        SingleActionModalDialog.showDialog(
            supportFragmentManager,
            ModalIcon.GHOST,
            getString(R.string.missing_card_holder_name_title),
            getString(R.string.missing_card_holder_name_message),
            getString(R.string.default_ok),
            5,
            card
        )
    }
}
