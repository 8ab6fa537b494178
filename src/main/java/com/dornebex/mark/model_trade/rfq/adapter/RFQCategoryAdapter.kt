/*
 * Renders the RFQ product category rows. Each row gets a name and an icon, both looked up by
 * category id through the app's product category provider. The row whose position equals selectPos
 * is drawn with the outlined background, and callers move that highlight with setSelect, which
 * re-renders every row.
 */
package com.dornebex.mark.model_trade.rfq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.model.ProductCategoryBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemRfqCategoryBinding

import app.navigation.AppRouter
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil

class RFQCategoryAdapter(val context: Context, data: List<ProductCategoryBean>) :
    BaseBindingAdapter<ProductCategoryBean>(data) {

    /**
     * -1 matches no adapter position, so no row is highlighted until setSelect is called.
     */
    private var selectPos = -1

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding? {
        return ItemRfqCategoryBinding.inflate(inflater, parent, false)
    }

    fun setSelect(pos: Int) {
        selectPos = pos
        // A full refresh makes both the previously selected row and the newly selected row redraw
        // their backgrounds.
        notifyDataSetChanged()
    }

    override fun onRenderDataView(binding: ViewBinding?, data: ProductCategoryBean?, position: Int) {
        val itemBinding: ItemRfqCategoryBinding = binding as ItemRfqCategoryBinding
        Applanga.r(
            itemBinding.tvName,
            AppRouter.getProductCategoryProvider().getCategoryName(context, data?.id, ResourceUtil.getString(R.string.dual_currency_btc_abbreviation))
        )
        ImageLoadUtils.loadImageWithDefault(
            itemBinding.ivIcon,
            AppRouter.getProductCategoryProvider().getCategoryIconUrl(data?.id),
            R.drawable.ic_default_menu
        )
        itemBinding.llItem.background = if (position == selectPos) ResourceUtil.getDrawable(R.drawable.shape_bg_white_line_blue_10) else ResourceUtil.getDrawable(R.drawable.bg_white_10)
    }

}
