/*
 * Renders contract asset rows through the shared binding adapter. Each row shows the asset logo
 * and name, the total and available balances, and the unrealized profit only when it is non-zero.
 * The divider under the last row is hidden.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemBnContractAssetNewBinding
import unnamed.gone
import unnamed.visible

class BNContractAssetAdapterNew(data: List<BNContractAssetBean>) : BaseBindingAdapter<BNContractAssetBean>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemBnContractAssetNewBinding.inflate(inflater, parent, false)
    }


    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: BNContractAssetBean?, position: Int) {
        // The cast relies on provideContentViewBinding creating every content binding as
        // ItemBnContractAssetNewBinding.
        val dataBinding = binding as ItemBnContractAssetNewBinding

        // A null entry leaves the row as it was, including text from an earlier entry in a
        // recycled view.
        data?.let {
            ImageLoadUtils.loadImageWithDefault(dataBinding.ivIcon,
                CurrencyUtil.getCurrencySymbol(it.asset), R.drawable.ic_bn_default_currency)
            Applanga.r(dataBinding.tvCurrency, it.asset)
            // Total and profit use the same formatting arguments with 4 digits; available is
            // formatted with a shorter argument list.
            Applanga.r(dataBinding.tvTotal, NumberUtil.formatShowAmount(it.walletBalance, false, 4, false, 4))
            Applanga.r(dataBinding.tvAvail, NumberUtil.formatShowAmount(it.availableBalance, false, 4))

            // The emptiness check runs first so that an empty string never reaches the decimal
            // compare. A profit that compares equal to "0" hides both the label and the value.
            if (it.unrealizedProfit.isNotEmpty() &&
                DecimalUtils.compare(it.unrealizedProfit,"0") !=0) {
                dataBinding.tvProfitKey.visible()
                dataBinding.tvProfit.visible()
                Applanga.r(dataBinding.tvProfit, NumberUtil.formatShowAmount(it.unrealizedProfit, false, 4, false, 4))
            } else {
                dataBinding.tvProfitKey.gone()
                dataBinding.tvProfit.gone()
            }
            // Both branches are needed, because a recycled view that was once the last row would
            // otherwise keep its divider hidden.
            if (position == itemCount - 1) {
                dataBinding.bottomLine.gone()
            } else {
                dataBinding.bottomLine.visible()
            }
        }
    }
}
