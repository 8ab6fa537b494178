/*
 * Shows a dialog that cannot be cancelled. It lists withdrawal bank accounts and passes the tapped
 * account back to the caller. Callers chain setData and setConfirmClick, and optionally setSelect,
 * on the dialog. mData and mConfirmListener are lateinit, so reading either before it is set
 * throws UninitializedPropertyAccessException. initView sets a vertical list. initData gives mData
 * and the preselected account to the adapter. setListener closes the dialog from the close icon or
 * after a row tap.
 */
package com.dornebex.mark.model_wallet.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.adapter.BankSelectWithdrawalAdapter
import com.dornebex.mark.model_wallet.databinding.DialogWithdrawalBankSelectBinding
import unnamed.click
import unnamed.setOnItemClickListener

class WithdrawalBankSelectDialog: BaseVmDialog<BaseViewModel>() {
    private val binding: DialogWithdrawalBankSelectBinding by FragmentViewBindingDelegate(
        DialogWithdrawalBankSelectBinding::class.java,this)
    private lateinit var mData:List<WireAccountListBean.AccountBean>
    private lateinit var mConfirmListener: (WireAccountListBean.AccountBean) -> Unit
    private var mSelect:WireAccountListBean.AccountBean? = null

    override fun setListener() {
        binding.apply {
            ivClose.click {
                dismiss()
            }
            // A row tap confirms at once: mData at the tapped position goes to the listener, then
            // the dialog closes.
            rlvList.setOnItemClickListener { _, position ->
                mConfirmListener.invoke(mData[position])
                dismiss()
            }
        }
    }

    override fun initData() {
        BankSelectWithdrawalAdapter(mData).run {
            binding.rlvList.adapter = this
            // mSelect stays null unless setSelect was called, and null reaches the adapter
            // unchanged.
            setSelect(mSelect)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        // Back presses and outside taps do not close it, so ivClose or a row tap must.
        isCancelable = false
        binding.rlvList.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    fun setConfirmClick(listener: (account: WireAccountListBean.AccountBean) -> Unit): WithdrawalBankSelectDialog {
        mConfirmListener = listener
        return this
    }

    fun setData(data:List<WireAccountListBean.AccountBean>):WithdrawalBankSelectDialog{
        mData = data
        return this
    }

    fun setSelect(select:WireAccountListBean.AccountBean?):WithdrawalBankSelectDialog{
        mSelect = select
        return this
    }

}
