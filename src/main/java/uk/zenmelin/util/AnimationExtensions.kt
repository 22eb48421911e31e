/*
 * Wraps Animation.AnimationListener so callers pass lambdas only for the events they need.
 */
package uk.zenmelin.util

import android.view.animation.Animation

fun Animation.onAnimationEnd(onAnimationEnd: () -> Unit) {
    // An animation holds one listener, so this replaces any set before, including one set by the
    // other helper here.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            onAnimationEnd.invoke()
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    })
}

/**
 * The start lambda runs when the animation begins and the end lambda when it finishes. Repeats are
 * ignored.
 */
fun Animation.onAnimationEndAndStart(onAnimationEnd: () -> Unit, onAnimationStart: () -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            onAnimationEnd.invoke()
        }

        override fun onAnimationStart(animation: Animation?) {
            onAnimationStart.invoke()
        }
    })
}
