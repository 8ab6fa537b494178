/*
 * Binds fill records (OKXDealOrderBean) for either spot or contract instruments, chosen once
 * through isSpot at construction. Each row looks up a pair by instId from OKSpotPairDao or
 * OKContractPairDao and uses it for asset names and price precision. Contract rows delegate their
 * amount text and unit to OKContractUtil, passing currentOpenCurrency. convert reads that field
 * each time a row is rendered, so callers set it through setCurrentOpenCurrency before rows are
 * bound.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.applanga.android.Applanga
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXDealOrderBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.util.OKContractUtil

class OKXSubOrderAdapter(layoutResId:
                         Int, private val isSpot: Boolean = false)
    : BaseQuickAdapter<OKXDealOrderBean, OKXSubOrderAdapter.ExchangeRecordHolder>(layoutResId),
        LoadMoreModule {
    /**
     * Defaults to ZHANG until a caller changes it; it is read only for contract rows.
     */
    private var currentOpenCurrency = OpenCurrencyType.ZHANG

    /**
     * Only stores the value; rows already on screen keep their old unit text until they are
     * rebound.
     */
    fun setCurrentOpenCurrency(currentOpenCurrency: OpenCurrencyType) {
        this.currentOpenCurrency = currentOpenCurrency
    }

    /**
     * Resolves each child view once per holder, so convert only sets text. The layout passed as
     * layoutResId must contain all these ids, or building the holder throws, because the fields
     * are non-null.
     */
    class ExchangeRecordHolder(view: View) : BaseViewHolder(view) {
        private var mLlTitle: LinearLayout = view.findViewById(R.id.ll_title)
        var mTvTime: TextView = view.findViewById(R.id.tv_time)
        var mAmountName: TextView = view.findViewById(R.id.tvAmountName)
        var mTvReceiveAmount: TextView = view.findViewById(R.id.tvAmount)
        var mTvPrice: TextView = view.findViewById(R.id.tvPrice)
        var mTvPriceName: TextView = view.findViewById(R.id.tvPriceName)
        var mTvFee: TextView = view.findViewById(R.id.tvFee)
        var mTvFeeName: TextView = view.findViewById(R.id.tvFeeName)
    }

    /**
     * Supplies the standard load-more module so the fill list can be paged.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ExchangeRecordHolder, item: OKXDealOrderBean) {
        item?.let {
            // fillTime must hold a whole number; toLong throws otherwise.
            Applanga.r(holder.mTvTime, DateUtil.formatYMdhms(it.fillTime.toLong()))
            // The lookup source depends on isSpot. A missing pair leaves null, which later lines
            // handle with safe calls.
            val okContractPairBean: OKXContractPairBean?
            if (isSpot) {
                okContractPairBean = OKSpotPairDao.getPair(it.instId)
            } else {
                okContractPairBean = OKContractPairDao.getPair(it.instId)
            }
            if (isSpot) {
                // Spot amounts are the raw fillSz under a base-asset header, formatted without a
                // pair-specific scale.
                Applanga.r(
                    holder.mAmountName,
                    "${Applanga.d(context, R.string.amount)}(${okContractPairBean?.baseAsset})"
                )
                Applanga.r(holder.mTvReceiveAmount, NumberUtil.formatShowAmount(it.fillSz))
            } else {
                // For contracts, both the amount header and the value depend on
                // currentOpenCurrency; fillPx is passed along with fillSz and instId for the
                // conversion.
                Applanga.r(
                    holder.mAmountName,
                    "${Applanga.d(context, R.string.amount)}" +
                            "(${OKContractUtil.getAmountUnit(currentOpenCurrency,it.instId)})"
                )
                Applanga.r(
                    holder.mTvReceiveAmount,
                    OKContractUtil.getAmountWithUnit(
                        currentOpenCurrency, it.fillSz,
                        it.instId, it.fillPx
                    )
                )
            }
            // The price is labelled with the pair's behindCurrency and formatted with
            // pricePrecision, falling back to scale 8 when no pair is found.
            Applanga.r(holder.mTvPriceName, "${Applanga.d(context, R.string.price)}(" +
                    "${okContractPairBean?.behindCurrency})")
            Applanga.r(holder.mTvPrice, NumberUtil.formatDecimal(it.fillPx,okContractPairBean?.pricePrecision() ?: 8))
            // The fee label names feeCcy straight from the record, and the fee itself is shown at
            // scale 16.
            Applanga.r(
                holder.mTvFeeName,
                "${Applanga.d(context, R.string.ok_contract_order_fees)}" +
                        "(${it.feeCcy})"
            )
            Applanga.r(holder.mTvFee, NumberUtil.formatShowAmount(it.fee, scale = 16))
        }
    }
}
