/*
 * Shows a dialog with a slider that picks a whole percent of at least 1, equal to 20 times the
 * slider position, and passes it as text to a callback on confirm. Each slider change rewrites
 * mSelect, moves the label under the thumb and pushes the clamped position back into the view.
 * initView seeds the slider from any preset, so setSelect must be called before the dialog is
 * shown.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoSwapPctBinding
import com.dornebex.mark.model_trade.widget.SwapPercentageView
import java.math.RoundingMode
import unnamed.click
import unnamed.visible

class SwapAlgoPCTDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogAlgoSwapPctBinding::class.java, this)
    private var mSelectCallback: ((String) -> Unit)? = null
    /**
     * Holds bare digits without the "%" sign, for example "9".
     */
    private var mSelect = ""
    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.run {
            btnConfirm.setOnClickListener {
                // Confirm always closes the dialog.
                mSelectCallback?.invoke(mSelect)
                dismiss()
            }
            amountPercentView.setChangeListener(object : SwapPercentageView.ChangeListener {
                override fun change(value: Float) {
                    var curValue = value
                    // Positions below 0.05 are raised to 0.05, which maps to 1%. For example, 0.43
                    // gives 8.6, which rounds half-up to "9", while 0.02 is clamped and gives "1".
                    if (value < 0.05) curValue = 0.05f
                    var percentageNum =
                        NumberUtil.formatShowAmount((20 * curValue).toString(), false, precision = 0, minPrecision = 0, roundingMode = RoundingMode.HALF_UP)
                    if (percentageNum.toInt() < 1) percentageNum = "1"
                    mSelect = percentageNum
                    // Only the offset along the bar is clamped; the fixed start inset is always added
                    val startMargin = ResourceUtil.dp2px(8) + ((amountPercentView.width - ResourceUtil.dp2px(10)) * curValue).coerceAtLeast(0f)
                    // The cast assumes tvAmountScope's parent is a LinearLayout; any other parent
                    // makes it throw.
                    val layoutParams =
                        tvAmountScope.layoutParams as LinearLayout.LayoutParams
                    // For example, at 3x density with a width of 300 px, position 0.5 gives 24 +
                    // 270 × 0.5 = 159 px.
                    layoutParams.leftMargin =
                        startMargin.toInt()
                    tvAmountScope.layoutParams = layoutParams
                    Applanga.r(tvAmountScope, "$mSelect%")
                    // Feeding the clamped value back keeps the bar from being drawn below the 1%
                    // spot.
                    amountPercentView.setCurPercentage(curValue)
                }
            })
        }
    }

    override fun initView() {
        binding.run {
            // Both close controls dismiss the dialog without calling the callback.
            root.findViewById<View>(R.id.ll_bottom_dialog_close).click { dismiss() }
            Applanga.q(root.findViewById<TextView>(R.id.tv_bottom_dialog_title), R.string.trade_algo_algo_pct_volume)
            root.findViewById<View>(R.id.iv_bottom_dialog_left).run {
                visible()
                click { dismiss() }
            }
            btnConfirm.isSelected = true
            // A preset is read as percent over 20, so "10" becomes 0.5; it must parse as a float.
            // With no preset the slider shows the 1% floor, but mSelect stays empty until it
            // moves, and confirm then sends "".
            if (!TextUtils.isEmpty(mSelect)) {
                amountPercentView.setCurPercentage(mSelect.toFloat() /20)
                Applanga.r(tvAmountScope, "$mSelect%")
            }else{
                amountPercentView.setCurPercentage(0.05f)
                Applanga.r(tvAmountScope, "1%")
            }
        }
    }

    override fun initData() {
    }

    fun setOnSelect(callback: (String) -> Unit): SwapAlgoPCTDialog {
        this.mSelectCallback = callback
        return this
    }

    fun setSelect(select: String) : SwapAlgoPCTDialog{
        this.mSelect = select
        return this
    }
}
