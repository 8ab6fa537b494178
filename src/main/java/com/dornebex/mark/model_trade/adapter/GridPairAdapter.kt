/*
 * Lists grid trading pairs and marks the selected one with a tick. The adapter keeps the selection
 * itself. A tap on another pair moves the tick through setSelected and then tells the listener,
 * while a tap on the selected pair does nothing.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import com.dornebex.mark.api_trade.model.GridPairBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.databinding.ItemGridPairBinding
import app.resource.CurrencyUtil
import unnamed.click
import unnamed.visible
import unnamed.gone

class GridPairAdapter(var operationListener: OperationListener?,
    private var selectedPair: GridPairBean?) : BaseBindingQuickAdapter<ItemGridPairBinding, GridPairBean>() {
    interface OperationListener{
        fun select(
            pairBean: GridPairBean
        )
    }

    /**
     * A null pair leaves the current selection in place. Otherwise the whole list is redrawn, so
     * the old tick is hidden and the new one shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(pairBean: GridPairBean?) {
        pairBean?.run {
            selectedPair = this
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: VBViewHolder<ItemGridPairBinding>, item: GridPairBean) {
        holder.viewBinding.run {
            CurrencyUtil.loadCurrencyIcon(context, item.baseCurrency, ivPair)
            tvBaseCurrency.text = item.baseCurrency
            tvQuoteCurrency.text = item.quoteCurrency
            if (item.isTheSameAs(selectedPair)) ivSelect.visible()
            else ivSelect.gone()
            click(layoutPair) {
                if (!item.isTheSameAs(selectedPair)) {
                    setSelected(item)
                    operationListener?.select(item)
                }
            }
        }
    }
}
