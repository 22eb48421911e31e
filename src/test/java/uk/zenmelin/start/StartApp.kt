package uk.zenmelin.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import uk.zenmelin.testing.AppTest

/**
 * The start command (README): Android's part played by Robolectric starts the app from its launcher against the
 * backend stand-in, follows the launcher to the first screen and prints what that screen shows.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        println("backend stand-in at ${backend.baseUrl()}")
        val splash = launch().get()
        val first: Activity = start(nextIntent(splash))
        waitUntil { first.window.decorView.isLaidOut }
        println("first screen: ${first.javaClass.name}")
        texts(first.window.decorView).forEach { println("  | $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
