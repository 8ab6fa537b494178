/*
 * Shows one currency's detail page, opened through startActivity with the currency, amounts and a
 * spot flag packed into the Intent. The currency and flag come from extras through delegates,
 * defaulting to USDT and false. initView hides the title bar, hands the whole Intent to the view
 * model, then fills the icon, names and trading label. setListener wires the close, deposit,
 * withdraw, history and trade taps, each branching on the flag to pick 9 or 10 or the trade
 * screen.
 */
package com.dornebex.mark.model_wallet.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ActivityBnCurrencyBinding
import com.dornebex.mark.model_wallet.state.WalletBNCurrencyViewModel

import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil

import unnamed.click

/**
 * BN 币种详情页
 */
class BNCurrencyActivity : BaseVMActivity<WalletBNCurrencyViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityBnCurrencyBinding::class.java)

    /**
     * Reads the boolean "type" extra, which startActivity fills from its isStop argument; true
     * selects spot labels and routes, false or absent the perpetual ones.
     */
    private val isSpot: Boolean by extraDelegate("type", false)
    private val currency: String by extraDelegate("currency", "USDT")
    private fun setCurrency() {
        ImageLoadUtils.loadImage(binding.ivCurrency, CurrencyUtil.getCurrencySymbol(currency))
        Applanga.r(binding.tvCurrency, currency)
        Applanga.r(binding.tvFullName, CurrencyUtil.getCurrencyFullName(currency))
        Applanga.r(binding.tvName, if (isSpot) ResourceUtil.getString(R.string.bn_spot_trading) else ResourceUtil.getString(R.string.bn_perp_trading))
    }

    override fun initData() {
    }

    override fun finish() {
        super.finish()
        // 底部转换
        overridePendingTransition(0, R.anim.bottom_exit)
    }

    override fun pageAnimationIsBottom(): Boolean = true

    override fun initView() {
        setTitleBarGone()
        // The view model receives the raw Intent, including the amount and USDT-equivalent extras
        // that this activity never reads itself.
        mViewModel?.initData(intent)
        setCurrency()
    }

    override fun providerVMClass(): Class<WalletBNCurrencyViewModel> =
        WalletBNCurrencyViewModel::class.java

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.ivClose.click {
            finish()
        }
        binding.tvDeposit.click {
            // 跳转充值
            val bPerp = if (isSpot) 9 else 10
            // Deposit and withdraw pass the same two values in swapped order: deposit sends 1 then
            // 9 or 10, and withdraw sends 9 or 10 then 1.
            TradeARouterCommon.toBNTransferActivity(1, bPerp, currency)
        }
        binding.tvWithdraw.click {
            // 跳转提现
            val bPerp = if (isSpot) 9 else 10
            TradeARouterCommon.toBNTransferActivity(bPerp, 1, currency)
        }
        binding.tvHistory.click {
            // 跳转划转记录
            val bPerp = if (isSpot) 9 else 10
            // History keeps the deposit order, with 1 first.
            TradeARouterCommon.toBNTransferListActivity(1, bPerp, currency)
        }
        binding.rlTrade.click {
            // 跳转交易
            if(isSpot){
                // 现货
                var symbol: String
                // A coin such as ETH gives ETHUSDT, which falls back to BTCUSDT when the spot pair
                // check fails; USDT and USDC instead quote BTC against themselves, giving BTCUSDT
                // or BTCUSDC.
                if (currency != "USDT" && currency != "USDC") {
                    symbol = "${currency}USDT"
                    if(!TradeARouterCommon.getTradePairDao().getBNSpotSupportPair(symbol)){
                        // 此交易对不支持，设置默认为BTCUSDT
                        symbol = "BTCUSDT"
                    }
                } else {
                    symbol = "BTC$currency"
                }
                AppRouter.openSpotTrade("buy", symbol)
            }else{
                // Contract trading passes an empty symbol rather than the current currency.
                AppRouter.openContractTradeChannelOne("buy","")
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Applanga.u(base))
    }

    companion object {
        /**
         * Only currency and isStop feed this activity's delegates; balance and balanceUSDT go into
         * the Intent handed to the view model. A null context starts nothing.
         */
        fun startActivity(context: Context?, currency: String, balance: String, balanceUSDT: String, isStop: Boolean) {
            val intent = Intent(context, BNCurrencyActivity::class.java)
            intent.putExtra("currency", currency) // 币种
            intent.putExtra("amount", balance) // 币种数量
            intent.putExtra("content", balanceUSDT) // 折合USDT数量
            intent.putExtra("type", isStop) //false: 合约 true:现货
            context?.startActivity(intent)
        }
    }

    override fun getStatusBarColor(): Int {
        // Forces a white status bar in place of the base activity's colour.
        return Color.WHITE
    }

}
