/*
 * En-route screen for the DRIVER_ENROUTE journey state that can replace the driver's photo and
 * rating with an ETA panel. When the view is created, it reports analytics and asks the view model
 * to schedule showing the ETA. The observer added in setupObservers listens to showEtaLiveData and
 * reveals the panel only if the journey's company booking config names an ETA calculator other
 * than "none". updateFloatingEta then writes each incoming ETA value into the panel and sets how
 * the progress bar is drawn.
 */
package uk.zenmelin.old.ui.cabflow

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import timber.log.Timber
import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents
import uk.zenmelin.util.setVisibleOrGone

class DriverEnRouteFragment : BaseEnRouteFragment() {

  /**
   * A Success whose calculator is null or "none" leaves the photo and rating visible. An Error is
   * only logged, so the panel stays hidden.
   */
  private fun observeShowEta() {
    driverEnRouteViewModel.showEtaLiveData.observe(viewLifecycleOwner) {
      when (it) {
        is Result.Success -> {
          val etaCalculator = journey?.company?.configs?.booking?.etaCalculator
          if (etaCalculator != null && etaCalculator != "none") {
            showEta()
          }
        }
        is Result.Error -> {
          Timber.e(it.exception)
        }
      }
    }
  }

  private fun showEta() {
    requireView().findViewById<AppCompatImageView>(R.id.driverPictureIv).setVisibleOrGone(false)
    requireView().findViewById<AppCompatTextView>(R.id.driverRatingTv).setVisibleOrGone(false)
    requireView().findViewById<ProgressBar>(R.id.driverEtaPb).setVisibleOrGone(true)
    requireView().findViewById<LinearLayout>(R.id.driverEtaLl).setVisibleOrGone(true)
  }

  override val journeyState: JourneyState = JourneyState.DRIVER_ENROUTE

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analyticsController.reportScreen(requireActivity(), AnalyticsEvents.SCREEN_DRIVER_EN_ROUTE)
    analyticsController.sendEventToFirebase(AnalyticsEvents.DRIVER_EN_ROUTE)
    driverEnRouteViewModel.scheduleShowEta()
  }

  override fun setupObservers() {
    super.setupObservers()
    observeShowEta()
  }

  /**
   * Shows the ETA as plain digits. An ETA of exactly 1 stops the spinner and fills the bar to 100.
   * Any other value, including 0, leaves the bar indeterminate.
   */
  override fun updateFloatingEta(eta: Int) {
    // ETA updates may arrive while the fragment has no view
    if (view == null) {
      return
    }
    requireView().findViewById<TextView>(R.id.driverEtaValueTv).text = eta.toString()
    if (eta == INDETERMINATE_ETA_THRESHOLD) {
      requireView().findViewById<ProgressBar>(R.id.driverEtaPb).isIndeterminate = false
      requireView().findViewById<ProgressBar>(R.id.driverEtaPb).progress = MAX_PROGRESS
    } else {
      requireView().findViewById<ProgressBar>(R.id.driverEtaPb).isIndeterminate = true
    }
  }

  companion object {

    /**
     * An ETA equal to this value fills the progress bar instead of leaving it spinning.
     */
    private const val INDETERMINATE_ETA_THRESHOLD = 1

    private const val MAX_PROGRESS = 100
    fun newInstance(): DriverEnRouteFragment {
      return DriverEnRouteFragment()
    }
  }
}
