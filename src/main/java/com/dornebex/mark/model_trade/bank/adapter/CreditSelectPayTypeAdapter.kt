/*
 * Lists pay types as rows with an icon and display name, and highlights the rows whose name equals
 * the name of the selected pay type. The selection is passed to the constructor and replaced by
 * setSelect, which rebinds every row. Selected rows get a blue-outlined background, a full-opacity
 * logo and title-coloured text; other rows are dimmed.
 */
package com.dornebex.mark.model_trade.bank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean
import com.dornebex.mark.model_trade.databinding.ItemBankChannelBinding
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil

class CreditSelectPayTypeAdapter(
    data: MutableList<CreditInquiryBean.PriceDto.PayType>,
    private var mSelect: CreditInquiryBean.PriceDto.PayType,
) :
    BaseBindingAdapter<CreditInquiryBean.PriceDto.PayType>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return ItemBankChannelBinding.inflate(inflater, parent, false)
    }

    fun setSelect(select: CreditInquiryBean.PriceDto.PayType) {
        mSelect = select
        // Every row is rebound, so the previously highlighted row is redrawn as unselected.
        notifyDataSetChanged()
    }

    override fun onRenderDataView(
        binding: ViewBinding?,
        data: CreditInquiryBean.PriceDto.PayType?,
        position: Int,
    ) {
        // The cast relies on provideContentViewBinding inflating ItemBankChannelBinding.
        val itemBinding = binding as ItemBankChannelBinding
        ImageLoadUtils.loadCurrencyImage(itemBinding.ivLogo, data?.icon)
        itemBinding.tvPrice.text = data?.showName
        // Matching is by name only, so two pay types with the same name are both highlighted; the
        // elvis fallback keeps a null item's missing name as a string for the comparison.
        if (mSelect.name == (data?.name ?: "")) {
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
