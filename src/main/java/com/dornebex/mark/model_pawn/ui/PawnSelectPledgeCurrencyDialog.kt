/*
 * Presents pledge currency codes as plain strings in a non-cancelable list and passes a newly
 * chosen code to a callback. The three chained setters must run before display, because initData
 * and the item click read their lateinit fields. The listener is needed only if a different code
 * is picked.
 */
package com.dornebex.mark.model_pawn.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.adapter.PawnSelectPledgeCurrencyAdapter
import com.dornebex.mark.model_pawn.databinding.DialogSelectListBinding

import app.resource.ResourceUtil

import unnamed.click
import unnamed.setOnItemClickListener

class PawnSelectPledgeCurrencyDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogSelectListBinding::class.java, this)
    private lateinit var mConfirmListener: (String) -> Unit
    private lateinit var mCurrent:String
    private lateinit var mData:List<String>

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        setCancelable(false)
        binding.rlvList.layoutManager = LinearLayoutManager(activity)
        Applanga.r(binding.tvTitle,ResourceUtil.getString(R.string.select_pledge_currency))
    }

    override fun initData() {
        // Unlike in the loan currency dialog, the list is handed to the adapter as is rather than
        // copied.
        binding.rlvList.adapter = PawnSelectPledgeCurrencyAdapter(mData,mCurrent)
    }

    override fun setListener() {
        binding.rlvList.setOnItemClickListener(){
            _,position->
            dismiss()
            if (mCurrent!=mData[position]){
                mConfirmListener.invoke(mData[position])
            }

        }
        binding.ivClose.click {
            dismiss()
        }
    }
    fun setCurrent(currency: String): PawnSelectPledgeCurrencyDialog{
        mCurrent = currency
       return this
    }

    fun setData(data:List<String>): PawnSelectPledgeCurrencyDialog{
        mData = data
        return this
    }

    fun setConfirmClick(listener: (String) -> Unit): PawnSelectPledgeCurrencyDialog {
        this.mConfirmListener = listener
        return this
    }

}
