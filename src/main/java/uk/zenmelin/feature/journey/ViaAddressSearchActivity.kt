/*
 * Lets the user edit an ordered list of journey stops and an optional prebooked pickup time, with
 * all list and time state held in JourneyPlanViewModel. onCreate injects dependencies, wires the
 * click handlers and list adapter, seeds the view model from the intent's pickup date, and then
 * observes its LiveData. Tapping a stop records that stop's id in the view model and launches
 * SearchPickStopActivity, whose result returns through onActivityResult to handleSelectedPoi. The
 * date row triggers a date picker and then a time picker that share one Calendar, ending in
 * updatePickupTime. Confirming finishes the activity with RESULT_OK.
 */
package uk.zenmelin.feature.journey

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.transition.TransitionManager
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import dagger.android.AndroidInjection
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.data.prebook.PrebookingTimeRepository
import uk.zenmelin.databinding.ActivityViaAddressSearchBinding
import uk.zenmelin.old.domain.model.PointOfInterest
import uk.zenmelin.old.ui.cabflow.confirmOrder.DatePickerDialogData
import uk.zenmelin.ui.input.TimePickerWithMinDialog
import uk.zenmelin.util.makeStatusBarTransparent
import uk.zenmelin.util.setVisibleOrGone

/**
 * Ties the stop search launched in openPickSearchStopActivity to its result in onActivityResult;
 * other request codes are passed over.
 */
private const val PICK_POI_REQUEST_CODE = 100
private const val KEY_MAP_CENTER: String = "key-map-center"
private const val KEY_PICKUP_DATE: String = "key-pickup-date"

class ViaAddressSearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityViaAddressSearchBinding

    @Inject
    lateinit var prebookingTimeRepository: PrebookingTimeRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: JourneyPlanViewModel by viewModels { viewModelFactory }

    private val adapter = JourneyPlanAdapter()

    private val companyTimeZone
        get() = prebookingTimeRepository.companyTimezone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViaAddressSearchBinding.inflate(layoutInflater)
        // Injection must run before setupSelectedPlaces and observeViewModel, because the first
        // read of viewModel lazily uses viewModelFactory, which is lateinit and would throw if
        // still unset.
        AndroidInjection.inject(this)
        makeStatusBarTransparent()
        setupListeners()
        setupAdapter()
        setupSelectedPlaces()
        observeViewModel()

        setContentView(binding.root)
    }

    private fun observeViewModel() {
        // Each emission replaces the adapter's whole list, and the delayed transition animates the
        // layout change that results.
        viewModel.updateLocationsEvent.observe(this) { points: List<JourneyPlanViewEntity> ->
            TransitionManager.beginDelayedTransition(binding.layoutRoot)
            adapter.setItems(points)
        }
        // The activity that started this screen gets only RESULT_OK with no data, so it must read
        // the updated plan from elsewhere.
        viewModel.confirmJourneyPlanEvent.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The date row stays as the layout defines it until the first date string arrives, and is
        // made visible from then on.
        viewModel.pickupDateLiveData.observe(this) { date: String ->
            binding.addressSearchDateLl.setVisibleOrGone(true)
            binding.addressSearchDateTv.text = date
        }
        viewModel.isConfirmButtonEnabled.observe(this) { enabled: Boolean ->
            binding.btnConfirm.isEnabled = enabled
        }
        viewModel.showPrebookingDatePicker.observe(this) { dialogData: DatePickerDialogData ->
            val dialog = DatePickerDialog(
                this,
                DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                    onDateSelected(
                        year,
                        month,
                        dayOfMonth,
                        dialogData.minPrebookingTimeEtaMs,
                        dialogData.calendar
                    )
                },
                dialogData.year,
                dialogData.month,
                dialogData.day
            )
            // This only blocks earlier days; an earlier time on the minimum day is corrected in
            // onDateSelected and by the time picker's own minimum.
            dialog.datePicker.minDate = dialogData.minPrebookingTimeEtaMs
            dialog.show()
        }
    }

    private fun onDateSelected(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        minEtaPickupTimeMs: Long,
        initialPickup: Calendar
    ) {
        // The Calendar from the dialog data is mutated in place and reused through the time picker
        // to updatePickupTime. Example: it holds the 3rd at 09:00 and the minimum is the 5th at
        // 14:30; picking the 5th gives the 5th at 09:00, which is earlier than the minimum, so it
        // becomes the 5th at 14:30.
        initialPickup[Calendar.YEAR] = year
        initialPickup[Calendar.MONTH] = month
        initialPickup[Calendar.DAY_OF_MONTH] = dayOfMonth
        // If the chosen day with its existing time falls before the earliest pickup, it is moved
        // to the earliest pickup before the time picker opens.
        if (initialPickup.timeInMillis < minEtaPickupTimeMs) {
            initialPickup.timeInMillis = minEtaPickupTimeMs
        }
        showTimePickerDialog(initialPickup, minEtaPickupTimeMs)
    }

    private fun onTimeSelected(selectedDateTime: Calendar) {
        viewModel.updatePickupTime(selectedDateTime)
    }

    private fun setupListeners() {
        binding.imgBack.setOnClickListener { finish() }
        binding.btnConfirm.setOnClickListener { viewModel.confirmJourneyPlan() }
        binding.addressSearchDateLl.setOnClickListener { viewModel.changePrebookDate() }
    }

    /**
     * Yields null and launches nothing when the intent lacks the map-center extra, so a tapped
     * stop can then not be changed.
     */
    private fun openPickSearchStopActivity() =
        intent?.getParcelableExtra<LatLng>(KEY_MAP_CENTER)?.let { coords ->
            startActivityForResult(
                SearchPickStopActivity.getIntent(this, coords),
                PICK_POI_REQUEST_CODE
            )
        }

    private fun setupAdapter() {
        adapter.onItemRemoveClicked = { viewModel.removeItemClicked(it) }
        // The current id is set before the search opens so the POI returned later is applied to
        // the stop that was tapped.
        adapter.onItemClicked = {
            viewModel.updateCurrentId(it)
            openPickSearchStopActivity()
        }
        binding.viewJourneySteps.layoutManager = LinearLayoutManager(this)
        binding.viewJourneySteps.adapter = adapter
    }

    /**
     * The safe cast turns a missing or non-Date extra into null, which the view model receives as
     * the initial pickup date.
     */
    private fun setupSelectedPlaces() =
        viewModel.setupInitialList(intent.getSerializableExtra(KEY_PICKUP_DATE) as? Date)

    private fun showTimePickerDialog(initialDate: Calendar, etaMs: Long) {
        // The listener writes hour and minute into the same Calendar that already holds the chosen
        // day, so the date part picked earlier is kept.
        val timePicker =
            TimePickerWithMinDialog(
                context = this,
                listener = TimePickerDialog.OnTimeSetListener { _: TimePicker?, hourOfDay: Int, minute: Int ->
                    initialDate[Calendar.HOUR_OF_DAY] = hourOfDay
                    initialDate[Calendar.MINUTE] = minute
                    onTimeSelected(initialDate)
                },
                hourOfDay = initialDate[Calendar.HOUR_OF_DAY],
                minute = initialDate[Calendar.MINUTE],
                is24HourView = DateFormat.is24HourFormat(this),
                minEtaPickupTimeMs = etaMs,
                initialPickup = initialDate
            )
        timePicker.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search, or a result from which getResult yields null, leaves the journey
        // unchanged.
        if (requestCode == PICK_POI_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                SearchPickStopActivity.getResult(data)?.let {
                    viewModel.handleSelectedPoi(it)
                }
            }
        }
    }

    companion object {
        /**
         * Builds the extras this activity reads back: the center is required to open the stop
         * search, while a null pickupAt leaves setupSelectedPlaces with no initial date.
         */
        fun createExtras(center: LatLng, pickupAt: Date?) = bundleOf(
            KEY_MAP_CENTER to center,
            KEY_PICKUP_DATE to pickupAt
        )
    }
}
