/*
 * Lets the user pick a payment type from a list, holding a pending choice that reaches the caller
 * only when the confirm button is pressed. currentModel is that pending choice: setSelectChannel
 * can seed it, initData falls back to the first entry, and row taps replace it and tell the
 * adapter to highlight it. Confirm dismisses the dialog and passes currentModel to the callback,
 * while the close icon dismisses without one. With no data or an empty list, initData returns
 * before attaching a layout manager or adapter, so no rows appear.
 */
package com.dornebex.mark.model_trade.bank.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.bank.adapter.CreditSelectPayTypeAdapter
import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean
import com.dornebex.mark.model_trade.databinding.DialogCreditSelectPaymentTypeBinding
import unnamed.click
import unnamed.setOnItemClickListener

class CreditSelectPaymentTypeDialog : BaseVmDialog<BaseViewModel>() {
    private lateinit var mConfirmListener: ((CreditInquiryBean.PriceDto.PayType) -> Unit)
    /**
     * Null and empty are handled the same way: initData leaves the list unbuilt and row taps are
     * ignored.
     */
    private var data:List<CreditInquiryBean.PriceDto.PayType>? =null
    private var currentModel:CreditInquiryBean.PriceDto.PayType? =null
    private val binding by FragmentViewBindingDelegate(DialogCreditSelectPaymentTypeBinding::class.java, this)
    private lateinit var adapter: CreditSelectPayTypeAdapter
    override fun initData() {
        if (data.isNullOrEmpty()) {
            return
        }
        // Example: setData with [A, B] and no setSelectChannel call makes A the initial selection
        // shown by the adapter.
        if (currentModel==null) {
            currentModel=data!![0]
        }
        binding.recyclerView.layoutManager=
            LinearLayoutManager(activity)
        adapter= CreditSelectPayTypeAdapter(data!!.toMutableList(),currentModel!!)
        binding.recyclerView.adapter=adapter

    }

    override fun initView() {
        isCancelable=false

    }

    override fun provideViewBinding(): ViewBinding=binding

    fun setConfirmClick(listener: ((CreditInquiryBean.PriceDto.PayType) -> Unit)): CreditSelectPaymentTypeDialog {
        this.mConfirmListener=listener
        return this
    }

    fun setData(payTypeData: List<CreditInquiryBean.PriceDto.PayType>):CreditSelectPaymentTypeDialog{
        this.data=payTypeData
        return this
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        // With no data and no setSelectChannel call, currentModel stays null and confirm only
        // closes the dialog.
        binding.tvConfirm.click {
            dismiss()
            currentModel?.let { mConfirmListener.invoke(it) }
        }
        binding.recyclerView.setOnItemClickListener { _, position ->
            if (data.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            // A tap only moves the pending choice and its highlight; nothing is reported until
            // confirm.
            currentModel=data!![position]
            adapter.setSelect(currentModel!!)
        }
    }

    fun setSelectChannel(payment: CreditInquiryBean.PriceDto.PayType): CreditSelectPaymentTypeDialog {
        currentModel=payment
        return this
    }

}
