/*
 * Binds a load-more list of trigger orders, with one row per order. convert fills in the amount
 * with its currency, a status tag, the category title, the striking price, the finish date and the
 * trigger condition; a direction of 1 reads as above, and any other value reads as below. The
 * status codes come from the list activity's Status values. Cancelled rows take their label from
 * getCancelReason, which maps the reason string onto the detail activity's Reason values.
 */
package com.dornebex.mark.model_invest.adapter

import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.TagColorUtils
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.DualccyTriggerOrderModel
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ItemDualccyTriggerOrderBinding
import com.dornebex.mark.model_invest.ui.dualccy.DualCcyTriggerOrderDetailActivity
import com.dornebex.mark.model_invest.ui.dualccy.DualCcyTriggerOrderListActivity

/**
 * LoadMoreModule adds the adapter library's load-more support to this list.
 */
class DualCcyTriggerOrderAdapter : BaseBindingQuickAdapter<ItemDualccyTriggerOrderBinding, DualccyTriggerOrderModel>(), LoadMoreModule{
    /**
     * The amount suffix is ext_ccy when it is present; otherwise it is the display name of the
     * category, and a null category is looked up as "".
     */
    override fun convert(holder: VBViewHolder<ItemDualccyTriggerOrderBinding>, item: DualccyTriggerOrderModel) {
        val binding = holder.viewBinding
        //购买数量
        Applanga.r(binding.tvAmount, NumberUtil.formatShowAmount(item.amount) + " " +
                (item.ext_ccy?:AppRouter.productCategoryProvider.getCategoryDisplayName(item.category?.toString() ?: "")))
        //状态：初始、完成、取消
        item.status?.also {
            // A null status skips this block. A code that matches none of the three branches
            // leaves tvStatus unchanged on the reused holder.
            when (it.toInt()) {
                DualCcyTriggerOrderListActivity.Status.INIT.value -> {
                    //待生效
                    Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.model_invest_dualccy_order_wait))
                    // A pending order gets accent-coloured text on the tip background, which sets
                    // it apart from finished rows.
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.colorAccent))
                    TagColorUtils.setBackgroundFillColor(binding.tvStatus, ResourceUtil.getColor(R.color.usdxTipBgColor))
                }
                DualCcyTriggerOrderListActivity.Status.COMPLETE.value -> {
                    //已生效
                    Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.model_invest_dualccy_order_already))
                    // Completed and cancelled orders share the same grey text and grey fill, so
                    // the two differ only by their label.
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                    TagColorUtils.setBackgroundFillColor(binding.tvStatus, ResourceUtil.getColor(R.color.bgGrayF2))
                }
                // A null reason becomes "", which matches no Reason value and so falls through to
                // the generic cancelled text.
                DualCcyTriggerOrderListActivity.Status.CANCEL.value -> {
                    //已取消
                    Applanga.r(binding.tvStatus, getCancelReason(item.reason ?: ""))
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                    TagColorUtils.setBackgroundFillColor(binding.tvStatus, ResourceUtil.getColor(R.color.bgGrayF2))
                }
            }
        }

        //购买期权品种
        Applanga.r(binding.tvDualCcyCategary, AppRouter.productCategoryProvider.getSubCategoryTitle(item.category?.toString() ?: ""))
        //价格
        Applanga.r(binding.tvDualCcyLinkPrice, "\$" + NumberUtil.formatShowAmount(item.striking_price))
        //到期时间
        Applanga.r(binding.tvDualDueDate, TimeUtils.formatDateFromString(item.finish_time?.toString() ?: ""))
        //触发价格
        Applanga.r(binding.tvDualCcyTriggerPrice, "${if(item.direction == 1) ResourceUtil.getString(R.string.grid_above) else ResourceUtil.getString(R.string.grid_below)} \$" + NumberUtil.formatShowAmount(item.trigger_price))
    }

    /**
     * 获取取消原因
     */
    private fun getCancelReason(reason: String) : String {
        // The reason string is compared by value against each Reason's value, and anything
        // unrecognised gets the generic cancelled label.
        return when(reason) {
            DualCcyTriggerOrderDetailActivity.Reason.OVER_TIME.value -> {
                ResourceUtil.getString(R.string.model_invest_dualccy_trigger_price_cancel_over_time)
            }
            DualCcyTriggerOrderDetailActivity.Reason.SYSTEM.value -> {
                ResourceUtil.getString(R.string.model_invest_dualccy_trigger_price_cancel_system)
            }
            DualCcyTriggerOrderDetailActivity.Reason.MANUAL.value-> {
                ResourceUtil.getString(R.string.model_invest_dualccy_trigger_price_cancel_manual)
            }
            else -> ResourceUtil.getString(R.string.model_invest_dualccy_order_canceled)
        }
    }
}
