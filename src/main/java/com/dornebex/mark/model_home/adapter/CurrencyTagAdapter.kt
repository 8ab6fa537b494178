package com.dornebex.mark.model_home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseAdapter
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.model.HomeCurrency
import com.dornebex.mark.model_home.model.HomePageStyle
import com.dornebex.mark.model_home.model.LiteHomeProductDataBean
import app.resource.CurrencyUtil

/**
 * The Lite home's currency tags: one tag a currency that has products, the selected one in its
 * theme colour (setSelect).
 */
class CurrencyTagAdapter(data: List<LiteHomeProductDataBean.CurrencyProduct>?, resId: Int) :
    BaseAdapter<LiteHomeProductDataBean.CurrencyProduct>(data, resId) {

    private var selectedType: HomeCurrency = HomeCurrency.USDC
    private var selectedCurrency: String? = null

    fun setSelect(type: HomeCurrency, currency: String) {
        selectedType = type
        selectedCurrency = currency
        notifyDataSetChanged()
    }

    override fun onRenderDataView(itemView: View, data: LiteHomeProductDataBean.CurrencyProduct?, position: Int) {
        val name = itemView.findViewById<TextView>(R.id.tvItem)
        val icon = itemView.findViewById<ImageView>(R.id.icCurrency)
        data ?: return
        Applanga.r(name, data.currency)
        CurrencyUtil.loadCurrencyIcon(itemView.context, data.currency, icon)
        val selected = data.currency == selectedCurrency
        itemView.isSelected = selected
        name.setTextColor(if (selected) HomePageStyle.valuesOf(selectedType).themeColor
            else itemView.context.getColor(R.color.textColorLBDark))
    }
}
