/*
 * Shows a list of credit tokens, each with a name, an icon and a highlight when its currency is
 * the chosen one. The chosen currency is kept in mCurrency. setSelect replaces it and redraws
 * every row, and onRenderDataView compares each row's currency with it.
 */
package com.dornebex.mark.model_trade.bank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.CreditTokenBean
import com.dornebex.mark.model_trade.databinding.ItemDcaCurrencySelectBinding
import unnamed.inVisible
import unnamed.visible

class CreditSelectTokenAdapter(data: MutableList<CreditTokenBean>) :
    BaseBindingAdapter<CreditTokenBean>(data) {

    private var mCurrency = ""

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemDcaCurrencySelectBinding.inflate(inflater, parent, false)
    }

    fun setSelect(currency: String){
        mCurrency = currency
        // Every row is redrawn so that both the old and the new selected row change.
        notifyDataSetChanged()
    }

    override fun onRenderDataView(binding: ViewBinding?, data: CreditTokenBean?, position: Int) {
        // The cast relies on the binding made in provideContentViewBinding. A null or other
        // binding throws here.
        binding as ItemDcaCurrencySelectBinding
        Applanga.r(binding.tvContent, data?.tokenShowName)
        ImageLoadUtils.loadImage(
            binding.ivIcon,
            CurrencyUtil.getCurrencySymbol(data?.currency)
        )
        // A null bean gives a null currency, which never equals the non-null mCurrency, so that
        // row is drawn as unselected.
        if(mCurrency == data?.currency){
            binding.ivSelect.visible()
            binding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.bgItemSelect))
        }else{
            binding.ivSelect.inVisible()
            binding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
        }
    }
}
