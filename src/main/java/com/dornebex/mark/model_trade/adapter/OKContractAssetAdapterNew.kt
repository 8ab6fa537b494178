/*
 * Binds OKTradeAccountItemBean rows through BaseBindingAdapter, showing total, available, frozen
 * and unrealized-profit amounts together with their USD values. The USD values come from a unit
 * price, eqUsd divided by eq, that is multiplied by each balance. The profit lines show only for a
 * non-zero upl. For spot lists, tapping the icon or currency posts the matching trading pair on
 * RxEventBus, and tapping the row reports its position to the item-detail listener.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKTradeAccountItemBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.databinding.ItemOkContractAssetNewBinding

import app.core.RxEventBus
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils

import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * isSpot is fixed at construction; when it is false, bind sets no click handlers.
 */
class OKContractAssetAdapterNew(data: MutableList<OKTradeAccountItemBean>, val isSpot: Boolean) :
    BaseBindingAdapter<OKTradeAccountItemBean>(data) {

    /**
     * Receives the row position; null until setItemDetailClickListener is called.
     */
    private var mItemListener: ((position: Int) -> Unit)? = null

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemOkContractAssetNewBinding.inflate(inflater, parent, false)
    }

    fun setItemDetailClickListener(listener: (Int) -> Unit) {
        mItemListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(
        mBinding: ViewBinding?, data: OKTradeAccountItemBean?,
        position: Int
    ) {
        // provideContentViewBinding only creates ItemOkContractAssetNewBinding, so this cast
        // matches the bindings it hands out.
        mBinding as ItemOkContractAssetNewBinding

        // A null item skips the whole bind, leaving the views as they were last set.
        data?.let {
            ImageLoadUtils.loadImageWithDefault(
                mBinding.ivIcon,
                CurrencyUtil.getCurrencySymbol(it.ccy), R.drawable.ic_bn_default_currency
            )
            Applanga.r(mBinding.tvCurrency, it.ccy)
            Applanga.r(mBinding.tvTotal, NumberUtil.formatShowAmount(it.eq, scale = 4, minScale = 4))
            Applanga.r(mBinding.tvTotalUsd, "$${NumberUtil.formatShowAmount(it.eqUsd, scale = 2)}")
            Applanga.r(mBinding.tvAvail, NumberUtil.formatShowAmount(it.availBal, scale = 4))
            // Unit USD price of the currency
            val usd = DecimalUtils.divideDown(it.eqUsd, it.eq, 18)
            if (usd.isNullOrEmpty()) {
                Applanga.r(mBinding.tvAvailUsd, "--")
                Applanga.r(mBinding.tvFreezeUsd, "--")
                Applanga.r(mBinding.tvProfitUsd, "--")
            } else {
                // Each balance is multiplied by the unit price and rounded down; e.g. availBal
                // "1.5" times "50" gives 75, shown with two decimals after a dollar sign.
                val availUsd = DecimalUtils.multiplyDown(it.availBal, usd)
                Applanga.r(mBinding.tvAvailUsd, "$" + NumberUtil.formatShowAmount(availUsd, scale = 2))
                val frozenBal = DecimalUtils.multiplyDown(it.frozenBal, usd)
                Applanga.r(mBinding.tvFreezeUsd, "$" + NumberUtil.formatShowAmount(frozenBal, scale = 2))
                val upl = DecimalUtils.multiplyDown(it.upl, usd)
                Applanga.r(mBinding.tvProfitUsd, "$" + NumberUtil.formatShowAmount(upl, scale = 2))
            }

            Applanga.r(mBinding.tvFreeze, NumberUtil.formatShowAmount(it.frozenBal, scale = 4, minScale = 4))
            // An empty upl, or one equal to zero such as "0.000", hides the profit label, the
            // amount and its USD value together.
            if (it.upl.isNotEmpty() && DecimalUtils.compare(it.upl, "0") != 0) {
                mBinding.tvProfitKey.visible()
                mBinding.tvProfit.visible()
                mBinding.tvProfitUsd.visible()
                Applanga.r(mBinding.tvProfit, NumberUtil.formatShowAmount(it.upl, scale = 4, minScale = 4))
            } else {
                mBinding.tvProfitKey.gone()
                mBinding.tvProfit.gone()
                mBinding.tvProfitUsd.gone()
            }

            // The divider is hidden only for the last row, and itemCount is read at bind time.
            if (position == itemCount - 1) {
                mBinding.bottomLine.gone()
            } else {
                mBinding.bottomLine.visible()
            }

            if (isSpot) {
                mBinding.ivIcon.click { _ ->
                    changeSpotOrderPair(it.ccy)
                }
                mBinding.tvCurrency.click { _ ->
                    changeSpotOrderPair(it.ccy)
                }
                mBinding.clAll.click {
                    // position is captured when the row is bound, not when it is tapped.
                    mItemListener?.invoke(position)
                }
            }
        }

    }

    /**
     * USDC and USDT are quoted against BTC ("USDT" becomes "BTC-USDT"); every other currency is
     * quoted in USDT ("ETH" becomes "ETH-USDT"). If the lookup finds no pair, nothing is posted.
     */
    private fun changeSpotOrderPair(ccy: String) {
        val pair =
            if (ccy == "USDC" || ccy == "USDT") {
                OKSpotPairDao.getPair("BTC-$ccy")
            } else {
                OKSpotPairDao.getPair("$ccy-USDT")
            }
        pair?.let {
            // The Message carries a SelectedPairBean naming the OKX spot index, the pair symbol
            // and the Trade source.
            val message = Message.obtain()
            message.obj = SelectedPairBean(
                SpotPairSelectFragment.SpotIndex.OKX_SPOT.value,
                it.symbol,
                SelectPairFrom.Trade.value
            )
            // Subscribers receive this only if they listen on the same "spot_pair_item_selected"
            // key.
            RxEventBus.getInstance().post("spot_pair_item_selected", message)
        }
    }

}
