/*
 * Renders one summary row per kind of automated trading record in a load-more list, choosing the
 * title, count label and time line from the record's type. Records typed BuyBelowMarket or
 * SellAboveMarket, records typed AIP, and every other type (shown as grid trading) take separate
 * branches. Each branch sets the visibility of both the count and time views on every bind, so a
 * recycled row never keeps the previous row's state. An order_count of zero hides the count, and
 * an all_order_count of zero replaces the dated time line with a never-traded text. Localized
 * strings are read through Applanga using ActivityCollector's current activity.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.common_base.BaseBindingAdapterLoadMore
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemSmartTradeRecordBinding
import com.dornebex.mark.model_trade.model.All
import com.dornebex.mark.model_trade.util.GridUtil
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class SmartTradeAllRecordsAdapter(val context: Context, data: ArrayList<All>) :
    BaseBindingAdapterLoadMore<All>(data) {
    var count = 0
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemSmartTradeRecordBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: All?, position: Int) {
        // The binding is always the type inflated by provideContentViewBinding, so the cast holds.
        val mBinding = binding as ItemSmartTradeRecordBinding
        // A null record leaves the recycled row showing whatever it last held.
        data?.let {


            if (it.type == "BuyBelowMarket" || it.type == "SellAboveMarket") {
                // The title for both market sides comes from the category provider, keyed by a
                // different code string per side.
                Applanga.r(mBinding.titleTv, if (it.type == "BuyBelowMarket") AppRouter.getProductCategoryProvider().getCategoryName("26")
                    else AppRouter.getProductCategoryProvider().getCategoryName("27"))
                // Gone removes the count's space here, unlike the grid branch, which keeps it with
                // inVisible.
                if (it.order_count == 0) {
                    mBinding.countTv.gone()
                } else {
                    mBinding.countTv.visible()
                    // Exactly one order takes the singular word; for example, 3 gives "3 "
                    // followed by the plural orders string.
                    if (it.order_count == 1) {
                        Applanga.r(mBinding.countTv, "${it.order_count} ${Applanga.d(ActivityCollector.mCurActivity, R.string.order)}")
                    } else {
                        Applanga.r(mBinding.countTv, "${it.order_count} ${Applanga.d(ActivityCollector.mCurActivity, R.string.orders)}")
                    }
                }
                // A record that never had any orders shows only the never-traded text, and its
                // time is ignored.
                if (it.all_order_count == 0) {
                    mBinding.timeTv.visible()
                    Applanga.r(mBinding.timeTv, Applanga.d(ActivityCollector.mCurActivity, R.string.last_untrade))
                } else {
                    // The date text below is still written when the line is hidden, so a later
                    // bind only has to toggle visibility.
                    if (it.time == 0L) {
                        mBinding.timeTv.gone()
                    } else {
                        mBinding.timeTv.visible()
                    }

                    // With no active orders the date reads as the last end, and with active orders
                    // as the next settlement; both use formatYMd on the same time.
                    if (it.order_count == 0) {
                        Applanga.r(
                            mBinding.timeTv,
                            "${Applanga.d(ActivityCollector.mCurActivity, R.string.grid_last_end)} ${
                                DateUtil.formatYMd(
                                    it.time
                                )
                            }"
                        )
                    } else {
                        Applanga.r(
                            mBinding.timeTv,
                            "${Applanga.d(ActivityCollector.mCurActivity, R.string.next_settle)} ${
                                DateUtil.formatYMd(
                                    it.time
                                )
                            }"
                        )
                    }

                }

            } else if (it.type == "AIP") {
                // The AIP branch mirrors the market-side branch, with plan wording and execution
                // dates instead of orders and settlement.
                Applanga.r(mBinding.titleTv, Applanga.d(ActivityCollector.mCurActivity, R.string.auto_invest2))
                if (it.order_count == 0) {
                    mBinding.countTv.gone()
                } else {
                    mBinding.countTv.visible()
                    if (it.order_count == 1) {
                        Applanga.r(mBinding.countTv, "${it.order_count} ${Applanga.d(ActivityCollector.mCurActivity, R.string.plan)}")
                    } else {
                        Applanga.r(mBinding.countTv, "${it.order_count} ${Applanga.d(ActivityCollector.mCurActivity, R.string.plans)}")
                    }
                }
                if (it.all_order_count == 0) {
                    mBinding.timeTv.visible()
                    Applanga.r(mBinding.timeTv, Applanga.d(ActivityCollector.mCurActivity, R.string.last_untrade))
                } else {
                    if (it.time == 0L) {
                        mBinding.timeTv.gone()
                    } else {
                        mBinding.timeTv.visible()
                    }
                    // Zero active plans labels the time as the last execution, and otherwise as
                    // the next one.
                    if (it.order_count == 0) {
                        Applanga.r(
                            mBinding.timeTv,
                            "${Applanga.d(ActivityCollector.mCurActivity, R.string.last_exec)} ${
                                DateUtil.formatYMd(
                                    it.time
                                )
                            }"
                        )
                    } else {
                        Applanga.r(
                            mBinding.timeTv,
                            "${Applanga.d(ActivityCollector.mCurActivity, R.string.next_exec)} ${
                                DateUtil.formatYMd(
                                    it.time
                                )
                            }"
                        )
                    }

                }

            } else {
                Applanga.r(mBinding.titleTv, Applanga.d(ActivityCollector.mCurActivity, R.string.grid_trading))
                if (it.order_count == 0) {
                    // InVisible keeps the count's layout space, so grid rows keep the same
                    // alignment whether or not bots are running.
                    mBinding.countTv.inVisible()
                } else {
                    mBinding.countTv.visible()
                    // Any count below 2 takes the singular bot word, so 1 gives "1 " plus the bot
                    // string.
                    if (it.order_count < 2) {
                        Applanga.r(mBinding.countTv, "${it.order_count} ${Applanga.d(ActivityCollector.mCurActivity, R.string.bot)}")
                    } else {
                        Applanga.r(mBinding.countTv, "${it.order_count} ${Applanga.d(ActivityCollector.mCurActivity, R.string.bots)}")
                    }
                }
                // The time line is always shown in this branch, whatever state the recycled view
                // last had.
                mBinding.timeTv.visible()
                if (it.all_order_count == 0) {
                    Applanga.r(mBinding.timeTv, Applanga.d(ActivityCollector.mCurActivity, R.string.last_untrade))
                } else {
                    if (it.order_count > 0) {
                        // While bots run, the line shows the elapsed duration since time, made
                        // readable by GridUtil and placed into the grid_run_longest_time format.
                        val time = TimeUtils.elapsedSince(it.time)
                        Applanga.r(
                            mBinding.timeTv,
                            String.format(
                                ResourceUtil.getString(R.string.grid_run_longest_time), GridUtil.getShowRunningTime(
                                    context, time)
                            )
                        )
                    } else {
                        // When no bot is running but some ran before, the line shows the last end
                        // date instead of a duration.
                        Applanga.r(
                            mBinding.timeTv,
                            "${Applanga.d(ActivityCollector.mCurActivity, R.string.grid_last_end)} ${
                                DateUtil.formatYMd(
                                    it.time
                                )
                            }"
                        )
                    }
                }

            }

        }
    }

}
