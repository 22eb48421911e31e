/*
 * Lets a user choose the pickup and destination of a cab journey, and for pre-bookings a pickup
 * date and time, then writes each choice into the shared current journey. Each address field
 * searches once it holds three or more characters and calls refreshPlaces below that. Focusing a
 * field sets searchType, which decides whether openPlace stores a chosen place as pickup or
 * destination. The screen closes once hasCompleteJourney is true or the via-stop search returns
 * OK. The date picker passes its Calendar to the time picker, which writes pickupAt, and favourite
 * and recent place dialogs reach the view model through onModalDialogResult.
 */
package uk.zenmelin.old.ui.cabflow.addresssearch

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_address_search.*
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.feature.journey.ViaAddressSearchActivity
import uk.zenmelin.old.domain.core.NKeyboardController
import uk.zenmelin.old.domain.model.BookingType
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.cabflow.BaseSearchActivity
import uk.zenmelin.old.ui.cabflow.CabFragment
import uk.zenmelin.old.ui.views.SimpleDividerItemDecoration
import uk.zenmelin.old.ui.views.ThemeStyler
import uk.zenmelin.ui.input.TimePickerWithMinDialog
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import uk.zenmelin.util.DateUtils
import uk.zenmelin.util.afterTextChanged
import uk.zenmelin.util.isNotNullOrBlank
import uk.zenmelin.util.isNotVisible
import uk.zenmelin.util.setVisibleOrGone

class AddressSearchActivity : BaseSearchActivity(), ModalDialogInterface {

    /**
     * Read from the intent in parseExtras and defaults to true when the extra is absent;
     * onBackPressed uses it to decide whether to wipe the pickup.
     */
    private var shouldClearPickup: Boolean = true

    override val adapter = AddressSearchAdapter(this)

    override val recyclerView: RecyclerView
        get() = addressSearchResultsRv

    /**
     * Stays true until the pickup field's text first changes after its listener is attached; with
     * firstDestinationSearch it decides which close event sendBackEventToAnalytics sends.
     */
    private var firstPickupSearch = true

    private var firstDestinationSearch = true

    /**
     * The order matters: the layout must be set before setupView touches its views, and
     * parseExtras must set searchType before setupView uses it to pick the focused field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_search)
        ThemeStyler.applyThemeColor(this)
        setupToolbar()
        parseExtras()
        setupView()
    }

    override fun setupObservers() {
        super.setupObservers()
        observeEvents()
    }

    /**
     * All three view-model events are handled alike: the clickable progress overlay shows only
     * while the result is Loading, and an Error is passed to handleDeleteError.
     */
    private fun observeEvents() {
        addressSearchViewModel.deleteFavoritePlaceEvent.observe(this) {
            clickableProgressBarFl.setVisibleOrGone(it is Result.Loading)

            if (it is Result.Error) handleDeleteError(it.exception)
        }

        addressSearchViewModel.clearFavoritePlaceEvent.observe(this) {
            clickableProgressBarFl.setVisibleOrGone(it is Result.Loading)

            if (it is Result.Error) handleDeleteError(it.exception)
        }

        addressSearchViewModel.deleteRecentPlaceEvent.observe(this) {
            clickableProgressBarFl.setVisibleOrGone(it is Result.Loading)

            if (it is Result.Error) handleDeleteError(it.exception)
        }
    }

    private fun setupToolbar() {
        backIv.setOnClickListener { onBackPressed() }

        titleTv.setVisibleOrGone(false)
    }

    private fun parseExtras() {
        // Without this extra, center keeps whatever value BaseSearchActivity gave it.
        val mapCenter = intent.getParcelableExtra<LatLng>("MAP_CENTER")
        if (mapCenter != null) center = mapCenter

        // The cast is not null-safe, so a launch without SEARCH_TYPE throws here; getIntent always
        // sets it.
        val searchType = intent.getSerializableExtra("SEARCH_TYPE") as SearchType
        this.searchType = searchType

        shouldClearPickup = intent.getBooleanExtra(EXTRA_SHOULD_CLEAR_PICKUP, true)
    }

    override fun onBackPressed() {
        // When clearing is requested, leaving without both ends set clears the pickup on the shared journey.
        if (shouldClearPickup && !hasCompleteJourney()) CabFragment.instance.currentJourney?.setPickup(null, true)
        sendBackEventToAnalytics()
        finish()
    }

    private fun sendBackEventToAnalytics() {
        // The after-search close event is sent only when both fields have had a text change;
        // otherwise the plain close event is sent.
        if (!firstPickupSearch && !firstDestinationSearch) analyticsController.sendEventToFirebase(AnalyticsEvents.SEARCH_CLOSE_AFTER_SEARCH)
        else analyticsController.sendEventToFirebase(AnalyticsEvents.SEARCH_CLOSE)
    }

    private fun setupView() {
        // The date row shows only for pre-bookings, and tapping it hides the keyboard before the
        // date picker opens.
        addressSearchDateLl.setVisibleOrGone(currentJourney?.bookingType == BookingType.PRE_BOOKING)

        currentJourney?.pickupAt?.let {
            addressSearchDateTv.text = DateUtils.formatPreBookingSearchDate(it, companyTimeZone)
        }

        addressSearchDateTv.setOnClickListener {
            NKeyboardController.hideKeyboard(this)
            showDatePickerDialog()
        }


        // For a "poi" pickup the field shows the first child's address, not the poi's own
        // location; with no children the field is left empty.
        if (currentJourney?.pickup?.type == "poi") {
            currentJourney?.pickup?.children?.firstOrNull()?.location?.streetNumberWithProvider?.let {
                setPickupQueryText(it)
            }
        } else {
            currentJourney?.pickup?.location?.streetNumberWithProvider?.let {
                setPickupQueryText(it)
            }
        }

        if (currentJourney?.destination?.type == "poi") {
            currentJourney?.destination?.children?.firstOrNull()?.location?.streetNumberWithProvider?.let {
                setDestinationQueryText(it)
            }
        } else {
            currentJourney?.destination?.location?.streetNumberWithProvider?.let {
                setDestinationQueryText(it)
            }
        }


        // The focus listeners are attached further down, so this first focus does not pass through
        // them; searchType was already set by parseExtras.
        when (searchType) {
            SearchType.PICKUP -> addressSearchPickupEt.requestFocus()
            SearchType.DESTINATION -> addressSearchDestinationEt.requestFocus()
            else -> {
                // Do nothing
            }
        }

        addressSearchPickupEt.setOnHighlightChangeListener()

        // Text set earlier in setupView came before this listener, so it does not count as the
        // first search. Queries of three or more characters call searchPlaces with 1200L as the
        // third argument, and shorter ones, including an emptied field, call refreshPlaces. For
        // example, "ab" refreshes and "abc" searches.
        addressSearchPickupEt.afterTextChanged { _, _, newQuery ->
            if (firstPickupSearch) {
                analyticsController.sendEventToFirebase(AnalyticsEvents.CLEAR_ADDRESS_HIGHLIGHT)
                firstPickupSearch = false
            }

            // The clear button stays hidden while the field's progress bar is showing.
            addressSearchPickupClearIv.setVisibleOrGone(newQuery.isNotNullOrBlank() && addressSearchPickupPb.isNotVisible())
            if (newQuery.length >= 3) searchPlaces(
                newQuery,
                SearchType.PICKUP,
                1200L
            )
            else refreshPlaces()
        }

        // The IME search action calls searchPlaces without the third argument. Below three
        // characters the action is still consumed by returning true, and nothing else happens.
        addressSearchPickupEt.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (textView.text.toString().length >= 3) searchPlaces(
                    textView.text.toString(),
                    SearchType.PICKUP
                )
                true
            } else false
        }

        // When focus is lost, the field is reset to the stored pickup address if the typed text
        // differs, with skipNextQuery called first. Unlike setupView, this reads the pickup's own
        // location even for a "poi" pickup.
        addressSearchPickupEt.setOnFocusChangeListener { _, b ->
            if (b) searchType = SearchType.PICKUP
            else {
                refreshPlaces()
                currentJourney?.pickup?.location?.streetNumberWithProvider?.let {
                    if (it != addressSearchPickupEt.text.toString()) {
                        skipNextQuery()
                        setPickupQueryText(it)
                    }
                }
            }
        }

        // Emptying the field fires afterTextChanged, which hides the clear button and calls
        // refreshPlaces because the length is below three.
        addressSearchPickupClearIv.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.CLEAR_ADDRESS)
            addressSearchPickupEt.setText("")
            addressSearchPickupEt.requestFocus()
        }

        addressSearchDestinationEt.setOnHighlightChangeListener()

        addressSearchDestinationEt.afterTextChanged { _, _, newQuery ->
            if (firstDestinationSearch) {
                analyticsController.sendEventToFirebase(AnalyticsEvents.CLEAR_ADDRESS_HIGHLIGHT)
                firstDestinationSearch = false
            }

            addressSearchDestinationClearIv.setVisibleOrGone(newQuery.isNotNullOrBlank() && addressSearchDestinationPb.isNotVisible())
            if (newQuery.length >= 3) searchPlaces(
                newQuery,
                SearchType.DESTINATION,
                1200L
            )
            else refreshPlaces()
        }

        addressSearchDestinationEt.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (textView.text.toString().length >= 3) searchPlaces(
                    textView.text.toString(),
                    SearchType.DESTINATION
                )
                true
            } else false
        }

        addressSearchDestinationEt.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) searchType = SearchType.DESTINATION
            else {
                refreshPlaces()
                currentJourney?.destination?.location?.streetNumberWithProvider?.let {
                    if (it != addressSearchDestinationEt.text.toString()) {
                        skipNextQuery()
                        setDestinationQueryText(it)
                    }
                }
            }
        }

        addressSearchDestinationClearIv.setOnClickListener {
            analyticsController.sendEventToFirebase(AnalyticsEvents.CLEAR_ADDRESS)
            addressSearchDestinationEt.setText("")
            addressSearchDestinationEt.requestFocus()
        }

        // Opens the via-stop search with the current pickup time; an OK result from it also closes
        // this screen (see onActivityResult).
        imgAddStop
            .setOnClickListener { openViaAddressSearch(currentJourney?.pickupAt) }

        addressSearchResultsRv.layoutManager = LinearLayoutManager(this)
        addressSearchResultsRv.addItemDecoration(SimpleDividerItemDecoration(addressSearchResultsRv.context, R.color.search_item_divider))
        addressSearchResultsRv.adapter = adapter
    }

    private fun setPickupQueryText(query: String) {
        addressSearchPickupEt.setText(query)
        addressSearchPickupClearIv.setVisibleOrGone(query.isNotNullOrBlank())
    }

    private fun setDestinationQueryText(query: String) {
        addressSearchDestinationEt.setText(query)
        addressSearchDestinationClearIv.setVisibleOrGone(query.isNotNullOrBlank())
    }

    /**
     * Sends the edit-highlight event when a single touch changes both ends of the selection
     * between finger down and finger up. Returning false leaves the EditText's own touch handling
     * untouched.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun EditText.setOnHighlightChangeListener() {
        setOnTouchListener(object : View.OnTouchListener {

            var initStartSelection = 0
            var initEndSelection = 0

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                event?.let {
                    if (it.action == MotionEvent.ACTION_DOWN) {
                        initStartSelection = selectionStart
                        initEndSelection = selectionEnd
                    }

                    if (it.action == MotionEvent.ACTION_UP) {
                        // Both ends must move. For example, a selection of 0..10 at down and 3..10
                        // at up sends nothing, while 3..7 at up sends the event.
                        if (selectionStart != initStartSelection && selectionEnd != initEndSelection) {
                            analyticsController.sendEventToFirebase(AnalyticsEvents.EDIT_ADDRESS_HIGHLIGHT)
                        }
                    }
                }
                return false
            }
        })
    }

    /**
     * The journey's current pickup time is both the initial date and the earliest date the picker
     * allows; without a pickupAt no dialog opens.
     */
    private fun showDatePickerDialog() {
        currentJourney?.pickupAt?.let {
            val minDateInMillis = it.time
            val calendar = Calendar.getInstance(companyTimeZone).apply { timeInMillis = minDateInMillis }
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            DatePickerDialog(this, { _, year1, month1, dayOfMonth1 ->
                onDateSelected(
                    year1,
                    month1,
                    dayOfMonth1,
                    calendar,
                    minDateInMillis
                )
            }, year, month, dayOfMonth)
                .apply { datePicker.minDate = minDateInMillis }
                .show()
        }
    }

    /**
     * Sets the picked date on the calendar, which still holds the hour and minute of the minimum.
     * minTimeDiff is how far the minimum lies ahead of now. If the result is earlier than the
     * minimum, it is pushed forward by that lead. Example: minimum 10:30 and now 10:00 give a lead
     * of 30 minutes, so a result of 10:15 becomes 10:45.
     */
    private fun onDateSelected(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        initialPickup: Calendar,
        minEtaPickupTimeMs: Long
    ) {
        val currentTimeInMillis = Calendar.getInstance(companyTimeZone).timeInMillis
        val minTimeDiff = minEtaPickupTimeMs - currentTimeInMillis
        initialPickup.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // A selection before the minimum keeps the minimum's lead time over now
            if (timeInMillis < minEtaPickupTimeMs) timeInMillis += minTimeDiff
        }
        showTimePickerDialog(initialPickup, minEtaPickupTimeMs)
    }

    /**
     * The same Calendar is both the dialog's starting value and the object that the listener
     * changes. The minimum is passed on to TimePickerWithMinDialog, and onTimeSelected receives
     * the final hour and minute.
     */
    private fun showTimePickerDialog(initialPickup: Calendar, minEtaPickupTimeMs: Long) {
        TimePickerWithMinDialog(
            this,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                initialPickup.apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }
                onTimeSelected(initialPickup)
            },
            initialPickup.get(Calendar.HOUR_OF_DAY),
            initialPickup.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(this),
            minEtaPickupTimeMs,
            initialPickup
        ).show()
    }

    /**
     * Stores the picked moment as the journey's pickupAt and shows it on the date row in the
     * company time zone.
     */
    private fun onTimeSelected(selectedDateTime: Calendar) {
        currentJourney?.pickupAt = selectedDateTime.time
        currentJourney?.pickupAt?.let {
            addressSearchDateTv.text = DateUtils.formatPreBookingSearchDate(it, companyTimeZone)
        }
    }

    /**
     * Swaps the progress bar and clear button of the field named by searchType; any other search
     * type changes nothing.
     */
    override fun showSearchProgress(searchType: SearchType, visible: Boolean) {
        when (searchType) {
            SearchType.PICKUP -> {
                addressSearchPickupClearIv.setVisibleOrGone(!visible)
                addressSearchPickupPb.setVisibleOrGone(visible)
            }
            SearchType.DESTINATION -> {
                addressSearchDestinationClearIv.setVisibleOrGone(!visible)
                addressSearchDestinationPb.setVisibleOrGone(visible)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Choosing a pickup also updates the notes and currentLocation, then moves focus to the
     * destination field so the next pick fills it. The estimation is cleared after any pick, even
     * when searchType is neither end, and the screen finishes once hasCompleteJourney is true.
     */
    override fun openPlace(poi: PointOfInterest) {
        if (poi.isRecent)
            analyticsController.sendEventToFirebase(AnalyticsEvents.SEARCH_RECENT_PLACE)
        when (searchType) {
            SearchType.PICKUP -> {
                currentJourney?.updateNotes(poi.notes)
                currentJourney?.currentLocation = poi
                currentJourney?.setPickup(poi)
                skipNextQuery()
                setProviderOrPoiPickupQueryText(poi)
                refreshPlaces()
                addressSearchDestinationEt.requestFocus()
            }
            SearchType.DESTINATION -> {
                currentJourney?.setDestination(poi)
                skipNextQuery()
                setProviderOrPoiDestinationQueryText(poi)
                refreshPlaces()
            }
            else -> {
                // Do nothing
            }
        }
        currentJourney?.estimation = null
        if (hasCompleteJourney()) finish()
    }

    private fun setProviderOrPoiPickupQueryText(poi: PointOfInterest) {
        // Prefers the address stored on the journey after setPickup and falls back to the poi's
        // own address; when both are null the field is left as it was.
        setPickupQueryText(currentJourney?.pickup?.location?.streetNumberWithProvider ?: poi.address ?: return)
    }

    private fun setProviderOrPoiDestinationQueryText(poi: PointOfInterest) {
        setDestinationQueryText(currentJourney?.destination?.location?.streetNumberWithProvider ?: poi.address ?: return)
    }

    /**
     * Going by the delete call each NEGATIVE makes, code 1 handles favourite places and code 2
     * recent ones. For both codes, POSITIVE opens the favourite-place editor, and a POSITIVE or
     * NEGATIVE whose data is not a PointOfInterest returns early. DISMISS on code 1 sends the
     * cancel event with the place type, which may be null, and other codes are ignored.
     */
    override fun onModalDialogResult(
        requestCode: Int,
        action: ModalDialogInterface.Action,
        data: Serializable?
    ) {
        when (requestCode) {
            1 -> {
                @Suppress("IMPLICIT_CAST_TO_ANY")
                when (action) {
                    ModalDialogInterface.Action.POSITIVE -> startActivity(createFavoritePlaceIntent((data as? PointOfInterest)
                        ?: return))
                    ModalDialogInterface.Action.NEGATIVE -> addressSearchViewModel.onDeleteFavoritePlace((data as? PointOfInterest)
                        ?: return)
                    ModalDialogInterface.Action.DISMISS -> analyticsController.sendCancelMoreEvent((data as? PointOfInterest)?.type)
                    else -> Unit // Do nothing
                }
            }
            2 -> {
                when (action) {
                    ModalDialogInterface.Action.POSITIVE -> startActivity(createFavoritePlaceIntent((data as? PointOfInterest)
                        ?: return))
                    ModalDialogInterface.Action.NEGATIVE -> addressSearchViewModel.deleteRecentPlace((data as? PointOfInterest)
                        ?: return)
                    else -> Unit // Do nothing
                }
            }
        }
    }

    private fun openViaAddressSearch(pickupAt: Date?) {
        val viaAddressSearchIntent = Intent(this, ViaAddressSearchActivity::class.java)
        val extras = ViaAddressSearchActivity.createExtras(center, pickupAt)

        viaAddressSearchIntent.putExtras(extras)
        // Request code 150 is the one that onActivityResult checks.
        startActivityForResult(viaAddressSearchIntent, 150)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the via-stop search closes this screen; any other result leaves
        // it open.
        if (requestCode == 150 && resultCode == Activity.RESULT_OK) finish()
    }

    companion object {
        private const val EXTRA_SHOULD_CLEAR_PICKUP = "EXTRA_SHOULD_CLEAR_PICKUP"

        /**
         * Builds the launch intent with the three extras that parseExtras reads, so the key
         * strings in both places must match.
         */
        fun getIntent(context: Context, center: LatLng, searchType: SearchType, shouldClearPickup: Boolean): Intent {
            return Intent(context, AddressSearchActivity::class.java).apply {
                putExtra("SEARCH_TYPE", searchType)
                putExtra("MAP_CENTER", center)
                putExtra(EXTRA_SHOULD_CLEAR_PICKUP, shouldClearPickup)
            }
        }
    }
}
