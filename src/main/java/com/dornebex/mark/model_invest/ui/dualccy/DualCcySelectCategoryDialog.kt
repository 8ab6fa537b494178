/*
 * Shows a dialog with a list of category strings in a RecyclerView through
 * DualCcySelectCategoryAdapter, which is given the current selection and the asset data. Callers
 * must call setData and setSelect before initData runs. Without asset data initData returns early
 * and the list gets no adapter. After setup the list scrolls so the selected entry has up to three
 * entries above it. Tapping a row passes that category string to the setOnSelect callback and then
 * dismisses. The companion maps category codes to icons for other screens.
 */
package com.dornebex.mark.model_invest.ui.dualccy

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_invest.model.InvestAssetDataBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.adapter.DualCcySelectCategoryAdapter
import com.dornebex.mark.model_invest.databinding.DialogDualccySelectCategaryBinding
import unnamed.setOnItemClickListener

class DualCcySelectCategoryDialog : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogDualccySelectCategaryBinding by FragmentViewBindingDelegate(DialogDualccySelectCategaryBinding::class.java, this)
    /**
     * setData copies the given elements into this list, so later changes to the caller's list do
     * not reach the dialog.
     */
    private val mData = ArrayList<String>()
    /**
     * Reading this before setSelect throws UninitializedPropertyAccessException, which initData
     * would trigger.
     */
    private lateinit var mSelectCategoryNum: String
    private var assetData: InvestAssetDataBean? = null
    private var mSelectCallback: ((String) -> Unit)? = null

    override fun initData() {
        val recyclerView = binding.rlvList
        // The local copy shadows the field so it can be used as non-null, and returning here skips
        // the layout manager and the adapter.
        val assetData = assetData ?: return
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = DualCcySelectCategoryAdapter(recyclerView.context, mData, mSelectCategoryNum, assetData)
        recyclerView.adapter = adapter
        if (mSelectCategoryNum.isEmpty()) {
            recyclerView.scrollToPosition(0)
        } else {
            // Keep a few items above the selected one visible
            val index = mData.indexOf(mSelectCategoryNum) - 3
            if (index >= 0) {
                recyclerView.scrollToPosition(index)
            } else {
                recyclerView.scrollToPosition(mData.indexOf(mSelectCategoryNum))
            }
        }
    }

    override fun initView() {
        binding.apply {
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setData(data: List<String>, assetData: InvestAssetDataBean): DualCcySelectCategoryDialog {
        this.assetData = assetData
        mData.clear()
        mData.addAll(data)
        return this
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rlvList.setOnItemClickListener { _, position ->
            if (mData.isEmpty()) return@setOnItemClickListener
            val category = mData[position]
            mSelectCallback?.invoke(category)
            dismiss()
        }
    }

    fun setOnSelect(callback: ((String) -> Unit)): DualCcySelectCategoryDialog {
        mSelectCallback = callback
        return this
    }

    fun setSelect(mSelectCategoryNum: String): DualCcySelectCategoryDialog {
        this.mSelectCategoryNum = mSelectCategoryNum
        return this
    }

    companion object {
        /**
         * The when expression yields a drawable id, and codes not listed here, or null, fall back
         * to the default icon.
         */
        fun setCategoryIcon(category: String?, imageView: ImageView) {
            when (category) {
                "1" -> R.drawable.model_invest_dualccy_btc
                "3" -> R.drawable.model_invest_dualccy_btc_u
                "7" -> R.drawable.model_invest_dualccy_eth
                "9" -> R.drawable.model_invest_dualccy_eth_u
                "18" -> R.drawable.model_invest_dualccy_bch
                "20" -> R.drawable.model_invest_dualccy_bch_u
                "35" -> R.drawable.model_invest_dualccy_sol
                "36" -> R.drawable.model_invest_dualccy_sol_u
                else -> R.drawable.ic_default_menu
            }.let {
                imageView.setImageResource(it)
            }
        }
    }
}
