/*
 * Renders currency strings as selectable rows. Each row loads an icon and a localized name derived
 * from its string. The row whose string equals current shows the select icon and a tinted
 * background.
 */
package com.dornebex.mark.model_pawn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ItemSelectCurrencyBinding
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

class  PawnSelectPledgeCurrencyAdapter(data: List<String>,val current :String) : BaseBindingAdapter<String>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemSelectCurrencyBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
        // The cast assumes the binding came from provideContentViewBinding; a null or different
        // binding throws here.
        val bd = binding as ItemSelectCurrencyBinding
        ImageLoadUtils.loadImage(bd.ivIcon, CurrencyUtil.getCurrencySymbol(data))
        Applanga.r(bd.tvName,CurrencyUtil.getCurrencyName(data))

        // This is exact string equality. A null item never matches, because current is non-null.
        // Both branches set the icon and the background, so each row's look depends only on its
        // own item.
        if (current == data){
            bd.ivSelect.visible()
            bd.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_FBFBFB))
        }else{
            bd.ivSelect.inVisible()
            bd.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
        }
    }
}
