/*
 * Lists preset remark strings and highlights the row whose text equals selectType. Call setSelect
 * before binding; an empty choice then highlights the entry matching the custom string resource.
 */
package com.dornebex.mark.model_trade.adapter

import android.text.TextUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemPriceAlertRemarksBinding
import com.dornebex.mark.model_trade.model.Remark

class PriceAlertRemarkAdapter : BaseBindingQuickAdapter<ItemPriceAlertRemarksBinding, Remark>(),
    LoadMoreModule {

    /**
     * Compared by exact string equality with each remark; an empty value matches only a remark
     * that is itself empty.
     */
    var selectType = ""
    override fun convert(holder: VBViewHolder<ItemPriceAlertRemarksBinding>, item: Remark) {
        val viewBinding = holder.viewBinding
        Applanga.r(viewBinding.tvContent, item.remark)
        // The container and the text are both marked selected, so selected-state styling applies
        // to each of them.
        viewBinding.rlItem.isSelected =  item.remark.equals(selectType)
        viewBinding.tvContent.isSelected = item.remark.equals(selectType)

    }

    /**
     * Changing the selection here does not refresh the list; rows update only when they are bound
     * again.
     */
    fun setSelect(select:String){
        this.selectType = select
        if(TextUtils.isEmpty(selectType)){
            selectType = ResourceUtil.getString(R.string.custom)
        }
    }

    interface OperationListener {
        fun select(type: String)
    }
}
