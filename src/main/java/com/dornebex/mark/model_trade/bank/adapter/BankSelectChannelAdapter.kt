/*
 * Renders bank channels as cards: each shows the channel logo, its first price as an exchange-rate
 * string built from the fiat symbol and currency given at construction, and a best-offer tag on
 * the top row. The selection is a channel string compared against each item's channel field.
 * setSelect replaces that string and redraws the whole list, so the old and the new selected rows
 * both repaint.
 */
package com.dornebex.mark.model_trade.bank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import com.dornebex.mark.model_trade.databinding.ItemBankChannelBinding
import unnamed.inVisible
import unnamed.visible

class BankSelectChannelAdapter(
    data: MutableList<BankInquiryBean>,
    private var mSelect: String,
    private val fiatSymbol: String,
    private val currency: String,
) : BaseBindingAdapter<BankInquiryBean>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return ItemBankChannelBinding.inflate(inflater, parent, false)
    }

    /**
     * Redraws every row rather than two positions because the adapter keeps only the selected
     * channel's id, not its position.
     */
    fun setSelect(select: String) {
        mSelect = select
        notifyDataSetChanged()
    }

    override fun onRenderDataView(binding: ViewBinding?, data: BankInquiryBean?, position: Int) {
        (binding as ItemBankChannelBinding).apply {
            // Loads the channel icon scaled to a height of 26dp, converted to pixels for this
            // device.
            ImageLoadUtils.loadBitmapScaledToHeight(
                ivLogo,
                data?.channelIcon,
                ResourceUtil.dp2px(26)
            )
            // Only the first price entry of a channel is shown; a channel with an empty priceDto
            // list is formatted as having no price.
            Applanga.r(
                tvPrice,
                String.format(
                    ResourceUtil.getString(R.string.credit_exchange_rate),
                    fiatSymbol,
                    DecimalUtils.scaleDownFormatted(data?.priceDto?.firstOrNull()?.price),
                    currency
                )
            )

            // The first channel is marked as the best offer
            if (position == 0) {
                tvBest.visible()
            } else {
                tvBest.inVisible()
            }

            // A null item never matches, since mSelect is a non-null String. The background is set
            // in both branches because a recycled row keeps the last background it was given.
            if (mSelect == data?.channel) {
                rlItem.background = ResourceUtil.getDrawable(R.drawable.shape_bg_white_line_blue_6)
            } else {
                rlItem.background = ResourceUtil.getDrawable(R.drawable.shape_bg_f6f7fc_10)
            }
        }
    }
}
