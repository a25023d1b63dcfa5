/*
 * Two Robolectric checks of the start screen. With no stored login, SplashActivity goes to the SMS
 * login. After signIn, it signs in again on its own and opens HomeActivity.
 */
package com.sytenia.cloudseq.login

import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.ui.SplashActivity
import com.sytenia.cloudseq.ui.home.HomeActivity
import com.sytenia.cloudseq.ui.login.LoginSmsCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun withoutStoredLoginTheStartOpensSmsLogin() {
        launch(SplashActivity::class.java)
        assertEquals(LoginSmsCodeActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun withStoredLoginTheStartSignsInAgainAndOpensHome() {
        signIn()
        launch(SplashActivity::class.java)
        assertEquals(HomeActivity::class.java.name, nextScreen().component?.className)
    }
}
