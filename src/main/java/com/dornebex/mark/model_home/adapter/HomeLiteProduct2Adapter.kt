/*
 * Binds one lite-product card. The buy button and flag badge are tinted from the HomePageStyle
 * chosen for the adapter's currency, and then the item's texts are filled in. When display_value
 * is present, the rate line shows it in a larger size and the button label depends on
 * product_type; otherwise the card falls back to display_text with the buy-in label.
 */
package com.dornebex.mark.model_home.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseAdapter
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.model.HomeCurrency
import com.dornebex.mark.model_home.model.HomePageStyle
import com.dornebex.mark.model_home.model.LiteProductBean
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

class HomeLiteProduct2Adapter(
    data: MutableList<LiteProductBean>?,
    resId: Int,
    val currency: HomeCurrency
) : BaseAdapter<LiteProductBean>(data, resId) {
    override fun onRenderDataView(itemView: View, data: LiteProductBean?, position: Int) {
        val tvFlag = itemView.findViewById<TextView>(R.id.tvFlag)
        val btnView = itemView.findViewById<TextView>(R.id.tvBuy)
        val title = itemView.findViewById<TextView>(R.id.tvTitle)
        val rate = itemView.findViewById<TextView>(R.id.tvRate)
        val showText = itemView.findViewById<TextView>(R.id.tvDesc)
        // The theme colours are applied before the null check, so a row with null data still gets
        // tinted controls, but its texts keep whatever the recycled view held.
        val themeColor = HomePageStyle.valuesOf(currency)
        btnView.background.setTint(themeColor.btnBgColor)
        tvFlag.background.setTint(themeColor.btnBgColor)
        btnView.setTextColor(themeColor.themeColor)
        tvFlag.setTextColor(themeColor.themeColor)

        data?.let { bean ->
            Applanga.r(title, bean.title)
            Applanga.r(showText, bean.subtitle)
            // A null or empty header hides the flag through inVisible; otherwise it shows the
            // header text.
            if (TextUtils.isEmpty(bean.header)) {
                tvFlag.inVisible()
            } else {
                tvFlag.visible()
                Applanga.r(tvFlag, bean.header)
            }
            val value = bean.display_value
            // With no display_value, display_text is shown at 22dp and the button always reads
            // buy-in.
            if(value.isNullOrEmpty()){
                Applanga.r(rate, bean.display_text)
                Applanga.r(btnView, ResourceUtil.getString(R.string.lite_product_buy_in))
                rate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0f)
            }else{
                rate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0f)
                Applanga.r(rate, bean.display_value)
                // product_type -1 switches the button to the free-trial label; any other value
                // keeps buy-in.
                if(bean.product_type == -1){
                    Applanga.r(btnView, ResourceUtil.getString(R.string.free_trial))
                }else{
                    Applanga.r(btnView, ResourceUtil.getString(R.string.lite_product_buy_in))
                }
            }
        }
    }
}
