/*
 * Lists market insight items in a dialog and hands the tapped position to a caller-supplied
 * callback, then closes. A single "new" flag for the adapter comes from comparing the first item's
 * created_at with a timestamp stored under "fund_market_insight_new".
 */
package com.dornebex.mark.model_invest.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.prefs.MarkDataStore
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.adapter.FundMarketInsightAdapter
import com.dornebex.mark.model_invest.databinding.DialogFundMarketInsightBinding
import com.dornebex.mark.model_invest.model.FundMarketInsightBean
import unnamed.click
import unnamed.setOnItemClickListener

/**
 * data must be non-empty, because initView reads data[0].
 */
class FundDetailMarketInsightDialog(val data: MutableList<FundMarketInsightBean>) : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogFundMarketInsightBinding::class.java, this)

    /**
     * Because this is lateinit, setOnSelectListener must be called before any row is tapped,
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener:(index:Int)->Unit
    override fun initView() {
        binding.run {
            rlvList.layoutManager = LinearLayoutManager(getActivity())
            // A missing key reads as 0, so any first item with a positive created_at sets the
            // flag. Nothing here writes the key.
            val time = MarkDataStore.getLongValue("fund_market_insight_new",0L)
            val isShowNew: Boolean = data[0].created_at > time
            rlvList.adapter = FundMarketInsightAdapter(data,isShowNew)
        }
    }

    override fun initData() {

    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.run {
            // The adapter position goes straight to the callback, and the dialog is dismissed only
            // after the callback returns.
            rlvList.setOnItemClickListener { view, position ->
                mListener.invoke(position)
                dismiss()
            }
            ivClose.click {
                dismiss()
            }
        }
    }

    fun setOnSelectListener(listener:(index:Int)->Unit):FundDetailMarketInsightDialog{
        mListener = listener
        return this
    }
}
