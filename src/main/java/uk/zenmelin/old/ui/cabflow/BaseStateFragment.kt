/*
 * Base for the cab-flow screens, which share activity-scoped view models with the other fragments
 * of the same host activity. It also reads the current journey from the single CabFragment
 * instance. Once the view exists, it observes the home view model's address-search events and
 * launches the matching search activity, centred on the best location available. Helpers let
 * subclasses edit the shared journey (estimation, vehicle type), check connectivity and open the
 * dialer.
 */
package uk.zenmelin.old.ui.cabflow

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.LatLng
import uk.zenmelin.feature.addresssearch.SearchType
import uk.zenmelin.feature.bookingFlow.home.HomeViewModel
import uk.zenmelin.feature.bookingFlow.home.SetDefaultPaymentMethodViewModel
import uk.zenmelin.feature.journey.ViaAddressSearchActivity
import uk.zenmelin.old.domain.core.BaseFragment
import uk.zenmelin.old.domain.core.LocationViewModel
import uk.zenmelin.old.domain.model.VehicleType
import uk.zenmelin.old.domain.model.journey.Journey
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity
import uk.zenmelin.util.findTypedFragmentByTag

abstract class BaseStateFragment : BaseFragment() {

    // ViewModels
    protected val homeViewModel: HomeViewModel by activityViewModels {
        // Activity scope makes this instance, along with the map overlay and location models,
        // shared by every fragment of the same activity, so events raised in one fragment reach
        // all of them.
        viewModelFactory
    }
    protected val mapOverlayViewModel: MapOverlayViewModel by activityViewModels {
        viewModelFactory
    }
    protected val locationViewModel: LocationViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * This one is fragment-scoped, so each subclass instance gets its own copy.
     */
    private val setDefaultPaymentMethodViewModel: SetDefaultPaymentMethodViewModel by viewModels {
        viewModelFactory
    }

    // Properties
    val journey: Journey?
        get() = cabFragment.currentJourney
    private val vehicleTypes: List<VehicleType>
        get() = appDataRepository.vehicleTypeList
    /**
     * Every access goes through the static instance, so journey always reflects whatever journey
     * CabFragment currently holds.
     */
    protected val cabFragment: CabFragment
        get() = CabFragment.instance
    protected val isGpsEnabled: Boolean
        get() {
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    // True when the fine location permission is denied
    protected val hasLocationPermission: Boolean
        get() =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED ||
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_DENIED

    // Life Cycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are added per view and dropped when
        // the view is destroyed.
        observeEvents()
    }

    // Private
    private fun observeEvents() {
        homeViewModel.openBaseAddressSearchActivity.observe(viewLifecycleOwner) {
            // Prefers the last known device location and falls back to the centre of the
            // MapFragment found by tag. If neither is available, the event is ignored: no
            // analytics event is sent and no activity starts.
            val locationLatLng = locationViewModel.lastKnownLocation?.let {
                LatLng(it.lat, it.lang)
            } ?: parentFragmentManager.findTypedFragmentByTag<MapFragment>(MapFragment.TAG)?.getMapCenter()
            locationLatLng?.let { location ->
                analyticsController.sendEventToFirebase(AnalyticsEvents.OPEN_ADDRESS_PAGE)
                // The event value is a pair whose two parts are passed straight through to the
                // intent builder.
                startActivity(
                    AddressSearchActivity.getIntent(
                        requireActivity(),
                        location,
                        it.first,
                        it.second
                    )
                )
            }
        }

        homeViewModel.openViaAddressSearchActivity.observe(viewLifecycleOwner) {
            (locationViewModel.lastKnownLocation
             ?.let {
                 LatLng(it.lat, it.lang)
            } ?: parentFragmentManager.findTypedFragmentByTag<MapFragment>(MapFragment.TAG)?.getMapCenter())
            ?.let { location ->
                analyticsController.sendEventToFirebase(AnalyticsEvents.OPEN_ADDRESS_PAGE)
                startActivity(
                    Intent( requireContext(),
                        ViaAddressSearchActivity::class.java
                    ).apply {
                        // The via search gets the current journey's pickup, or null when there is
                        // no journey.
                        putExtras(ViaAddressSearchActivity.createExtras(location, journey?.pickupAt ))
                    },
                )
            }
        }
    }

    // View Models functions
    fun openAddressSearchActivity(searchType: SearchType, shouldResetJourney: Boolean = true) {

        // When offline, the request is silently dropped.
        if (isNetworkAvailable()) {
            homeViewModel.openAddressSearchActivity(searchType, shouldResetJourney)
        }
    }

    fun invalidateCurrentEstimation() {
        journey?.let {
            // With no current journey this does nothing.
            it.estimation = null
        }
    }

    open fun isNetworkAvailable(): Boolean {
        val cm: ConnectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobileInfo: NetworkInfo? = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val wifiInfo: NetworkInfo? = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val isInternetAvailable =
            (mobileInfo != null && mobileInfo.isConnected) ||
                    (wifiInfo != null && wifiInfo.isConnected)
        // This is a side effect: every check also pushes the result to the home view model, so
        // calling this updates the connection state shown elsewhere.
        homeViewModel.onConnectionStateChanged(isInternetAvailable)
        return isInternetAvailable
    }

    protected fun applyDefaultPaymentMethod() {
        setDefaultPaymentMethodViewModel.setDefaultPaymentMethod()
    }

    protected fun selectDefaultVehicleType() {
        // If the vehicle list is empty, this sets the key to null rather than keeping the previous
        // choice.
        journey?.vehicleTypeKey = vehicleTypes.firstOrNull()?.key
    }

    protected fun selectG9VehicleType() {
        // The key is changed only when a "g9" entry exists; otherwise the journey keeps its
        // current vehicle type.
        vehicleTypes.firstOrNull { it.key == "g9" }?.let {
            journey?.vehicleTypeKey = it.key
        }
    }

    open fun updateFloatingEta(eta: Int) {
        // Implement if Fragment needs it
    }

    fun openDialerScreen(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
        startActivity(dialIntent)
    }
}
