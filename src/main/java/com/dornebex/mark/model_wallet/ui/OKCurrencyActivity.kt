/*
 * Shows one currency's icon, code and full name, and offers buttons to transfer in or out, open
 * its asset records, and jump to contract or spot trading. The launching intent goes to the view
 * model in initView, and the currency the view model resolves then drives the header and most
 * button handlers. Only the spot-trade button reads the raw "currency" extra instead. The screen
 * slides in from the bottom when it opens and slides out toward the bottom when it finishes.
 */
package com.dornebex.mark.model_wallet.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ActivityOkCurrencyBinding
import com.dornebex.mark.model_wallet.state.WalletOKCurrencyViewModel
import unnamed.click

@Route(path = "/model_wallet/OK/Currency")
class OKCurrencyActivity : BaseVMActivity<WalletOKCurrencyViewModel>() {

    private val binding: ActivityOkCurrencyBinding by ActivityViewBindingDelegate(ActivityOkCurrencyBinding::class.java)
    /**
     * Falls back to "USDT" when the intent has no "currency" extra; the spot-trade handler uses
     * this value rather than the view model's mCurrency.
     */
    private val currency: String by extraDelegate("currency", "USDT")

    companion object {
        // Packs the arguments under the extras "currency", "amount", "content" and "type", which
        // initView hands to the view model.
        fun startActivity(
            context: Context?,
            currency: String,
            balance: String?,
            balanceUSDT: String?,
            isStop: Boolean
        ) {
            val intent = Intent(context, OKCurrencyActivity::class.java)
            intent.putExtra("currency", currency)
            intent.putExtra("amount", balance)
            intent.putExtra("content", balanceUSDT)
            intent.putExtra("type", isStop)
            context?.startActivity(intent)
        }
    }

    override fun providerVMClass() = WalletOKCurrencyViewModel::class.java

    override fun initView() {
        overridePendingTransition(R.anim.activity_slide_enter_bottom, 0)
        setTitleBarGone()
        // This must run before setCurrency, which reads mCurrency from the view model that this
        // call fills from the intent.
        mViewModel?.initData(intent)
        setCurrency()
    }

    private fun setCurrency() {
        binding.apply {
            val currency = mViewModel?.mCurrency
            ImageLoadUtils.loadImage(ivCurrency, CurrencyUtil.getCurrencySymbol(currency))
            Applanga.r(tvCurrency, currency)
            Applanga.r(tvFullName, CurrencyUtil.getCurrencyFullName(currency))
        }
    }

    override fun initData() {
    }

    override fun setListener() {
        binding.apply {
            ivClose.click {
                finish()
            }
            tvDeposit.click {
                // Deposit and withdraw call the same transfer screen, with the first two arguments
                // swapped: 1 then 12 here, 12 then 1 for withdraw.
                TradeARouterCommon.toBNTransferActivity(1, 12, mViewModel?.mCurrency.toString())
            }
            tvWithdraw.click {
                TradeARouterCommon.toBNTransferActivity(12, 1, mViewModel?.mCurrency.toString())
            }
            tvHistory.click {
                // A stopped currency opens the record screen with type 2; any other case,
                // including a null view model, uses type 3.
                if (mViewModel?.isStop == true) {
                    TradeARouterCommon.toOKContractAssetRecordActivity(
                        mViewModel?.mCurrency!!, 2
                    )
                } else {
                    TradeARouterCommon.toOKContractAssetRecordActivity(
                        mViewModel?.mCurrency!!, 3
                    )
                }
            }
            rlTrade.click {
                AppRouter.openContractTradeChannelZero("buy", "")
            }
            rlSpotTrade.click {
                // Stablecoins trade against BTC; other coins use their USDT pair, or BTC-USDT when OKX spot lacks it
                val targetPair =
                    if (currency == "USDT" || currency == "USDC") "BTC-$currency" else "$currency-USDT".let {
                        if (!TradeARouterCommon.getTradePairDao()
                                .getOKXSpotSupportPair(it)
                        ) "BTC-USDT" else it
                    }
                AppRouter.openSpotTradeWithInstid("buy", targetPair)
            }
        }
    }

    override fun getStatusBarColor() = Color.WHITE

    override fun finish() {
        super.finish()
        // Pairs with the bottom enter animation set in initView, so the page leaves the way it
        // came in.
        overridePendingTransition(0, R.anim.bottom_exit)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun attachBaseContext(newBase: Context?) {
        // Passes the base context through Applanga before attaching it, so that localized strings
        // resolve for this screen.
        super.attachBaseContext(Applanga.u(newBase))
    }

}
