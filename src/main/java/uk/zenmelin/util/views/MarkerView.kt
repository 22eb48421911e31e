/*
 * Draws a marker icon with an address label above or below it and an ETA badge that shows minutes,
 * an "unavailable" icon, or three bouncing loading balls. The init block reads XML attributes and
 * tints the ETA backgrounds, and onFinishInflate then sets the icon, hides the ETA parts that are
 * turned off and picks a readable text color. Callers move the label with setMarkerGravity, and
 * getGlobalHitRect works out the label's rectangle from that same side. The ETA methods share
 * isEtaLoading and etaAnimators, and each one stops any running loading animation before it shows
 * its own state.
 */
package uk.zenmelin.util.views

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import androidx.core.widget.ImageViewCompat
import kotlin.math.max
import kotlin.math.min
import uk.zenmelin.R
import uk.zenmelin.data.company.CompanyThemeColors
import uk.zenmelin.data.company.CompanyThemeProvider
import uk.zenmelin.databinding.ViewMarkerBinding
import uk.zenmelin.util.ColorUtils
import uk.zenmelin.util.dpToPx
import uk.zenmelin.util.getColorCompat
import uk.zenmelin.util.setVisibleOrGone
import uk.zenmelin.util.setVisibleOrInvisible

class MarkerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: ViewMarkerBinding =
        ViewMarkerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts at TOP and changes only through setMarkerGravity, which other methods read to decide
     * which indicator and label side apply.
     */
    var titlePosition = Gravity.TOP
        private set
    /**
     * Used by setMarkerGravity as the label's layout params when it moves to the top side; the
     * height is fixed at 40dp and only the gravity differs from bottomSideParams.
     */
    private val topSideParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            height = dpToPx(MARKER_LABEL_HEIGHT_DP)
            gravity = Gravity.TOP
        }
    private val bottomSideParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            height = dpToPx(MARKER_LABEL_HEIGHT_DP)
            gravity = Gravity.BOTTOM
        }
    val companyColors: CompanyThemeColors =
        CompanyThemeProvider.getCompanyThemeColors(context)

    @DrawableRes
    private val markerIcon: Int
    private val etaSupported: Boolean
    private val etaLoadingSupported: Boolean

    /**
     * Missing attributes default to icon 0 and both ETA flags true, and the TypedArray is recycled
     * once the values are read.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.MarkerView)
            .apply {
                markerIcon = getResourceId(R.styleable.MarkerView_mv_markerSrc, 0)
                etaSupported = getBoolean(R.styleable.MarkerView_mv_etaSupported, true)
                etaLoadingSupported =
                    getBoolean(R.styleable.MarkerView_mv_etaLoadingSupported, true)
            }
            .run {
                // The lambda reads onLabelClicked each time it is clicked, so a callback assigned
                // after construction still takes effect.
                binding.markerLl.setOnClickListener { onLabelClicked() }
                recycle()
            }
        val lineColor = companyColors.themeColorRes
        // Both ETA backgrounds are tinted with the company theme color, and SRC_ATOP keeps their
        // shape while replacing the color.
        binding.etaAvailableLl.background.setColorFilter(lineColor, PorterDuff.Mode.SRC_ATOP)
        binding.etaLoadingLl.background.setColorFilter(lineColor, PorterDuff.Mode.SRC_ATOP)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after inflation, so the attributes read in init are already set here.
        binding.markerIv.setImageResource(markerIcon)
        // With ETA turned off, both the minutes badge and the unavailable icon are hidden. The
        // loading badge is controlled separately by etaLoadingSupported.
        if (!etaSupported) {
            binding.etaAvailableLl.setVisibleOrGone(false)
            binding.etaUnavailableIv.setVisibleOrGone(false)
        }
        if (!etaLoadingSupported) {
            binding.etaLoadingLl.setVisibleOrGone(false)
        }
        // Dark text on bright theme colors, light text otherwise
        val isThemeColorBright = ColorUtils.isBright(companyColors.themeColorRes)
        val textColor = if (isThemeColorBright) {
            context.getColorCompat(R.color.black100)
        } else {
            context.getColorCompat(R.color.white)
        }
        binding.etaTv.setTextColor(textColor)
        binding.etaLabelTv.setTextColor(textColor)
        ImageViewCompat.setImageTintList(
            binding.etaLoadingBall1Iv,
            ColorStateList.valueOf(textColor)
        )
        ImageViewCompat.setImageTintList(
            binding.etaLoadingBall2Iv,
            ColorStateList.valueOf(textColor)
        )
        ImageViewCompat.setImageTintList(
            binding.etaLoadingBall3Iv,
            ColorStateList.valueOf(textColor)
        )
    }

    /**
     * Called by the label's click listener set in init. The default does nothing.
     */
    var onLabelClicked: () -> Unit = {}

    fun setAddress(address: String) {
        setAddressVisible(true)
        binding.addressTv.text = address
    }

    /**
     * Only the indicator on the side named by titlePosition is toggled, and the other one stays as
     * setMarkerGravity left it.
     */
    fun setAddressVisible(visible: Boolean) {
        if (titlePosition == Gravity.TOP) {
            binding.markerIndicatorTop.setVisibleOrGone(visible)
        } else {
            binding.markerIndicatorBottom.setVisibleOrGone(visible)
        }
        binding.markerLl.setVisibleOrGone(visible)
    }

    /**
     * A gravity equal to titlePosition changes nothing. A value other than TOP or BOTTOM matches
     * no branch and changes no views, but it is still stored as titlePosition.
     */
    fun setMarkerGravity(@GravityInt gravity: Int) {
        (binding.root as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        if (titlePosition == gravity) {
            return
        }
        when (gravity) {
            Gravity.TOP -> {
                binding.markerIndicatorBottom.setVisibleOrInvisible(false)
                binding.markerIndicatorTop.setVisibleOrInvisible(true)
                binding.markerLl.layoutParams = topSideParams
            }
            Gravity.BOTTOM -> {
                binding.markerIndicatorBottom.setVisibleOrInvisible(true)
                binding.markerIndicatorTop.setVisibleOrInvisible(false)
                binding.markerLl.layoutParams = bottomSideParams
            }
        }
        titlePosition = gravity
        invalidate()
    }

    enum class RectType {
        CURRENT_GRAVITY,
        OTHER_SIDE
    }

    /**
     * Example: view height 200, label height 40 and globalY 300 give a safe zone of 80 and centerY
     * 400. With the title on top, CURRENT_GRAVITY puts the label center at 320, giving top 300 and
     * bottom 340, while OTHER_SIDE puts it at 480.
     */
    fun getGlobalHitRect(
        globalX: Int,
        globalY: Int,
        viewWidth: Int,
        rectType: RectType = RectType.CURRENT_GRAVITY
    ): HitRect {
        val labelWidth = binding.markerLl.width
        val labelHeight = binding.markerLl.height
        val centerX = globalX + this.width / 2
        val centerY = globalY + this.height / 2
        // This is the distance from the view's center to the label's center when the label sits
        // against the top or bottom edge.
        val labelSideSafeZone = this.height / 2 - labelHeight / 2
        val expectedLabelCenterY = when (rectType) {
            RectType.CURRENT_GRAVITY -> if (titlePosition == Gravity.TOP) {
                centerY - labelSideSafeZone
            } else {
                centerY + labelSideSafeZone
            }
            RectType.OTHER_SIDE -> if (titlePosition == Gravity.TOP) {
                centerY + labelSideSafeZone
            } else {
                centerY - labelSideSafeZone
            }
        }
        return HitRect(
            left = max(0, centerX - labelWidth / 2), // If we're running into the left window edge
            top = expectedLabelCenterY - labelHeight / 2,
            right = min(viewWidth - 50, centerX + labelWidth / 2),
            bottom = expectedLabelCenterY + labelHeight / 2
        )
    }

    fun setClickArrowVisible(visible: Boolean) {
        binding.clickArrowIv.setVisibleOrGone(visible)
    }

    /**
     * This returns whatever addressTv shows, including the locating text set by showEtaLoading.
     */
    val title: String
        get() = binding.addressTv.text.toString()

    fun showEta(etaMinutes: Long) {
        hideEtaLoading()
        binding.etaUnavailableIv.setVisibleOrGone(false)
        binding.etaAvailableLl.setVisibleOrGone(true)
        binding.etaTv.text = etaMinutes.toString()
    }

    fun hideEta() {
        binding.etaUnavailableIv.setVisibleOrGone(false)
        binding.etaAvailableLl.setVisibleOrGone(false)
        hideEtaLoading()
    }

    fun showEtaUnavailable() {
        hideEtaLoading()
        binding.etaUnavailableIv.setVisibleOrGone(true)
        binding.etaAvailableLl.setVisibleOrGone(false)
    }

    /**
     * Guards showEtaLoading so that repeated calls do not start duplicate animators on the same
     * balls.
     */
    private var isEtaLoading: Boolean = false
    private val etaAnimators = mutableListOf<ValueAnimator>()
    fun showEtaLoading() {
        if (isEtaLoading) {
            return
        }
        // Loading replaces the address text with the locating message, and setAddress must be
        // called again to restore it.
        binding.addressTv.text = context.getString(R.string.enter_destination_locating_you)
        binding.etaUnavailableIv.setVisibleOrGone(false)
        binding.etaAvailableLl.setVisibleOrGone(false)
        binding.etaLoadingLl.setVisibleOrGone(true)
        startEtaAnimation()
    }

    /**
     * With a 750ms pass and start delays of 0, 500 and 1000ms, the balls bounce out of phase. The
     * flag is set only after all three have started.
     */
    private fun startEtaAnimation() {
        animateBall(binding.etaLoadingBall1Iv, FIRST_BALL_DELAY)
        animateBall(binding.etaLoadingBall2Iv, SECOND_BALL_DELAY)
        animateBall(binding.etaLoadingBall3Iv, THIRD_BALL_DELAY)
        isEtaLoading = true
    }

    /**
     * This is called first by showEta, hideEta and showEtaUnavailable, so no animator outlives the
     * loading state. Clearing the list keeps the next start from cancelling animators twice.
     */
    private fun hideEtaLoading() {
        binding.etaLoadingLl.setVisibleOrGone(false)
        binding.etaLoadingBall1Iv.clearAnimation()
        binding.etaLoadingBall2Iv.clearAnimation()
        binding.etaLoadingBall3Iv.clearAnimation()
        etaAnimators.forEach { it.cancel() }
        etaAnimators.clear()
        isEtaLoading = false
    }

    /**
     * Each animator moves the ball's translationY from -10 to 10 pixels and back, reversing every
     * 750ms, and keeps repeating until hideEtaLoading cancels it.
     */
    private fun animateBall(ballView: ImageView, startDelay: Long) {
        val animator = ValueAnimator.ofFloat(ETA_LOADING_START_OFFSET, ETA_LOADING_END_OFFSET)
        animator.duration = ETA_LOADING_ANIMATION_DURATION
        animator.interpolator = LinearInterpolator()
        animator.startDelay = startDelay
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener { ballView.translationY = it.animatedValue as Float }
        etaAnimators.add(animator)
        animator.start()
    }

    /**
     * This is the icon's bottom edge measured from the top of its parent, so it is 0 until layout
     * has run.
     */
    val pinOffset: Int
        get() = binding.markerIv.top + binding.markerIv.height

    companion object {
        private const val MARKER_LABEL_HEIGHT_DP = 40
        private const val ETA_LOADING_START_OFFSET = -10f
        private const val ETA_LOADING_END_OFFSET = 10f
        private const val ETA_LOADING_ANIMATION_DURATION = 750L
        private const val FIRST_BALL_DELAY = 0L
        private const val SECOND_BALL_DELAY = 500L
        private const val THIRD_BALL_DELAY = 1000L
    }
}
