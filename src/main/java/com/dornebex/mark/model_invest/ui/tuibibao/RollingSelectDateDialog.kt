/*
 * Dialog that lets the user pick an expiry date from a list of Long values and reports the pick
 * through a callback. Callers configure it through the chained setters before it is shown, because
 * initData and initView read those fields when the view is built. initData hands the list,
 * selection and default to RollingSelectDateAdapter and scrolls to the selection. Tapping a row
 * passes that row's value to the callback and closes the dialog.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.adapter.RollingSelectDateAdapter
import com.dornebex.mark.model_invest.databinding.DialogRollingSelectDateBinding

import unnamed.setOnItemClickListener

class RollingSelectDateDialog : BaseVmDialog<BaseViewModel>() {

    /**
     * 0 selects the buy-side notice text in initView, and any other value selects the sell-side
     * text.
     */
    private var mKind: Int = 0

    private var mDefault: Long = 0
    private var mSelect: Long = 0
    private var mData: ArrayList<Long> = ArrayList()

    private var mSelectCallback: ((Long) -> Unit)? = null

    private val binding by FragmentViewBindingDelegate(DialogRollingSelectDateBinding::class.java, this)

    override fun initData() {
        binding.rlvList.run {
            layoutManager = LinearLayoutManager(activity)
            // mData itself is passed to the adapter. The cast to a nullable element type succeeds
            // because generic types are erased at runtime.
            adapter = RollingSelectDateAdapter(mData as MutableList<Long?>, mSelect, mDefault)
            // A selection of 0 means none was set, so the list opens at its start.
            if (mSelect != 0L) {
                val index = mData.indexOf(mSelect)
                scrollToPosition(index)
            }
        }
    }

    override fun initView() {
        Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.rfq_select_expiry_date))
        if (mKind == 0) {
            Applanga.r(binding.tvNotice, ResourceUtil.getString(R.string.rolling_buy_select_date_tip))
        } else {
            Applanga.r(binding.tvNotice, ResourceUtil.getString(R.string.rolling_sell_select_date_tip))
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setData(data: List<Long>?): RollingSelectDateDialog {
        // A null list keeps the previous contents, and a non-null one replaces them.
        data ?: return this
        mData.clear()
        mData.addAll(data)
        return this
    }

    fun setDefault(mDefault: Long): RollingSelectDateDialog {
        this.mDefault = mDefault
        return this
    }

    fun setKind(
        kind: Int = 0,
    ): RollingSelectDateDialog {
        mKind = kind
        return this
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        // Taps on an empty list are ignored. Otherwise the tapped value goes to the callback
        // before the dialog closes.
        binding.rlvList.setOnItemClickListener { _, position ->
            if (mData.isEmpty()) return@setOnItemClickListener
            mSelectCallback?.invoke(mData[position])
            dismiss()
        }
    }

    fun setOnSelect(callback: ((Long) -> Unit)): RollingSelectDateDialog {
        mSelectCallback = callback
        return this
    }

    fun setSelect(select: Long): RollingSelectDateDialog {
        mSelect = select
        return this
    }
}
