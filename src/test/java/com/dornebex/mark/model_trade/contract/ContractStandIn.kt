package com.dornebex.mark.model_trade.contract

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.api_trade.model.BNLeverageBean
import com.dornebex.mark.model_db.AppDatabase
import com.dornebex.mark.model_trade.TradeStandIn
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.dao.BNLeverageBeanDaoUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import standin.backend.State
import java.time.Duration

/**
 * The contract tests' side of the backend stand-in: a signed-in user whose linked Binance and OKX
 * sub-accounts the managers have loaded, ARouter bound to this test's app, and a host for the
 * contract pages as the trade tab holds them.
 */
object ContractStandIn {
    fun linkedUser(): State.User {
        val user = TradeStandIn.signedInUser()
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        BNSubAccountManager.clearSubAccountData()
        BNSubAccountManager.requestAccountInfo()
        TradeStandIn.waitFor { BNSubAccountManager.subAccountBean }
        return user
    }

    /** The hosts' screens still open. */
    private val hosts = mutableListOf<ActivityController<AppCompatActivity>>()

    fun <T : Fragment> host(fragment: T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { hosts += it }.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Closes the hosts' screens (their pages stop their feeds as they go), for a test's @After, once their own
     * delayed posts (a dialog's scroll reset, 200 ms) have run, as they have before a user closes them.
     */
    fun closeHosts() {
        TradeStandIn.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        hosts.reversed().forEach { it.pause().stop().destroy() }
        hosts.clear()
        TradeStandIn.settle()
    }

    /**
     * BTCUSDT as a pair the Binance contract page has met before: the page moves a symbol new to it
     * from the exchange's 20x to 3x once (resetDefaultLeverage, recorded in the app's database), when
     * it sees the pair's flat position before its open orders; recorded, it keeps the exchange's 20x.
     */
    fun pairMetBefore() = BNLeverageBeanDaoUtils.insertLeverageSymbol(BNLeverageBean().apply { symbol = "BTCUSDT"; isReset = true })

    /** The symbols that the contract pages recorded as moved to 3x, forgotten again. */
    fun forgetLeverageMoves() = AppDatabase.DB.getBNLeverageBeanDao().deleteAll()

    /** A tap after the views' double-tap guard (600 ms on the wall clock) has passed. */
    fun tap(view: View) {
        Thread.sleep(650)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(650))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

}
