/*
 * Shows a two-column grid of trade entries taken from the view model and opens a redeem dialog
 * when an entry is tapped. Each time usageData emits, startObserve refills tradeData and switches
 * between the empty label and the grid. The click handler reads that same list by position, so
 * taps only make sense after the list has been filled. The base and quote currencies sent to the
 * dialog depend on the view model's currency and on the tapped entry's category.
 */
package com.dornebex.mark.model_wallet.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ViewUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_wallet.adapter.CurrencyTradeAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentCurrencyTradeBinding
import com.dornebex.mark.model_wallet.model.Trade
import com.dornebex.mark.model_wallet.state.CurrencyLastViewModel
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

/**
 * 币权：币币交易页
 */
class CurrencyTradeFragment : BaseVmFragment<CurrencyLastViewModel>() {
    /**
     * Owned by this fragment and handed to each new adapter, so adapter positions index straight
     * into it.
     */
    private val tradeData = ArrayList<Trade>()
    private val binding: FragmentCurrencyTradeBinding by FragmentViewBindingDelegate(
        FragmentCurrencyTradeBinding::class.java, this
    )

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(CurrencyLastViewModel::class.java)
    }

    override fun initView() {
        binding.run {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {

    }

    override fun setListener() {
        binding.recyclerView.setOnItemClickListener { _, position ->
            if (ViewUtil.isFastClick()) return@setOnItemClickListener
            // Falls back to "USDT" when the view model or its currency is null, which sends the
            // tap down the stablecoin branch.
            val symbol = mViewModel?.mCurrency ?: "USDT"
            // Categories are compared as strings, so every check below matches on the exact text
            // of the entry's category.
            val category: String = tradeData[position].category.toString()
            when (symbol) {
                "USDC", "USDT" -> {
                    if (category == "30") {
                        // With symbol "USDT" and category "30", the stored pair is "BTCUSDT", and
                        // the dialog gets BTC as base and USDT as quote.
                        UserPrefs.setSelectedTradePair("BTC$symbol")
                    }
                    AppRouter.getProductCategoryProvider().showRedeemDialog(
                        mActivity, loadingDialog, childFragmentManager,
                        symbol, category, "BTC", symbol
                    )
                }

                else -> {
                    if (category == "30") {
                        // For symbol "ETH" and category "30", this stores "ETHUSDT"; category "30"
                        // then still reaches the dialog through the default branch below.
                        UserPrefs.setSelectedTradePair(symbol + "USDT")
                    }
                    when (category) {
                        // these categories always pair the currency with USDT
                        "45", "46", "47", "50", "51" -> {
                            AppRouter.getProductCategoryProvider().showRedeemDialog(
                                mActivity, loadingDialog, childFragmentManager,
                                symbol, category, symbol, "USDT"
                            )
                        }

                        else -> {
                            val dao = TradeARouterCommon.getTradePairDao()
                            // Looks up the base currency for this symbol; a null result passes a
                            // null base, while the symbol itself goes as quote.
                            val supportBaseCurrency = dao.getSupportBaseCurrency(symbol)
                            AppRouter.getProductCategoryProvider().showRedeemDialog(
                                mActivity, loadingDialog, childFragmentManager,
                                symbol, category, supportBaseCurrency?.currency, symbol
                            )
                        }
                    }
                }
            }

        }
    }

    override fun startObserve() {
        mViewModel?.run {
            usageData.observe(this@CurrencyTradeFragment) { data ->
                tradeData.clear()
                // A null display or trade list counts as empty, so the empty label is shown
                // instead of the grid.
                val trade = data.display?.trade ?: emptyList()
                tradeData.addAll(trade)
                if (tradeData.isEmpty()) {
                    binding.run {
                        tvEmpty.visible()
                        recyclerView.gone()
                    }
                } else {
                    binding.run {
                        tvEmpty.gone()
                        recyclerView.visible()
                        // Builds a new adapter on every emission, over the same list instance that
                        // was just refilled.
                        recyclerView.adapter = CurrencyTradeAdapter(tradeData)
                    }
                }
            }
        }
    }

}
