/*
 * Binds asset transfer records into list rows that support load-more paging. For each item,
 * convert maps the transfer type to a direction label, shows the amount to 8 decimals followed by
 * the asset code, formats the timestamp and hides the symbol view. The status tag's styling is
 * then handed to setAssetStatusTagBg.
 */
package com.dornebex.mark.model_trade.adapter

import android.content.Context
import android.widget.TextView
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemBnAssetRecordBinding
import com.dornebex.mark.model_trade.model.BNSpotPrepAssetItemBean
import unnamed.gone

class BNSpotAssetRecordAdapter :
    BaseBindingQuickAdapter<ItemBnAssetRecordBinding, BNSpotPrepAssetItemBean>(), LoadMoreModule {

    /**
     * Only the exact strings PENDING and FAILED get their own look. Any other status, including
     * unknown or empty values, is shown as complete in grey.
     */
    private fun setAssetStatusTagBg(context: Context, status: String, view: TextView) {
        if (status == "PENDING") {
            view.background = context.getDrawable(R.drawable.bg_ebf0ff_2)
            view.setTextColor(ResourceUtil.getColor(R.color.usdcColor))
            Applanga.r(view, Applanga.d(context, R.string.bn_asset_record_pending))
        } else if (status == "FAILED") {
            view.background = context.getDrawable(R.drawable.bg_fdecec_2)
            view.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            Applanga.r(view, Applanga.d(context, R.string.bn_asset_record_fail))
        } else {
            view.background = context.getDrawable(R.drawable.bg_f5_2)
            view.setTextColor(ResourceUtil.getColor(R.color.textColor999))
            Applanga.r(view, Applanga.d(context, R.string.bn_asset_record_complete))
        }
    }


    override fun convert(
        holder: VBViewHolder<ItemBnAssetRecordBinding>,
        item: BNSpotPrepAssetItemBean
    ) {
        holder.viewBinding.run {
            val icon = item.asset
            CurrencyUtil.loadCurrencyIcon(context, icon, ivIcon)
            val type = item.type
            // MAIN_UMFUTURE is labelled outgoing and UMFUTURE_MAIN incoming. Any other type clears
            // the text, so a recycled row cannot keep the label of the item it showed before.
            if (type == "MAIN_UMFUTURE") {
                Applanga.r(tvType, ResourceUtil.getString(R.string.bn_asset_record_type_out))
            } else if (type == "UMFUTURE_MAIN") {
                Applanga.r(tvType, ResourceUtil.getString(R.string.bn_asset_record_type_in))
            } else {
                Applanga.r(tvType, "")
            }
            Applanga.r(tvAmount, NumberUtil.formatDecimal(item.amount, 8) + " " + item.asset)
            Applanga.r(tvTime, DateUtil.formatYMdhms(item.timestamp))
            tvSymbol.gone()
            // Every branch sets the background, text colour and text together, so a recycled tag
            // always shows the current status and never a mix of old and new styling.
            setAssetStatusTagBg(context, item.status, tvStatus)
        }
    }
}
