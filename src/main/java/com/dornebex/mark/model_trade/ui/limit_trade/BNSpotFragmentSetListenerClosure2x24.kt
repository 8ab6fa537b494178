/*
 * Forwards events from the spot open-order list widget to the fragment. Cancels and edits request
 * a fresh asset list, size changes relabel the order tab, and loading events show or hide the
 * full-screen spinner. A tapped order switches the current trading pair to that order's symbol.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.databinding.FragmentTradeSpotBnBinding
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import com.dornebex.mark.model_trade.widget.BNSpotOpenOrderView

class BNSpotFragmentSetListenerClosure2x24(
    val fragment: BNSpotFragment,
    val binding: FragmentTradeSpotBnBinding,
) : BNSpotOpenOrderView.IBNSpotOpenOrderViewListener {

    /**
     * 取消订单回调，重新获取资产列表
     */
    override fun onCancelOrder(
        position: Int,
        bnOpenOrderBean: BNSpotOpenOrderBean,
    ) {
        // Skipped when the fragment has no view model; the handler is a fixed object, so neither
        // position nor order reaches the refresh.
        fragment.viewModel?.getBNAssetsList(BNSpotFragmentSetListenerOnCancelOrderClosure2x24x1)
    }

    /**
     * 编辑订单回调，重新获取资产列表
     */
    override fun onEditOrder(
        position: Int,
        bnOpenOrderBean: BNSpotOpenOrderBean,
    ) {
        fragment.viewModel?.getBNAssetsList(BNSpotFragmentSetListenerOnEditOrderClosure2x24x1)
    }

    /**
     * 委托数量变更，更新标签文字
     */
    override fun onDataSizeChanged(size: Int) {
        // Builds the localized tab title followed by the count in parentheses; for example, a size
        // of 3 gives "<title>(3)", and 0 still shows "(0)".
        Applanga.r(binding.tvOrderTab, String.format("%s(%s)",
            Applanga.d(fragment, R.string.bn_spot_tab_delegate), size))
    }

    /**
     * 显示全屏加载圈
     */
    override fun onShowLoading() {
        fragment.showFullScreenLoading()
    }

    /**
     * 隐藏加载圈
     */
    override fun onHideLoading() {
        fragment.dismissLoading()
    }

    override fun onItemClick(bnSpotOpenOrderBean: BNSpotOpenOrderBean) {
        // If no cached exchange info matches the symbol, or it cannot be converted to a pair, the
        // tap is ignored and the current pair stays as it is.
        val exchangeInfo = BNExchangeInfoSymbolDaoUtils
            .getBNExchangeInfoBySymbol(bnSpotOpenOrderBean.symbol)
        if (exchangeInfo != null) {
            val pairBean = exchangeInfo.toBNTradePairBean()
            pairBean?.let {
                fragment.setCurrentPair(it)
            }
        }
    }
}
