package uk.zenmelin

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.zenmelin.old.ui.SignInSignUpActivity
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.testing.AppTest

class LaunchTest : AppTest() {

    @Test
    fun noTokenOpensSignIn() {
        val splash = launch().get()
        assertEquals(SignInSignUpActivity::class.java.name, nextIntent(splash).component?.className)
    }

    @Test
    fun tokenOpensHome() {
        signIn()
        val splash = launch().get()
        val home = nextIntent(splash)
        assertEquals(HomeActivity::class.java.name, home.component?.className)
    }
}
