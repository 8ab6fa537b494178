package com.dornebex.mark.model_me

import com.dornebex.mark.PhoneWindow

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserPrefs
import app.decimal.TextFormat
import app.navigation.AppRouter
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.main.MainActivity
import com.dornebex.mark.model_login.ui.ConnectWalletFragment
import com.dornebex.mark.model_login.ui.TwoFACheckActivity
import com.dornebex.mark.model_me.dialog.Web3WalletOperateDialog
import com.dornebex.mark.model_me.dialog.Web3WalletOperateRenameDialog
import com.dornebex.mark.model_me.ui.AccountSecurityActivity
import com.dornebex.mark.model_me.ui.BindWalletActivity
import com.dornebex.mark.model_me.ui.Web3WalletManageActivity
import com.dornebex.mark.model_wallet.texts
import com.dornebex.mark.model_wallet.ui.EOAWalletActivity
import com.dornebex.mark.model_wallet.ui.WalletFragment
import com.dornebex.mark.model_wallet.ui.WalletServiceFragment
import com.dornebex.mark.model_wallet.ui.WalletWeb3NFTsFragment
import com.dornebex.mark.model_wallet.ui.WalletWeb3TokenFragment
import com.dornebex.mark.api_common.utils.NumberUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.backend.MeCalls
import standin.backend.State
import standin.wallet.WalletApp
import java.math.BigDecimal
import java.time.Duration
import java.util.UUID

/**
 * Outside (web3) wallets: one bound from account security's connect-wallet row with its wallet's
 * signature and the mailed code (another wallet's signature is refused); the linked wallets
 * renamed, one made the login address (with the mailed code), another unbound; and the wallet tab's
 * EOA wallet showing the login address's tokens and NFTs.
 */
@RunWith(RobolectricTestRunner::class)
class Web3WalletTest {
    private val app = RuntimeEnvironment.getApplication()
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun backend() = MeSession.backend()

    @After
    fun signOut() {
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        UserPrefs.setWalletWeb3CurrentAddress("")
        MeSession.signOut()
    }

    private fun <T : Activity> controller(type: Class<T>, intent: Intent?): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { built += it }.setup()

    private fun <T : Activity> build(type: Class<T>, intent: Intent?): T = controller(type, intent).get()

    private fun newAddress() = "0x" + UUID.randomUUID().toString().replace("-", "") + "00000000"

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 3000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** A mail user, signed in, on the linked-wallets page from account security's connect-wallet row. */
    private fun walletsPage(user: State.User): ActivityController<Web3WalletManageActivity> {
        MeSession.syncUser()
        val from = build(Activity::class.java, null)
        AccountSecurityActivity.startActivity(from, AppRouter.getUserInfoProvider().userInfo, 0)
        val security = build(AccountSecurityActivity::class.java, shadowOf(from).nextStartedActivity)
        PhoneWindow.assertReachable(security)
        MeSession.tap(security.findViewById(R.id.layoutConnectWallet))
        return controller(Web3WalletManageActivity::class.java, shadowOf(security).nextStartedActivity)
    }

    /** The wallet app signs for an address on the connect-wallet page; the two-factor check then gets the mailed code. */
    private fun signAndCheck(bind: BindWalletActivity, user: State.User, signature: String, address: String): TwoFACheckActivity {
        val page = bind.supportFragmentManager.fragments.filterIsInstance<ConnectWalletFragment>().single()
        // The code that an earlier check mailed and left unused goes, so the one read is this check's.
        MeCalls.profile(user).codes.remove(user.account.lowercase())
        page.JsObject().connectDone("MetaMask")
        page.JsObject().signatureDone(signature, address, "1", true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val check = build(TwoFACheckActivity::class.java, shadowOf(bind).nextStartedActivity)
        PhoneWindow.assertReachable(check)
        ShadowToast.reset()
        check.viewBinding.editVCode.setContent(MeSession.waitFor { MeCalls.sentCode(user, user.account) })
        return check
    }

    @Test
    fun walletIsBoundWithItsSignatureAndTheMailedCode() {
        val user = MeSession.signIn(MeSession.unique("web3"), "Passw0rd1")
        val page = walletsPage(user)
        val manage = page.get()
        // The page's connect link (the page hides it again once its list has come).
        manage.findViewById<View>(R.id.tvConnect).performClick()
        val bind = build(BindWalletActivity::class.java, shadowOf(manage).nextStartedActivity)
        PhoneWindow.assertReachable(bind)
        val address = newAddress()

        // Another wallet's signature for the address: refused, nothing bound.
        signAndCheck(bind, user, WalletApp.sign(newAddress()), address)
        assertEquals("The wallet's signature does not match its address", MeSession.waitFor { ShadowToast.getTextOfLatestToast() })
        assertTrue(MeCalls.profile(user).web3.isEmpty())

        val check = signAndCheck(bind, user, WalletApp.sign(address), address)
        MeSession.waitFor { check.isFinishing }
        assertEquals(listOf(address), MeCalls.profile(user).web3.map { it.address })
        // Listed on return, under the shortened address the bind gave it as its name.
        page.pause().resume()
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView)
        MeSession.waitFor { list.rows().firstOrNull()?.texts()?.contains(TextFormat.ellipsizeMiddle(address)) }
        PhoneWindow.assertReachable(manage)
    }

    @Test
    fun linkedWalletsAreRenamedMadeTheLoginAddressAndUnbound() {
        val user = MeSession.signIn(MeSession.unique("web3"), "Passw0rd1")
        val cold = MeCalls.bindWeb3(user, newAddress(), "MetaMask", false)
        val hot = MeCalls.bindWeb3(user, newAddress(), "Trust", false)
        State.creditChain(cold.address, "eth", "USDT", BigDecimal("1250"))
        val page = walletsPage(user)
        val manage = page.get()
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(address: String) = MeSession.waitFor { list.rows().takeIf { it.size == manage.let { MeCalls.profile(user).web3.size } }?.get(MeCalls.profile(user).web3.indexOfFirst { it.address == address }) }
        fun operate(address: String): Web3WalletOperateDialog {
            MeSession.tap(row(address).findViewById(R.id.ivEdit))
            return MeSession.waitFor { manage.supportFragmentManager.fragments.filterIsInstance<Web3WalletOperateDialog>().lastOrNull { it.view != null && it.isVisible } }
                .also { PhoneWindow.assertReachable(it.requireDialog()) }
        }
        assertTrue(row(cold.address).texts().contains("$" + NumberUtil.formatShowAmount("1250")))
        PhoneWindow.assertReachable(manage)

        // Renamed.
        MeSession.tap(operate(cold.address).requireView().findViewById(R.id.tvRename))
        val rename = MeSession.waitFor { manage.supportFragmentManager.fragments.filterIsInstance<Web3WalletOperateRenameDialog>().firstOrNull { it.view != null } }
        PhoneWindow.assertReachable(rename.requireDialog())
        rename.requireView().findViewById<com.dornebex.mark.widget.MarkEditText>(R.id.edittext).setContent("Cold storage")
        MeSession.tap(rename.requireView().findViewById(R.id.tvConfirm))
        MeSession.waitFor { row(cold.address).texts().contains("Cold storage") }

        // Made the login address, after the notice and the mailed code.
        MeSession.tap(operate(cold.address).requireView().findViewById(R.id.tvsetDefault))
        val notice = MeSession.waitFor { manage.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.view != null && it.isVisible } }
        PhoneWindow.assertReachable(notice.requireDialog())
        MeSession.tap(notice.requireView().findViewById(com.dornebex.mark.common_base.R.id.tvButton))
        val forCheck = MeSession.waitFor { shadowOf(manage).nextStartedActivityForResult }
        val check = build(TwoFACheckActivity::class.java, forCheck.intent)
        PhoneWindow.assertReachable(check)
        check.viewBinding.editVCode.setContent(MeSession.waitFor { MeCalls.sentCode(user, user.account) })
        MeSession.waitFor { check.isFinishing }
        assertTrue(cold.login)
        shadowOf(manage).receiveResult(forCheck.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        page.pause().resume()
        MeSession.waitFor { row(cold.address).findViewById<View>(R.id.tvDefault).visibility == View.VISIBLE }

        // The other one, not the login address, unbound at once.
        MeSession.tap(operate(hot.address).requireView().findViewById(R.id.tvUnbind))
        val confirm = MeSession.waitFor { manage.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().lastOrNull { it.view != null && it.isVisible } }
        PhoneWindow.assertReachable(confirm.requireDialog())
        MeSession.tap(confirm.requireView().findViewById(com.dornebex.mark.common_base.R.id.tvConfirm))
        MeSession.waitFor { MeCalls.profile(user).web3.size == 1 }
        MeSession.waitFor { list.rows().size == 1 }
        assertEquals(listOf(cold.address), MeCalls.profile(user).web3.map { it.address })
    }

    @Test
    fun eoaWalletShowsTheLoginAddresssTokensAndNfts() {
        val user = MeSession.signIn(MeSession.unique("eoa"), "Passw0rd1")
        val address = newAddress()
        MeCalls.bindWeb3(user, address, "MetaMask", true)
        State.creditChain(address, "eth", "USDT", BigDecimal("150"))
        State.creditChain(address, "bsc", "USDC", BigDecimal("50"))
        State.mintNft(address, "eth", "Punks", "7", "Punk #7")
        MeSession.syncUser()

        // The wallet tab's service tab, its EOA wallet row.
        AppRouter.openMainTab(3)
        val main = build(MainActivity::class.java, MeSession.waitFor { shadowOf(app).nextStartedActivity })
        val wallet = MeSession.waitFor { main.currentFragment as? WalletFragment }
        val service = wallet.childFragmentManager.fragments.filterIsInstance<WalletServiceFragment>().single()
        val row = service.requireView().findViewById<View>(com.dornebex.mark.model_wallet.R.id.clEOAWallet)
        MeSession.waitFor { row.visibility == View.VISIBLE }
        MeSession.tap(row)
        val eoa = build(EOAWalletActivity::class.java, shadowOf(main).nextStartedActivity)

        val total = eoa.findViewById<TextView>(com.dornebex.mark.model_wallet.R.id.tvTotalAsset)
        MeSession.waitFor { total.text.toString() == "$" + NumberUtil.formatShowAmount("200") }
        assertEquals("${TextFormat.shortenAddress(address)} >", eoa.findViewById<TextView>(com.dornebex.mark.model_wallet.R.id.tvChainName).text.toString())
        val tokens = eoa.supportFragmentManager.fragments.filterIsInstance<WalletWeb3TokenFragment>().single()
            .requireView().findViewById<RecyclerView>(com.dornebex.mark.model_wallet.R.id.rlvWallet)
        MeSession.waitFor { tokens.rows().flatMap { it.texts() }.containsAll(listOf("Tether", "USD Coin")) }
        val nfts = eoa.supportFragmentManager.fragments.filterIsInstance<WalletWeb3NFTsFragment>().single()
            .requireView().findViewById<RecyclerView>(com.dornebex.mark.model_wallet.R.id.rlvWallet)
        MeSession.waitFor { nfts.rows().flatMap { it.texts() }.contains("Punks") }
        assertFalse(eoa.isFinishing)
    }
}
