/*
 * Requests location permission, then notification permission on Android 13 and later, and streams
 * high-accuracy fixes into a shared LocationViewModel. onCreate injects dependencies, runs the
 * permission chain and creates the fused location client, which subscribes once device location
 * settings pass. onPause and onResume remove and re-add that subscription. A view model signal
 * opens a modal whose positive answer, matched by request code 997, opens the system location
 * settings screen.
 */
package uk.zenmelin.old.domain.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import dagger.android.AndroidInjection
import timber.log.Timber
import uk.zenmelin.old.ui.cabflow.BasePaymentActivity
import uk.zenmelin.ui.modal.DoubleActionModalDialog
import uk.zenmelin.ui.modal.ModalIcon
import uk.zenmelin.ui.modal.modalinterface.ModalDialogInterface
import java.io.Serializable

open class BaseLocationActivity : BasePaymentActivity(), ModalDialogInterface {
    /**
     * Assigned in setupLocationClient; onPause and onResume check isInitialized first, while
     * onCreate relies on setupLocationClient running before getLastKnownLocation.
     */
    private lateinit var locationClient : FusedLocationProviderClient

    /**
     * Launchers are registered as field initializers because they must be registered before the
     * activity is started; the settings screen's result is not read.
     */
    private val settingsIntentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ : ActivityResult ->  }

    /**
     * Shared by both permission requests, but only the location request's result has an
     * ACCESS_FINE_LOCATION key, so answering it, granted or denied, chains into the notification
     * check, while the notification answer ends the chain.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result : Map<String, Boolean> ->
        if (result.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)) checkNotificationsPermissions()
    }

    private val locationViewModel: LocationViewModel by viewModels { viewModelFactory }

    /**
     * High-accuracy fixes roughly every 5,000 ms, accepted as often as every 3,000 ms; the same
     * request drives the settings check and every subscription.
     */
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 5_000
        fastestInterval = 3_000
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.locations.first()?.let { it ->
                Timber.tag("Location").d("New location received: ${it.latitude}, ${it.longitude}")
                locationViewModel.locationUpdated(LocationData(it.latitude, it.longitude))
                // Each streamed fix also refreshes the last known location, keeping the view
                // model's fallback position current.
                getLastKnownLocation()
            }
        }
    }

    /**
     * True only when both location permissions are already held; otherwise it launches the system
     * request and returns false, and requestPermissionLauncher's callback continues the chain.
     */
    private fun checkLocationPermissions() : Boolean {
        return if(!areLocationPermissionsGranted) {
            requestLocationPermissions()
            false
        } else {
            true
        }
    }

    private fun checkNotificationsPermissions() : Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions count as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return if(!areNotificationsPermissionsGranted) {
            requestNotificationPermissions()
            false
        } else {
            true
        }
    }

    /**
     * Needs both fine and coarse; if the user grants only approximate location this stays false
     * and no updates are requested.
     */
    private val areLocationPermissionsGranted : Boolean
        get() = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private val areNotificationsPermissionsGranted : Boolean
        get() = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation() {
        // lastLocation answers asynchronously; a null result is skipped and the stored value kept,
        // and a SecurityException is logged instead of crashing.
        try {
            locationClient.lastLocation.addOnSuccessListener { lastKnownLocation ->
                if(lastKnownLocation != null) {
                    Timber.tag("Location").d("Last known location updated: ${lastKnownLocation.latitude}, ${lastKnownLocation.longitude}")
                    locationViewModel.updateLastKnownLocation(LocationData(lastKnownLocation.latitude, lastKnownLocation.longitude))
                }
            }
        } catch (ex : SecurityException) {
            Timber.e("Error on getting last known location: ${ex.message}")
        }
    }

    private fun goToLocationSettings() {
        settingsIntentLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun observeDialog() {
        // Fires when goToCurrentLocation finds no last known location; 997 must match the code
        // checked in onModalDialogResult.
        locationViewModel.showLocationPermissionRequiredDialog.observe(this) {
            DoubleActionModalDialog.createAndShowDialog(
                supportFragmentManager, ModalIcon.SETTINGS,
                getString(uk.zenmelin.R.string.location_required_dialog_title),
                getString(uk.zenmelin.R.string.location_required_dialog_body),
                getString(uk.zenmelin.R.string.location_required_dialog_yes),
                getString(uk.zenmelin.R.string.location_required_dialog_no),
                997
            )
        }
    }

    private fun requestLocationPermissions() {
        requestPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    private fun requestNotificationPermissions() {
        requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }

    @SuppressLint("MissingPermission")
    private fun setupLocationClient() {
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(this)

        // Updates start only if device location settings satisfy locationRequest and permission is
        // held; a settings failure is only logged.
        client.checkLocationSettings(builder.build())
            .addOnSuccessListener { _ ->
                // Location HW settings are satisfied
                Timber.tag("Location").d("Check location settings success")
                if (areLocationPermissionsGranted) locationClient.requestLocationUpdates(locationRequest, locationCallback,
                    Looper.getMainLooper())
            }
            .addOnFailureListener { ex ->
                Timber.e("Check Location Settings failure! ${ex.message}")
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)

        // If location is not yet granted, the notification check runs later from the permission
        // callback.
        if (checkLocationPermissions()) checkNotificationsPermissions()
        // Must precede getLastKnownLocation, which reads the lateinit locationClient.
        setupLocationClient()
        getLastKnownLocation()
        observeDialog()
        super.onCreate(savedInstanceState)
    }

    override fun onModalDialogResult(requestCode: Int, action: ModalDialogInterface.Action, data: Serializable?) {
        // Only the positive answer of the location-required modal acts; other codes and actions
        // are ignored.
        if(requestCode == 997) {
            when(action) {
                ModalDialogInterface.Action.POSITIVE -> goToLocationSettings()
                else -> { }
            }

        }
    }

    override fun onPause() {
        // Stops updates while the activity is not in the foreground.
        if(::locationClient.isInitialized) locationClient.removeLocationUpdates(locationCallback)
        super.onPause()
    }

    override fun onResume() {
        // Resubscribes on return, e.g. after the user grants permission, but only when both
        // location permissions are held.
        if(::locationClient.isInitialized && areLocationPermissionsGranted) locationClient.requestLocationUpdates(locationRequest, locationCallback,
            Looper.getMainLooper())
        super.onResume()
    }
}
