package com.dornebex.mark.model_me

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.content.Intent
import app.core.UserPrefs
import com.dornebex.mark.common_base.dialog.CommonVDialog
import com.dornebex.mark.model_login.ui.ConnectWalletFragment
import com.dornebex.mark.model_me.ui.ChangePhoneActivity
import com.dornebex.mark.model_me.ui.ConnectWalletCheckActivity
import com.dornebex.mark.model_me.ui.LargeWithdrawCloseVerifyDialog
import com.dornebex.mark.model_me.ui.LargeWithdrawReviewActivity
import com.dornebex.mark.model_me.ui.ResetGACheckOldActivity
import standin.wallet.WalletApp
import android.os.Looper
import android.view.View
import app.login.route.LoginRouter
import app.navigation.AppRouter
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.model_me.ui.AccountSecurityActivity
import com.dornebex.mark.model_me.ui.ChangeLoginPWActivity
import com.dornebex.mark.model_me.dialog.BindMailDialog
import com.dornebex.mark.model_me.ui.BindPhoneActivity
import com.dornebex.mark.model_me.ui.DeviceManageActivity
import com.dornebex.mark.model_me.ui.GABindActivity
import com.dornebex.mark.model_login.ui.TwoFaCheckAllActivity
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.widget.MarkEditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.robolectric.android.controller.ActivityController
import java.util.UUID
import com.dornebex.mark.widget.dialog.NoticeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.MeCalls
import standin.backend.State
import java.time.Duration

/**
 * Account security as the me tab opens it: the login password is changed with the code mailed to
 * the user; a new password that the rules refuse, and a wrong current one, leave it as it was. The
 * Google Authenticator is bound with the mailed code and the code an authenticator app shows for the
 * base32 key the backend made; a code that isn't the key's, or a mail code that isn't the one sent,
 * binds nothing. A fast sign-in device is unbound after the two-factor
 * check with the mailed code; a wrong code leaves it bound. A phone user binds a mail address with
 * its code and the phone's; without the mail's code the dialog refuses. A mail user binds a phone
 * with its code and the mailed one; without the phone's code the screen refuses. A phone user changes
 * the number with the new number's code and the current one's. The review of large withdrawals is
 * switched off with the codes of the phone, mail and Authenticator bound. The Authenticator is reset
 * with the bound key's code (a wrong one is refused), then the mailed code and the new key's. A user
 * who signed up with a wallet sets a first login password with the login address's signature and the
 * mailed code.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {
    /** The screens a test built, destroyed after it so that none of them outlives it. */
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun backend() = MeSession.backend()

    @After
    fun destroyBuilt() {
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        built.clear()
        MeSession.signOut()
    }

    private fun <T : Activity> build(type: Class<T>, intent: android.content.Intent?): T =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()

    private fun confirm(screen: ChangeLoginPWActivity, current: String, new: String, code: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowToast.reset()
        screen.etCurrentPwd.setContent(current)
        screen.etNewPwd.setContent(new)
        screen.etEmailVerifyCode.setContent(code)
        screen.findViewById<View>(R.id.confirm_tv).performClick()
    }

    @Test
    fun loginPasswordChangesWithTheMailedCode() {
        val user = MeSession.signIn("secure@example.com", "OldPassw0rd")
        AppRouter.getUserInfoProvider().updateUserInfo(UserInfoBean().apply {
            setUser_id(user.uid)
            setEmail(user.account)
            setSet_pay_password(true)
        })
        LoginRouter.getWalletUserDaoProvider().updateWalletUserInfo(WalletUserInfoBean().apply {
            userNo = user.uid
            set_password = true
        })
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountSecurityActivity.startActivity(from, AppRouter.getUserInfoProvider().userInfo, 0)
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        PhoneWindow.assertReachable(security)
        security.findViewById<View>(R.id.tv_login_password).performClick()
        val screen = Robolectric.buildActivity(ChangeLoginPWActivity::class.java, shadowOf(security).nextStartedActivity).setup().get()
        PhoneWindow.assertReachable(screen)

        // The code, asked for from the mail code field's right end.
        screen.etEmailVerifyCode.rightView.performClick()
        val code = MeSession.waitFor { MeCalls.sentCode(user, user.account) }

        confirm(screen, "OldPassw0rd", "short", code)
        assertEquals(screen.getString(R.string.password_require), ShadowToast.getTextOfLatestToast())

        confirm(screen, "Wr0ngPassword", "NewPassw0rd1", code)
        assertEquals("Incorrect current password", MeSession.waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(PwdUtil.getEncryptedPwd("OldPassw0rd"), user.password)
        assertFalse(screen.isFinishing)

        confirm(screen, "OldPassw0rd", "NewPassw0rd1", code)
        MeSession.waitFor { screen.isFinishing }
        assertEquals(PwdUtil.getEncryptedPwd("NewPassw0rd1"), user.password)
    }

    @Test
    fun authenticatorIsBoundWithTheCodeOfItsKey() {
        val user = MeSession.signIn("twofactor@example.com", "Passw0rd1")
        AppRouter.getUserInfoProvider().updateUserInfo(UserInfoBean().apply {
            setUser_id(user.uid)
            setEmail(user.account)
        })
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountSecurityActivity.startActivity(from, AppRouter.getUserInfoProvider().userInfo, 0)
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        PhoneWindow.assertReachable(security)
        security.findViewById<View>(R.id.tv_account_security_ga_bind).performClick()
        val bind = Robolectric.buildActivity(GABindActivity::class.java, shadowOf(security).nextStartedActivity).setup().get()
        // The key the backend made for the user, shown on the second step: base32, as authenticator apps take it.
        val secret = MeSession.waitFor { bind.presenter.secret }
        PhoneWindow.assertReachable(bind)
        assertTrue(secret, secret.matches(Regex("[A-Z2-7]{16,}")))
        bind.bottomButton.performClick()
        MeSession.waitFor { bind.step == 2 }
        bind.bottomButton.performClick()
        // The key is added to the authenticator app by hand.
        val notice = MeSession.waitFor { bind.supportFragmentManager.fragments.filterIsInstance<NoticeDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(notice.requireDialog())
        notice.requireView().findViewById<View>(R.id.bt_left_two).performClick()
        val step3 = MeSession.waitFor { bind.step3Fragment?.takeIf { it.view != null } }
        PhoneWindow.assertReachable(bind)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The mail code, asked for from the code field's right end.
        step3.mailCodeInput.rightView.performClick()
        step3.mailCodeInput.setContent(MeSession.waitFor { MeCalls.sentCode(user, user.account) })

        // A code that isn't the key's: refused, nothing bound.
        ShadowToast.reset()
        step3.gaCodeInput.setContent(if (authenticatorCode(secret) == "000000") "111111" else "000000")
        bind.bottomButton.performClick()
        assertEquals("Incorrect verification code", MeSession.waitFor { ShadowToast.getTextOfLatestToast() })
        assertFalse(MeCalls.profile(user).gaBound)

        // The key's code with a mail code that isn't the one sent: refused, nothing bound; a new code asked for.
        ShadowToast.reset()
        val mailed = step3.mailCodeInput.content
        step3.mailCodeInput.setContent(if (mailed == "000000") "111111" else "000000")
        step3.gaCodeInput.setContent(authenticatorCode(secret))
        bind.bottomButton.performClick()
        assertEquals("Incorrect verification code", MeSession.waitFor { ShadowToast.getTextOfLatestToast() })
        assertFalse(MeCalls.profile(user).gaBound)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        MeSession.tap(step3.mailCodeInput.rightView)
        step3.mailCodeInput.setContent(MeSession.waitFor { MeCalls.sentCode(user, user.account) })

        // The code an authenticator app shows for the key.
        step3.gaCodeInput.setContent(authenticatorCode(secret))
        assertTrue(bind.bottomButton.isClickable)
        bind.bottomButton.performClick()
        MeSession.waitFor { bind.step == 4 }
        assertTrue(MeCalls.profile(user).gaBound)
    }

    /** The code an authenticator app shows for a base32 key now (TOTP, RFC 6238: HMAC-SHA1 of the 30-second step). */
    private fun authenticatorCode(key: String): String {
        val mac = javax.crypto.Mac.getInstance("HmacSHA1")
        mac.init(javax.crypto.spec.SecretKeySpec(com.google.common.io.BaseEncoding.base32().decode(key), "HmacSHA1"))
        val hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array())
        return "%06d".format((java.nio.ByteBuffer.wrap(hash, hash.last().toInt() and 0xf, 4).int and 0x7fffffff) % 1_000_000)
    }

    @Test
    fun deviceIsUnboundAfterTheMailedCodeCheck() {
        // An account of this test alone: the stand-in's state lives as long as the JVM.
        val user = MeSession.signIn("devices-${UUID.randomUUID().toString().take(8)}@example.com", "Passw0rd1")
        // Device management shows once the account has a fund password: on the backend too, whose
        // status answer replaces the user info that the screen reads.
        user.fundPassword = PwdUtil.getEncryptedPwd("135790")
        AppRouter.getUserInfoProvider().updateUserInfo(UserInfoBean().apply {
            setUser_id(user.uid)
            setEmail(user.account)
            setSet_pay_password(true)
        })
        // Two devices the user bound for fast sign-in earlier.
        val now = System.currentTimeMillis().toString()
        MeCalls.profile(user).devices["tablet-1"] = arrayOf("Tablet", "android", now)
        MeCalls.profile(user).devices["laptop-2"] = arrayOf("Laptop", "web", now)
        val from = build(Activity::class.java, null)
        AccountSecurityActivity.startActivity(from, AppRouter.getUserInfoProvider().userInfo, 0)
        val security = build(AccountSecurityActivity::class.java, shadowOf(from).nextStartedActivity)
        assertEquals(View.VISIBLE, security.deviceManageLayout.visibility)
        PhoneWindow.assertReachable(security)
        security.deviceManageLayout.performClick()
        val devices = build(DeviceManageActivity::class.java, shadowOf(security).nextStartedActivity)
        val list = devices.findViewById<RecyclerView>(R.id.recyclerView)
        // The count the screen writes once the list has come (it shows 0 until then).
        val counted = String.format(devices.getString(R.string.device_number), 2)
        MeSession.waitFor { devices.findViewById<TextView>(R.id.deviceNumberTV).text.toString() == counted }
        PhoneWindow.assertReachable(devices)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val tablet = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text.contains("Tablet") }

        // Unbinding asks for the two-factor check first: the code mailed to the user.
        var lastTap = 0L
        fun unbindWith(code: (String) -> String) {
            // The row's delete button takes a tap only 500 ms (wall clock) after its last one: in a
            // warmed-up JVM the first try can be over sooner than that.
            Thread.sleep(maxOf(0L, lastTap + 600 - System.currentTimeMillis()))
            lastTap = System.currentTimeMillis()
            tablet.findViewById<View>(R.id.deleteIV).performClick()
            MeSession.waitFor { devices.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.view != null } }
                .requireView().findViewById<View>(com.dornebex.mark.common_base.R.id.tvConfirm).performClick()
            val forCheck = MeSession.waitFor { shadowOf(devices).nextStartedActivityForResult }
            assertEquals(TwoFaCheckAllActivity::class.java.name, forCheck.intent.component?.className)
            val check = build(TwoFaCheckAllActivity::class.java, forCheck.intent)
            PhoneWindow.assertReachable(check)
            val mailCode = check.findViewById<MarkEditText>(R.id.editEmailCode)
            mailCode.rightView.performClick()
            mailCode.setContent(code(MeSession.waitFor { MeCalls.sentCode(user, user.account) }))
            check.findViewById<View>(R.id.tvContinue).performClick()
            assertTrue(check.isFinishing)
            shadowOf(devices).receiveResult(forCheck.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        }

        ShadowToast.reset()
        unbindWith { if (it == "000000") "111111" else "000000" }
        assertEquals("Incorrect verification code", MeSession.waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(2, MeCalls.profile(user).devices.size)

        unbindWith { it }
        val left = String.format(devices.getString(R.string.device_number), 1)
        MeSession.waitFor { devices.findViewById<TextView>(R.id.deviceNumberTV).text.toString() == left }
        assertEquals(1, list.adapter?.itemCount)
        assertEquals(setOf("laptop-2"), MeCalls.profile(user).devices.keys)
    }

    @Test
    fun mailIsBoundWithItsCodeAndThePhoneCode() {
        val phone = "1555" + State.nextId().toString().takeLast(7).padStart(7, '0')
        val user = MeSession.signIn(phone, "Passw0rd1")
        AppRouter.getUserInfoProvider().updateUserInfo(UserInfoBean().apply {
            setUser_id(user.uid)
            setPhone(phone)
            setCountry_code("1")
        })
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountSecurityActivity.startActivity(from, AppRouter.getUserInfoProvider().userInfo, 0)
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        PhoneWindow.assertReachable(security)
        security.findViewById<View>(R.id.tv_account_security_mail_bind).performClick()
        val dialog = MeSession.waitFor { security.supportFragmentManager.fragments.filterIsInstance<BindMailDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(dialog.requireDialog())

        // The code sent to the new address, and the one sent to the user's phone.
        dialog.emailInput.setContent("bound@example.com")
        dialog.emailCodeInput.rightView.performClick()
        val mailCode = MeSession.waitFor { MeCalls.sentCode(user, "bound@example.com") }
        dialog.smsCodeInput.rightView.performClick()
        val smsCode = MeSession.waitFor { MeCalls.sentCode(user, phone) }

        // Without the mail's code: refused on the dialog.
        ShadowToast.reset()
        dialog.smsCodeInput.setContent(smsCode)
        dialog.confirmButton.performClick()
        assertEquals(dialog.getString(R.string.please_input_email_code), ShadowToast.getTextOfLatestToast())
        assertEquals("", MeCalls.profile(user).email)

        Thread.sleep(600)
        dialog.emailCodeInput.setContent(mailCode)
        dialog.confirmButton.performClick()
        assertEquals("bound@example.com", MeSession.waitFor { MeCalls.profile(user).email.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun phoneIsBoundWithItsCodeAndTheMailedCode() {
        val user = MeSession.signIn("phoneless@example.com", "Passw0rd1")
        AppRouter.getUserInfoProvider().updateUserInfo(UserInfoBean().apply {
            setUser_id(user.uid)
            setEmail(user.account)
        })
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountSecurityActivity.startActivity(from, AppRouter.getUserInfoProvider().userInfo, 0)
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        PhoneWindow.assertReachable(security)
        security.findViewById<View>(R.id.tv_account_security_mobile_bind).performClick()
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, shadowOf(security).nextStartedActivity).setup().get()
        val form = bind.viewBinding
        PhoneWindow.assertReachable(bind)

        // The code sent to the new number, and the one mailed to the user.
        val phone = "1555" + State.nextId().toString().takeLast(7).padStart(7, '0')
        form.etPhoneNum.setContent(phone)
        form.etSMSCode.rightView.performClick()
        val smsCode = MeSession.waitFor { MeCalls.sentCode(user, phone) }
        form.etEmailCode.rightView.performClick()
        val mailCode = MeSession.waitFor { MeCalls.sentCode(user, user.account) }

        // Without the number's code: refused on the screen.
        ShadowToast.reset()
        form.etEmailCode.setContent(mailCode)
        form.tvConfirm.performClick()
        assertEquals(bind.getString(R.string.please_input_sms_code), ShadowToast.getTextOfLatestToast())
        assertEquals("", MeCalls.profile(user).phone)

        Thread.sleep(600)
        form.etSMSCode.setContent(smsCode)
        form.tvConfirm.performClick()
        assertEquals(phone, MeSession.waitFor { MeCalls.profile(user).phone.takeIf { it.isNotEmpty() } })
    }

    /** Account security of the signed-in user, with the status and wallet info the backend gives. */
    private fun securityOf(user: State.User): AccountSecurityActivity {
        MeSession.syncUser()
        val from = build(Activity::class.java, null)
        AccountSecurityActivity.startActivity(from, AppRouter.getUserInfoProvider().userInfo, 0)
        return build(AccountSecurityActivity::class.java, shadowOf(from).nextStartedActivity).also { PhoneWindow.assertReachable(it) }
    }

    @Test
    fun phoneIsChangedWithTheNewNumbersCodeAndTheCurrentOnes() {
        val phone = "1555" + State.nextId().toString().takeLast(7).padStart(7, '0')
        val user = MeSession.signIn(phone, "Passw0rd1")
        val security = securityOf(user)
        MeSession.tap(security.findViewById(R.id.tv_account_security_mobile))
        val started = shadowOf(security).nextStartedActivityForResult
        val change = build(ChangePhoneActivity::class.java, started.intent)
        PhoneWindow.assertReachable(change)

        // The new number's country, from the country list.
        MeSession.tap(change.countryTv)
        val chooser = shadowOf(change).nextStartedActivityForResult
        shadowOf(change).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("countryCode", "+1"))
        val newPhone = "1555" + State.nextId().toString().takeLast(7).padStart(7, '0')
        change.etNewMobile.setContent(newPhone)
        MeSession.tap(change.etNewPhoneVerifyCode.rightView)
        change.etNewPhoneVerifyCode.setContent(MeSession.waitFor { MeCalls.sentCode(user, newPhone) })
        // The code sent to the current number.
        MeSession.tap(change.etPhoneVerifyCode.rightView)
        change.etPhoneVerifyCode.setContent(MeSession.waitFor { MeCalls.sentCode(user, phone) })
        MeSession.tap(change.findViewById(R.id.confirm_tv))

        MeSession.waitFor { change.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        assertEquals(newPhone, MeCalls.profile(user).phone)
        assertEquals("1", MeCalls.profile(user).phoneCountryCode)
    }

    @Test
    fun largeWithdrawalReviewIsSwitchedOffWithTheUsersCodes() {
        val user = MeSession.signIn(MeSession.unique("review"), "Passw0rd1")
        // Phone, mail and Authenticator bound: switching the review off asks the codes of all three.
        val phone = "1555" + State.nextId().toString().takeLast(7).padStart(7, '0')
        MeCalls.profile(user).apply { this.phone = phone; gaSecret = "REVIEWKEY"; gaBound = true }
        val security = securityOf(user)
        MeSession.tap(security.findViewById(R.id.rlLargeWithdraw))
        val review = build(LargeWithdrawReviewActivity::class.java, shadowOf(security).nextStartedActivity)
        val notice = review.findViewById<TextView>(R.id.tvNotice)
        MeSession.waitFor { notice.text.toString() == review.getString(R.string.larger_withdraw_manual_review_opened_notice) }
        PhoneWindow.assertReachable(review)

        MeSession.tap(review.findViewById(R.id.ivStatus))
        val dialog = MeSession.waitFor { review.supportFragmentManager.fragments.filterIsInstance<LargeWithdrawCloseVerifyDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(dialog.requireDialog())
        val sms = dialog.requireView().findViewById<MarkEditText>(R.id.etSMSCode)
        val mail = dialog.requireView().findViewById<MarkEditText>(R.id.etEmailCode)
        MeSession.tap(sms.rightView)
        sms.setContent(MeSession.waitFor { MeCalls.sentCode(user, phone) })
        MeSession.tap(mail.rightView)
        mail.setContent(MeSession.waitFor { MeCalls.sentCode(user, user.account) })
        dialog.requireView().findViewById<MarkEditText>(R.id.etGACode).setContent(MeCalls.totp("REVIEWKEY"))
        ShadowToast.reset()
        MeSession.tap(dialog.requireView().findViewById(R.id.tvConfirm))

        assertEquals(review.getString(R.string.larger_withdraw_closed_toast), MeSession.waitFor { ShadowToast.getTextOfLatestToast() })
        assertTrue(MeCalls.profile(user).largeWithdrawAuditOff)
        // The page reads the switch again once the dialog has gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        MeSession.waitFor { notice.text.toString() == review.getString(R.string.larger_withdraw_manual_review_open_notice) }
    }

    @Test
    fun authenticatorIsResetWithItsCodeThenTheNewKeys() {
        val user = MeSession.signIn(MeSession.unique("reset-ga"), "Passw0rd1")
        MeCalls.profile(user).apply { gaSecret = "OLDKEY"; gaBound = true }
        val security = securityOf(user)
        MeSession.tap(security.findViewById(R.id.tv_account_security_ga_bind))
        val confirm = MeSession.waitFor { security.supportFragmentManager.fragments.filterIsInstance<CommonVDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(confirm.requireDialog())
        MeSession.tap(confirm.requireView().findViewById(com.dornebex.mark.common_base.R.id.tvTopButton))
        val check = build(ResetGACheckOldActivity::class.java, shadowOf(security).nextStartedActivity)
        PhoneWindow.assertReachable(check)
        val old = check.findViewById<MarkEditText>(R.id.editGA)

        // A code that isn't the bound key's: refused, the field cleared.
        ShadowToast.reset()
        old.setContent(if (MeCalls.totp("OLDKEY") == "000000") "111111" else "000000")
        assertEquals("Incorrect verification code", MeSession.waitFor { ShadowToast.getTextOfLatestToast() })
        MeSession.waitFor { old.content.isEmpty() }

        old.setContent(MeCalls.totp("OLDKEY"))
        val bind = build(GABindActivity::class.java, MeSession.waitFor { shadowOf(check).nextStartedActivity })
        val secret = MeSession.waitFor { bind.presenter.secret }
        PhoneWindow.assertReachable(bind)
        bind.bottomButton.performClick()
        MeSession.waitFor { bind.step == 2 }
        bind.bottomButton.performClick()
        val notice = MeSession.waitFor { bind.supportFragmentManager.fragments.filterIsInstance<NoticeDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(notice.requireDialog())
        notice.requireView().findViewById<View>(R.id.bt_left_two).performClick()
        val step3 = MeSession.waitFor { bind.step3Fragment?.takeIf { it.view != null } }
        PhoneWindow.assertReachable(bind)
        MeSession.tap(step3.mailCodeInput.rightView)
        step3.mailCodeInput.setContent(MeSession.waitFor { MeCalls.sentCode(user, user.account) })
        step3.gaCodeInput.setContent(MeCalls.totp(secret))
        bind.bottomButton.performClick()

        MeSession.waitFor { bind.step == 4 }
        assertEquals(secret, MeCalls.profile(user).gaSecret)
        assertTrue(MeCalls.profile(user).gaBound)
    }

    @Test
    fun walletUserSetsAFirstLoginPasswordWithItsSignature() {
        // An account that signed in with its wallet: no login password, a mail bound since.
        val address = "0x" + UUID.randomUUID().toString().replace("-", "") + "00000000"
        val user = State.register(address, "")
        MeCalls.bindWeb3(user, address, "MetaMask", true)
        MeCalls.profile(user).email = MeSession.unique("wallet")
        user.fundPassword = PwdUtil.getEncryptedPwd("135790")
        UserPrefs.setCookie(State.signIn(user))
        UserPrefs.saveUserId(user.uid)
        UserPrefs.setLogin(true)
        val security = securityOf(user)
        MeSession.tap(security.findViewById(R.id.tv_login_password))
        val screen = build(ChangeLoginPWActivity::class.java, shadowOf(security).nextStartedActivity)
        PhoneWindow.assertReachable(screen)
        assertEquals(View.GONE, screen.etCurrentPwd.visibility)

        // The login address's signature, made by the wallet app on the connect-wallet check.
        MeSession.tap(screen.layoutToSign)
        val forCheck = shadowOf(screen).nextStartedActivityForResult
        val check = build(ConnectWalletCheckActivity::class.java, forCheck.intent)
        PhoneWindow.assertReachable(check)
        val page = check.supportFragmentManager.fragments.filterIsInstance<ConnectWalletFragment>().single()
        page.JsObject().signatureDone(WalletApp.sign(address), address, "1", false)
        shadowOf(screen).receiveResult(forCheck.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        assertEquals(View.VISIBLE, screen.layoutSigned.visibility)

        screen.etNewPwd.setContent("NewPassw0rd1")
        MeSession.tap(screen.etEmailVerifyCode.rightView)
        screen.etEmailVerifyCode.setContent(MeSession.waitFor { MeCalls.sentCode(user, MeCalls.profile(user).email) })
        MeSession.tap(screen.findViewById(R.id.confirm_tv))
        MeSession.waitFor { screen.isFinishing }
        assertEquals(PwdUtil.getEncryptedPwd("NewPassw0rd1"), user.password)
    }
}
