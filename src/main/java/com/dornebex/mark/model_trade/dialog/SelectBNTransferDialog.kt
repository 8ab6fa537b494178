/*
 * Shows a titled list of strings to choose from, passing the current choice to AlgoSelectAdapter
 * and scrolling it into view. Callers chain setData, setSelect, setTitle and setOnSelect before
 * showing, since initView and initData read those fields. Tapping a row hands its string to the
 * callback and closes the dialog.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.adapter.AlgoSelectAdapter
import com.dornebex.mark.model_trade.databinding.DialogAlgoSelectBinding
import unnamed.setOnItemClickListener

class SelectBNTransferDialog : BaseVmDialog<BaseViewModel>() {

    private var mSelect = ""
    private var mSelectCallback: ((String) -> Unit)? = null
    private val binding: DialogAlgoSelectBinding by FragmentViewBindingDelegate(DialogAlgoSelectBinding::class.java, this)
    /**
     * The dialog's own copy of the caller's data. setData replaces its contents, and a null
     * argument leaves the previous items in place.
     */
    private var mData: ArrayList<String> = ArrayList()
    private var title: String? = null

    override fun initView() {
        // A missing title shows as empty text.
        Applanga.r(binding.tvTitle, title ?: "")
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
        binding.rlvList.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the same list instance that click handling indexes into, so positions
        // line up.
        binding.rlvList.adapter = AlgoSelectAdapter(mData, mSelect)
        if (!TextUtils.isEmpty(mSelect)) {
            binding.rlvList.scrollToPosition(mData.indexOf(mSelect))
        }
    }
    fun setData(data: List<String>?): SelectBNTransferDialog {
        if (data != null) {
            mData.clear()
            mData.addAll(data)
        }
        return this
    }
    override fun setListener() {
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            rlvList.setOnItemClickListener { _, position ->
                if (mData.isEmpty()) return@setOnItemClickListener
                mSelectCallback?.invoke(mData[position])
                dismiss()
            }
        }
    }

    fun setOnSelect(callback: (String) -> Unit): SelectBNTransferDialog {
        this.mSelectCallback = callback
        return this
    }

    fun setSelect(select: String): SelectBNTransferDialog {
        mSelect = select
        return this
    }

    fun setTitle(title: String): SelectBNTransferDialog {
        this.title = title
        return this
    }
}
