/*
 * Shows a non-cancelable list of DcaSetItemBean entries, configured through chained setters before
 * it is shown. The list and the selected currencies go to DcaSelectBuyAdapter. Tapping a row
 * passes that row's item to the confirm callback and dismisses. The close icon only dismisses.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.adapter.DcaSelectBuyAdapter
import com.dornebex.mark.model_trade.databinding.DialogDcaSelectBuyBinding
import com.dornebex.mark.model_trade.model.DcaSetItemBean
import unnamed.click
import unnamed.setOnItemClickListener

/**
 * 选择币种弹窗
 */
class DcaSelectBuyDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogDcaSelectBuyBinding by FragmentViewBindingDelegate(
        DialogDcaSelectBuyBinding::class.java,
        this
    )

    /**
     * Must be set through setData before the views are built. It is lateinit, so reading it unset
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mData: List<DcaSetItemBean>
    private var mTitle: String? = ""
    /**
     * Starts empty, so the adapter gets an empty list when setSelect is never called.
     */
    private var mSelectCurrency: MutableList<String> = arrayListOf()

    /**
     * Also lateinit, so tapping a row without an earlier setConfirmClick throws.
     */
    private lateinit var mConfirmListener: (DcaSetItemBean) -> Unit

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        // Back press and outside taps cannot close it. Only the close icon or a row tap does.
        setCancelable(false)
        binding.rlvList.layoutManager = LinearLayoutManager(activity)
        Applanga.r(binding.tvTitle, mTitle)
    }

    override fun initData() {
        val mAdapter = DcaSelectBuyAdapter(mData)
        binding.rlvList.adapter = mAdapter
        mAdapter.setSelect(mSelectCurrency)
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        // The position indexes mData directly, so the rows must follow mData's order; tapping the
        // third row delivers mData[2].
        binding.rlvList.setOnItemClickListener { _, position ->
            mConfirmListener(mData[position])
            dismiss()
        }
    }

    /**
     * Each setter returns this so calls can be chained. They must run before showing, since
     * initView and initData read these fields.
     */
    fun setTitle(title: String): DcaSelectBuyDialog {
        mTitle = title
        return this
    }

    fun setData(data: List<DcaSetItemBean>): DcaSelectBuyDialog {
        mData = data
        return this
    }

    fun setSelect(currency: MutableList<String>): DcaSelectBuyDialog {
        mSelectCurrency = currency
        return this
    }

    fun setConfirmClick(listener: (DcaSetItemBean) -> Unit): DcaSelectBuyDialog {
        this.mConfirmListener = listener
        return this
    }
}
