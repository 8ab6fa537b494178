/*
 * Lets the user pick how a stop-profit/stop-loss value is expressed: by price, by PnL rate or by
 * PnL amount. The caller sets the current choice and a selection callback, both chainable, before
 * showing the dialog. initData then builds the list adapter from the fixed option list and the
 * current value. Tapping a row reports that option's title to the callback and closes the dialog.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OkStopTypeAdapter
import com.dornebex.mark.model_trade.databinding.DialogOkSetStopTypeBinding
import unnamed.click
import unnamed.setOnItemClickListener

class OKContractSetStopTypeDialog : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogOkSetStopTypeBinding by FragmentViewBindingDelegate(
        DialogOkSetStopTypeBinding::class.java,
        this
    )

    private var mItemListener: ((String) -> Unit)? = null

    /**
     * Defaults to the price option; setCurrent must run before initData for a different value to
     * reach the adapter.
     */
    private var mCurrent: String = ResourceUtil.getString(R.string.stop_profit_loss_type_price)

    /**
     * Pairs of title and description; list positions index straight into this, so position 1
     * reports the PnL rate title.
     */
    private val mData = arrayListOf(
        Pair(
            ResourceUtil.getString(R.string.stop_profit_loss_type_price),
            ResourceUtil.getString(R.string.stop_profit_loss_type_price_desc)
        ),

        Pair(
            ResourceUtil.getString(R.string.stop_profit_loss_type_pnl_rate),
            ResourceUtil.getString(R.string.stop_profit_loss_type_pnl_rate_desc)
        ),
        Pair(
            ResourceUtil.getString(R.string.stop_profit_loss_type_pnl_amount),
            ResourceUtil.getString(R.string.stop_profit_loss_type_pnl_amount_desc)
        ),
    )

    override fun initView() {
        // Tapping outside or pressing back does not close it; only the close icon or a selection
        // does.
        isCancelable = false
        binding.run {
            rlvList.layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun initData() {
        binding.run {
            rlvList.adapter = OkStopTypeAdapter(mData, mCurrent)
        }
    }

    override fun setListener() {
        binding.run {
            ivClose.click {
                dismiss()
            }
            rlvList.setOnItemClickListener { view, position ->
                mItemListener?.invoke(mData[position].first)
                dismiss()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setCurrent(current: String): OKContractSetStopTypeDialog {
        mCurrent = current
        return this
    }

    fun setOnItemClick(listener: ((String) -> Unit)): OKContractSetStopTypeDialog {
        mItemListener = listener
        return this
    }
}
