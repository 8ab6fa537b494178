/*
 * Binds one rolling-investment record into a list row. It picks the title, the status badge and
 * which of four optional rows show (buy price, end time, return account, profit) from kind,
 * status, is_closed, reason and is_first. Each call first writes the fields shared by every
 * record. The status branch then overrides labels and colours and sets the visibility of all four
 * optional rows, so a reused holder does not carry over the previous item's row visibility.
 * LoadMoreModule adds the base library's load-more support to this list.
 */
package com.dornebex.mark.model_invest.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ItemRollingRecordBinding
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.gone
import unnamed.visible

/**
 * The records live in the mutable list handed to the base adapter, and convert runs once for each
 * position that is bound.
 */
class RollingRecordAdapter(data: MutableList<RollingCreateResultBean>):
    BaseBindingQuickAdapter<ItemRollingRecordBinding, RollingCreateResultBean>(data), LoadMoreModule {

    /**
     * Fills every view of the row from item alone and reads no other adapter state, so rebinding
     * the same item always yields the same row.
     */
    override fun convert(
        holder: VBViewHolder<ItemRollingRecordBinding>,
        item: RollingCreateResultBean
    ) {
        val binding = holder.viewBinding
        // 方向 0=买入 1=卖出
        if (item.kind==0){
            // Only kind 0 gets the buy-side title with target_currency and the highest-price
            // label; every other kind value takes the sell-side branch with invest_currency and
            // the lowest-price label.
            Applanga.r(
                binding.tvName, String.format(
                    ResourceUtil.getString(R.string.rolling_record_item_name),
                    item.target_currency
                )
            )
            binding.itemBuyPrice.setDes(ResourceUtil.getString(R.string.rolling_buy_you_highest_price))
        }else{
            Applanga.r(
                binding.tvName, String.format(
                    ResourceUtil.getString(R.string.currency_rolling_sell),
                    item.invest_currency
                )
            )
            binding.itemBuyPrice.setDes(ResourceUtil.getString(R.string.rolling_sell_you_lowest_price))
        }
        // These values are defaults for every record; the closed status-2 branch replaces the
        // end-time label and colour, and the blue profit colour set below is changed again in some
        // branches.
        binding.itemEndTime.setDes(ResourceUtil.getString(R.string.end_date))
        binding.itemEndTime.setRightColor(ResourceUtil.getColor(R.color.textColorTitle))
        // Start time and invested amount are filled for every status and never hidden; for
        // example, init_amount 100 with invest_currency USDT shows the formatted 100 followed by "
        // USDT".
        binding.itemStartTime.setValue(TimeUtils.formatDate(item.create_time))
        binding.itemInvestAmount.setValue(
            NumberUtil.formatShowAmount(
                item.init_amount
            ) + " " + item.invest_currency
        )
        binding.itemProfit.setRightColor(ResourceUtil.getColor(R.color.textColorBlue))
        // Only statuses 2 and 5 have their own branches; every other value, including 1, goes to
        // the final else branch.
        when (item.status) {
            2 -> {
                // is_closed == 1 时显示申请结束，否则显示处理中
                if (item.is_closed != null && item.is_closed == 1) {
                    // A null is_closed counts as not closed. The closed case swaps the buy price
                    // for the expected end time and shows accumulated earning in the title colour.
                    Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.rolling_apply_stop))
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                    binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_solid_f2_2_8)
                    binding.itemEndTime.visible()
                    binding.itemEndTime.setDes(ResourceUtil.getString(R.string.except_end_time))
                    binding.itemEndTime.setRightColor(ResourceUtil.getColor(R.color.textColorBlue))
                    binding.itemBuyPrice.gone()
                    binding.itemReturnAccount.gone()
                    // A null end_time is formatted as 0L rather than hiding the row.
                    binding.itemEndTime.setValue(TimeUtils.formatDate(item.end_time?:0L))
                    binding.itemProfit.visible()
                    binding.itemProfit.setRightColor(ResourceUtil.getColor(R.color.textColorTitle))
                    binding.itemProfit.setDes(ResourceUtil.getString(R.string.accumulated_return))
                    binding.itemProfit.setValue(NumberUtil.formatShowAmount(item.total_earning, minPrecision = 0)+" "+item.invest_currency)
                }else{
                    // While running, best_price shows with a "$" prefix, and total_earning shows
                    // in invest_currency in the blue colour.
                    Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.rolling_processing))
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_solid_e7ecff_2_8)
                    binding.itemEndTime.gone()
                    binding.itemBuyPrice.visible()
                    binding.itemReturnAccount.gone()
                    binding.itemProfit.visible()
                    binding.itemProfit.setRightColor(ResourceUtil.getColor(R.color.textColorBlue))
                    binding.itemProfit.setDes(ResourceUtil.getString(R.string.accumulated_return))
                    binding.itemBuyPrice.setValue("$" + NumberUtil.formatShowAmount(item.best_price))
                    binding.itemProfit.setValue(NumberUtil.formatShowAmount(item.total_earning, minPrecision = 0)+" "+item.invest_currency)
                }
            }

            5 -> {
                //包含失败的状态

                Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.rolling_processing))
                // The grey processing badge is only the starting state. An empty reason replaces
                // it with the red failed badge, and a non-empty reason other than exercise,
                // overtimes or manual keeps it.
                binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_solid_f2_2_8)
                // A null or empty reason is shown as a failure; after the hide calls, only the buy
                // price row is left visible, showing best_price.
                if (item.reason.isNullOrEmpty()) {
                    binding.itemBuyPrice.gone()
                    binding.itemEndTime.gone()
                    binding.itemReturnAccount.gone()
                    binding.itemProfit.gone()
                    binding.itemBuyPrice.visible()
                    Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.failed))
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                    binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_record_failed)
                    binding.itemBuyPrice.setValue("$" + NumberUtil.formatShowAmount(item.best_price))
                } else {
                    // A non-empty reason means the record has ended, so the buy price hides and
                    // the end time shows, with 0L used when end_time is null.
                    binding.itemBuyPrice.gone()
                    binding.itemEndTime.visible()
                    binding.itemEndTime.setValue(TimeUtils.formatDate(item.end_time?:0L))
                    // The listed reasons set their own visibility; any other non-empty reason
                    // hides the profit and return rows.
                    when (item.reason) {
                        //期权行权
                        "exercise" -> {
                            // An exercised record shows no return or profit row; end time is the
                            // only optional row left.
                            binding.itemReturnAccount.gone()
                            binding.itemProfit.gone()
                            Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.settlemented))
                        }
                        //超次数结束
                        "overtimes" -> {
                            Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.reinvest_status_system_close))
                            // The return row shows settle_amount in settle_currency, and the
                            // profit row shows total_earning in invest_currency.
                            binding.itemReturnAccount.visible()
                            binding.itemProfit.visible()

                            binding.itemProfit.setDes(ResourceUtil.getString(R.string.accumulated_return))
                            binding.itemReturnAccount.setValue(NumberUtil.formatShowAmount(item.settle_amount, minPrecision = 0)+" "+item.settle_currency)
                            binding.itemProfit.setValue(NumberUtil.formatShowAmount(item.total_earning, minPrecision = 0)+" "+item.invest_currency)


                        }
                        //手动结束
                        "manual" -> {
                            Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.reinvest_status_user_close))
                            binding.itemReturnAccount.visible()
                            binding.itemProfit.visible()
                            binding.itemReturnAccount.setValue(NumberUtil.formatShowAmount(item.settle_amount, minPrecision = 0)+" "+item.settle_currency)
                            // For a manual close, the profit row depends on currency. If
                            // settle_currency equals invest_currency, it shows accumulated
                            // earning. Otherwise it shows avg_price with a "$" prefix, under a
                            // label chosen by kind. For example, kind 0 investing USDT and settled
                            // in BTC gets the buy-cost label filled with target_currency.
                            if (item.invest_currency==item.settle_currency){

                                binding.itemProfit.setDes(ResourceUtil.getString(R.string.accumulated_return))
                                binding.itemProfit.setValue(NumberUtil.formatShowAmount(item.total_earning, minPrecision = 0)+" "+item.invest_currency)
                            }else{
                                if (item.kind==0){
                                    binding.itemProfit.setDes(
                                        String.format(ResourceUtil.getString(
                                            R.string.rolling_currency_buy_cost),item.target_currency)
                                    )
                                }else{
                                    binding.itemProfit.setDes(
                                        String.format(ResourceUtil.getString(
                                            R.string.rolling_currency_sell_price),item.invest_currency)
                                    )
                                }
                                // avg_price is formatted with minPrecision 2, while the earning
                                // and settle amounts elsewhere pass 0.
                                binding.itemProfit.setValue("$"+NumberUtil.formatShowAmount(item.avg_price, minPrecision = 2))
                            }
                        }
                        else -> {
                            binding.itemReturnAccount.gone()
                            binding.itemProfit.gone()
                        }
                    }

                }
            }

            else -> {
                // 状态为 1 或首次创建时显示创建中
                if (item.status == 1 || item.is_first == true) {
                    // is_first is compared with true, so a null is_first does not count. For
                    // example, status 0 with is_first null falls to the processing branch.
                    Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.create_pending))
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_solid_e7ecff_2_8)
                    binding.itemEndTime.gone()
                    binding.itemBuyPrice.visible()
                    binding.itemReturnAccount.gone()
                    binding.itemProfit.gone()
                    binding.itemBuyPrice.setValue("$" + NumberUtil.formatShowAmount(item.best_price))
                } else {
                    Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.rolling_processing))
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_solid_e7ecff_2_8)
                    binding.itemEndTime.gone()
                    binding.itemBuyPrice.visible()
                    binding.itemReturnAccount.gone()
                    binding.itemProfit.visible()
                    binding.itemProfit.setRightColor(ResourceUtil.getColor(R.color.textColorBlue))
                    binding.itemProfit.setDes(ResourceUtil.getString(R.string.accumulated_return))
                    binding.itemBuyPrice.setValue("$" + NumberUtil.formatShowAmount(item.best_price))
                    // When total_earning is null, the profit row falls back to avg_price, labelled
                    // by kind in the same way as a manual close in a different currency.
                    if (item.total_earning != null) {
                        binding.itemProfit.setDes(ResourceUtil.getString(R.string.accumulated_return))
                        binding.itemProfit.setValue(NumberUtil.formatShowAmount(item.total_earning, minPrecision = 0)+" "+item.invest_currency)
                    } else {
                        if (item.kind==0){
                            binding.itemProfit.setDes(
                                String.format(ResourceUtil.getString(
                                    R.string.rolling_currency_buy_cost),item.target_currency)
                            )
                        }else{
                            binding.itemProfit.setDes(
                                String.format(ResourceUtil.getString(
                                    R.string.rolling_currency_sell_price),item.invest_currency)
                            )
                        }
                        binding.itemProfit.setValue("$"+NumberUtil.formatShowAmount(item.avg_price, minPrecision = 2))
                    }
                }
            }
        }
    }
}
