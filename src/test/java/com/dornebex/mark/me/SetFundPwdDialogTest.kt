package com.dornebex.mark.me

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dornebex.frame.util.PwdUtil
import com.dornebex.frame.widget.PwdInputView
import com.dornebex.mark.R
import com.dornebex.mark.me.model.UserInfoBean
import com.dornebex.mark.me.ui.dialog.SetFundPwdDialog
import com.dornebex.mark.model_me.MeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.MeCalls

/**
 * The older build's fund password dialog: the code goes to the user's phone, the two passwords are
 * entered and the backend keeps the fund password; without a code nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class SetFundPwdDialogTest {
    @Before
    fun backend() = MeSession.backend()

    private fun type(input: PwdInputView, digits: String) {
        digits.forEachIndexed { i, c -> (input.getChildAt(i) as EditText).setText(c.toString()) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fundPasswordIsSetWithThePhoneCode() {
        val user = MeSession.signIn("13800138000", "Passw0rd1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var setCount = 0
        val dialog = SetFundPwdDialog()
        dialog.setListener { setCount++ }
        dialog.showSetFundPwd(activity.supportFragmentManager, UserInfoBean().apply {
            setPhone("138 0013 8000")
            setCountry_code("86")
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("138****8000", dialog.phoneView.text.toString())

        // No code entered: the dialog says so and sends nothing.
        ShadowToast.reset()
        dialog.requireView().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(dialog.getString(R.string.set_fund_pwd_code_empty), ShadowToast.getTextOfLatestToast())
        assertNull(user.fundPassword)

        dialog.sendCodeView.performClick()
        val code = MeSession.waitFor { MeCalls.sentCode(user, "13800138000") }
        MeSession.waitFor { dialog.presenter.counting }
        assertEquals("60s", dialog.sendCodeView.text.toString())

        dialog.codeInput.setContent(code)
        type(dialog.pwdInput, "135790")
        type(dialog.confirmPwdInput, "135790")
        MeSession.waitFor { setCount == 1 }
        assertEquals(PwdUtil.getEncryptedPwd("135790"), user.fundPassword)
        assertEquals(activity.getString(R.string.set_fund_pwd_success), ShadowToast.getTextOfLatestToast())
    }
}
