package com.dornebex.mark.model_me

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.navigation.AppRouter
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.DatePickerDialog
import com.dornebex.mark.model_login.LoginFlow
import com.dornebex.mark.model_login.ui.LoginFragment
import com.dornebex.mark.model_login.ui.LoginNewActivity
import com.dornebex.mark.model_login.ui.TwoFACheckActivity
import com.dornebex.mark.model_me.lpoa.ui.AddLPOAActivity
import com.dornebex.mark.model_me.lpoa.ui.LPOAAgreementDialog
import com.dornebex.mark.model_me.lpoa.ui.LPOAChooseAccountDialog
import com.dornebex.mark.model_me.lpoa.ui.LPOAChooseMainActivity
import com.dornebex.mark.model_me.lpoa.ui.LPOADetailActivity
import com.dornebex.mark.model_me.lpoa.ui.LPOALoginActivity
import com.dornebex.mark.model_me.lpoa.ui.LPOAManageActivity
import com.dornebex.mark.model_me.lpoa.ui.SwitchLPOAAccountActivity
import com.dornebex.mark.model_me.ui.AccountSecurityActivity
import com.dornebex.mark.model_wallet.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.LoginCalls
import standin.backend.MeCalls
import standin.backend.State
import java.time.Duration

/**
 * LPOA: an institution grants a delegate (a mail) limited power over its account from account
 * security (added with the mailed code, shown in detail, edited, revoked); the delegate signs in on
 * the login screen with the code sent to its mail and its own password to act for an owner; a
 * delegate signed in changes to another owner from account security.
 */
@RunWith(RobolectricTestRunner::class)
class LpoaTest {
    private val app = RuntimeEnvironment.getApplication()
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun backend() = MeSession.backend()

    @After
    fun signOut() {
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        MeSession.signOut()
        LoginFlow.forget()
    }

    private fun <T : Activity> controller(type: Class<T>, intent: Intent?): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { built += it }.setup()

    private fun <T : Activity> build(type: Class<T>, intent: Intent?): T = controller(type, intent).get()

    private fun security(): AccountSecurityActivity {
        MeSession.syncUser()
        val from = build(Activity::class.java, null)
        AccountSecurityActivity.startActivity(from, AppRouter.getUserInfoProvider().userInfo, 0)
        return build(AccountSecurityActivity::class.java, shadowOf(from).nextStartedActivity).also { PhoneWindow.assertReachable(it) }
    }

    /** The two-factor check a route opened (no caller waits for it), passed with the code mailed to the user. */
    private fun passCheckWithMailedCode(user: State.User) {
        val check = build(TwoFACheckActivity::class.java, MeSession.waitFor { shadowOf(app).nextStartedActivity })
        PhoneWindow.assertReachable(check)
        check.viewBinding.editVCode.setContent(MeSession.waitFor { MeCalls.sentCode(user, user.account) })
        MeSession.waitFor { check.isFinishing }
    }

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 2000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun ownerGrantsEditsAndRevokesAnLpoa() {
        val owner = MeSession.signIn(MeSession.unique("institution"), "Passw0rd1")
        owner.orgType = "1"
        val delegate = MeSession.unique("delegate")
        val sec = security()
        assertEquals(View.VISIBLE, sec.lpoaLayout.visibility)
        MeSession.tap(sec.lpoaLayout)
        val manageController = controller(LPOAManageActivity::class.java, shadowOf(sec).nextStartedActivity)
        val manage = manageController.get()
        val list = manage.viewBinding.recyclerView
        PhoneWindow.assertReachable(manage)

        // A new LPOA: name, mail, spot trading, an expiry, the agreement read.
        MeSession.tap(manage.viewBinding.tvAdd)
        val add = build(AddLPOAActivity::class.java, shadowOf(manage).nextStartedActivity)
        PhoneWindow.assertReachable(add)
        add.viewBinding.editName.setContent("Dana Delegate")
        add.viewBinding.editEmail.setContent(delegate)
        MeSession.tap(add.viewBinding.tvOptionSpot)
        MeSession.tap(add.viewBinding.layoutExpirationDate)
        val date = MeSession.waitFor { add.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(date.requireDialog())
        MeSession.tap(date.viewBinding.tvConfirm)
        add.viewBinding.cbAgreement.isChecked = true
        val agreement = MeSession.waitFor { add.supportFragmentManager.fragments.filterIsInstance<LPOAAgreementDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(agreement.requireDialog())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        MeSession.tap(agreement.viewBinding.btAgree)
        assertTrue(add.viewBinding.cbAgreement.isChecked)
        MeSession.tap(add.viewBinding.tvAuthorize)
        passCheckWithMailedCode(owner)
        assertTrue(add.isFinishing)

        // Listed on return; its detail.
        manageController.pause().resume()
        val row = MeSession.waitFor { list.rows().firstOrNull { it.texts().contains(delegate) } }
        PhoneWindow.assertReachable(manage)
        assertTrue(row.texts().containsAll(listOf(delegate, "Dana Delegate", manage.getString(R.string.lpoa_status_pending_active))))
        MeSession.tap(row.findViewById(R.id.layoutItem))
        val detail = build(LPOADetailActivity::class.java, shadowOf(manage).nextStartedActivity)
        PhoneWindow.assertReachable(detail)
        assertTrue(detail.viewBinding.root.texts().contains(detail.getString(R.string.lpoa_authorities_spot)))

        // Edited: a remark, with the mailed code again.
        MeSession.tap(row.findViewById(R.id.tvEdit))
        val edit = build(AddLPOAActivity::class.java, shadowOf(manage).nextStartedActivity)
        PhoneWindow.assertReachable(edit)
        edit.viewBinding.editRemark.setContent("Trading desk")
        edit.viewBinding.cbAgreement.isChecked = true
        MeSession.tap(edit.viewBinding.tvAuthorize)
        passCheckWithMailedCode(owner)
        manageController.pause().resume()
        MeSession.waitFor { list.rows().any { it.texts().contains("Trading desk") } }

        // Revoked.
        MeSession.tap(list.rows().first { it.texts().contains(delegate) }.findViewById(R.id.tvDelete))
        val confirm = MeSession.waitFor { manage.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(confirm.requireDialog())
        MeSession.tap(confirm.requireView().findViewById(com.dornebex.mark.common_base.R.id.tvConfirm))
        MeSession.waitFor { list.rows().none { it.texts().contains(delegate) } }
        assertTrue(!MeCalls.isDelegate(delegate))
    }

    @Test
    fun delegateSignsInWithTheMailedCodeToActForTheOwner() {
        val owner = State.register(MeSession.unique("owner"), PwdUtil.getEncryptedPwd("Owner-Pass1"))
        val delegate = State.register(MeSession.unique("agent"), PwdUtil.getEncryptedPwd("Agent-Pass1"))
        val lpoa = MeCalls.grantLpoa(owner, delegate.account, "Agent", System.currentTimeMillis() / 1000 + 86_400, true, false)
        LoginFlow.startFirebase()

        // The login screen asks, as the password field takes focus, whether the account is a delegate.
        val login = build(LoginNewActivity::class.java, Intent(ApplicationUtils.getApp(), LoginNewActivity::class.java).putExtra("username", delegate.account))
        shadowOf(Looper.getMainLooper()).idle()
        val form = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        PhoneWindow.assertReachable(login)
        form.viewBinding.etPwd.editText.requestFocus()
        val screen = build(LPOALoginActivity::class.java, MeSession.waitFor { shadowOf(app).nextStartedActivity })
        assertEquals(delegate.account, screen.viewBinding.tvEmail.text.toString())
        PhoneWindow.assertReachable(screen)

        MeSession.tap(screen.viewBinding.editVCode.rightView)
        screen.viewBinding.editVCode.setContent(MeSession.waitFor { LoginCalls.sentCode(delegate.account) })
        MeSession.tap(screen.viewBinding.tvContinue)
        // Its own account and the owner's: the owner chosen from the list.
        val choose = MeSession.waitFor { screen.supportFragmentManager.fragments.filterIsInstance<LPOAChooseAccountDialog>().firstOrNull { it.view != null } }
        val ownerRow = choose.viewBinding.recycler.rows().single { it.texts().contains(owner.account) }
        PhoneWindow.assertReachable(choose.requireDialog())
        MeSession.tap(ownerRow.findViewById(R.id.layoutItem))
        assertEquals(owner.account, screen.viewBinding.tvMainAccount.text.toString())
        screen.viewBinding.editPassword.setContent("Agent-Pass1")
        MeSession.tap(screen.viewBinding.tvLogin)

        // Signed in to act for the owner under the LPOA.
        MeSession.waitFor { AppRouter.getUserInfoProvider().isLpoaAccount }
        assertEquals(owner, State.userByToken(UserPrefs.getCookie()))
        assertEquals(lpoa.id, State.lpoaOf(UserPrefs.getCookie()))
        assertTrue(lpoa.activated)
    }

    @Test
    fun delegateChangesToAnotherOwner() {
        val first = State.register(MeSession.unique("first-owner"), PwdUtil.getEncryptedPwd("Owner-Pass1"))
        val second = State.register(MeSession.unique("second-owner"), PwdUtil.getEncryptedPwd("Owner-Pass2"))
        val delegate = State.register(MeSession.unique("agent"), PwdUtil.getEncryptedPwd("Agent-Pass1"))
        val expiry = System.currentTimeMillis() / 1000 + 86_400
        val acting = MeCalls.grantLpoa(first, delegate.account, "Agent", expiry, true, true)
        val next = MeCalls.grantLpoa(second, delegate.account, "Agent", expiry, true, false)
        // The delegate signed in acting for the first owner.
        UserPrefs.setCookie(State.signInFor(first, acting.id))
        UserPrefs.saveUserId(first.uid)
        UserPrefs.setLogin(true)
        val sec = security()
        assertTrue(AppRouter.getUserInfoProvider().isLpoaAccount)

        MeSession.tap(sec.lpoaLayout)
        val chooser = build(LPOAChooseMainActivity::class.java, shadowOf(sec).nextStartedActivity)
        val rows = MeSession.waitFor { chooser.viewBinding.recyclerMain.rows().takeIf { it.size == 3 } }
        PhoneWindow.assertReachable(chooser)
        MeSession.tap(rows.single { it.texts().contains(second.account) }.findViewById(R.id.layoutItem))
        val change = build(SwitchLPOAAccountActivity::class.java, shadowOf(chooser).nextStartedActivity)
        assertEquals(second.account, change.viewBinding.tvAccount.text.toString())
        PhoneWindow.assertReachable(change)
        change.viewBinding.editPwd.setContent("Agent-Pass1")
        MeSession.tap(change.viewBinding.tvConfirm)

        MeSession.waitFor { State.lpoaOf(UserPrefs.getCookie()) == next.id }
        assertEquals(second, State.userByToken(UserPrefs.getCookie()))
        assertEquals(second.account, MeSession.waitFor { AppRouter.getUserInfoProvider().email.takeIf { it == second.account } })
    }
}
