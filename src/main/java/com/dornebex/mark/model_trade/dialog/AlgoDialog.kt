/*
 * Lets the user edit an algorithmic order request (order type, volume percentage, start time,
 * duration and interval) and hands the edited AlgoCreateRequestModel back through a callback.
 * showDialog must run first: it stores the model, the POV flag and the callback, and only then
 * shows the dialog, because initView and initData read the lateinit requestModel. Every row
 * handler in setListener mutates that single requestModel in place and updates the matching text
 * view, and several open a picker dialog whose select handler receives this dialog and its
 * binding. Confirm runs checkMinMaxLimit, which either opens AlgoTipsDialog and keeps this dialog
 * open, or invokes the callback and dismisses.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.PopupUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoBinding
import com.dornebex.mark.model_trade.model.AlgoCreateRequestModel
import com.dornebex.mark.model_trade.ui.AlgoOrderDetailActivity
import com.dornebex.mark.model_trade.util.AlgoUtil
import com.dornebex.mark.model_trade.util.GridUtil
import unnamed.click
import unnamed.gone
import unnamed.visible
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

class AlgoDialog : BaseVmDialog<BaseViewModel>() {

    internal val binding by FragmentViewBindingDelegate(DialogAlgoBinding::class.java, this)
    /**
     * Shared, mutable state for the whole dialog; when a model is passed to showDialog, that same
     * object is edited directly, so the caller sees changes even before confirming.
     */
    internal lateinit var requestModel: AlgoCreateRequestModel
    private var mSelectCallback: ((AlgoCreateRequestModel) -> Unit)? = null
    /**
     * When false, initView hides the POV and VWAP options, so the user can only pick TWAP.
     */
    private var isPov = true

    override fun provideViewBinding(): ViewBinding = binding

    fun showDialog(manager: FragmentManager, isPov: Boolean, bean: AlgoCreateRequestModel?, callBack: (AlgoCreateRequestModel)->Unit) {
        // Without a passed model, a fresh one starting now is built; its 5-minute and 30-second
        // values match the duration and interval fallbacks used throughout this dialog.
        requestModel = bean ?: AlgoCreateRequestModel(1, 1.0f, System.currentTimeMillis(), 5 * 60 * 1000, 30 * 1000L, "", "")
        this.isPov = isPov
        mSelectCallback = callBack
        // Fields are assigned before show so they are already set when the view callbacks run.
        super.show(manager, "aigodialog")
    }

    override fun initView() {
        // Sets the POV row visibility and the selected state of the type options from the model
        // before any user input.
        changeOrderType()
        if (!isPov) {
            binding.orderTypePOVTV.gone()
            binding.orderTypeVWAPTV.gone()
        }
        binding.btnConfirm.isSelected = true
    }

    override fun initData() {
        requestModel.run {
            // A null start time falls back to the current moment, so the row is never blank.
            val startTime = start_time ?: System.currentTimeMillis()
            val date = DateUtil.formatYMd(startTime)
            val time = DateUtil.formatHM(startTime)
            // A null pct_volume displays as 1, for example "1%".
            binding.povValueTV.text = "${NumberUtil.formatShowAmount((pct_volume ?: 1).toString(), false,
                0, false, 0, RoundingMode.HALF_UP)}%"
            binding.timeValueTV.text = "$date     $time"
            // Null duration and interval fall back to 5 minutes (300000 ms) and 30 seconds (30000
            // ms), the same defaults used in checkMinMaxLimit.
            binding.durationValueTV.text = GridUtil.getShowHMSAbbreviation(context, (duration ?: 5 * 60 * 1000).toLong())
            binding.intervalValueTV.text = GridUtil.getShowHMSAbbreviation(context, (algo_interval ?: (30 * 1000).toLong()).toLong())
        }
    }

    override fun setListener() {
        // The close control is looked up by id under the root view rather than through a binding
        // field.
        binding.root.findViewById<View>(R.id.ll_bottom_dialog_close).setOnClickListener {
            dismiss()
        }

        // The order type, duration and interval titles each show a tip popup anchored to the
        // tapped view with a 20 dp offset; nothing shows if the fragment has no context.
        binding.orderTypeTV.click { view ->
            context?.let { PopupUtil.showBlackPopupTip(it, true, getString(R.string.swap_order_type_tip), view, ResourceUtil.dp2px(20), 0) }
        }

        binding.durationTV.click { view ->
            context?.let { PopupUtil.showBlackPopupTip(it, true, getString(R.string.swap_order_duration_tip), view, ResourceUtil.dp2px(20), 0) }
        }

        binding.intervalTV.click { view ->
            context?.let { PopupUtil.showBlackPopupTip(it, true, getString(R.string.swap_order_Interval_tip), view, ResourceUtil.dp2px(20), 0) }
        }

        // Type 1 is set by this option; only the seconds part of the interval is used, so the
        // minute text becomes "--". When LangUtil.isBigCNLang() is true the unit follows the
        // number with no space, for example "30" plus the seconds string.
        binding.orderTypeTWAPTV.click {
            requestModel.run {
                algo_type = 1
                intervalMinute = "--"
                intervalSecond = if (LangUtil.isBigCNLang()) "30${ResourceUtil.getString(R.string.seconds)}" else "30 ${ResourceUtil.getString(R.string.seconds)}"
            }
            // Switching type resets the interval to that type's minimum and writes it to both the
            // label and algo_interval, so a value chosen under another type is not carried over.
            binding.intervalValueTV.text = GridUtil.getShowHMSAbbreviation(context, AlgoUtil.getIntervalMin(true))
            requestModel.algo_interval = AlgoUtil.getIntervalMin(true)
            changeOrderType()
        }

        // Type 2 mirrors the type 3 handler: a minute-based interval of "1" plus the minute
        // string, seconds set to "--", and the non-TWAP minimum interval.
        binding.orderTypeVWAPTV.click {
            requestModel.run {
                algo_type = 2
                intervalMinute = if (LangUtil.isBigCNLang()) "1${ResourceUtil.getString(R.string.minute)}" else "1 ${ResourceUtil.getString(R.string.minute)}"
                intervalSecond = "--"
            }
            binding.intervalValueTV.text = GridUtil.getShowHMSAbbreviation(context, AlgoUtil.getIntervalMin(false))
            requestModel.algo_interval = AlgoUtil.getIntervalMin(false)
            changeOrderType()
        }

        binding.orderTypePOVTV.click {
            requestModel.run {
                algo_type = 3
                intervalMinute = if (LangUtil.isBigCNLang()) "1${ResourceUtil.getString(R.string.minute)}" else "1 ${ResourceUtil.getString(R.string.minute)}"
                intervalSecond = "--"
            }
            binding.intervalValueTV.text = GridUtil.getShowHMSAbbreviation(context, AlgoUtil.getIntervalMin(false))
            requestModel.algo_interval = AlgoUtil.getIntervalMin(false)
            changeOrderType()
        }

        // Opens the percentage picker preselected with the current pct_volume; the select handler
        // gets this dialog and binding to apply the choice.
        binding.povRL.click {
            val dialog = SwapAlgoPCTDialog()
                    .setSelect(requestModel.pct_volume.toString())
                    .setOnSelect(AlgoDialogSetListenerClosure1x8x1(this@AlgoDialog, binding))
            dialog.show(childFragmentManager)
        }

        binding.durationRl.click {
            val data1 = AlgoUtil.getDurationHourData()
            val data2 = AlgoUtil.getDurationMinuteData()
            var suggestion = ""
            // The range suggestion is built only when payContent is non-empty; otherwise the
            // picker gets an empty suggestion.
            if (!TextUtils.isEmpty(requestModel.payContent)) {
                val interval =
                        requestModel.algo_interval
                                ?: AlgoUtil.getIntervalMin(requestModel.algo_type == AlgoOrderDetailActivity.AlgoOrderType.TWAP.value)
                val array = AlgoUtil.getDurationMinMax(
                        requestModel.payMinAmount.toString(), requestModel.payMaxAmount.toString(),
                        requestModel.payContent
                        , requestModel.algo_interval
                )
                // A null lower bound picks the "no short duration" message, a null upper bound the
                // "no long duration" message; only with both bounds is the range formatted with
                // the current interval.
                suggestion = if (array[0] == null) {
                    ResourceUtil.getString(R.string.trade_algo_order_no_duration_short)
                } else if (array[1] == null) {
                    ResourceUtil.getString(R.string.trade_algo_order_no_duration_long)
                } else {
                    String.format(
                            ResourceUtil.getString(R.string.trade_algo_intercept_duration_suggest)
                            , GridUtil.getShowHMSAbbreviation(context, interval),
                            AlgoUtil.getSuggestMinTimeString(context, array[0]!!.toLong()),
                            AlgoUtil.getSuggestMaxTimeString(context, array[1]!!.toLong())
                    )
                }
            }
            val dialog =
                    SwapAlgoDurationDialog().setSuggestion(suggestion).setData1(data1).setData2(data2)
            // The picker is preselected from the model's durationHour and durationMinute, and its
            // handler receives the same hour and minute lists shown in the picker.
            dialog.setSelect(requestModel.durationHour, requestModel.durationMinute)
                    .setOnSelect(AlgoDialogSetListenerClosure1x9x1(data1, data2, this@AlgoDialog, binding))
                    .show(childFragmentManager)
        }

        binding.intervalRL.click {
            val data1 = AlgoUtil.getIntervalMinuteData()
            // Second options exist only for TWAP; shared with the select callback
            val data2 = AtomicReference<List<String>?>()
            // Only the TWAP type fills data2, so for types 2 and 3 the interval picker receives
            // null second options.
            val isTWAP = requestModel.algo_type == AlgoOrderDetailActivity.AlgoOrderType.TWAP.value
            if (isTWAP) {
                data2.set(AlgoUtil.getIntervalSecondData())
            }
            var suggestion = ""
            if (!TextUtils.isEmpty(requestModel.payContent)) {
                // This 5-minute fallback is used only for display in the suggestion;
                // getIntervalMinMax receives the raw, possibly null, duration.
                val duration = requestModel.duration ?: 5 * 60 * 1000
                val array = AlgoUtil.getIntervalMinMax(
                        requestModel.payMinAmount.toString(), requestModel.payMaxAmount.toString(),
                        requestModel.payContent, requestModel.duration?.toLong(),
                        isTWAP
                )
                // For intervals a null lower bound picks the "no long interval" message and a null
                // upper bound the "no short interval" message, the reverse of the duration row.
                suggestion = if (array[0] == null) {
                    ResourceUtil.getString(R.string.trade_algo_order_no_interval_long)
                } else if (array[1] == null) {
                    ResourceUtil.getString(R.string.trade_algo_order_no_interval_short)
                } else {
                    String.format(
                            ResourceUtil.getString(R.string.trade_algo_intercept_interval_suggest)
                            , GridUtil.getShowHMSAbbreviation(context, duration.toLong()),
                            AlgoUtil.getSuggestMinTimeString(context, array[0]!!.toLong()),
                            AlgoUtil.getSuggestMaxTimeString(context, array[1]!!.toLong())
                    )
                }
            }
            val dialog =
                    SwapAlgoIntervalDialog().setSuggestion(suggestion).isTWAP(isTWAP).setData1(data1).setData2(data2.get())
            dialog.setSelect(requestModel.intervalMinute, requestModel.intervalSecond)
                    .setOnSelect(
                            AlgoDialogSetListenerClosure1x10x1(
                                    data1,
                                    data2,
                                    this@AlgoDialog,
                                    binding
                            )
                    )
                    .show(childFragmentManager)
        }

        binding.startTimeResetTV.click {
            val calendar = Calendar.getInstance()
            // The reset start time is now plus 120 seconds, so a reset at 14:05 gives 14:07,
            // possibly on the next day near midnight.
            calendar.time = Date(System.currentTimeMillis() + (120 * 1000))
            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so March reads 2 and becomes 3 here.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val date = "$year-$month-$day"
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val min = calendar[Calendar.MINUTE]
            val time = "$hour:$min"
            // The same date and time text is parsed back into start_time and shown in the label,
            // keeping the model and the display in step.
            requestModel.start_time = DateUtil.getTimeFromYMDHM("$date $time")
            binding.timeValueTV.text = "$date     $time"
        }

        binding.startTimeRL.click {
            // The start time picker opens without a preselected value; its handler gets this
            // dialog and binding to write the chosen time.
            val dialog = SwapAlgoStartTimeDialog().setOnSelect(
                    AlgoDialogSetListenerClosure1x12x1(
                            this@AlgoDialog,
                            binding
                    )
            )
            dialog.show(childFragmentManager)
        }

        binding.btnConfirm.click {
            // On an out-of-range value the tips dialog is already showing, so the callback and
            // dismiss are skipped and this dialog stays open for editing.
            if (checkMinMaxLimit()) return@click
            mSelectCallback?.invoke(requestModel)
            dismiss()
        }
    }

    /**
     * Returns true when duration or interval is outside the allowed range; the tips dialog is shown instead.
     */
    private fun checkMinMaxLimit(): Boolean {
        // Both limits are checked with the same fallbacks as the pickers: 5 minutes for duration
        // and the type's minimum interval.
        val duration = requestModel.duration ?: 5 * 60 * 1000
        val interval =
            requestModel.algo_interval ?: AlgoUtil.getIntervalMin(requestModel.algo_type == AlgoOrderDetailActivity.AlgoOrderType.TWAP.value)
        val durationArr = AlgoUtil.getDurationMinMax(
            requestModel.payMinAmount.toString(), requestModel.payMaxAmount.toString(), requestModel.payContent,
            requestModel.algo_interval
        )
        val intervalArr = AlgoUtil.getIntervalMinMax(
            requestModel.payMinAmount.toString(), requestModel.payMaxAmount.toString(), requestModel.payContent,
            requestModel.duration?.toLong(), requestModel.algo_type == AlgoOrderDetailActivity.AlgoOrderType.TWAP.value
        )
        // Any missing bound counts as out of range; otherwise the value must lie inside both
        // bounds, inclusive. Example: duration 300000 with bounds "60000" and "3600000" passes,
        // while 30000 fails.
        val isDurationIntercept = durationArr[0] == null || durationArr[1] == null
                || duration < durationArr[0]!!.toLong() || duration > durationArr[1]!!.toLong()
        val isIntervalIntercept = intervalArr[0] == null || intervalArr[1] == null
                || interval < intervalArr[0]!!.toLong() || interval > intervalArr[1]!!.toLong()
        return if (isDurationIntercept || isIntervalIntercept) {
            showInterceptTipsDialog(durationArr, intervalArr)
            true
        } else false
    }

    private fun showInterceptTipsDialog(durationArr: Array<String?>, intervalArr: Array<String?>) {
        val orderType = requestModel.algo_type
        val isTWAP = (orderType == AlgoOrderDetailActivity.AlgoOrderType.TWAP.value)
        val duration = requestModel.duration ?: 5 * 60 * 1000
        val interval =
            requestModel.algo_interval ?: AlgoUtil.getIntervalMin(orderType == AlgoOrderDetailActivity.AlgoOrderType.TWAP.value)
        // Each content string stays empty unless both bounds of the array checked before it are
        // present.
        var durationString = ""
        var intervalString = ""
        if (intervalArr[0] != null && intervalArr[1] != null) {
            durationString = String.format(
                ResourceUtil.getString(R.string.trade_algo_intercept_duration_content)
                , GridUtil.getShowHMSAbbreviation(context, duration.toLong()),
                AlgoUtil.getSuggestMinTimeString(context, intervalArr[0]!!.toLong()),
                AlgoUtil.getSuggestMaxTimeString(context, intervalArr[1]!!.toLong())
            )
        }
        if (durationArr[0] != null && durationArr[1] != null) {
            intervalString = String.format(
                ResourceUtil.getString(R.string.trade_algo_intercept_interval_content)
                , GridUtil.getShowHMSAbbreviation(context, interval),
                AlgoUtil.getSuggestMinTimeString(context, durationArr[0]!!.toLong()),
                AlgoUtil.getSuggestMaxTimeString(context, durationArr[1]!!.toLong())
            )
        }
        val dialog = AlgoTipsDialog()
        // Both click handlers receive this dialog and the tips dialog, so they can act on the
        // request and on the tips dialog together.
        val tipsDialog = dialog.setDurationData(durationString).setIntervalData(intervalString).setOrderType(orderType)
            .setOnDurationClick(AlgoDialogShowInterceptTipsDialogClosure(isTWAP, intervalArr, this, dialog))
            .setOnIntervalClick(AlgoDialogShowInterceptTipsDialogClosure2(durationArr, this, dialog))

        // Shown through parentFragmentManager, so the tips dialog is hosted beside this dialog
        // rather than as its child.
        tipsDialog.show(parentFragmentManager)
    }

    private fun changeOrderType() {
        binding.run {
            // The POV percentage title and row appear only for type 3.
            if (requestModel.algo_type != 3) {
                povTitleTV.gone()
                povRL.gone()
            } else {
                povTitleTV.visible()
                povRL.visible()
            }
            // Each option's selected state follows algo_type, so exactly one is highlighted for
            // types 1 to 3 and none for any other value.
            orderTypeTWAPTV.isSelected = requestModel.algo_type == 1
            orderTypeVWAPTV.isSelected = requestModel.algo_type == 2
            orderTypePOVTV.isSelected = requestModel.algo_type == 3
        }
    }
}
