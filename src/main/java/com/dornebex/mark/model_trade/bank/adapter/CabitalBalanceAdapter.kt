/*
 * Shows fiat account balances with a fold toggle. While folded, getItemCount reports at most one
 * row, so only the first balance appears; setFold redraws the list with the new count. Each row's
 * deposit button passes its position to a listener set from outside.
 */
package com.dornebex.mark.model_trade.bank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.ImageLoadUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.bank.model.CabitalBalanceBean
import com.dornebex.mark.model_trade.databinding.ItemCabitalAccountBalanceBinding
import unnamed.click

class CabitalBalanceAdapter(data: MutableList<CabitalBalanceBean>) :
    BaseBindingAdapter<CabitalBalanceBean>(data) {

    private var depositListener: ((Int) -> Unit)? = null

    /**
     * Starts true, so the list shows one row until setFold(false) is called.
     */
    private var isFold = true

    // When folded, only the first balance is shown
    override fun getItemCount(): Int {
        // Three balances give 1 when folded and 3 when unfolded; an empty or null list gives 0
        // either way.
        return if (isFold && (data?.size ?: 0) > 0) {
            1
        } else {
            data?.size ?: 0
        }
    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemCabitalAccountBalanceBinding.inflate(inflater, parent, false)
    }

    fun setDepositClickListener(listener: (Int) -> Unit) {
        depositListener = listener
    }

    fun setFold(isFold: Boolean) {
        this.isFold = isFold
        notifyDataSetChanged()
    }

    override fun onRenderDataView(binding: ViewBinding?, data: CabitalBalanceBean?, position: Int) {
        (binding as ItemCabitalAccountBalanceBinding).apply {
            data?.let {
                Applanga.r(tvCurrency, it.fiat)
                Applanga.r(tvAmount, NumberUtil.formatShowAmount(it.balances, true))
                ImageLoadUtils.loadCurrencyImage(ivIcon, it.logo)
            }
            // The handler reads depositListener at tap time, not at bind time, so a listener set
            // after the rows are drawn still fires. The position passed is the one captured when
            // the row was bound.
            ivDeposit.click {
                depositListener?.invoke(position)
            }
        }
    }
}
