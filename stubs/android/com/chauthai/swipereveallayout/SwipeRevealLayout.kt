// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry here serves: the last child (main
// view) lies over the first (secondary view, at the right edge) and a left drag or open() slides it aside.
package com.chauthai.swipereveallayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * This stub reads none of the library's custom attributes, such as dragEdge and mode. The
 * secondary view always sits at the right edge and only a left drag reveals it, while the library
 * lets the layout choose the edge it opens from.
 */
class SwipeRevealLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lockDrag = false
    private var downX = 0f
    private var downY = 0f
    private var downTranslation = 0f
    private var dragging = false

    /**
     * Told of every change between open and closed; set by [ViewBinderHelper].
     */
    internal var onOpenChanged: ((Boolean) -> Unit)? = null

    var isOpened = false
        private set

    private val mainView: View get() = getChildAt(childCount - 1)
    private val secondaryView: View get() = getChildAt(0)

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun open(animation: Boolean) = moveTo(-secondaryView.width.toFloat(), animation, true)

    fun close(animation: Boolean) = moveTo(0f, animation, false)

    private fun moveTo(translation: Float, animation: Boolean, opened: Boolean) {
        mainView.animate().cancel()
        if (animation) mainView.animate().translationX(translation) else mainView.translationX = translation
        if (isOpened != opened) {
            isOpened = opened
            onOpenChanged?.invoke(opened)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            resolveSize(mainView.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(mainView.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
        // The secondary view is as tall as the main view, so it stays hidden behind it.
        val innerHeight = measuredHeight - paddingTop - paddingBottom
        secondaryView.measure(
            getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, secondaryView.layoutParams.width),
            MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        secondaryView.layout(right - secondaryView.measuredWidth, paddingTop,
            right, paddingTop + secondaryView.measuredHeight)
        mainView.layout(paddingLeft, paddingTop,
            paddingLeft + mainView.measuredWidth, paddingTop + mainView.measuredHeight)
        if (isOpened) mainView.translationX = -secondaryView.measuredWidth.toFloat()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                downTranslation = mainView.translationX
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> startDragIfHorizontal(event)
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                downTranslation = mainView.translationX
            }
            MotionEvent.ACTION_MOVE -> if (dragging || startDragIfHorizontal(event)) {
                val width = secondaryView.width.toFloat()
                mainView.translationX = (downTranslation + event.x - downX).coerceIn(-width, 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                // Released past half the secondary view's width, it opens; otherwise it closes.
                if (mainView.translationX < -secondaryView.width / 2f) open(true) else close(true)
            }
        }
        return true
    }

    private fun startDragIfHorizontal(event: MotionEvent): Boolean {
        val dx = abs(event.x - downX)
        if (!lockDrag && dx > touchSlop && dx > abs(event.y - downY)) {
            dragging = true
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return dragging
    }
}
