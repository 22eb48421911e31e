/*
 * Draws a dot at every journey point and joins consecutive points with elbow-shaped quadratic
 * curves. updateCurveLine replaces the points and invalidates, and onDraw rebuilds the whole path
 * from the stored set on every draw. The set keeps insertion order and drops repeated equal
 * points.
 */
package uk.zenmelin.util.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import uk.zenmelin.feature.journey.JourneyRoutePoint

class CurveLineView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
) : View(context, attrs) {

  private val linePaint = Paint().apply {
    color = Color.BLACK
    isAntiAlias = true
    strokeWidth = LINE_STROKE_WIDTH
    style = Paint.Style.STROKE
  }

  private val circlePaint = Paint().apply {
    color = Color.BLACK
    isAntiAlias = true
  }

  private val linePath: Path = Path()
  private val journeyPoints: MutableSet<JourneyRoutePoint> = mutableSetOf()

  fun updateCurveLine(points: List<JourneyRoutePoint>) {
    journeyPoints.clear()
    journeyPoints.addAll(points)
    invalidate()
  }

  // Control point at the corner below/above the destination, giving an elbow-shaped curve.
  private fun recalculateControlPoint(point1: PointF, point2: PointF): PointF {
    // For (0,0) to (100,200), the control point is (100,0). The curve leaves horizontally and
    // arrives vertically.
    return PointF(point2.x, point1.y)
  }

  override fun onDraw(canvas: Canvas) {
    // rewind clears the previous frame's curves so they don't pile up across draws. Only the first
    // point gets a moveTo, and each later quadTo continues from the previous end.
    linePath.rewind()
    journeyPoints.forEachIndexed { index, point ->
      if (index == 0) linePath.moveTo(point.location.x, point.location.y)
      // The dots are drawn before the line, so the line is painted over them.
      canvas.drawCircle(point.location.x, point.location.y, PICKUP_CIRCLE_RADIUS, circlePaint)
    }
    var beforePoint: JourneyRoutePoint? = null
    journeyPoints.forEach { point ->
      if (beforePoint == null) {
        beforePoint = point
      } else {
        val control = recalculateControlPoint(beforePoint!!.location, point.location)
        linePath.quadTo(control.x, control.y, point.location.x, point.location.y)
        beforePoint = point
      }
    }
    canvas.drawPath(linePath, linePaint)
  }

  companion object {
    private const val UNSET_POINT_VALUE = -1F
    private const val PICKUP_CIRCLE_RADIUS = 15F
    private const val LINE_STROKE_WIDTH = 10F
    private const val NORTH_MIN_ANGLE = -5F
    private const val NORTH_MAX_ANGLE = 5F
    private const val EAST_MAX_ANGLE = 95F
    private const val EAST_MIN_ANGLE = 85F
    private const val SOUTH_MIN_ANGLE_NEGATIVE = -180F
    private const val SOUTH_MIN_ANGLE_POSITIVE = 175F
    private const val SOUTH_MAX_ANGLE_NEGATIVE = -175F
    private const val SOUTH_MAX_ANGLE_POSITIVE = 180F
    private const val WEST_MAX_ANGLE = -85F
    private const val WEST_MIN_ANGLE = -95F
  }
}
