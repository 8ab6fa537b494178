/*
 * Shows a list of strings in a dialog that cannot be cancelled, with optional title, cancel
 * button, title line and search box, and reports the item the user picks. Callers chain the set*
 * methods, each of which stores a value and returns the dialog. initData reads those values to set
 * view visibility and builds the SelectAdapter from mData. Typing in the search box rebuilds
 * mShowData from mData and pushes it into the adapter. Item clicks index into mShowData, so
 * positions match what is on screen. setData must run before initData, because mData and mShowData
 * are lateinit.
 */
package com.dornebex.mark.common_base.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.adapter.SelectAdapter
import com.dornebex.mark.common_base.databinding.DialogCommonSelectListBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import unnamed.click
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

class CommonListDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogCommonSelectListBinding::class.java, this)

    /**
     * mData keeps the full list and is never narrowed; mShowData is the subset currently shown,
     * and both point to the same list after setData.
     */
    private lateinit var mData: List<String>
    private lateinit var mShowData: List<String>
    private var mSelectColor = ResourceUtil.getColor(R.color.textColor_1c2526)
    private var mAdapter: SelectAdapter? = null
    private var mConfirmListener: ((String) -> Unit)? = null
    private var mItemListener: ((Int) -> Unit)? = null
    /**
     * Value treated as already selected; clicking an item equal to it closes the dialog without
     * firing any callback.
     */
    private var mCurrent = ""
    private var isLeft = false
    private var mTitle: String? = null
    private var mCancelVisible = false
    private var mSearchVisible = false
    private var mTitleLineVisible = true
    private var filter:((String)->String)? = null

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        // Back presses and outside touches do not close the dialog; only an item click, ivClose or
        // tvCancel does.
        isCancelable = false
        binding.rlvList.layoutManager = LinearLayoutManager(activity)

    }

    override fun initData() {
        // These stored settings are read only here, when the views are filled in.
        if (mTitle.isNullOrEmpty()) {
            binding.rlTitle.gone()
        } else {
            binding.rlTitle.visible()
            Applanga.r(binding.tvTitle, mTitle)
        }


        if (mCancelVisible) {
            binding.dividerCancel.visible()
            binding.tvCancel.visible()
            binding.bottomEmptyV.gone()
        } else {
            binding.dividerCancel.gone()
            binding.tvCancel.gone()
            binding.bottomEmptyV.visible()
        }

        if (mTitleLineVisible) {
            binding.titleLine.visible()
        } else {
            binding.titleLine.gone()
        }

        if (mSearchVisible) {
            binding.llSearch.visible()
        } else {
            binding.llSearch.gone()
        }

        mAdapter = SelectAdapter(mData, mCurrent, mSelectColor, isLeft, filter)
        binding.rlvList.adapter = mAdapter
    }

    override fun setListener() {
        binding.rlvList.setOnItemClickListener { _, position ->
            dismiss()
            // The dialog closes on every click, but listeners fire only when the item differs from
            // mCurrent. mItemListener gets the position in the filtered mShowData: if a query
            // leaves [B, C] out of [A, B, C], clicking C passes 1, not 2.
            if (mCurrent != mShowData[position]) {
                mConfirmListener?.invoke(mShowData[position])
                mItemListener?.invoke(position)
            }
        }

        binding.ivClose.click { dismiss() }
        binding.tvCancel.click { dismiss() }
        binding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // keep only the items containing the upper-cased query
                val showData = ArrayList<String>()
                mData.forEach {
                    // Only the query is upper-cased, not the items, so typing "usd" keeps "USDT"
                    // but drops "usdt". An empty query is contained in every string, so clearing
                    // the box shows the whole list again.
                    if (it.contains(s.toString().uppercase())) {
                        showData.add(it)
                    }
                }

                // mShowData must change together with the adapter data, or click positions would
                // resolve against the old list.
                mShowData = showData
                mAdapter?.data = showData
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    fun setConfirmClick(listener: (String) -> Unit): CommonListDialog {
        this.mConfirmListener = listener
        return this
    }

    fun setOnItemClick(listener: (position: Int) -> Unit): CommonListDialog {
        this.mItemListener = listener
        return this
    }

    fun setData(data: List<String>): CommonListDialog {
        mData = data
        // Resetting mShowData here starts the dialog unfiltered, so click positions equal indexes
        // in data until a search runs.
        mShowData = data
        return this
    }

    /**
     * The argument becomes mCurrent, which the adapter receives and item clicks compare against.
     */
    fun setCurrent(currency: String): CommonListDialog {
        this.mCurrent = currency
        return this
    }

    fun setIsLeft(isLeft: Boolean): CommonListDialog {
        this.isLeft = isLeft
        return this
    }

    fun setCancelVisible(visible: Boolean): CommonListDialog {
        this.mCancelVisible = visible
        return this
    }

    fun setTitle(title: String): CommonListDialog {
        this.mTitle = title
        return this
    }

    fun setSelectColor(mSelectColor: Int): CommonListDialog {
        this.mSelectColor = mSelectColor
        return this
    }

    fun setTitleLineVisible(visible: Boolean): CommonListDialog {
        this.mTitleLineVisible = visible
        return this
    }

    fun setSearchVisible(visible: Boolean): CommonListDialog {
        this.mSearchVisible = visible
        return this
    }

    fun setNameFilter(filter: ((String) -> String)) : CommonListDialog {
        this.filter = filter
        return this
    }

}
