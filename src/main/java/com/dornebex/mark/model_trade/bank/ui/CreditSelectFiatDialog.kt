/*
 * Offers a list of fiat currencies in a dialog that back presses and outside touches cannot close,
 * and hands the tapped entry back through a caller-supplied callback. The chained setters only
 * store values; initView, initData and setListener later read them to set the title, fill the
 * adapter, mark the preselected currency and wire the clicks. Tapping a row passes the bean at
 * that position of the supplied list and closes the dialog, while the close icon closes it without
 * calling back.
 */
package com.dornebex.mark.model_trade.bank.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.adapter.CreditSelectFiatAdapter
import com.dornebex.mark.model_trade.databinding.DialogDcaSelectBuyBinding
import unnamed.click
import unnamed.setOnItemClickListener

/**
 * Single-choice fiat picker built with chained setters; setData and setConfirmClick must both be
 * called before the dialog is shown, since both fields are lateinit; without them it closes.
 */
class CreditSelectFiatDialog : BaseVmDialog<BaseViewModel>() {
    /**
     * Default title comes from the string resource; setTitle replaces it, but only if called
     * before initView copies it to the title view.
     */
    private var mTitle: String = ResourceUtil.getString(R.string.credit_select)
    private lateinit var mConfirmListener: ((CreditFiatBean) -> Unit)
    private lateinit var mData:List<CreditFiatBean>
    /**
     * Stays an empty string unless setSelect is called, and is passed to the adapter's setSelect
     * as is.
     */
    private var mSelectCurrency=""
    private val binding by FragmentViewBindingDelegate(DialogDcaSelectBuyBinding::class.java, this)
    override fun initData() {
        // Recreated by the system, the dialog has lost its fiats and listener, so it closes.
        if (!::mData.isInitialized || !::mConfirmListener.isInitialized) return dismiss()
        // The adapter gets its own list built from mData, so tapped positions match mData only
        // while both keep the same order.
        val adapter= CreditSelectFiatAdapter(mData.toMutableList())
        binding.rlvList.adapter=adapter
        adapter.setSelect(mSelectCurrency)
    }

    override fun initView() {
        // Leaves the close icon and a row tap as the ways out that this class wires up.
        isCancelable=false
        binding.rlvList.layoutManager=LinearLayoutManager(activity)
        Applanga.r(binding.tvTitle, mTitle)
    }

    override fun provideViewBinding(): ViewBinding=binding

    fun setConfirmClick(listener: ((CreditFiatBean) -> Unit)): CreditSelectFiatDialog {
        this.mConfirmListener=listener
        return this
    }

    fun setData(data: List<CreditFiatBean>):CreditSelectFiatDialog{
        this.mData=data
        return this
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        // Position indexes mData directly; for example, tapping the third row reports mData[2].
        binding.rlvList.setOnItemClickListener { _, position ->
            mConfirmListener.invoke(mData[position])
            dismiss()
        }
    }
    fun setSelect(currency: String): CreditSelectFiatDialog {
        mSelectCurrency=currency
        return this
    }
    fun setTitle(title: String): CreditSelectFiatDialog {
        mTitle=title
        return this
    }

}
