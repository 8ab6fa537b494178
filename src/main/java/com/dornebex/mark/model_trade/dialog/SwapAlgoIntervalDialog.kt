/*
 * Shows a dialog with one or two text wheels for picking an interval pair, then hands the chosen
 * texts to a caller's callback. Callers chain the setters before the view is built, because
 * initView reads the stored lists, presets and suggestion only once. Confirm reads the wheel
 * positions back against the stored lists. Reset moves the wheels to fixed defaults chosen by the
 * TWAP flag.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoSwapIntervalBinding
import unnamed.gone
import unnamed.visible

class SwapAlgoIntervalDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogAlgoSwapIntervalBinding::class.java, this)

    /**
     * Returning true lets the dialog close. Returning false keeps it open, so the callback can
     * reject a choice.
     */
    private var mSelectCallback: ((String, String) -> Boolean)? = null
    private var mSelect1 = ""
    private var mSelect2 = ""
    private var data1: List<String>? = null
    private var data2: List<String>? = null
    private var suggestion: String? = null
    private var isTWAP = false

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() = binding.run {
        ivClose.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener {
            mSelectCallback?.let {
                // A null list or an index outside it yields "" for the first wheel and "--" for
                // the second. A hidden second wheel therefore reports "--".
                val select1 = data1?.getOrNull(pv1.getSelectedIndex()) ?: ""
                val select2 = data2?.getOrNull(pv2.getSelectedIndex()) ?: "--"
                if (it.invoke(select1, select2)) {
                    dismiss()
                }
            } ?: dismiss()
        }
        btnReset.setOnClickListener {
            // TWAP resets the first wheel to "--" and the second to 30 seconds. Otherwise the
            // second wheel goes to "--" and the first to 1 minute. The space before the unit is
            // dropped only for Chinese.
            if (isTWAP){
                pv1.setSelected("--")
                if (LangUtil.isBigCNLang()) {
                    pv2.setSelected("30" + ResourceUtil.getString(R.string.seconds))
                } else {
                    pv2.setSelected("30 " + ResourceUtil.getString(R.string.seconds))
                }
            }else{
                pv2.setSelected("--")
                if (LangUtil.isBigCNLang()) {
                    pv1.setSelected("1" + ResourceUtil.getString(R.string.minute))
                } else {
                    pv1.setSelected("1 " + ResourceUtil.getString(R.string.minute))
                }
            }
        }
    }

    override fun initView() = binding.run {
        pv1.setData(data1)
        pv1.setSelected(mSelect1)
        pv1.visible()
        // A null or empty data2 hides the second wheel, so it is shown only when data2 has at
        // least one entry.
        data2?.takeIf { it.isNotEmpty() }?.run {
            pv2.setData(data2)
            pv2.setSelected(mSelect2)
            pv2.visible()
        } ?: pv2.gone()
        if (TextUtils.isEmpty(suggestion)) tvSuggest.gone() else {
            tvSuggest.visible()
            Applanga.r(tvSuggest, suggestion ?: "")
        }
    }

    override fun initData() {
    }

    // The wheels get copies: a looping PickerView rotates its list in place, and the callers read the
    // amounts from the positions in the lists they gave.
    fun setData1(data: List<String>): SwapAlgoIntervalDialog {
        data1 = data.toMutableList();return this
    }

    fun setData2(data: List<String>?): SwapAlgoIntervalDialog {
        data2 = data?.toMutableList();return this
    }

    fun setSuggestion(suggestion :String?) : SwapAlgoIntervalDialog{
        this.suggestion = suggestion
        return this
    }

    fun setOnSelect(callback: (String, String) -> Boolean): SwapAlgoIntervalDialog {
        mSelectCallback = callback;return this
    }

    /**
     * Only initView reads these presets, so calling this after the view is built changes nothing
     * on screen.
     */
    fun setSelect(select1: String, select2: String): SwapAlgoIntervalDialog {
        mSelect1 = select1;mSelect2 = select2;return this
    }

    /**
     * Only Reset reads this flag.
     */
    fun isTWAP(isTWAP: Boolean): SwapAlgoIntervalDialog {
        this.isTWAP = isTWAP
        return this
    }

}
