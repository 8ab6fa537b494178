/*
 * Binds contract asset income records into the same asset record row layout used for transfers,
 * with load-more support. Each row gets the asset icon, a type label chosen by matching incomeType
 * against the BNAssetRecordType values, the income with 8 decimals and the asset code, the
 * formatted time, and the trading symbol with the bn_contract_perp text appended.
 */
package com.dornebex.mark.model_trade.adapter

import android.text.TextUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractAssetRecordActivity
import com.dornebex.mark.model_trade.databinding.ItemBnAssetRecordBinding
import com.dornebex.mark.model_trade.model.BNAssetRecordBean
import app.resource.CurrencyUtil
import app.resource.ResourceUtil

class BNAssetRecordAdapter : BaseBindingQuickAdapter<ItemBnAssetRecordBinding, BNAssetRecordBean>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemBnAssetRecordBinding>, item: BNAssetRecordBean) {
        val mBinding = holder.viewBinding
        CurrencyUtil.loadCurrencyIcon(context, item.asset, mBinding.ivIcon)
        // Unmatched income types write an empty label rather than skipping the write, so no
        // earlier row's text stays in the view.
        when (item.incomeType) {
            BNContractAssetRecordActivity.BNAssetRecordType.TRANSFER.type -> Applanga.r(mBinding.tvType, ResourceUtil.getString(R.string.bn_asset_record_type_transfer))
            BNContractAssetRecordActivity.BNAssetRecordType.COMMISSION.type -> Applanga.r(mBinding.tvType, ResourceUtil.getString(R.string.bn_asset_record_type_fee))
            BNContractAssetRecordActivity.BNAssetRecordType.REALIZED_PNL.type -> Applanga.r(mBinding.tvType, ResourceUtil.getString(R.string.bn_asset_record_type_profit))
            BNContractAssetRecordActivity.BNAssetRecordType.FUNDING_FEE.type -> Applanga.r(mBinding.tvType, ResourceUtil.getString(R.string.bn_asset_record_type_rate))
            BNContractAssetRecordActivity.BNAssetRecordType.INSURANCE_CLEAR.type -> Applanga.r(mBinding.tvType, ResourceUtil.getString(R.string.bn_asset_record_type_clear))
            else -> Applanga.r(mBinding.tvType, "")
        }
        Applanga.r(mBinding.tvAmount, NumberUtil.formatDecimal(item.income, 8) + " " + item.asset)
        Applanga.r(mBinding.tvTime, DateUtil.formatYMdhms(item.time))
        // An empty or null symbol clears the field's text but leaves the view visible.
        if (TextUtils.isEmpty(item.symbol)) {
            Applanga.r(mBinding.tvSymbol, "")
        } else {
            Applanga.r(mBinding.tvSymbol, item.symbol + " " + ResourceUtil.getString(R.string.bn_contract_perp))
        }
    }
}
