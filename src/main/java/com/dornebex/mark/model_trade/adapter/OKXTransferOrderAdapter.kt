/*
 * Binds each OKAssetsChangeBean into an ItemOkAssetRecordBinding row of a list that supports
 * load-more paging. convert sets the currency icon, the type label, the time and the amount, hides
 * the fee and symbol views, then passes the item's type to setPosition. setStatus and setPosition
 * both branch on the type codes "130" and "131"; any other code gets the generic label and a
 * hidden direction view.
 */
package com.dornebex.mark.model_trade.adapter

import android.widget.TextView
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemOkAssetRecordBinding
import com.dornebex.mark.model_trade.model.OKAssetsChangeBean
import unnamed.gone
import unnamed.visible

class OKXTransferOrderAdapter(
) : BaseBindingQuickAdapter<ItemOkAssetRecordBinding, OKAssetsChangeBean>(), LoadMoreModule {

    // Shows the transfer direction (spot <-> perpetual) for sub types "131" and "130"
    fun setPosition(view: TextView, subType: String) {
        // The view is made visible first, so the fallback branch must hide it again; otherwise a
        // reused row could keep showing text from an earlier item.
        view.visible()
        if (subType == "131") {
            val froms = Applanga.d(context, R.string.ok_contract_transfer_spot_name_s)
            val wordsTo = Applanga.d(context, R.string.ok_transfer_to)
            val to = Applanga.d(context, R.string.ok_contract_transfer_prep_name_s)
            Applanga.r(
                view, froms + wordsTo + to
            )
        } else if (subType == "130") {
            // "130" builds the reverse of the "131" text: perpetual first, then spot.
            val froms = Applanga.d(context, R.string.ok_contract_transfer_prep_name_s)
            val wordsTo = Applanga.d(context, R.string.ok_transfer_to)
            val to = Applanga.d(context, R.string.ok_contract_transfer_spot_name_s)
            Applanga.r(
                view, froms + wordsTo + to
            )
        } else {
            view.gone()
        }
    }


    /**
     * Both transfer codes map to the same label, and any other value, including an empty string,
     * falls through to the "others" string.
     */
    fun setStatus(type: String): String {
        return when (type) {
            "130" -> {
                ResourceUtil.getString(R.string.ok_type_insert_transfer)
            }

            "131" -> {
                ResourceUtil.getString(R.string.ok_type_insert_transfer)
            }

            else -> {
                ResourceUtil.getString(R.string.others)
            }
        }
    }


    override fun convert(
        holder: VBViewHolder<ItemOkAssetRecordBinding>, item: OKAssetsChangeBean
    ) {
        val binding = holder.viewBinding
        CurrencyUtil.loadCurrencyIcon(context, item.ccy, binding.ivIcon)
        Applanga.r(binding.tvType, setStatus(item.type))
        // Fee and symbol are hidden on every row, whatever the item's type.
        binding.tvFee.gone()
        binding.tvSymbol.gone()
        Applanga.r(binding.tvTime, DateUtil.formatYMdhms(item.ts))
        // The text is balChg, a space, then ccy, so balChg "-5" with ccy "X" shows "-5 X".
        Applanga.r(binding.tvAmount, item.balChg + " " + item.ccy)
        binding.tvtrade.let {
            setPosition(it, item.type)
        }
    }
}
