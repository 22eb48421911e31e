/*
 * Variant of the shared en-route screen bound to the DRIVER_ARRIVED journey state. Once the base
 * class has finished setting up the view, it reports this screen to analytics and sends a single
 * Firebase event.
 */
package uk.zenmelin.old.ui.cabflow

import android.os.Bundle
import android.view.View
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.domain.util.analyticsTracking.AnalyticsEvents

class DriverArrivedFragment : BaseEnRouteFragment() {

  override val journeyState: JourneyState = JourneyState.DRIVER_ARRIVED

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analyticsController.reportScreen(requireActivity(), AnalyticsEvents.SCREEN_DRIVER_ARRIVED)
    analyticsController.sendEventToFirebase(AnalyticsEvents.DRIVER_ARRIVED)
  }

  companion object {
    fun newInstance(): DriverArrivedFragment {
      return DriverArrivedFragment()
    }
  }
}
