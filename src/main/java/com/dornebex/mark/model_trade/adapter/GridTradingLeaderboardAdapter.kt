/*
 * Binds one grid-trading leaderboard row: rank text and badge, trading pair, copy count, return,
 * running time and a divider. The rank alone decides the rank text color, which badge view shows
 * and its background, and whether the divider hides. Each branch sets both states because row
 * views are reused.
 */
package com.dornebex.mark.model_trade.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemGridLeaderboardListBinding
import com.dornebex.mark.model_trade.model.GridTradingLeaderboardModel
import com.dornebex.mark.model_trade.util.GridUtil
import app.support.base.common.decimal.toPercentString
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class GridTradingLeaderboardAdapter
    : BaseBindingQuickAdapter<ItemGridLeaderboardListBinding, GridTradingLeaderboardModel>(),
    LoadMoreModule {

    override fun convert(
        holder: VBViewHolder<ItemGridLeaderboardListBinding>,
        item: GridTradingLeaderboardModel
    ) {
        holder.viewBinding.run {
            // A null index shows as 0 and counts as 0 in every rank check below, so it gets the
            // top-three text color and the small round badge.
            Applanga.r(this.tvIndex, item.index?.toString()?:"0")
            if((item.index?:0) <= 3) {
                this.tvIndex.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
            } else {
                this.tvIndex.setTextColor(ResourceUtil.getColor(R.color.textColorSecondTitle))
            }
            // Ranks 1 to 3 each get their own round gradient badge, and any other rank below 100
            // gets the plain circle. Ranks of 100 and above hide that view and show the separate
            // ivRank100 view with a rectangle background.
            when(item.index?:0) {
                1-> { ivRank1.visible(); ivRank100.gone()
                    ivRank1.background = ResourceUtil.getDrawable(R.drawable.bg_circle_gradient_ffd684)
                }
                2-> { ivRank1.visible(); ivRank100.gone()
                    ivRank1.background = ResourceUtil.getDrawable(R.drawable.bg_circle_gradient_dddee6)
                }
                3-> { ivRank1.visible(); ivRank100.gone()
                    ivRank1.background = ResourceUtil.getDrawable(R.drawable.bg_circle_gradient_fac49e)
                }
                // every other rank below 100, including a missing index
                in Int.MIN_VALUE..99-> { ivRank1.visible(); ivRank100.gone()
                    ivRank1.background = ResourceUtil.getDrawable(R.drawable.bg_circle_f6f7fc)
                }
                else-> { ivRank1.gone(); ivRank100.visible()
                    ivRank100.background = ResourceUtil.getDrawable(R.drawable.bg_rectangle_f6f7fc)
                }
            }
            // The pair reads base, then a slash, then quote, so BTC and USDT give BTC/USDT.
            Applanga.r(tvPair, "${item.base_ccy}${"/"}${item.quote_ccy}")

            // Only a count of exactly one uses the singular format string. Zero, null (formatted
            // as 0) and larger counts use the plural one.
            if((item.copy_times ?: 0) == 1) {
                Applanga.r(tvCount, String.format(ResourceUtil.getString(R.string.trade_grid_leaderboard_copy_time), item.copy_times ?: 0))
            } else {
                Applanga.r(tvCount, String.format(ResourceUtil.getString(R.string.trade_grid_leaderboard_copy_times), item.copy_times ?: 0))
            }
            Applanga.r(tvYield, item.roi.toPercentString())

            // The running time is the milliseconds from create_time until now, abbreviated by
            // GridUtil.
            Applanga.r(
                tvTime,
                GridUtil.getShowRunningTimeAbbreviation(
                    context,
                    System.currentTimeMillis() - (item.create_time ?: 0L)
                )
            )

            // no divider below the last item
            if ((item.index ?: 0) == data.size) {
                // With 20 loaded rows, the row whose index is 20 hides its line. This is the last
                // row only when index counts from 1 in list order.
                viewLine.gone()
            } else {
                viewLine.visible()
            }
        }
    }

}
