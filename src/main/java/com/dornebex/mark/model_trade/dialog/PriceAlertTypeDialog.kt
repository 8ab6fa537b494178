/*
 * Offers two fixed choices, the localized above and below labels, and passes the tapped label text
 * to operationListener before closing. setSeletType marks the current choice on the adapter, which
 * is created with an empty selection and receives the labels in initView.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.PriceAlertTypeAdapter
import com.dornebex.mark.model_trade.databinding.DialogPriceAlertTypeBinding
import unnamed.click

class PriceAlertTypeDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogPriceAlertTypeBinding::class.java, this)
    private var operationListener: ((String) -> Unit)? = null
    /**
     * Labels are resolved on first use, once the dialog is attached, and the callback receives
     * this label text.
     */
    private val dataList by lazy { arrayListOf<String>(Applanga.d(this,R.string.grid_above),Applanga.d(this,R.string.grid_below)) }
    /**
     * Created with the dialog rather than in initView, so setSeletType can reach it before the
     * views exist.
     */
    private var currencyAdapter: PriceAlertTypeAdapter = PriceAlertTypeAdapter("")

    override fun provideViewBinding(): ViewBinding {
        return  binding
    }

    override fun initData() {
    }
    override fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        currencyAdapter.setOnItemClickListener { _, _, position ->
            operationListener?.invoke(dataList[position])
            dismiss()
        }
        binding.recycler.adapter = currencyAdapter
        // This first read of dataList triggers the lazy lookup of both labels.
        currencyAdapter.setList(dataList)
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
    }

    fun setOperationListener(operationListener: (String) -> Unit) = this.also {
        this.operationListener = operationListener
    }

    fun setSeletType(type:String)=this.also {
        currencyAdapter.selectType = type
    }

}
