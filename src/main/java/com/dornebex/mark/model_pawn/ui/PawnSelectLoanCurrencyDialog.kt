/*
 * Presents the loanable currencies in a non-cancelable list and reports a newly chosen currency
 * through a callback. setCurrent, setData and setConfirmClick each return the dialog for chaining.
 * All three must be called first, because their lateinit fields are read in initData and on item
 * click.
 */
package com.dornebex.mark.model_pawn.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.adapter.PawnSelectLoanCurrencyAdapter
import com.dornebex.mark.model_pawn.databinding.DialogSelectListBinding
import com.dornebex.mark.model_pawn.model.LoanCurrencyBean

import app.resource.ResourceUtil

import unnamed.click
import unnamed.setOnItemClickListener

class PawnSelectLoanCurrencyDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogSelectListBinding::class.java, this)
    private lateinit var mConfirmListener: (String) -> Unit
    private lateinit var mCurrent:String
    private lateinit var mData:List<LoanCurrencyBean>
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        setCancelable(false)
        binding.rlvList.layoutManager = LinearLayoutManager(activity)
        Applanga.r(binding.tvTitle,ResourceUtil.getString(R.string.select_loan_currency))
    }

    override fun initData() {
        // The adapter gets a mutable copy of mData together with the current code, while clicks
        // still index the original mData.
        binding.rlvList.adapter = PawnSelectLoanCurrencyAdapter(mData.toMutableList(),mCurrent)
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.rlvList.setOnItemClickListener(){
                _,position->
            dismiss()
            // The callback fires only on a change. With current "USDT", tapping the USDT row just
            // closes the dialog, while tapping another row passes that row's currency.
            if (mCurrent!=mData[position].currency){
                mConfirmListener.invoke(mData[position].currency)
            }

        }
    }
    fun setCurrent(currency: String): PawnSelectLoanCurrencyDialog{
        mCurrent = currency
        return this
    }

    fun setData(data:List<LoanCurrencyBean>): PawnSelectLoanCurrencyDialog{
        mData = data
        return this
    }

    fun setConfirmClick(listener: (String) -> Unit): PawnSelectLoanCurrencyDialog {
        this.mConfirmListener = listener
        return this
    }

}
