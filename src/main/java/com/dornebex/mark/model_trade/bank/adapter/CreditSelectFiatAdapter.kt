/*
 * Lists fiat currencies as rows with an icon and the fiat code. The row whose fiat equals
 * mCurrency shows a check icon and the selected background colour. mCurrency changes only through
 * setSelect, which rebinds every row.
 */
package com.dornebex.mark.model_trade.bank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemDcaCurrencySelectBinding
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

class CreditSelectFiatAdapter(data: MutableList<CreditFiatBean>) : BaseBindingAdapter<CreditFiatBean>(data) {
    /**
     * Holds the selected fiat code, and is compared by string equality with each item's fiat.
     */
    private var mCurrency = ""

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return ItemDcaCurrencySelectBinding.inflate(inflater, parent, false)
    }

    fun setSelect(currency: String) {
        mCurrency = currency
        // Rebinding every row clears the check mark from the previous selection as well.
        notifyDataSetChanged()
    }

    override fun onRenderDataView(
        binding: ViewBinding?,
        data: CreditFiatBean?,
        position: Int,
    ) {
        // The cast relies on provideContentViewBinding inflating ItemDcaCurrencySelectBinding.
        val itemBinding = binding as ItemDcaCurrencySelectBinding
        itemBinding.tvContent.text = data?.fiat
        ImageLoadUtils.loadImage(itemBinding.ivIcon, data?.icon)
        // A null item gives a null fiat, which never equals the non-null mCurrency, so such a row
        // renders unselected.
        if (mCurrency == data?.fiat) {
            itemBinding.ivSelect.visible()
            itemBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.bgItemSelect))
        } else {
            itemBinding.ivSelect.inVisible()
            itemBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
        }
    }
}
