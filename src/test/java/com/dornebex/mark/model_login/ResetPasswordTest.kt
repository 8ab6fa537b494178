package com.dornebex.mark.model_login

import com.dornebex.mark.PhoneWindow

import android.content.Intent
import app.resource.UrlBuilder
import com.dornebex.mark.StandInHosts
import app.websocket.endpoint.WsUrls
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.model_login.ui.ForgetPwdActivity
import com.dornebex.mark.model_login.ui.ForgetPwdCodeActivity
import com.dornebex.mark.model_login.ui.LoginFragment
import com.dornebex.mark.model_login.ui.LoginNewActivity
import com.dornebex.mark.model_login.ui.ResetLoginPwdActivity
import com.dornebex.mark.model_login.ui.TwoFACheckActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import standin.backend.LoginCalls
import standin.backend.State

/**
 * A forgotten password reset from its screens against the backend stand-in: the account, the
 * captcha, the code sent to it, the new password, and the sign-in screen that then takes it.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    @Before
    fun backend() {
        UrlBuilder.baseUrl = Backend.start()
        StandInHosts.exchanges()
        WsUrls.baseUrl = Backend.wsUrl()
    }

    @After
    fun reset() = LoginFlow.forget()

    @Test
    fun resetThenSignInWithNewPassword() {
        State.register("forgot@example.com", PwdUtil.getEncryptedPwd("Old-Passw0rd"))
        val forgot = Robolectric.buildActivity(ForgetPwdActivity::class.java,
            Intent(ApplicationUtils.getApp(), ForgetPwdActivity::class.java)).setup().get()
            PhoneWindow.assertReachable(forgot)
        forgot.changeWayText.performClick() // by mail
        forgot.inputEdit.setContent("forgot@example.com")
        forgot.continueButton.performClick()

        val codeStart = LoginFlow.waitFor { shadowOf(forgot).nextStartedActivity }
        assertEquals(ForgetPwdCodeActivity::class.java.name, codeStart.component?.className)
        val code = Robolectric.buildActivity(ForgetPwdCodeActivity::class.java, codeStart).setup().get()
        PhoneWindow.assertReachable(code)
        code.viewBinding.editEmailCode.setContent(LoginFlow.waitFor { LoginCalls.sentCode("forgot@example.com") })

        val resetStart = LoginFlow.waitFor { shadowOf(code).nextStartedActivity }
        assertEquals(ResetLoginPwdActivity::class.java.name, resetStart.component?.className)
        val reset = Robolectric.buildActivity(ResetLoginPwdActivity::class.java, resetStart).setup().get()
        PhoneWindow.assertReachable(reset)
        reset.viewBinding.editPwd.setContent("N3w-Passw0rd")
        reset.viewBinding.editConfirmPwd.setContent("N3w-Passw0rd")
        reset.viewBinding.tvConfirm.performClick()

        val loginStart = LoginFlow.waitFor { shadowOf(reset).nextStartedActivity }
        assertEquals(LoginNewActivity::class.java.name, loginStart.component?.className)
        assertEquals(PwdUtil.getEncryptedPwd("N3w-Passw0rd"), State.user("forgot@example.com").password)

        val login = Robolectric.buildActivity(LoginNewActivity::class.java, loginStart).setup().get()
        val form = LoginFlow.waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().singleOrNull() }
        PhoneWindow.assertReachable(login)
        assertEquals("forgot@example.com", form.viewBinding.etUsername.content)
        form.viewBinding.etPwd.setContent("N3w-Passw0rd")
        form.viewBinding.tvContinue.performClick()
        val check = LoginFlow.waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(TwoFACheckActivity::class.java.name, check.component?.className)
    }
}
