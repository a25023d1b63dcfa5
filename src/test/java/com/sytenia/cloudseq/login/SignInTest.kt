/*
 * Robolectric tests of signing in, registering, resetting a password, logging out and losing the
 * session, run against the scripted backend. Results are checked by reading its smsCodes, tokens
 * and user records. Each form is filled through its view binding and submitted. Refusals are
 * checked in the order the screens test their input: local ones as an immediate toast, server ones
 * only after waiting for the toast.
 */
package com.sytenia.cloudseq.login

import com.sytenia.cloudseq.AppTest
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.ui.home.HomeActivity
import com.sytenia.cloudseq.ui.login.LoginActivity
import com.sytenia.cloudseq.ui.login.LoginSmsCodeActivity
import com.sytenia.cloudseq.ui.login.RegisterActivity
import com.sytenia.cloudseq.ui.login.ResetPasswordActivity
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.ui.me.SettingActivity
import com.sytenia.cloudseq.ui.comm.UserCheckedActivity
import com.sytenia.comm.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SignInTest : AppTest() {

    /**
     * Every test starts with the config already fetched.
     */
    @org.junit.Before
    fun reachedFromTheStart() = fetchConfig()

    /**
     * Requesting a code makes the backend record one for the phone and disables the get-code
     * button. Logging in with that code opens HomeActivity, stores the user under CURRENT_USER and
     * sets a non-empty access token.
     */
    @Test
    fun smsCodeLoginStoresTheUserAndOpensHome() {
        val activity = launch(LoginSmsCodeActivity::class.java)
        val b = activity.binding
        b.etTelephone.setText(PHONE)
        b.tvGetCode.performClick()
        waitFor { backend.smsCodes[PHONE] != null }
        assertTrue(!b.tvGetCode.isEnabled)
        b.etSmsCode.setText(backend.smsCodes[PHONE])
        b.btnLogin.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen().component?.className)
        assertTrue(SPUtils["CURRENT_USER", ""].toString().contains(PHONE))
        assertNotEquals("", MyApplication.instance.accessToken)
    }

    /**
     * An empty code is refused locally; a wrong code is refused only after the backend answers,
     * hence the wait.
     */
    @Test
    fun wrongSmsCodeIsRefused() {
        val b = launch(LoginSmsCodeActivity::class.java).binding
        b.etTelephone.setText(PHONE)
        b.btnLogin.performClick()
        assertEquals(app.getString(R.string.tip_no_sms_code), toast())
        b.etSmsCode.setText("000000")
        b.btnLogin.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
    }

    /**
     * Checks run in order. An empty or too-short phone, then a too-short password, are refused
     * locally. A wrong password is refused by the server. The right one opens home and stores
     * CURRENT_USER_TEL.
     */
    @Test
    fun passwordLoginOpensHomeAndChecksItsInputInOrder() {
        val activity = launch(LoginActivity::class.java)
        val b = activity.binding
        b.btnLogin.performClick()
        assertEquals(app.getString(R.string.tip_mobile_number_error), toast())
        b.etTelephone.setText("12345")
        b.btnLogin.performClick()
        assertEquals(app.getString(R.string.tip_mobile_number_error), toast())
        b.etTelephone.setText(PHONE)
        b.etPassword.setText("abc")
        b.btnLogin.performClick()
        assertEquals(app.getString(R.string.please_input_right_pwd), toast())
        b.etPassword.setText("wrong123")
        b.btnLogin.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        b.etPassword.setText(PASSWORD)
        b.btnLogin.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen().component?.className)
        assertEquals(PHONE, SPUtils["CURRENT_USER_TEL", ""])
    }

    /**
     * A letters-only password fails the style check. After that, a mismatched confirmation, a
     * missing code and an unticked agreement are each refused in turn. Only then is the account
     * created and the SMS login screen opened.
     */
    @Test
    fun registerChecksItsInputThenCreatesTheAccount() {
        val b = launch(RegisterActivity::class.java).binding
        b.etTelephone.setText("13900000009")
        b.etPassword.setText("abcdef")
        b.btnDone.performClick()
        assertEquals(app.getString(R.string.password_style_not_right), toast())
        b.etPassword.setText("abc123")
        b.etConfirmPassword.setText("abc124")
        b.btnDone.performClick()
        assertEquals(app.getString(R.string.passwords_do_not_match), toast())
        b.etConfirmPassword.setText("abc123")
        b.btnDone.performClick()
        assertEquals(app.getString(R.string.tip_no_sms_code), toast())
        b.tvGetCode.performClick()
        waitFor { backend.smsCodes["13900000009"] != null }
        b.etSmsCode.setText(backend.smsCodes["13900000009"])
        b.btnDone.performClick()
        assertEquals(app.getString(R.string.tip_no_agree_protocol), toast())
        b.cbAgree.isChecked = true
        b.btnDone.performClick()
        assertEquals(LoginSmsCodeActivity::class.java.name, nextScreen().component?.className)
        assertEquals(app.getString(R.string.register_success), ShadowToast.getTextOfLatestToast())
        assertTrue(backend.user("13900000009") != null)
    }

    /**
     * The backend keeps the new password as the MD5 of the salt string followed by the password,
     * so this check fails if either side changes its salting.
     */
    @Test
    fun resetPasswordLetsTheNewPasswordSignIn() {
        val activity = launch(ResetPasswordActivity::class.java)
        val b = activity.binding
        b.etTelephone.setText(PHONE)
        b.tvGetCode.performClick()
        waitFor { backend.smsCodes[PHONE] != null }
        b.etSmsCode.setText(backend.smsCodes[PHONE])
        b.etPassword.setText("new12345")
        b.etConfirmPassword.setText("new12345")
        b.btnDone.performClick()
        assertEquals(LoginSmsCodeActivity::class.java.name, nextScreen().component?.className)
        assertEquals(app.getString(R.string.password_modify_success), ShadowToast.getTextOfLatestToast())
        assertEquals(com.sytenia.comm.utils.Md5Util.toMD5("YOUR_PASSWORD_SALT" + "new12345"), backend.user(PHONE)!!.getString("pwdHash"))
    }

    /**
     * Logout asks for confirmation, and idle lets the dialog appear before its confirm button is
     * looked up. Confirming clears all backend tokens and the stored user.
     */
    @Test
    fun logoutEndsTheSession() {
        signIn()
        val activity = launch(SettingActivity::class.java)
        val b = activity.binding
        b.btnLoginOut.performClick()
        idle()
        activity.window.decorView.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        assertEquals(LoginSmsCodeActivity::class.java.name, nextScreen().component?.className)
        assertTrue(backend.tokens.isEmpty())
        assertEquals("", SPUtils["CURRENT_USER", "x"])
    }

    /**
     * With every token dropped on the backend, the app starts UserCheckedActivity. The wait keeps
     * popping started activities until that one turns up.
     */
    @Test
    fun anInvalidSessionAsksToSignInAgain() {
        signIn()
        backend.tokens.clear()
        launch(HomeActivity::class.java)
        var next: String? = null
        waitFor { next = shadowNext(); next == UserCheckedActivity::class.java.name }
    }

    /**
     * Pops the next started activity from Robolectric's queue, so each call sees a later start.
     */
    private fun shadowNext() = org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.component?.className
}
