/*
 * Lets the user pick a whole percentage from 0 to 20 on a single-thumb seek bar and returns it as
 * a string through the callback set with setOnSelect. setSelect preloads mSelect, and initView
 * places that value on the bar. While dragging, onRangeChanged only refreshes the indicator label;
 * onStopTrackingTouch rounds the final position and stores it in mSelect, with a floor of 1. The
 * confirm button passes whatever mSelect holds at that moment, so a bar that was never touched
 * returns the preset value.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogAlgoPctBinding
import com.jaygoo.widget.RangeSeekBar

import java.math.RoundingMode

import com.jaygoo.widget.OnRangeChangedListener

class AlgoPCTDialog : BaseVmDialog<BaseViewModel>() {

    private var mSelectCallback: ((String) -> Unit)? = null
    private val binding by FragmentViewBindingDelegate(DialogAlgoPctBinding::class.java, this)
    /**
     * Percentage as a string of digits, written by setSelect and by onStopTrackingTouch and read
     * when confirm is tapped.
     */
    private var mSelect = ""

    override fun initData() {

    }

    override fun initView() {
        binding.apply {
            seekBar.setRange(0f, 20f, 0f)
            seekBar.setIndicatorText("${mSelect}%")
            if (mSelect.isNotEmpty()) {
                // The value is parsed only when non-empty, so a dialog opened without setSelect
                // starts at the bar's own default position.
                seekBar.setProgress(mSelect.toFloat())
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            btnConfirm.setOnClickListener {
                mSelectCallback?.invoke(mSelect)
                dismiss()
            }
            seekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    LogUtils.d("lpq", "leftValue: $leftValue; rightValue: $rightValue")
                    // Formats the live position with precision 0 and HALF_UP rounding for the
                    // label only; mSelect is not changed until the drag ends.
                    val value =
                        NumberUtil.formatShowAmount(
                            leftValue.toString(),
                            precision = 0,
                            minPrecision = 0,
                            roundingMode = RoundingMode.HALF_UP
                        )
                    LogUtils.d("lpq", "value: $value")
                    view?.setIndicatorText("${value}%")
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                }

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    val value =
                        NumberUtil.formatShowAmount(
                            view?.rangeSeekBarState?.get(0)?.value?.toString(),
                            precision = 0,
                            minPrecision = 0,
                            roundingMode = RoundingMode.HALF_UP
                        )
                    LogUtils.d("lpq", "onStopTrackingTouch-----------------${value}")
                    // A value that formats below 1, such as "0" from a release at the far left,
                    // snaps the bar to 1 and stores "1". After any drag, the stored result is
                    // therefore at least 1.
                    if (value.toInt() < 1) {
                        binding.seekBar.setProgress(1f)
                        mSelect = "1"
                    } else {
                        mSelect = value
                    }
                }
            })
        }
    }

    fun setOnSelect(callback: ((String) -> Unit)): AlgoPCTDialog {
        mSelectCallback = callback
        return this
    }

    fun setSelect(select: String): AlgoPCTDialog {
        mSelect = select
        return this
    }
}
