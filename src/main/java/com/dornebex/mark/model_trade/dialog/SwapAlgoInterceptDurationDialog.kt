/*
 * Shows a two-wheel picker for a duration in hours and minutes, checks it against millisecond
 * bounds, and returns the picked strings through a caller callback. Callers set the title, preset
 * selections, wheel lists and bounds through the chained setters before the dialog is shown.
 * initView loads the wheels, applies the presets and takes currentHour and currentMinute from
 * positions in the lists as given. Each wheel change updates one of those counters and calls
 * refreshState, which recolours the hint and enables or disables confirm. Confirm passes the
 * selected entries to the callback and closes the dialog unless the callback returns false.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogSwapAlgoInterceptDurationBinding
import com.dornebex.mark.model_trade.util.AlgoUtil
import unnamed.visible

class SwapAlgoInterceptDurationDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogSwapAlgoInterceptDurationBinding::class.java, this)

    private var title: String? = null

    /**
     * Receives the picked hour and minute entries. Returning false keeps the dialog open; true, or
     * having no callback at all, dismisses it.
     */
    private var mSelectCallback: ((String, String) -> Boolean)? = null

    /**
     * Preset entry for the hour wheel. It is also looked up in hours to set the starting
     * currentHour.
     */
    private var mSelect1: String = ""

    private var mSelect2: String = ""

    private var data1: List<String>? = null
    private var data2: List<String>? = null

    private var hours: List<String>? = null
    private var minutes: List<String>? = null

    private var currentHour = 0

    private var currentMinute = 0

    /**
     * Holds the minimum at index 0 and the maximum at index 1, as millisecond numbers in string
     * form. While it is null, the wheel listeners do nothing and confirm keeps its layout state.
     */
    private var durationArr: Array<String?>? = null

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

    // The wheels get copies: a looping PickerView rotates its list in place, so the hour and
    // minute counts are read from the positions in the lists as given.
    fun setData1(data: List<String>) = apply {
        data1 = data.toMutableList()
        hours = data
    }

    fun setData2(data: List<String>) = apply {
        data2 = data.toMutableList()
        minutes = data
    }

    fun setMinMax(durationArr: Array<String?>) = apply {
        this.durationArr = durationArr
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
            durationArr?.let {
                // The hint is only filled in and shown when both bounds are present. AlgoUtil
                // turns each bound into the text inserted into the must-string.
                if (it[0] != null && it[1] != null && it.size == 2) {
                    Applanga.r(
                        tvSuggest,
                        ResourceUtil.getString(R.string.trade_algo_intercept_duration_must)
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
            pv2.setData(data2)
            pv1.setSelected(mSelect1)
            pv2.setSelected(mSelect2)
            // The index in hours counts as the hour value, so it must list hours from zero with
            // one entry per step; a selection not in the list gives -1.
            currentHour = hours?.indexOf(mSelect1) ?: 0
            currentMinute = minutes?.indexOf(mSelect2) ?: 0
            // Sets the hint colour and the confirm state for the preset selection before any wheel
            // moves.
            refreshState()
        }
    }

    // Confirm is only enabled while the picked hours and minutes lie within [min, max] milliseconds
    private fun refreshState() {
        // As in initView, a null bound skips the check.
        if (durationArr == null || durationArr!![0] == null || durationArr!![1] == null) {
            return
        }
        with(binding) {
            // For example, 2 hours and 15 minutes give 2·3600000 + 15·60000 = 8100000 ms. That
            // total is then compared with the bounds.
            val duration = (currentHour * 60 * 60 * 1000 + currentMinute * 60 * 1000).toLong()
            // Both bounds are inclusive.
            if (duration < durationArr!![0]!!.toLong() || duration > durationArr!![1]!!.toLong()) {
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
            // With no bounds set, a wheel change is ignored, so currentHour keeps the value from
            // initView.
            pv1.setOnSelectListener {
                if (durationArr == null) {
                    return@setOnSelectListener
                }
                currentHour = hours?.indexOf(it) ?: 0
                refreshState()
            }
            pv2.setOnSelectListener {
                if (durationArr == null) {
                    return@setOnSelectListener
                }
                currentMinute = minutes?.indexOf(it) ?: 0
                refreshState()
            }
            btnConfirm.setOnClickListener {
                // Confirm does nothing while either wheel has no entries, because no pair of
                // values could be sent.
                if (data1.isNullOrEmpty() || data2.isNullOrEmpty()
                ) {
                    return@setOnClickListener
                }
                LogUtils.d("dev",data1!![pv1.getSelectedIndex()])
                LogUtils.d("dev",data2!![pv2.getSelectedIndex()])
                // Each value is read from the list the wheel was given, at that wheel's selected
                // index.
                if (mSelectCallback?.invoke(
                        data1!![pv1.getSelectedIndex()],
                        data2!![pv2.getSelectedIndex()]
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
