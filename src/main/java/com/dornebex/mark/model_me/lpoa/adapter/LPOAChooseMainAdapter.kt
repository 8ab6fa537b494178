/*
 * Shows main accounts to choose from and marks as selected the row whose ownerAccount equals
 * currEmail, giving it the blue color and a visible icon. Because currEmail is a val, the
 * selection stays fixed for the adapter's lifetime. Row clicks reach the listener only for rows
 * that are not selected.
 */
package com.dornebex.mark.model_me.lpoa.adapter

import android.text.TextUtils

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ItemLpoaChooseMainBinding
import com.dornebex.mark.model_me.lpoa.model.LPOAMainAccountBean

import unnamed.click
import unnamed.gone
import unnamed.visible

class LPOAChooseMainAdapter(private val currEmail: String, val operationListener: OperationListener?) :
    BaseBindingQuickAdapter<ItemLpoaChooseMainBinding, LPOAMainAccountBean>() {

    override fun convert(
        holder: VBViewHolder<ItemLpoaChooseMainBinding>,
        item: LPOAMainAccountBean
    ) {
        val viewBinding = holder.viewBinding
        Applanga.r(viewBinding.tvAccount, item.ownerAccount)
        // An empty currEmail marks no row at all, even a row whose ownerAccount is also empty.
        val isSelected = if (TextUtils.isEmpty(currEmail)) {
            false
        } else {
            currEmail == item.ownerAccount
        }
        if (isSelected) {
            viewBinding.tvAccount.setTextColor(context.getColor(R.color.textColorBlue))
            viewBinding.ivSelected.visible()
        } else {
            viewBinding.tvAccount.setTextColor(context.getColor(R.color.textColorLBDark))
            viewBinding.ivSelected.gone()
        }
        viewBinding.layoutItem.click {
            // isSelected is captured when the row is bound, so tapping the highlighted row does
            // nothing.
            if (!isSelected) {//选不一样的就触发回调
                operationListener?.onSelected(item)
            }
        }
    }

    interface OperationListener {
        fun onSelected(accountBean: LPOAMainAccountBean)
    }
}
