/*
 * Shows a non-cancelable list of pay types and returns the one the user confirms. The caller
 * chains setData and setConfirmClick, and optionally setSelect, before showing. initData defaults
 * the selection to the first pay type and passes that object to the adapter. The dialog reuses the
 * channel dialog's layout and relabels its title in initView. Row taps update currentModel and the
 * adapter highlight, and confirm dismisses and hands currentModel to the listener.
 */
package com.dornebex.mark.model_trade.bank.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.adapter.BankSelectPayTypeAdapter
import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import com.dornebex.mark.model_trade.databinding.DialogBankSelectChannelBinding
import app.resource.ResourceUtil
import unnamed.click
import unnamed.setOnItemClickListener

class BankSelectPaymentDialog : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogBankSelectChannelBinding by FragmentViewBindingDelegate(DialogBankSelectChannelBinding::class.java, this)
    private lateinit var mConfirmListener: (BankInquiryBean.PriceDto.PayType) -> Unit
    private lateinit var data: List<BankInquiryBean.PriceDto.PayType>
    /**
     * Null until setSelect or initData fills it, and this object is what the listener finally
     * receives.
     */
    private var currentModel: BankInquiryBean.PriceDto.PayType? = null

    private lateinit var adapter: BankSelectPayTypeAdapter

    override fun initData() {
        // Recreated by the system, the dialog has lost its pay types and listener, so it closes.
        if (!::data.isInitialized || !::mConfirmListener.isInitialized) return dismiss()
        // The list must not be empty when nothing was preselected: with pay types X and Y and no
        // setSelect call, X starts selected.
        if (currentModel == null) {
            currentModel = data[0]
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = BankSelectPayTypeAdapter(data.toMutableList(), currentModel!!)
        binding.recyclerView.adapter = adapter
    }

    override fun initView() {
        isCancelable = false
        // Replaces the shared layout's title with the credit_type string through the Applanga
        // localization library.
        Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.credit_type))
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.tvConfirm.click {
            dismiss()
            mConfirmListener(currentModel!!)
        }
        binding.recyclerView.setOnItemClickListener { _, position ->
            currentModel = data[position]
            adapter.setSelect(currentModel!!)
        }
    }

    fun setConfirmClick(listener: (BankInquiryBean.PriceDto.PayType) -> Unit): BankSelectPaymentDialog {
        this.mConfirmListener = listener
        return this
    }

    fun setData(data: List<BankInquiryBean.PriceDto.PayType>): BankSelectPaymentDialog {
        this.data = data
        return this
    }

    /**
     * Sets the starting selection; it must be called before initData, or the first pay type is
     * used instead.
     */
    fun setSelect(current: BankInquiryBean.PriceDto.PayType): BankSelectPaymentDialog {
        this.currentModel = current
        return this
    }
}
