/*
 * Lists quote channels as rows showing a channel logo and an exchange-rate line, and highlights
 * the row whose channel equals the selected channel string. The rate line combines the fiatSymbol
 * and currency passed to the constructor with each item's first price. setSelect replaces the
 * selection and redraws every row.
 */
package com.dornebex.mark.model_trade.bank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean
import com.dornebex.mark.model_trade.databinding.ItemCreditChannelBinding
import app.decimal.DecimalUtils
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

/**
 * mSelect is matched against each item's channel; fiatSymbol and currency are the first and third
 * arguments of the rate text.
 */
class CreditSelectChannelAdapter(
    data: MutableList<CreditInquiryBean>,
    private var mSelect: String,
    private val fiatSymbol: String,
    private val currency: String,
) : BaseBindingAdapter<CreditInquiryBean>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return ItemCreditChannelBinding.inflate(inflater, parent, false)
    }

    fun setSelect(select: String) {
        mSelect = select
        // Every row is rebound, so the old selection loses its highlight in the same pass that the
        // new one gains it.
        notifyDataSetChanged()
    }

    override fun onRenderDataView(
        binding: ViewBinding?,
        data: CreditInquiryBean?,
        position: Int,
    ) {
        // The cast relies on provideContentViewBinding inflating ItemCreditChannelBinding; any
        // other binding type would throw ClassCastException.
        val itemBinding = binding as ItemCreditChannelBinding
        // The name is hidden and the logo is shown on every bind, so recycled rows always display
        // the logo.
        itemBinding.tvName.inVisible()
        itemBinding.ivLogo.visible()
        // The logo is scaled to a height of 26 dp, converted to pixels for the current screen.
        ImageLoadUtils.loadBitmapScaledToHeight(itemBinding.ivLogo, data?.channelIcon, ResourceUtil.dp2px(26))
        // Only the first price entry is shown. If priceDto is null or empty, the value passed to
        // the formatter is null.
        itemBinding.tvPrice.text = String.format(
            ResourceUtil.getString(R.string.credit_exchange_rate),
            fiatSymbol,
            DecimalUtils.scaleDownFormatted(data?.priceDto?.firstOrNull()?.price),
            currency,
        )
        // A null item yields a null channel, which never equals the non-null mSelect, so such a
        // row renders unselected.
        if (mSelect == data?.channel) {
            itemBinding.rlItem.background = ResourceUtil.getDrawable(R.drawable.shape_bg_white_line_blue_6)
            itemBinding.ivLogo.alpha = 1.0f
            itemBinding.tvPrice.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
        } else {
            itemBinding.rlItem.background = ResourceUtil.getDrawable(R.drawable.shape_bg_f6f7fc_10)
            // Unselected rows show the logo at half opacity.
            itemBinding.ivLogo.alpha = 0.5f
            itemBinding.tvPrice.setTextColor(ResourceUtil.getColor(R.color.textColor_ACBC8))
        }
    }
}
