/*
 * Shows a list of strings in a dialog, reports the tapped entry through the setOnSelect callback
 * and then closes. The builder setters setData, setSelect and setTitle only fill fields. initData
 * and initView read those fields once to build the adapter, scroll to the preselected entry and
 * set the title, so the setters must be called before those methods run.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.adapter.AlgoSelectAdapter
import com.dornebex.mark.model_trade.databinding.DialogAlgoSelectBinding

import unnamed.setOnItemClickListener

class AlgoSelectDialog : BaseVmDialog<BaseViewModel>() {
    private var mSelectCallback: ((String) -> Unit)? = null
    private var title: String? = null
    private var mSelect = ""
    /**
     * The dialog owns this list; setData copies entries into it rather than keeping the caller's
     * list.
     */
    private var mData: ArrayList<String> = arrayListOf()
    private val binding by FragmentViewBindingDelegate(DialogAlgoSelectBinding::class.java, this)

    override fun initData() {
        binding.apply {
            rlvList.run {
                layoutManager = LinearLayoutManager(activity)
                // The adapter receives this same list instance, and clicks look up the chosen
                // string by position in mData.
                adapter = AlgoSelectAdapter(mData, mSelect)
                if (mSelect.isNotEmpty()) {
                    rlvList.scrollToPosition(mData.indexOf(mSelect))
                }
            }
        }
    }

    override fun initView() {
        binding.apply {
            Applanga.r(tvTitle, title ?: "")
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setData(data: List<String>?): AlgoSelectDialog {
        // A null argument leaves the current contents in place, while a non-null list replaces
        // them completely.
        if (data == null) return this
        this.mData.clear()
        mData.addAll(data)
        return this
    }

    override fun setListener() {
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            rlvList.setOnItemClickListener { rv, position ->
                if (mData.isEmpty()) {
                    return@setOnItemClickListener
                }
                mSelectCallback?.invoke(mData[position])
                dismiss()
            }
        }
    }


    fun setOnSelect(callback: ((String) -> Unit)): AlgoSelectDialog {
        mSelectCallback = callback
        return this
    }

    fun setSelect(select: String): AlgoSelectDialog {
        mSelect = select
        return this
    }

    fun setTitle(title: String): AlgoSelectDialog {
        this.title = title
        return this
    }
}
