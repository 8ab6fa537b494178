/*
 * Lists buy currency options for a DCA plan and marks the one chosen. setSelect stores the chosen
 * currency list and redraws every row. Each row then compares its own list with the stored one to
 * pick the tick and background.
 */
package com.dornebex.mark.model_trade.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemDcaCurrencySelectBinding
import com.dornebex.mark.model_trade.model.DcaSetItemBean

import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil.getColor

import unnamed.inVisible
import unnamed.visible

class DcaSelectBuyAdapter(data: List<DcaSetItemBean>) :
    BaseBindingAdapter<DcaSetItemBean>(data) {

    /**
     * The field starts empty. Selection uses List equality, which checks elements in order, so a
     * row whose list holds the same currencies in a different order stays unselected.
     */
    private var mCurrency: List<String> = arrayListOf()

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemDcaCurrencySelectBinding.inflate(inflater, parent, false)
    }

    fun setSelect(currency: List<String>) {
        this.mCurrency = currency
        notifyDataSetChanged()
    }

    override fun onRenderDataView(viewBinding: ViewBinding?, data: DcaSetItemBean?, position: Int) {
        val binding = viewBinding as ItemDcaCurrencySelectBinding
        Applanga.r(binding.tvContent, data?.item)
        // The icon comes from the first currency in the row's list; an empty non-null list throws
        // here.
        ImageLoadUtils.loadImage(binding.ivIcon, CurrencyUtil.getCurrencySymbol(data?.currency?.get(0)))

        // When data is null, data?.currency is null and never equals the non-null stored list, so
        // the row stays unselected.
        if (mCurrency == data?.currency) {
            binding.ivSelect.visible()
            binding.rlItem.setBackgroundColor(getColor(R.color.bgItemSelect))
        } else {
            binding.ivSelect.inVisible()
            binding.rlItem.setBackgroundColor(getColor(R.color.white))
        }

    }
}
