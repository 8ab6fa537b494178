/*
 * Binds each trader to a list row with avatar, name, trade win rate and return on investment,
 * using labels chosen by the range passed in. A lock icon marks non-public traders. Blur overlays
 * over the two figures are hidden when the trader is public, when the adapter was built with
 * isMyFollow, or when isFollowed holds. isFollowed checks the trader against the user id read when
 * the adapter is created.
 */
package com.dornebex.mark.model_trade.persion.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemConcernBinding
import com.dornebex.mark.model_trade.persion.modle.TradePersonBean
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

/**
 * 交易员
 */
class PersonAdapter(private val range: Int = 30,//投资回报率统计周期
                    private val isMyFollow: Boolean = false) :
    BaseBindingQuickAdapter<ItemConcernBinding, TradePersonBean>(),
    LoadMoreModule {

    /**
     * Read once when the adapter is created, then reused by isFollowed for every row.
     */
    private val uid = AppRouter.getUserInfoProvider().userId

    /**
     * Counts the current user's own entry as followed, so the user's own figures are never
     * blurred.
     */
    fun isFollowed(item: TradePersonBean): Boolean {
        return item.is_following || uid == item.user_id
    }

    override fun convert(holder: VBViewHolder<ItemConcernBinding>, item: TradePersonBean) {
        holder.viewBinding.run {
            // Only a range of exactly 30 selects the _30 label strings; any other value uses the
            // generic ROI and trade-rate labels.
            if (range == 30) {
                Applanga.r(investTV, ResourceUtil.getString(R.string.tradeperson_roi_30))
                Applanga.r(tradeTV, ResourceUtil.getString(R.string.tradeperson_trade_rate_30))
            } else {
                Applanga.r(investTV, ResourceUtil.getString(R.string.tradeperson_roi))
                Applanga.r(tradeTV, ResourceUtil.getString(R.string.tradeperson_trade_rate))
            }
            ImageLoadUtils.loadCircleImageWithDefault(iconIV, item.avatar, R.drawable.icon_person)
            Applanga.r(nameTV, item.name)
            Applanga.r(tradeValueTV, NumberUtil.getRate(item.trade_win_rate, false))
            // Unlike the amount adapters, zero counts here: an roi of "0" also gets a '+' prefix.
            if (DecimalUtils.compare(item.roi, "0") >= 0) {
                Applanga.r(investValueTV, "+${NumberUtil.getRate(item.roi)}")
            } else {
                Applanga.r(investValueTV, NumberUtil.getRate(item.roi))
            }
            if (item.is_public) {
                ivLock.inVisible()
            } else {
                ivLock.visible()
            }
            if (item.is_public || isMyFollow || isFollowed(item)) {
                ivBlurTrade.inVisible()
                ivBlurInvest.inVisible()
            } else {
                ivBlurTrade.visible()
                ivBlurInvest.visible()
            }
        }
    }
}
