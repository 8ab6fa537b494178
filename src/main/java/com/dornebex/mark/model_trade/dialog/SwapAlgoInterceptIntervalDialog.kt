/*
 * Shows a picker for an interval in minutes and, optionally, seconds, checks it against
 * millisecond bounds, and returns the picked strings through a callback. It reuses the duration
 * dialog's layout and is configured through chained setters before showing. initView fills the
 * minute wheel and shows the second wheel only when second entries exist. It then sets
 * currentMinute and currentSecond from positions in the lists as given. Wheel changes update those
 * counters and call refreshState, which recolours the hint and enables or disables confirm.
 * Confirm passes the chosen strings on and dismisses unless the callback returns false.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogSwapAlgoInterceptDurationBinding
import com.dornebex.mark.model_trade.util.AlgoUtil
import unnamed.gone
import unnamed.visible

class SwapAlgoInterceptIntervalDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogSwapAlgoInterceptDurationBinding::class.java, this)

    private var title: String? = null

    /**
     * Receives the picked minute and second entries. The second value is "--" when no seconds list
     * was given. Returning false keeps the dialog open.
     */
    private var mSelectCallback: ((String, String) -> Boolean)? = null

    private var mSelect1: String = ""

    private var mSelect2: String = ""

    private var data1: List<String>? = null
    private var data2: List<String>? = null

    private var minutes: List<String>? = null
    private var seconds: List<String>? = null

    private var currentMinute = 0

    private var currentSecond = 0

    /**
     * Holds the minimum at index 0 and the maximum at index 1, in milliseconds as strings. Either
     * entry may be null, which leaves that side unlimited in refreshState.
     */
    private var intervalArr: Array<String?>? = null

    fun setTitle(title: String?) = apply {
        this.title = title
    }

    fun setOnSelect(callback: ((String, String) -> Boolean)) = apply {
        mSelectCallback = callback
    }

    fun setSelect(select1: String, select2: String) = apply {
        mSelect1 = select1
        mSelect2 = select2
    }

    // The wheels get copies: a looping PickerView rotates its list in place, so the minute and
    // second counts are read from the positions in the lists as given.
    fun setData1(data: List<String>) = apply {
        data1 = data.toMutableList()
        minutes = data
    }

    /**
     * Takes null, which hides the seconds wheel and makes confirm send "--" as the second value.
     */
    fun setData2(data: List<String>?) = apply {
        data2 = data?.toMutableList()
        seconds = data
    }

    fun setMinMax(intervalArr: Array<String?>) = apply {
        this.intervalArr = intervalArr
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initDialog() {
        super.initDialog()
        dialog?.apply {
            window?.setWindowAnimations(com.dornebex.mark.common_base.R.style.RightEnterRightExitDialogAnim)
        }
    }

    override fun initView() {
        with(binding) {
            Applanga.r(tvTitle, title ?: "")
            intervalArr?.let {
                // The hint needs both bounds. If only one is set, the hint text is not filled in,
                // yet refreshState still checks the bound that is set.
                if (it[0] != null && it[1] != null) {
                    Applanga.r(
                        tvSuggest,
                        ResourceUtil.getString(R.string.trade_algo_intercept_interval_must)
                            .format(
                                AlgoUtil.getSuggestMinTimeString(
                                    context,
                                    it[0]!!.toLong()
                                ),
                                AlgoUtil.getSuggestMaxTimeString(
                                    context,
                                    it[1]!!.toLong()
                                )
                            )
                    )
                    tvSuggest.visible()
                }
            }
            pv1.setData(data1)
            pv1.setSelected(mSelect1)
            pv1.visible()
            // The index in minutes is the minute count, so the list must start at zero with one
            // entry per minute.
            currentMinute = minutes?.indexOf(mSelect1) ?: 0
            // The seconds picker is only shown when seconds are offered
            if (!data2.isNullOrEmpty()) {
                pv2.setData(data2)
                pv2.setSelected(mSelect2)
                pv2.visible()
                // When no seconds are offered, currentSecond stays 0, so the interval counts whole
                // minutes only.
                currentSecond = seconds?.indexOf(mSelect2) ?: 0
            } else {
                pv2.gone()
            }

            refreshState()
        }
    }

    // Confirm is only enabled while the picked minutes and seconds lie within [min, max] milliseconds
    private fun refreshState() {
        // Only a missing array skips the check; a single null bound is handled in the comparison
        // below.
        if (intervalArr == null) {
            return
        }
        with(binding) {
            // For example 1 minute and 30 seconds give 60000 + 30000 = 90000 ms; both bounds are
            // inclusive, and a null bound leaves that side unlimited.
            val per = (currentMinute * 60 * 1000 + currentSecond * 1000).toLong()
            if (per < (intervalArr!![0]?.toLong() ?: Long.MIN_VALUE)
                || per > (intervalArr!![1]?.toLong() ?: Long.MAX_VALUE)
            ) {
                tvSuggest.setTextColor(ResourceUtil.getColor(R.color.textColorError))
                btnConfirm.isEnabled = false
            } else {
                tvSuggest.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                btnConfirm.isEnabled = true
            }
        }
    }

    override fun setListener() {
        with(binding) {
            ivClose.setOnClickListener {
                dismiss()
            }
            ivBack.setOnClickListener {
                dismiss()
            }
            pv1.setOnSelectListener {
                if (intervalArr == null) {
                    return@setOnSelectListener
                }
                currentMinute = minutes?.indexOf(it) ?: 0
                refreshState()
            }
            pv2.setOnSelectListener {
                // Changes on the hidden seconds wheel are ignored when no seconds were offered.
                if (intervalArr == null || data2.isNullOrEmpty()) {
                    return@setOnSelectListener
                }
                currentSecond = seconds?.indexOf(it) ?: 0
                refreshState()
            }
            btnConfirm.setOnClickListener {
                // Sends an empty string if no minute list was set. When there is no seconds list,
                // or the wheel's index falls outside it, "--" is sent as the second value.
                if (mSelectCallback?.invoke(
                        data1?.get(pv1.getSelectedIndex()) ?: "",
                        data2?.getOrNull(pv2.getSelectedIndex()) ?: "--"
                    ) != false
                ) {
                    dismiss()
                }
            }
        }
    }

    override fun initData() {

    }
}
