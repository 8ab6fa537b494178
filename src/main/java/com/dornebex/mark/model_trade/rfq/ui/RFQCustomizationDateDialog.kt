/*
 * A dialog that lists Long date values through SelectDateAdapter and marks the current selection.
 * Call setData, setSelect and setOnSelect before the dialog is shown, because initData reads mData
 * and mSelect once when it builds the adapter. Tapping a row sends that row's value to the
 * callback and closes the dialog. The close icon only dismisses it.
 */
package com.dornebex.mark.model_trade.rfq.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogRfqCustomizationDateBinding
import com.dornebex.mark.model_trade.rfq.adapter.SelectDateAdapter
import unnamed.setOnItemClickListener

class RFQCustomizationDateDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(
        DialogRfqCustomizationDateBinding::class.java,
        this
    )
    /**
     * The same list instance is handed to the adapter, and setData refills it in place rather than
     * replacing it.
     */
    private var mData = arrayListOf<Long>()
    /**
     * 0L means nothing is selected, and initData then skips scrolling to a selection.
     */
    private var mSelect: Long = 0L

    /**
     * When no callback is set, tapping a row only dismisses the dialog.
     */
    private var mSelectCallback: ((unitCode: Long) -> Unit)? = null

    override fun initView() {
        Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.rfq_select_expiry_date))
    }

    override fun initData() {
        binding.rlvList.apply {
            layoutManager = LinearLayoutManager(activity)
            val mAdapter =
                SelectDateAdapter(mData, mSelect)
            adapter = mAdapter
            if (mSelect != 0L) {
                scrollToPosition(mData.indexOf(mSelect))
            }
        }
    }

    fun setData(data: List<Long>?): RFQCustomizationDateDialog {
        // A null list keeps whatever data was set before.
        if (data == null) {
            return this
        }
        mData.clear()
        mData.addAll(data)
        return this
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rlvList.setOnItemClickListener { _, position ->
            if (mData.isEmpty()) {
                return@setOnItemClickListener
            }
            mSelectCallback?.invoke(mData[position])
            dismiss()
        }
    }

    fun setOnSelect(callback: ((unitCode: Long) -> Unit)): RFQCustomizationDateDialog {
        mSelectCallback = callback
        return this
    }

    fun setSelect(select: Long): RFQCustomizationDateDialog {
        this.mSelect = select
        return this
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }
}
