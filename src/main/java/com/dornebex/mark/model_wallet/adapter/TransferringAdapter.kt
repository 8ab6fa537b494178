/*
 * Renders transfer records, one row per WalletTransferringBean, each with a currency icon, an
 * amount line and a from/to exchange line.
 */
package com.dornebex.mark.model_wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ItemTransferringBinding
import com.dornebex.mark.model_wallet.model.WalletTransferringBean

class TransferringAdapter(
    data: List<WalletTransferringBean>,
) : BaseBindingAdapter<WalletTransferringBean>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemTransferringBinding.inflate(inflater, parent, false)
    }

    /**
     * The suppression is needed because both lines are built by joining strings rather than from
     * formatted resources.
     */
    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: WalletTransferringBean?, position: Int) {
        binding as ItemTransferringBinding
        data?.let {
            // The icon source is found by passing the currency code through
            // CurrencyUtil.getCurrencySymbol.
            ImageLoadUtils.loadImage(binding.ivIcon, CurrencyUtil.getCurrencySymbol(it.ccy))
            // Joined with single spaces, so if the transfer string is "Transfer" and the formatted
            // amount is "1.5" with ccy "USDT", the line reads "Transfer 1.5 USDT".
            binding.tvAmount?.text =
                ResourceUtil.getString(R.string.transfer) + " " + NumberUtil.formatShowAmount(it.amt) + " " +it.ccy
            // Exchange names come from the bean's own getName for the source and target ids, in
            // the order from-label, from-name, to-label, to-name.
            binding.tvSide?.text =
                ResourceUtil.getString(R.string.exchange_transfer_from) +
                    " " + it.getName(it.from_exch_id) +
                    " " + ResourceUtil.getString(R.string.exchange_transfer_to)+
                    " " + it.getName(it.to_exch_id)
        }
    }
}
