/*
 * Shows a non-cancelable token list where tapping a row both selects and confirms it, so there is
 * no confirm step. Callers chain setData and setConfirmClick, and optionally setSelect and
 * setTitle, before showing. initView installs the layout manager and title. initData attaches an
 * adapter over a copy of the tokens and highlights the preselected currency.
 */
package com.dornebex.mark.model_trade.bank.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.BankTokenBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.adapter.BankSelectTokenAdapter
import com.dornebex.mark.model_trade.databinding.DialogDcaSelectBuyBinding
import app.resource.ResourceUtil
import unnamed.click
import unnamed.setOnItemClickListener

class BankSelectTokenDialog : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogDcaSelectBuyBinding by FragmentViewBindingDelegate(DialogDcaSelectBuyBinding::class.java, this)
    private lateinit var mData: List<BankTokenBean>
    /**
     * Defaults to the credit_select string, and setTitle replaces it.
     */
    private var mTitle: String = ResourceUtil.getString(R.string.credit_select)
    /**
     * Currency key the adapter highlights; empty by default.
     */
    private var mSelectCurrency: String = ""
    private lateinit var mConfirmListener: (BankTokenBean) -> Unit

    override fun initData() {
        // Recreated by the system, the dialog has lost its tokens and listener, so it closes.
        if (!::mData.isInitialized || !::mConfirmListener.isInitialized) return dismiss()
        val adapter = BankSelectTokenAdapter(mData.toMutableList())
        binding.rlvList.adapter = adapter
        // The highlight is applied after the adapter is attached, using the currency passed to
        // setSelect.
        adapter.setSelect(mSelectCurrency)
    }

    override fun initView() {
        isCancelable = false
        binding.rlvList.layoutManager = LinearLayoutManager(activity)
        Applanga.r(binding.tvTitle, mTitle)
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        binding.rlvList.setOnItemClickListener { _, position ->
            mConfirmListener(mData[position])
            dismiss()
        }
    }

    fun setConfirmClick(listener: (BankTokenBean) -> Unit): BankSelectTokenDialog {
        this.mConfirmListener = listener
        return this
    }
    fun setData(data: List<BankTokenBean>): BankSelectTokenDialog {
        this.mData = data
        return this
    }

    fun setSelect(currency: String): BankSelectTokenDialog {
        this.mSelectCurrency = currency
        return this
    }

    /**
     * Takes effect only if called before initView, since the title is applied there.
     */
    fun setTitle(title: String): BankSelectTokenDialog {
        this.mTitle = title
        return this
    }
}
