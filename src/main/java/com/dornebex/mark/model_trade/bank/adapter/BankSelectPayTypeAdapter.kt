/*
 * Lists the payment types of a price as selectable cards, reusing the channel item layout with
 * each type's icon and description in place of logo and price. The current choice is held as a
 * PayType and matched by name, so a different instance with the same name still counts as
 * selected. setSelect replaces it and redraws every row.
 */
package com.dornebex.mark.model_trade.bank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import com.dornebex.mark.model_trade.databinding.ItemBankChannelBinding

class BankSelectPayTypeAdapter(
    data: MutableList<BankInquiryBean.PriceDto.PayType>,
    private var mSelect: BankInquiryBean.PriceDto.PayType
) : BaseBindingAdapter<BankInquiryBean.PriceDto.PayType>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemBankChannelBinding.inflate(inflater, parent, false)
    }

    fun setSelect(select: BankInquiryBean.PriceDto.PayType) {
        mSelect = select
        notifyDataSetChanged()
    }

    override fun onRenderDataView(
        binding: ViewBinding?,
        data: BankInquiryBean.PriceDto.PayType?,
        position: Int
    ) {
        (binding as ItemBankChannelBinding).apply {
            ImageLoadUtils.loadCurrencyImage(ivLogo, data?.icon)
            Applanga.r(tvPrice, data?.desc)

            // Elvis binds tighter than ==, so a null item name is compared as an empty string.
            // Every branch sets background, icon alpha and text color, since recycled views keep
            // whatever the previous row left; unselected rows show the icon at half opacity.
            if (mSelect.name == data?.name ?: "") {
                rlItem.background = ResourceUtil.getDrawable(R.drawable.shape_bg_white_line_blue_6)
                ivLogo.alpha = 1f
                tvPrice.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            } else {
                rlItem.background = ResourceUtil.getDrawable(R.drawable.shape_bg_f6f7fc_10)
                ivLogo.alpha = 0.5f
                tvPrice.setTextColor(ResourceUtil.getColor(R.color.textColor_ACBC8))
            }
        }
    }
}
