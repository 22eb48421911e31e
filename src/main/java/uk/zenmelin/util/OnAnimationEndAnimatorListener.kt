package uk.zenmelin.util

import android.animation.Animator

/**
 * Filter to only execute when there is an end event
 */
interface OnAnimationEndAnimatorListener : Animator.AnimatorListener {

    /**
     * Ignored.
     */
    override fun onAnimationRepeat(animation: Animator) {

    }

    /**
     * Ignored.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    /**
     * Ignored.
     */
    override fun onAnimationStart(animation: Animator) {

    }
}
