/*
 * Fills each row of a trader ranking list from a TradePersonBean: name, avatar, win rate and ROI,
 * with text colour and a privacy icon chosen by the sign of each figure. convert runs once per
 * bound row and reads the user id captured when the adapter was built, through isFollowed, to
 * decide whether the privacy overlays show. Nothing else is kept between rows, so every branch
 * sets both colour and icon.
 */
package com.dornebex.mark.model_trade.persion.adapter

import app.navigation.AppRouter
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemRankingListBinding
import com.dornebex.mark.model_trade.persion.modle.TradePersonBean
import unnamed.inVisible
import unnamed.visible

class RankingListAdapter : BaseBindingQuickAdapter<ItemRankingListBinding, TradePersonBean>() {
    /**
     * Read once when the adapter is constructed, so every later bind compares against this same
     * id.
     */
    private val uid = AppRouter.getUserInfoProvider().getUserId()

    /**
     * True when the item is already followed or is the current user's own entry; for example, a
     * row whose user_id equals uid counts as followed even when is_following is false.
     */
    fun isFollowed(item: TradePersonBean): Boolean {
        return item.is_following || uid == item.user_id
    }

    override fun convert(
        holder: VBViewHolder<ItemRankingListBinding>,
        item: TradePersonBean
    ) {
        holder.viewBinding.run {
            Applanga.r(nameTV, item.name)
            ImageLoadUtils.loadCircleImageWithDefault(
                iconIV,
                item.avatar,
                com.dornebex.mark.model_trade.R.drawable.icon_person
            )
            // Only the win-rate text is set here; its colour and icon are chosen by the second
            // when block below.
            Applanga.r(tvRateValue, NumberUtil.getRate(item.trade_win_rate, false))

            // ROI sign picks the style, for example roi "0.12" compares above "0", so it gets the
            // profit colour, the green privacy icon and a leading "+"; "0" falls to the else
            // branch with the neutral colour and grey blur icon.
            when {
                DecimalUtils.compare(item.roi, "0") > 0 -> {
                    tvRoiValue.setTextColor(ResourceUtil.getColor(R.color.color_profit))
                    ivRoiLocked.setImageResource(R.drawable.ic_person_privacy_green)
                    Applanga.r(tvRoiValue, "+" + NumberUtil.getRate(item.roi))
                }
                DecimalUtils.compare(item.roi, "0") < 0 -> {
                    tvRoiValue.setTextColor(ResourceUtil.getColor(R.color.color_loss))
                    ivRoiLocked.setImageResource(R.drawable.ic_person_privacy_red)
                    // No sign is added for negative values, so any minus comes from
                    // NumberUtil.getRate itself.
                    Applanga.r(tvRoiValue, NumberUtil.getRate(item.roi))
                }
                else -> {
                    tvRoiValue.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    ivRoiLocked.setImageResource(R.drawable.ic_blur_grey)
                    Applanga.r(tvRoiValue, NumberUtil.getRate(item.roi))
                }
            }
            when {
                DecimalUtils.compare(
                    item.trade_win_rate,
                    "0"
                ) > 0 -> {
                    tvRateValue.setTextColor(ResourceUtil.getColor(R.color.color_profit))
                    ivRateLocked.setImageResource(R.drawable.ic_person_privacy_green)
                }
                DecimalUtils.compare(
                    item.trade_win_rate,
                    "0"
                ) < 0 -> {
                    tvRateValue.setTextColor(ResourceUtil.getColor(R.color.color_loss))
                    ivRateLocked.setImageResource(R.drawable.ic_person_privacy_red)
                }
                else -> {
                    tvRateValue.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                    ivRateLocked.setImageResource(R.drawable.ic_blur_white)
                }
            }

            // The lock badge depends only on is_public, unlike the figure overlays below, which
            // also take following into account.
            if (item.is_public)
                ivLock.inVisible()
            else
                ivLock.visible()
            // Private figures stay hidden unless the person is followed or is the current user
            if (item.is_public || (!item.is_public && isFollowed(item))) {
                ivRateLocked.inVisible()
                ivRoiLocked.inVisible()
            } else {
                ivRateLocked.visible()
                ivRoiLocked.visible()
            }

        }

    }

}
