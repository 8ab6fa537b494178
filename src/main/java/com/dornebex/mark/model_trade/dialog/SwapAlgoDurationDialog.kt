/*
 * Shows a two-wheel picker whose title, lists, initial choices and optional suggestion are set
 * through chained setters before the dialog is shown. initView copies those fields into the wheels
 * once. Confirm passes the chosen strings from both stored lists to the callback, and reset moves
 * the wheels back to "--" and five minutes.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoSwapDurationBinding

import app.resource.ResourceUtil

import unnamed.gone
import unnamed.visible

class SwapAlgoDurationDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogAlgoSwapDurationBinding::class.java, this)
    /**
     * Its result decides whether confirm closes the dialog: true dismisses, and false keeps it
     * open.
     */
    private var mSelectCallback: ((String, String) -> Boolean)? = null

    private var mSelect1 = ""
    private var mSelect2 = ""
    private var data1: List<String>? = null
    private var data2: List<String>? = null
    private var title: String? = null
    private var suggestion: String? = null

    /**
     * Reads the fields only here, so setters called after the view is created do not reach the
     * wheels.
     */
    override fun initView() {
        Applanga.r(binding.tvTitle, title ?: "")
        binding.pv1.setData(data1)
        binding.pv2.setData(data2)
        binding.pv1.setSelected(mSelect1)
        binding.pv2.setSelected(mSelect2)

        if (TextUtils.isEmpty(suggestion)) {
            binding.tvSuggest.gone()
        } else {
            binding.tvSuggest.visible()
            Applanga.r(binding.tvSuggest, suggestion)
        }
    }

    override fun initData() {
    }

    override fun setListener() {

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // Stops an empty or missing list from being indexed by the wheel positions below.
            if (data1 == null || data1!!.isEmpty() || data2 == null || data2!!.isEmpty()) return@setOnClickListener
            LogUtils.d("dev", "${data1!![binding.pv1.getSelectedIndex()]}")
            LogUtils.d("dev", "${data2!![binding.pv2.getSelectedIndex()]}")
            // With no callback set, confirm simply dismisses.
            mSelectCallback?.let {
                if (it.invoke(
                        data1!![binding.pv1.getSelectedIndex()],
                        data2!![binding.pv2.getSelectedIndex()]
                    )
                ) {
                    dismiss()
                }
            } ?: dismiss()

        }

        // The minute label takes no space before the unit when LangUtil.isBigCNLang is true, so
        // "5" plus the unit matches the entries that language's list is assumed to contain.
        binding.btnReset.setOnClickListener {
            binding.pv1.setSelected("--")
            if (LangUtil.isBigCNLang()) {
                binding.pv2.setSelected("5${ResourceUtil.getString(R.string.minutes)}")
            } else {
                binding.pv2.setSelected("5 ${ResourceUtil.getString(R.string.minutes)}")
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Chained setters return the same dialog so they can be combined before it is shown.
     */
    fun setOnSelect(callback: (String, String) -> Boolean): SwapAlgoDurationDialog {
        mSelectCallback = callback
        return this
    }

    fun setSelect(select1: String, select2: String): SwapAlgoDurationDialog {
        mSelect1 = select1
        mSelect2 = select2
        return this
    }

    // The wheels get copies: a looping PickerView rotates its list in place, and the callers read the
    // amounts from the positions in the lists they gave.
    fun setData1(data: List<String>): SwapAlgoDurationDialog {
        data1 = data.toMutableList()
        return this
    }

    fun setData2(data: List<String>): SwapAlgoDurationDialog {
        data2 = data.toMutableList()
        return this
    }

    fun setTitle(title: String?): SwapAlgoDurationDialog {
        this.title = title
        return this
    }

    fun setSuggestion(suggestion: String?) : SwapAlgoDurationDialog {
        this.suggestion = suggestion
        return this
    }

}
