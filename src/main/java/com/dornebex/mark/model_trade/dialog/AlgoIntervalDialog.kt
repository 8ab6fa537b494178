/*
 * A picker dialog with one or two wheels of labels, set up through chained setters, that hands the
 * picked pair of labels to a callback on confirm. initView fills the wheels, preselects the given
 * labels, hides the second wheel when it has no data, and shows the suggestion text only when one
 * is given. Reset picks a default by building its label text, which depends on the language.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogAlgoDurationBinding
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class AlgoIntervalDialog : BaseVmDialog<BaseViewModel>() {
    private var title: String? = null
    private var data1: List<String>? = null
    private var data2: List<String>? = null
    /**
     * Returning true from this callback closes the dialog; returning false leaves it open.
     */
    private var mSelectCallback: ((String, String) -> Boolean)? = null
    private var mSelect1 = ""
    private var mSelect2 = ""
    private var suggestion:String? = null
    /**
     * Selects which default the reset button restores.
     */
    private var isTWAP = false

    private val binding: DialogAlgoDurationBinding by FragmentViewBindingDelegate(
        DialogAlgoDurationBinding::class.java,
        this
    )

    override fun initData() {
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        Applanga.r(binding.tvTitle, title ?: "")
        binding.pv1.setData(data1)
        binding.pv1.setSelected(mSelect1)
        binding.pv1.visible()
        if(!data2.isNullOrEmpty()) {
            binding.pv2.setData(data2)
            binding.pv2.setSelected(mSelect2)
            binding.pv2.visible()
        }else{
            binding.pv2.gone()
        }
        // A null suggestion and an empty string both hide the hint.
        if(suggestion.isNullOrEmpty()){
            binding.tvSuggest.gone()
        }else{
            binding.tvSuggest.visible()
            Applanga.r(binding.tvSuggest, suggestion)
        }

    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            mSelectCallback?.also { cb ->
                val select1 = data1?.get(binding.pv1.selectedIndex) ?: ""
                val select2 = data2?.getOrNull(binding.pv2.selectedIndex) ?: "--"
                if (cb(select1, select2)) {
                    dismiss()
                }
            } ?: run {
                dismiss()
            }
        }
        // Reset to the default: 30 seconds for TWAP, otherwise 1 minute
        binding.btnReset.setOnClickListener {
            if(isTWAP){
                // The unused wheel is moved to "--" and the other wheel to the default amount, so
                // reset changes both wheels.
                binding.pv1.setSelected("--")
                // The text passed to setSelected is the number followed by the unit string, with
                // no space when LangUtil.isBigCNLang() is true and one space otherwise.
                if(LangUtil.isBigCNLang()){
                    binding.pv2.setSelected(30.toString()+ResourceUtil.getString(R.string.seconds))
                }else{
                    binding.pv2.setSelected(30.toString()+" "+ResourceUtil.getString(R.string.seconds))
                }
            }else{
                // This is the non-TWAP default: the second wheel goes to "--" and the minute wheel
                // to 1 minute, with the label built the same way.
                binding.pv2.setSelected("--")
                if(LangUtil.isBigCNLang()){
                    binding.pv1.setSelected(1.toString()+ResourceUtil.getString(R.string.minute))
                }else{
                    binding.pv1.setSelected(1.toString()+" "+ResourceUtil.getString(R.string.minute))
                }
            }
        }
    }

    fun setTitle(title: String?) = apply { this.title = title }
    // The wheels get copies: a looping PickerView rotates its list in place, and the callers read the
    // amounts from the positions in the lists they gave.
    fun setData1(data: List<String>) = apply { this.data1 = data.toMutableList() }
    fun setData2(data: List<String>?) = apply { this.data2 = data?.toMutableList() }
    fun setSelect(select1: String, select2: String) = apply {
        this.mSelect1 = select1
        this.mSelect2 = select2
    }

    fun setOnSelect(callback: (String, String) -> Boolean) = apply {
        this.mSelectCallback = callback
    }
    fun setSuggestion(suggestion:String?) = apply {
        this.suggestion = suggestion
    }
    fun isTWAP(isTWAP:Boolean) = apply {
        this.isTWAP = isTWAP
    }
}
