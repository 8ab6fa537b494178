/*
 * Shows one dual-currency trigger order, found by an id passed in the starting intent, and lets
 * the user cancel it while it is pending. initView reads the id and initData asks the view model
 * for the order list filtered by it, with a loading dialog open until the callback runs. The
 * orderListData observer stores the first order in data and calls refreshView, which fills the
 * fields and chooses the status tag and visible sections. The cancel button opens a confirmation
 * dialog, and the cancelTrigger observer rebinds the screen and posts a list event once the
 * response reports a cancelled status.
 */
package com.dornebex.mark.model_invest.ui.dualccy

import android.content.Context
import android.content.Intent
import android.os.Message

import app.core.RxEventBus
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.TagColorUtils
import app.resource.TimeUtils

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.DualccyTriggerOrderModel
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.RequestResultDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ActivityDualccyTriggerOrderDetailBinding
import com.dornebex.mark.model_invest.state.DualCcyTriggerOrderListViewModel
import com.dornebex.mark.model_invest.ui.DipHunterRecordDetailActivity
import com.dornebex.mark.model_invest.ui.DualCcyRecordDetailActivity

import unnamed.gone
import unnamed.visible

class DualCcyTriggerOrderDetailActivity :
    BaseVMActivity<DualCcyTriggerOrderListViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, trigger_id: String) {
            val intent = Intent(context, DualCcyTriggerOrderDetailActivity::class.java)
            // This key must match the one initView reads; otherwise triggerId stays null and the
            // query gets no id.
            intent.putExtra("dualccy_trigger_detail_id", trigger_id)
            context.startActivity(intent)
        }
    }

    /**
     * Starts null; each observer replaces it, with the first listed order or with the cancel
     * response, and then calls refreshView.
     */
    internal var data: DualccyTriggerOrderModel? = null
    private val binding by ActivityViewBindingDelegate(ActivityDualccyTriggerOrderDetailBinding::class.java)
    /**
     * Null when the starting intent lacks the extra; initData passes it to the view model
     * unchanged.
     */
    private var triggerId: String? = null

    /**
     * Each value is a raw reason string that the order model may carry, matched by
     * getCancelReason.
     */
    enum class Reason(val value: String) {
        OVER_TIME("over_time"),
        SYSTEM("system"),
        MANUAL("manual")
    }

    /**
     * Maps a reason string to display text, e.g. "manual" gives the manual-cancel text; an empty
     * or unknown reason gives the generic cancelled text.
     */
    private fun getCancelReason(reason: String): String {
        return when (reason) {
            Reason.OVER_TIME.value -> {
                ResourceUtil.getString(R.string.model_invest_dualccy_trigger_price_cancel_over_time)
            }
            Reason.SYSTEM.value -> {
                ResourceUtil.getString(R.string.model_invest_dualccy_trigger_price_cancel_system)
            }
            Reason.MANUAL.value -> {
                ResourceUtil.getString(R.string.model_invest_dualccy_trigger_price_cancel_manual)
            }
            else -> ResourceUtil.getString(R.string.model_invest_dualccy_order_canceled)
        }
    }

    private fun refreshView() {
        binding.apply {
            // The title is the formatted amount followed by ext_ccy, or by the category's display
            // name when ext_ccy is null.
            Applanga.r(tvDualCcyOrderName, "${NumberUtil.formatShowAmount(data?.amount)} ${data?.ext_ccy ?: AppRouter.getProductCategoryProvider().getCategoryDisplayName(data?.category?.toString() ?: "")}")
            // A null status skips this block, and a status that matches none of the three branches
            // leaves the tag and sections as they were.
            data?.status?.let { status ->
                when (status.toInt()) {
                    DualCcyTriggerOrderListActivity.Status.INIT.value -> {
                        Applanga.r(tvDualCcyOrderStatus, ResourceUtil.getString(R.string.model_invest_dualccy_order_wait))
                        tvDualCcyOrderStatus.setTextColor(ResourceUtil.getColor(R.color.colorAccent))
                        tvDualCcyOrderStatus.setBackgroundResource(R.drawable.bg_tips_blue)
                        TagColorUtils.setBackgroundFillColor(
                            tvDualCcyOrderStatus, ResourceUtil.getColor(R.color.usdxTipBgColor)
                        )
                        rlEndTime.gone()
                        // Only a pending order shows the cancel action; the end time and linked
                        // order stay hidden.
                        tvDualCcyCancel.visible()
                        llTriggeredOrder.gone()
                    }
                    DualCcyTriggerOrderListActivity.Status.COMPLETE.value -> {
                        Applanga.r(tvDualCcyOrderStatus, ResourceUtil.getString(R.string.model_invest_dualccy_order_already))
                        tvDualCcyOrderStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                        tvDualCcyOrderStatus.setBackgroundResource(R.drawable.bg_tips_gray)
                        TagColorUtils.setBackgroundFillColor(
                            tvDualCcyOrderStatus,
                            ResourceUtil.getColor(R.color.bgGrayF2)
                        )
                        rlEndTime.visible()
                        Applanga.r(tvDualCcyEndTime, TimeUtils.formatDateMinute(data?.update_time ?: 0))
                        tvDualCcyCancel.gone()
                        // Only a completed order shows the linked order row, whose click opens the
                        // record detail.
                        llTriggeredOrder.visible()
                        Applanga.r(tvOrderTime, TimeUtils.formatDateFromString(data?.update_time?.toString() ?: ""))
                        Applanga.r(tvOrderName, data?.product_name ?: "")
                    }
                    DualCcyTriggerOrderListActivity.Status.CANCEL.value -> {
                        // A missing reason becomes an empty string, so the generic cancelled text
                        // is shown.
                        Applanga.r(tvDualCcyOrderStatus, getCancelReason(data?.reason ?: ""))
                        tvDualCcyOrderStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                        tvDualCcyOrderStatus.setBackgroundResource(R.drawable.bg_tips_gray)
                        TagColorUtils.setBackgroundFillColor(
                            tvDualCcyOrderStatus,
                            ResourceUtil.getColor(R.color.bgGrayF2)
                        )
                        rlEndTime.visible()
                        Applanga.r(tvDualCcyEndTime, TimeUtils.formatDateMinute(data?.update_time ?: 0))
                        tvDualCcyCancel.gone()
                        llTriggeredOrder.gone()
                    }
                }
            }
            Applanga.r(tvDualCcyCategary, AppRouter.getProductCategoryProvider().getSubCategoryTitle(data?.category?.toString() ?: ""))
            // The doubled dollar sign produces a literal "$" before the formatted striking price.
            Applanga.r(tvDualCcyLinkPrice, "$${NumberUtil.formatShowAmount(data?.striking_price)}")
            Applanga.r(tvDualDueDate, TimeUtils.formatDateFromString((data?.finish_time ?: "").toString()))
            // Direction 1 reads as above the trigger price and any other or null value as below,
            // e.g. direction 1 shows the above label, then "$" and the formatted trigger price.
            val direction = data?.direction?.toInt() == 1
            val first = if (direction) ResourceUtil.getString(R.string.grid_above) else ResourceUtil.getString(R.string.grid_below)
            val second = "$${NumberUtil.formatShowAmount(data?.trigger_price)}"
            val doubleText = "$first $second"
            Applanga.r(tvDualCcyTriggerPrice, doubleText)
            Applanga.r(tvDualCcyCreateTime, TimeUtils.formatDateMinute(data?.create_time ?: 0))

        }
    }

    override fun initData() {
        // Only the callback passed to getOrderList closes the loading dialog; the orders
        // themselves arrive through orderListData.
        showLoading()
        mViewModel?.getOrderList(triggerId = triggerId) { // 关闭等待弹框only
            dismissLoading()
        }
    }

    override fun initView() {
        setPageTitle(R.string.model_invest_dualccy_order_detail)
        // initData uses triggerId, so this must run before initData.
        triggerId = intent.getStringExtra("dualccy_trigger_detail_id")
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.apply {
            tvDualCcyCancel.setOnClickListener {
                CommonDialog().apply {
                    setTitle(ResourceUtil.getString(R.string.model_invest_dualccy_order_cancel))
                    setContent(ResourceUtil.getString(R.string.model_invest_dualccy_order_cancel_desc))
                    setLeftText(ResourceUtil.getString(R.string.model_invest_dualccy_think_again))
                    setRightText(ResourceUtil.getString(R.string.model_invest_dualccy_confirm))
                    // The confirm button's listener is given this activity.
                    setRightListener(DualCcyTriggerOrderDetailActivitySetListenerClosure1x1x1(this@DualCcyTriggerOrderDetailActivity))
                }.show(supportFragmentManager)
            }
            rlOrder.setOnClickListener {
                // Both values come from the same category; categoryName falls back to empty text,
                // while categoryId stays null.
                val categoryId = data?.category?.toString()
                val categoryName = data?.category?.toString() ?: ""
                // Category "2" opens the dip-hunter record detail and any other category opens the
                // dual-currency one; both get the order id, or empty text.
                if (categoryId == "2") {
                    DipHunterRecordDetailActivity.startActivity(this@DualCcyTriggerOrderDetailActivity, data?.order_id ?: "", categoryName)
                } else {
                    DualCcyRecordDetailActivity.startActivity(this@DualCcyTriggerOrderDetailActivity, data?.order_id ?: "", categoryName)
                }

            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            cancelTrigger.observe(this@DualCcyTriggerOrderDetailActivity) {
                // The loading dialog closes for every response, but only a cancelled status
                // changes the screen.
                dismissLoading()
                if (it.status != null && it.status == DualCcyTriggerOrderListActivity.Status.CANCEL.value) {
                    RequestResultDialog()
                        .setResultIcon()
                        .setResultText(ResourceUtil.getString(R.string.model_invest_dualccy_order_canceled_already))
                        .setButtonText(ResourceUtil.getString(R.string.confirm))
                        .show(supportFragmentManager)

                    // The response replaces the shown order, so refreshView switches to the
                    // cancelled layout.
                    this@DualCcyTriggerOrderDetailActivity.data = it
                    refreshView()
                    // Posts an empty message under the "dualccy_cancel_list" tag, notifying that
                    // tag's subscribers of the cancellation.
                    RxEventBus.getInstance().post("dualccy_cancel_list", Message.obtain())
                }
            }
            orderListData.observe(this@DualCcyTriggerOrderDetailActivity) {
                // Only the first item is shown; an empty list leaves the current view unchanged.
                if ((it as MutableList<DualccyTriggerOrderModel>).isNotEmpty()) {
                    this@DualCcyTriggerOrderDetailActivity.data = it[0]
                    refreshView()
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Applanga wraps the base context before the activity uses it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<DualCcyTriggerOrderListViewModel> {
        return DualCcyTriggerOrderListViewModel::class.java
    }
}
