/*
 * List adapter for stop-type choices. Each item is a pair whose first value is the title and whose
 * second is the description. The row whose title equals current is marked as selected.
 */
package com.dornebex.mark.model_trade.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.R
import com.dornebex.mark.model_trade.databinding.ItemOkStopProfitTypeBinding
import unnamed.inVisible
import unnamed.visible

class OkStopTypeAdapter(data: List<Pair<String, String>>, val current: String) :
    BaseBindingAdapter<Pair<String, String>>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemOkStopProfitTypeBinding.inflate(inflater, parent, false)
    }

    /**
     * Null data renders blank title and description, and it can never match current because
     * current is non-null.
     */
    override fun onRenderDataView(binding: ViewBinding?, data: Pair<String, String>?, position: Int) {
        val itemContractBinding = binding as ItemOkStopProfitTypeBinding
        Applanga.r(itemContractBinding.tvContent, data?.first ?: "")
        Applanga.r(itemContractBinding.tvDesc, data?.second ?: "")
        // Both branches set the icon state and background. A reused row would otherwise keep the
        // selected look from a previous item.
        if (current == data?.first) {
            itemContractBinding.ivSelect.visible()
            itemContractBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
        } else {
            itemContractBinding.ivSelect.inVisible()
            itemContractBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
        }
    }
}
