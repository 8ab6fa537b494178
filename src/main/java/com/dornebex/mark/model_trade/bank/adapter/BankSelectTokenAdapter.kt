/*
 * Shows selectable tokens with a display name and a currency icon. The row whose currency equals
 * the code last passed to setSelect gets a check mark and a highlight background.
 */
package com.dornebex.mark.model_trade.bank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.BankTokenBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemDcaCurrencySelectBinding
import unnamed.inVisible
import unnamed.visible

class BankSelectTokenAdapter(data: MutableList<BankTokenBean>) :
    BaseBindingAdapter<BankTokenBean>(data) {

    /**
     * Currency code of the selected row. It starts empty and changes only through setSelect, which
     * redraws all rows.
     */
    private var mCurrency = ""

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemDcaCurrencySelectBinding.inflate(inflater, parent, false)
    }

    fun setSelect(currency: String) {
        mCurrency = currency
        notifyDataSetChanged()
    }

    override fun onRenderDataView(binding: ViewBinding?, data: BankTokenBean?, position: Int) {
        (binding as ItemDcaCurrencySelectBinding).apply {
            Applanga.r(tvContent, data?.tokenShowName)
            ImageLoadUtils.loadImage(ivIcon, CurrencyUtil.getCurrencySymbol(data?.currency))
            // Both branches set the check mark and the background, so a row recycled from the
            // selected one does not stay highlighted.
            if (mCurrency == data?.currency) {
                ivSelect.visible()
                rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.bgItemSelect))
            } else {
                ivSelect.inVisible()
                rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
            }
        }
    }
}
