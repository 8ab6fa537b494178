/*
 * Holds a two-wheel picker dialog whose chained setters only store a title, two option lists, an
 * optional suggestion, initial selections and a callback. initView later copies those stored
 * values into the views, so anything set after the view is built does not show. On confirm, the
 * items at both wheels' selected indexes go to the callback, and the dialog closes when the
 * callback returns true or when there is no callback. Reset moves the wheels back to "--" and a
 * five-minute entry.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoDurationBinding
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class AlgoDurationDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogAlgoDurationBinding::class.java, this)
    private var title: String? = null
    private var data1: List<String>? = null
    private var data2: List<String>? = null
    private var suggestion: String? = null
    private var mSelect1: String = ""
    private var mSelect2: String = ""
    /**
     * The returned Boolean decides closing: false keeps the dialog open after confirm.
     */
    private var mSelectCallback: ((String, String) -> Boolean)? = null

    override fun initData() {

    }

    override fun initView() {
        Applanga.r(binding.tvTitle, title?:"")
        binding.pv1.setData(data1)
        binding.pv2.setData(data2)
        binding.pv1.setSelected(mSelect1)
        binding.pv2.setSelected(mSelect2)
        // A null or empty suggestion hides the suggestion text, so no blank line is left in the
        // layout.
        if(suggestion.isNullOrEmpty()) {
            binding.tvSuggest.gone()
        } else {
            binding.tvSuggest.visible()
            Applanga.r(binding.tvSuggest, suggestion)
        }
    }

    override fun provideViewBinding(): ViewBinding = binding
    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // Confirm does nothing unless both lists were set and both are non-empty, so the index
            // reads below never touch an empty list.
            data1?.let { d1 ->
                data2?.let { d2 ->
                    if (d1.isNullOrEmpty() || d2.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    // Both reads use the wheel's selectedIndex on data1 and data2, the same list
                    // objects given to the wheels in initView.
                    LogUtils.d("dev", d1[binding.pv1.selectedIndex])
                    LogUtils.d("dev", d2[binding.pv2.selectedIndex])
                    mSelectCallback?.let {
                        // With a callback, the dialog closes only on true; with none, the elvis
                        // branch closes it at once.
                        if (it.invoke(
                                d1[binding.pv1.selectedIndex],
                                d2[binding.pv2.selectedIndex])
                        ) {
                            dismiss()
                        }
                    } ?: dismiss()
                }
            }
        }

        binding.btnReset.setOnClickListener {
            binding.pv1.setSelected("--")
            // When isBigCNLang is true the label is "5" plus the minutes string with no space;
            // otherwise one space separates them.
            if (LangUtil.isBigCNLang()) {
                binding.pv2.setSelected("5" + ResourceUtil.getString(R.string.minutes))
            } else {
                binding.pv2.setSelected("5 " + ResourceUtil.getString(R.string.minutes))
            }
        }
    }

    // The wheels get copies: a looping PickerView rotates its list in place, and the callers read the
    // amounts from the positions in the lists they gave.
    fun setData1(data: List<String>): AlgoDurationDialog {
        this.data1 = data.toMutableList()
        return this
    }

    fun setData2(data: List<String>): AlgoDurationDialog {
        this.data2 = data.toMutableList()
        return this
    }

    fun setOnSelect(callback: (String, String) -> Boolean): AlgoDurationDialog {
        this.mSelectCallback = callback
        return this
    }

    fun setTitle(title: String?): AlgoDurationDialog {
        this.title = title
        return this
    }

    fun setSuggestion(suggestion: String?): AlgoDurationDialog {
        this.suggestion = suggestion
        return this
    }

    /**
     * Both values are applied to the wheels by text in initView.
     */
    fun setSelect(select1: String, select2: String): AlgoDurationDialog {
        this.mSelect1 = select1
        this.mSelect2 = select2
        return this
    }
}
