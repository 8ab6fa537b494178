/*
 * Shows a titled list of strings, highlights a preselected entry and reports the tapped entry to a
 * callback before closing. The setters setData, setSelect, setTitle and setOnSelect each return
 * the dialog so they can be chained. initView and initData read the stored fields, so those
 * setters need to run before the dialog builds its views.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.adapter.OKPositionSortAdapter
import com.dornebex.mark.model_trade.databinding.DialogAlgoSelectBinding
import unnamed.setOnItemClickListener

class OkPositionSortDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogAlgoSelectBinding::class.java, this)
    private var title: String? = null
    private var mSelectCallback: ((String) -> Unit)? = null
    private var mSelect = ""
    private val mData = arrayListOf<String>()

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        Applanga.r(binding.tvTitle, title.orEmpty())
    }

    override fun initData() {
        binding.rlvList.apply {
            layoutManager = LinearLayoutManager(activity)
            // The adapter receives mData and the selected string, so the chip matching mSelect can
            // be highlighted.
            adapter = OKPositionSortAdapter(mData,mSelect)
            // A scroll happens only when a selection was set. indexOf gives the first matching
            // position, so with duplicate entries the list scrolls to the earliest one.
            if (!TextUtils.isEmpty(mSelect)){
                scrollToPosition(mData.indexOf(mSelect))
            }
        }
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

    fun setOnSelect(callback : (String) -> Unit) = this.also {
        mSelectCallback = callback
    }

    fun setData(data:List<String>?) = this.also {
        // A null argument keeps the previous contents. A non-null list replaces them completely,
        // so an empty list clears the entries.
        if (data ==null){return@also}
        mData.clear()
        mData.addAll(data)
    }

    fun setSelect(select:String) = this.also {
        mSelect = select
    }

    fun setTitle(title: String) = this.also {
        this.title = title
    }
}
