/*
 * Lists currency types by name and marks one row as selected through the view's selected state, so
 * a selector in the layout can style it.
 */
package com.dornebex.mark.model_wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.databinding.ItemCurrencyTypeBinding
import com.dornebex.mark.model_wallet.model.CurrencyTypes

class CurrencyTypeAdapter (data: List<CurrencyTypes>) : BaseBindingAdapter<CurrencyTypes>(data) {


    /**
     * Holds a row position, and -1 means no row is selected. For example, 2 selects the third row.
     * Setting it does not redraw anything, so the caller must refresh the rows afterwards.
     */
    var curSelected = -1

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemCurrencyTypeBinding.inflate(inflater,parent,false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: CurrencyTypes?, position: Int) {

        (binding as ItemCurrencyTypeBinding).run {

            // Every bound row sets its selected flag, so a recycled view never keeps a stale
            // selection.
            nameTv.isSelected = curSelected == position

            Applanga.r(nameTv, data?.name)
        }
    }
}
