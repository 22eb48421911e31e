/*
 * Draws a journey route as a gray chain of quadratic curves and sweeps a black highlight along it
 * in an endless 1.5-second loop. updateCurveLine stores the points and rebuilds controlPath and
 * pathMeasure through setupPath. Each animator tick copies a moving slice of the measured path
 * into animatePath and invalidates, and onDraw strokes both paths. show and hide switch visibility
 * and the animator, and the window attach and detach callbacks stop and resume it while the view
 * is off screen.
 */
package uk.zenmelin.util.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import kotlin.math.sqrt
import uk.zenmelin.feature.journey.JourneyRoutePoint
import uk.zenmelin.old.domain.model.LocationType
import uk.zenmelin.util.setVisibleOrInvisible

class AnimateLineView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
) : View(context, attrs) {

  private val linePaint = Paint().apply {
    isAntiAlias = true
    color = Color.GRAY
    strokeWidth = LINE_STROKE_WIDTH
    style = Paint.Style.STROKE
  }

  private val shinePaint = Paint().apply {
    color = Color.BLACK
    isAntiAlias = true
    strokeWidth = LINE_STROKE_WIDTH
    style = Paint.Style.STROKE
  }

  private val circlePaint = Paint().apply {
    color = Color.BLACK
    isAntiAlias = true
  }

  private val controlPath: Path = Path()
  private val animatePath: Path = Path()
  private val pathMeasure = PathMeasure()
  /**
   * mutableSetOf keeps insertion order, so curves follow the caller's order, and a point equal to
   * an earlier one is kept only once.
   */
  private val journeyPoints: MutableSet<JourneyRoutePoint> = mutableSetOf()

  private val animator = ValueAnimator.ofFloat(0F, 1F).apply {
    repeatCount = ValueAnimator.INFINITE
    duration = 1500
    addUpdateListener { animation ->
      val value = animation.animatedFraction
      animatePath.reset()
      // The head sits at L*value and the tail trails it by (L-100)*(1-value), so the highlight
      // shrinks to nothing as it reaches the end. With L = 500, value 0.5 gives the slice 50..250,
      // and value 0.25 gives -175..125, which getSegment clamps to start at 0. Values 0 and 1 give
      // an empty slice.
      val shortenPathLength: Float = pathMeasure.length - 100F
      val start = pathMeasure.length * value - shortenPathLength + shortenPathLength * value
      pathMeasure.getSegment(
        start,
        pathMeasure.length * value,
        animatePath,
        true
      )
      invalidate()
    }
  }

  /**
   * Records whether show has started the animator. Detaching cancels the animator without clearing
   * this flag, so onAttachedToWindow can restart it.
   */
  private var animationStarted = false

  fun show(visible: Boolean) {
    when (visible) {
      true -> show()
      false -> hide()
    }
  }

  fun updateCurveLine(points: List<JourneyRoutePoint>) {
    journeyPoints.clear()
    journeyPoints.addAll(points)
    setupPath()
  }

  private fun show() {
    setVisibleOrInvisible(true)
    if (!animationStarted) {
      animator.start()
      animationStarted = !animationStarted
    }
  }

  private fun hide() {
    setVisibleOrInvisible(false)
    if (animationStarted) {
      animator.cancel()
      animationStarted = !animationStarted
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (animationStarted && !animator.isStarted) {
      animator.start()
    }
  }

  override fun onDetachedFromWindow() {
    animator.cancel()
    super.onDetachedFromWindow()
  }

  // Control point offset perpendicular to the segment midpoint by a third of its length.
  private fun recalculateControlPoint(point1: PointF, point2: PointF): PointF {
    val xOffset: Float = point2.x - point1.x
    val yOffset: Float = point2.y - point1.y
    val distance = sqrt(
      xOffset * xOffset + yOffset *
        yOffset
    )
    val xControlOffset: Float = distance / 3
    // For (0,0) to (300,0), distance is 300 and the offset is 100, so the control point is
    // (150,-100).
    return PointF(
      (point1.x + point2.x) / 2 + yOffset / distance * xControlOffset,
      (point1.y + point2.y) / 2 + -xOffset / distance * xControlOffset
    )
  }

  private fun setupPath() {
    controlPath.reset()
    var pickUpPoint: JourneyRoutePoint? = null
    // The fold's accumulator only counts the curves added so far. It is empty until the first
    // quadTo, so the moveTo check can fire only for the first pair. If that first point is not
    // PICKUP, the first curve starts from the reset path's origin. With fewer than two points no
    // curve is added, and the measured length is 0.
    journeyPoints
      .fold(emptyList<Unit>()) { acc, point ->
        if (pickUpPoint == null) {
          pickUpPoint = point
          acc
        } else {
          val control = recalculateControlPoint(
            pickUpPoint!!.location,
            point.location
          )
          // Only a PICKUP first point opens the contour. Any other point continues from where the
          // previous curve ended.
          if (pickUpPoint!!.locationType == LocationType.PICKUP && acc.isEmpty()) {
            controlPath.moveTo(pickUpPoint!!.location.x, pickUpPoint!!.location.y)
          }
          controlPath.quadTo(control.x, control.y, point.location.x, point.location.y)
          pickUpPoint = point
          acc + Unit
        }
      }
    // forceClosed is false, so the measured length covers only the curves, not a closing line back
    // to the start.
    pathMeasure.setPath(controlPath, false)
  }

  override fun onDraw(canvas: Canvas) {
    canvas.drawPath(controlPath, linePaint)
    canvas.drawPath(animatePath, shinePaint)
  }

  companion object {
    private const val UNSET_POINT_VALUE = -1F
    private const val PICKUP_CIRCLE_RADIUS = 15F
    private const val LINE_STROKE_WIDTH = 15F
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
