/*
 * Binds deposit and withdrawal transfer records into asset record rows with load-more support.
 * convert fills in the currency icon, a type label, a fee line for withdrawals only, the amount
 * and the update time. It then hands the status code to setAssetStatusTagBg, which styles and
 * labels the status tag.
 */
package com.dornebex.mark.model_trade.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemBnAssetRecordBinding
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class BNAssetRechargeWithdrawalRecordAdapter :
    BaseBindingQuickAdapter<ItemBnAssetRecordBinding, ExchangeTransferOrderItemBean>(), LoadMoreModule {

    /**
     * Status 0 is shown as pending and 2 as failed; every other value, including unknown codes,
     * falls to the completed style and text. Each branch sets background, color and text together,
     * so the tag never mixes two states.
     */
    private fun setAssetStatusTagBg(context: Context, status: Int, view: TextView) {
        when (status) {
            0 -> {
                view.background = context.getDrawable(R.drawable.bg_ebf0ff_2)
                view.setTextColor(ResourceUtil.getColor(R.color.usdcColor))
                Applanga.r(
                    view,
                    Applanga.d(
                        context,
                        R.string.bn_asset_record_pending
                    )
                )
            }
            2 -> {
                view.background = context.getDrawable(R.drawable.bg_fdecec_2)
                view.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                Applanga.r(
                    view,
                    Applanga.d(
                        context,
                        R.string.bn_asset_record_fail
                    )
                )
            }
            else -> {
                view.background = context.getDrawable(R.drawable.bg_f5_2)
                view.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                Applanga.r(
                    view,
                    Applanga.d(
                        context,
                        R.string.bn_asset_record_complete
                    )
                )
            }
        }
    }
    
    override fun convert(holder: VBViewHolder<ItemBnAssetRecordBinding>, item: ExchangeTransferOrderItemBean) {
        val mBinding = holder.viewBinding
        CurrencyUtil.loadCurrencyIcon(context, item.currency, mBinding.ivIcon)

        // Only type 1 counts as a deposit; any other type is treated as a withdrawal. The fee line
        // is hidden or shown in each branch, so a row never keeps another record's fee text.
        when (item.type) {
            1 -> { //充值
                Applanga.r(
                    mBinding.tvType,
                    Applanga.d(
                        context,
                        R.string.bn_asset_record_type_recharge
                    ))
                mBinding.tvSymbol.gone()
            }
            else -> { //提现
                Applanga.r(
                    mBinding.tvType,
                    Applanga.d(
                        context,
                        R.string.bn_asset_record_type_withdrawal
                    ))
                mBinding.tvSymbol.visible()
                // The fee and both amount paths format to 8 decimals and append the currency code.
                Applanga.r(
                    mBinding.tvSymbol,
                    ResourceUtil.getString(
                        R.string.bn_asset_record_contain_fee
                    ) + " " + NumberUtil.formatDecimal(item.user_commission, 8) + " " + item.currency
                )
            }
        }
        // Prefers the received quantity and falls back to qty when it is empty or exactly the
        // string 0; for example, receipt_qty 0 with qty 1.5 shows 1.5. The check is textual, so a
        // value such as 0.00 is still used.
        if (!TextUtils.isEmpty(item.receipt_qty) && item.receipt_qty != "0") {
            Applanga.r(
                mBinding.tvAmount,
                NumberUtil.formatDecimal(
                    item.receipt_qty,
                    8
                ) + " " + item.currency
            )
        } else {
            Applanga.r(
                mBinding.tvAmount,
                NumberUtil.formatDecimal(item.qty, 8) + " " + item.currency
            )
        }
        // The time shown comes from updated_at, formatted from year through seconds.
        Applanga.r(mBinding.tvTime, DateUtil.formatYMdhms(item.updated_at))

        val status = item.status
        setAssetStatusTagBg(context, status, mBinding.tvStatus)
    }
}
