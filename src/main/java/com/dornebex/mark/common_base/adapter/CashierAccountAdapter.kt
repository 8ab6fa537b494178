/*
 * Renders each cashier payment source as a localised account name plus its available amount in one
 * currency.
 */
package com.dornebex.mark.common_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.CashierChannel
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.databinding.ItemCashierAccountBinding
import app.resource.CurrencyUtil
import app.resource.ResourceUtil

/**
 * currency comes from the constructor, so every row shows the same currency name.
 */
class CashierAccountAdapter(data: List<CashierDataBean.PayModel>, val currency: String) :
    BaseBindingAdapter<CashierDataBean.PayModel>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemCashierAccountBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: CashierDataBean.PayModel?, position: Int) {
        (binding as ItemCashierAccountBinding).let {
            // pay_channel is a string compared with enum constant names. Known channels map to
            // string resources, and any other value is shown raw.
            Applanga.r(
                it.tvName,
                when (data?.pay_channel) {
                    CashierChannel.balance.name -> ResourceUtil.getString(R.string.cashier_balance_account)
                    CashierChannel.flexi_saving.name -> ResourceUtil.getString(R.string.cashier_flex_savings_account)
                    CashierChannel.wait_settle.name -> ResourceUtil.getString(R.string.cashier_settlement_account)
                    else -> data?.pay_channel
                }
            )
            // Text is the formatted total_available_amount, a space, then the name CurrencyUtil
            // returns for currency.
            Applanga.r(it.tvValue, "${NumberUtil.formatShowAmount(data?.total_available_amount)} ${CurrencyUtil.getCurrencyName(currency)}")
        }
    }

}
