/*
 * Shows main accounts to pick from. The row whose lpoaId equals that of currAccount gets the blue
 * text color and the selected icon, while every other row gets the dark color and a hidden icon.
 * Every row click reports its item to the listener, including a click on the row already selected.
 */
package com.dornebex.mark.model_me.lpoa.adapter

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ItemLpoaChooseAccountBinding
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountBean

import unnamed.click
import unnamed.gone
import unnamed.visible

class LPOAChooseAccountAdapter(
    private var currAccount: LPOAMainAccountBean?,
    val operationListener: OperationListener?
) : BaseBindingQuickAdapter<ItemLpoaChooseAccountBinding, LPOAMainAccountBean>() {

    override fun convert(
        holder: VBViewHolder<ItemLpoaChooseAccountBinding>,
        item: LPOAMainAccountBean
    ) {
        val viewBinding = holder.viewBinding
        Applanga.r(viewBinding.tvAccount, item.ownerAccount)
        // Matching uses lpoaId only, not object identity; with a null currAccount this block is
        // skipped and neither the color nor the icon is set.
        currAccount?.let {
            if (it.lpoaId == item.lpoaId) {
                viewBinding.tvAccount.setTextColor(context.getColor(R.color.textColorBlue))
                viewBinding.ivSelected.visible()
            } else {
                viewBinding.tvAccount.setTextColor(context.getColor(R.color.textColorLBDark))
                viewBinding.ivSelected.gone()
            }
        }
        viewBinding.layoutItem.click {
            operationListener?.onSelected(item)
        }
    }

    interface OperationListener {
        fun onSelected(accountBean: LPOAMainAccountBean)
    }
}
