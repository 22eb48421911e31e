package uk.zenmelin.util.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import kotlin.math.ln

/**
 * A map fragment whose view is wrapped in a touch layer. Once it holds the map, a pinch zooms
 * around the camera target instead of the fingers, so the pin at the centre stays on its place.
 */
class CustomSupportMapFragment : SupportMapFragment() {

    private var touchWrapper: TouchWrapper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        return TouchWrapper(requireContext()).apply { addView(mapView) }.also { touchWrapper = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        touchWrapper = null
    }

    fun setMapInTouchWrapper(googleMap: GoogleMap) {
        touchWrapper?.googleMap = googleMap
    }

    /**
     * Takes two-finger gestures from the map while its zoom gestures are enabled and applies them
     * as zoom steps; anything else goes to the map unchanged.
     */
    private class TouchWrapper(context: Context) : FrameLayout(context) {

        var googleMap: GoogleMap? = null

        private val scaleDetector = ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Doubling the finger span is one zoom level.
                    googleMap?.moveCamera(CameraUpdateFactory.zoomBy((ln(detector.scaleFactor) / ln(2f))))
                    return true
                }
            }
        )

        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            val map = googleMap
            if (map == null || !map.uiSettings.isZoomGesturesEnabled || ev.pointerCount < 2) {
                return super.dispatchTouchEvent(ev)
            }
            scaleDetector.onTouchEvent(ev)
            return true
        }
    }
}
