/*
 * Shows a list of tokens in a dialog that back presses and outside touches cannot close, and
 * reports the tapped token to a caller-supplied callback. Chained setters only store the title,
 * list, callback and preselected currency; the lifecycle hooks read them to set the title, fill
 * the adapter, mark the preselected entry and wire the clicks. A row tap passes the entry at that
 * position in the supplied list and closes the dialog, while the close icon closes it without
 * calling back.
 */
package com.dornebex.mark.model_trade.bank.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.adapter.CreditSelectTokenAdapter
import com.dornebex.mark.model_trade.bank.model.CreditTokenBean
import com.dornebex.mark.model_trade.databinding.DialogDcaSelectBuyBinding
import unnamed.click
import unnamed.setOnItemClickListener

class CreditSelectTokenDialog : BaseVmDialog<BaseViewModel>() {
    private var mTitle: String = ResourceUtil.getString(R.string.credit_select)
    private lateinit var mConfirmListener: ((CreditTokenBean) -> Unit)
    private lateinit var mData:List<CreditTokenBean>
    /**
     * Currency string the adapter marks as selected; it stays empty unless setSelect is called
     * before initData runs.
     */
    private var mSelectCurrency=""
    private val binding by FragmentViewBindingDelegate(DialogDcaSelectBuyBinding::class.java, this)
    override fun initData() {
        // Recreated by the system, the dialog has lost its tokens and listener, so it closes.
        if (!::mData.isInitialized || !::mConfirmListener.isInitialized) return dismiss()
        val adapter= CreditSelectTokenAdapter(mData.toMutableList())
        binding.rlvList.adapter=adapter
        adapter.setSelect(mSelectCurrency)
    }

    override fun initView() {
        isCancelable=false
        binding.rlvList.layoutManager=LinearLayoutManager(activity)
        Applanga.r(binding.tvTitle, mTitle)
    }

    override fun provideViewBinding(): ViewBinding=binding

    fun setConfirmClick(listener: ((CreditTokenBean) -> Unit)): CreditSelectTokenDialog {
        this.mConfirmListener=listener
        return this
    }

    fun setData(data: List<CreditTokenBean>):CreditSelectTokenDialog{
        this.mData=data
        return this
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        // Rows exist only after initData has passed its guard and set the adapter, so mData and
        // the listener are both set by the time a tap arrives.
        binding.rlvList.setOnItemClickListener { _, position ->
            mConfirmListener.invoke(mData[position])
            dismiss()
        }
    }
    fun setSelect(currency: String): CreditSelectTokenDialog {
        mSelectCurrency=currency
        return this
    }
    /**
     * Takes effect only if called before initView copies mTitle to the title view.
     */
    fun setTitle(title: String): CreditSelectTokenDialog {
        mTitle=title
        return this
    }

}
