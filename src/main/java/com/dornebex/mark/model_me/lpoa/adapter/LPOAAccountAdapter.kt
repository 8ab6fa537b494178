/*
 * Fills each LPOA account row with the item's email, name, remark and a status badge, and forwards
 * row actions to an optional OperationListener. Delete, edit and whole-row clicks each pass the
 * bound item to the listener, so with a null listener the row does nothing when tapped. The badge
 * style comes from the status flags, checked in a fixed order where the first matching flag
 * decides both the label and the colors.
 */
package com.dornebex.mark.model_me.lpoa.adapter

import android.view.View
import com.applanga.android.Applanga
import com.dornebex.mark.api_login.model.LPOAAccountBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ItemLpoaAccountBinding

import app.resource.TagColorUtils

import unnamed.click

/**
 * Every call to operationListener goes through a safe call, so the adapter also works when none is
 * given.
 */
class LPOAAccountAdapter(val operationListener: OperationListener?) :
    BaseBindingQuickAdapter<ItemLpoaAccountBinding, LPOAAccountBean>() {

    override fun convert(holder: VBViewHolder<ItemLpoaAccountBinding>, item: LPOAAccountBean) {
        val viewBinding = holder.viewBinding
        Applanga.r(viewBinding.tvEmail, item.email)
        Applanga.r(viewBinding.tvName, item.name)
        Applanga.r(viewBinding.tvRemark, item.showRemark)
        // Handlers are attached again on each bind and capture this item, so a recycled row
        // reports the item it currently shows.
        viewBinding.tvDelete.click {
            operationListener?.toDelete(item)
        }
        viewBinding.tvEdit.click {
            operationListener?.toEdit(item)
        }
        viewBinding.layoutItem.click {
            operationListener?.toDetail(item)
        }
        // A null status hides the status badge, so a recycled view does not show a previous status.
        viewBinding.tvStatus.visibility = if (item.status == null) View.GONE else View.VISIBLE
        // Order matters here: a status that is both expired and frozen shows only the expired
        // label, and both audit checks run before isActivated is looked at.
        item.status?.let { status ->
            if (status.isExpired) {//已过期
                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, context.getColor(R.color.tipBgColorRed))
                viewBinding.tvStatus.setTextColor(context.getColor(R.color.textColorError))
                Applanga.r(viewBinding.tvStatus, Applanga.d(context, R.string.lpoa_status_expired))
            } else if (status.isFrozen) {//已冻结
                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, context.getColor(R.color.tipColorInvalid))
                viewBinding.tvStatus.setTextColor(context.getColor(R.color.textColorAAA))
                Applanga.r(viewBinding.tvStatus, Applanga.d(context, R.string.lpoa_status_frozen))
            } else if (!status.isAuditCompleted) {//未审核，需要放在激活的前面
                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, context.getColor(R.color.tipColorInvalid))
                viewBinding.tvStatus.setTextColor(context.getColor(R.color.textColorAAA))
                Applanga.r(viewBinding.tvStatus, Applanga.d(context, R.string.lpoa_status_pending_review))
            } else if (!status.isAuditApproved) {//审核不通过
                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, context.getColor(R.color.tipBgColorRed))
                viewBinding.tvStatus.setTextColor(context.getColor(R.color.textColorError))
                Applanga.r(viewBinding.tvStatus, Applanga.d(context, R.string.lpoa_status_failed))
            } else if (status.isActivated) {//已激活
                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, context.getColor(R.color.usdxTipBgColor))
                viewBinding.tvStatus.setTextColor(context.getColor(R.color.textColorBlue))
                Applanga.r(viewBinding.tvStatus, Applanga.d(context, R.string.lpoa_status_normal))
            } else {// 待激活
                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, context.getColor(R.color.tipColorInvalid))
                viewBinding.tvStatus.setTextColor(context.getColor(R.color.textColorAAA))
                Applanga.r(viewBinding.tvStatus, Applanga.d(context, R.string.lpoa_status_pending_active))
            }
        }

    }

    /**
     * convert only hands the row's bean to these callbacks and does not change the list itself.
     */
    interface OperationListener {
        fun toEdit(accountBean: LPOAAccountBean)
        fun toDelete(accountBean: LPOAAccountBean)
        fun toDetail(accountBean: LPOAAccountBean)
    }
}
