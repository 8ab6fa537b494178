/*
 * Shows the outcome of an early termination request in a dialog, using the
 * EarlyTerminationAbortModel passed in the arguments. While the order is still pending, it polls
 * the order's status through the view model. initView reads the arguments and draws the first
 * state, and initData starts polling and the clock-hand animation only when that state counts as
 * pending. startObserve redraws from each polled result and stops the timer and animation once the
 * order leaves the pending state. Dismissing also stops both and asks a hosting
 * DualCcyRecordDetailActivity to reload the order.
 */
package com.dornebex.mark.model_invest.ui

import android.content.DialogInterface
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.decimal.TextFormat
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.AnimUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogDualccyEarlyTerminationResultBinding
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import com.dornebex.mark.model_invest.state.DualCcyEarlyTerminationViewModel
import unnamed.gone
import unnamed.visible

class DualCcyEarlyTerminationResultDialog :
    BaseVmDialog<DualCcyEarlyTerminationViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogDualccyEarlyTerminationResultBinding::class.java, this)

    /**
     * Set only in initView from the "data" argument; while it is null, nothing is drawn and no
     * polling starts.
     */
    private var data: EarlyTerminationAbortModel? = null

    // 付款币种
    private var payCurrency: String? = ""

    override fun provideVMClass() = DualCcyEarlyTerminationViewModel::class.java

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        arguments?.run {
            data = getParcelable("data")
            // A missing currency becomes an empty string, so the amount texts end with a blank
            // suffix instead of the word null.
            payCurrency = getString("payCurrency") ?: ""
        }
        if (data != null) {
            // The first draw happens before any polling, so a pending order shows the pending
            // layout at once.
            refreshOrderView(data!!)
        }
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { dismiss() }
    }

    override fun initData() {
        if (data != null) {
            // Polling runs only for pending states, so an order that opens already finished or
            // cancelled never starts the timer or the animation.
            if (isPendingStatus(data!!)) {
                startGetOrderStatus()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (context as? DualCcyRecordDetailActivity)?.getOrderWithTermination()
        // Stopping the rotation and the timer here keeps polled results from arriving after the
        // dialog is gone.
        endPendingRotate()
        mViewModel?.stopStatusTimer()
    }

    override fun startObserve() {
        super.startObserve()
        // Only the first element of each emitted list is used, and an empty list changes nothing.
        // For example, a status of 0 with hedging_type 0 keeps polling with no redraw, while a
        // status of 4 redraws the result and stops polling.
        mViewModel?.terminationOrderDetailData?.observe(this) { list ->
            LogUtils.d("dev", list.size.toString())
            list.firstOrNull()?.let { item ->
                if (!isPendingStatus(item)) {
                    // The view is redrawn before the timer stops, so the final state from this
                    // emission is the one left on screen.
                    refreshOrderView(item)
                    endPendingRotate()
                    mViewModel?.stopStatusTimer()
                }
            }
        }
    }

    // 刷新订单状态
    private fun refreshOrderView(data: EarlyTerminationAbortModel) {

        // hedging_type 1 has its own state mapping, except for completed and cancelled orders. Those
        // and every other value fall to the else branch, including values that isPendingStatus does
        // not treat as pending.
        if (data.hedging_type == 1 && data.status != Status.COMPLETE.value && data.status != Status.CANCELED.value) {
            val status = data.status
            // For hedging_type 1, NEW and ONGOING show the pending layout and PLACED shows
            // success. Any other status, such as DEAL or SWAPPED, leaves the view untouched.
            if (status == Status.NEW.value || status == Status.ONGOING.value) {
                // 处理中
                binding.apply {
                    ivResult.gone()
                    rlResultPending.visible()
                    Applanga.r(tvStatus, ResourceUtil.getString(R.string.termination_result_loading))
                    Applanga.r(tvYield, "--")
                    Applanga.r(tvAmount, "${NumberUtil.formatShowAmount(data.amount)} $payCurrency")
                    Applanga.r(tvSettleAmount, "--$payCurrency")
                }
            } else if (status == Status.PLACED.value) {
                // 处理成功
                binding.apply {
                    ivResult.setImageResource(R.drawable.ic_status_success)
                    ivResult.visible()
                    rlResultPending.gone()
                    Applanga.r(tvStatus, ResourceUtil.getString(R.string.termination_result_order_success))
                    Applanga.r(tvYield, "0%")
                    // A placed order swaps the termination and settlement rows for the order
                    // amount row and its tip.
                    rlTerminationAmount.gone()
                    rlSettleAmount.gone()
                    rlOrder.visible()
                    Applanga.r(tvOrderAmount, "${NumberUtil.formatShowAmount(data.amount)} $payCurrency")
                    tvOrderTips.visible()
                }
            }
        }
        else {
            // This list of pending statuses matches the hedging_type 0 rule in isPendingStatus.
            // For any other hedging_type these statuses still draw the pending layout, but no
            // polling follows.
            when (data.status) {
                Status.NEW.value,
                Status.PLACED.value,
                Status.DEAL.value,
                Status.SWAPPED.value,
                Status.ONGOING.value -> {
                    // 处理中
                    binding.apply {
                        ivResult.gone()
                        rlResultPending.visible()
                        Applanga.r(tvStatus, ResourceUtil.getString(R.string.termination_result_loading))
                        Applanga.r(tvYield, "--")
                        Applanga.r(tvAmount, "${NumberUtil.formatShowAmount(data.amount)} $payCurrency")
                        Applanga.r(tvSettleAmount, "--$payCurrency")
                    }
                }

                Status.COMPLETE.value -> {
                    // An option_status of 6 selects the partial-success icon and text, and every
                    // other value shows full success.
                    when (data.option_status) {
                        // 部分成功
                        6 -> {
                            binding.ivResult.setImageResource(R.drawable.ic_status_part_success)
                            Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.termination_result_part_success))
                        }
                        else -> {
                            binding.ivResult.setImageResource(R.drawable.ic_status_success)
                            Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.termination_result_success))
                        }
                    }
                    binding.ivResult.visible()
                    binding.rlResultPending.gone()
                    val realProfit = data.real_profit
                    // An empty or null real_profit shows dashes. Otherwise the value goes through
                    // formatNumberAmount and then formatPercentWithDecimals with 6.
                    if (!TextUtils.isEmpty(realProfit)) {
                        Applanga.r(
                            binding.tvYield,
                            TextFormat.formatPercentWithDecimals(NumberUtil.formatNumberAmount(realProfit), 6)
                        )
                    } else {
                        Applanga.r(binding.tvYield, "--")
                    }
                    // Completed orders show total_amt here, while the pending and cancelled
                    // branches show amount.
                    Applanga.r(binding.tvAmount, "${NumberUtil.formatShowAmount(data.total_amt)} $payCurrency")
                    Applanga.r(binding.tvSettleAmount, "${NumberUtil.formatNumberAmount(data.settle_amount)} $payCurrency")
                }
                // A cancelled order shows the failure icon with dashes for yield and settlement,
                // but keeps the requested amount.
                Status.CANCELED.value -> {
                    binding.ivResult.setImageResource(R.drawable.ic_status_failed)
                    binding.ivResult.visible()
                    binding.rlResultPending.gone()
                    Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.termination_result_fail))
                    Applanga.r(binding.tvYield, "--")
                    Applanga.r(binding.tvAmount, "${NumberUtil.formatShowAmount(data.amount)} $payCurrency")
                    Applanga.r(binding.tvSettleAmount, "--$payCurrency")
                }
                else -> {
                }
            }
        }
    }

    // 判断是否是处理中的状态
    private fun isPendingStatus(data: EarlyTerminationAbortModel): Boolean {
        // hedging_type 1 counts only NEW and ONGOING as pending, while hedging_type 0 also counts
        // PLACED, DEAL and SWAPPED. Any other hedging_type is never pending. For example,
        // hedging_type 1 with status 1 returns false.
        val status = data.status
        if (data.hedging_type == 1
            && (status == Status.NEW.value
                    || status == Status.ONGOING.value)
        ) {
            return true
        }
        if (data.hedging_type == 0
            && (status == Status.NEW.value
                    || status == Status.PLACED.value
                    || status == Status.DEAL.value
                    || status == Status.SWAPPED.value
                    || status == Status.ONGOING.value)
        ) {
            return true
        }
        return false
    }


    private fun endPendingRotate() {
        // Any exception from clearing the animations is printed and ignored, so dismissal and
        // stopping the timer still go ahead.
        try {
            binding.ivResultPendingHour.clearAnimation()
            binding.ivResultPendingMin.clearAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startPendingRotate() {
        // Started only from startGetOrderStatus and stopped by endPendingRotate, either on
        // dismissal or when a non-pending status arrives.
        binding.ivResultPendingHour.startAnimation(AnimUtil.getRotateAnim(6000))
        binding.ivResultPendingMin.startAnimation(AnimUtil.getRotateAnim(1000))
    }

    private fun startGetOrderStatus() {
        startPendingRotate()
        // Missing ids are sent as empty strings. Up to 1000 records are requested, though the
        // observer reads only the first one.
        val map = mutableMapOf<String, String>().apply {
            put(
                "order_id", data?.order_id ?: ""
            )
            put("plan_id", data?.id ?: "")  // 计划Id
            put("page", "0")
            put("limit", "1000")
        }
        mViewModel?.startGetOrderStatus(map)
    }

    /**
     * These codes are compared with the model's integer status fields. They are not contiguous:
     * ONGOING is 10.
     */
    enum class Status(val value: Int) {
        NEW(0),
        PLACED(1),
        DEAL(2),
        SWAPPED(3),
        COMPLETE(4),
        CANCELED(5),
        ONGOING(10)
    }
}
