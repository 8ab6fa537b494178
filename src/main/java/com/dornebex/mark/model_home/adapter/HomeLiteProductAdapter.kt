/*
 * Binds one lite product card. The colors come first, from the page style picked for the adapter's
 * currency, and the item's texts follow. The rate area takes one of two layouts, depending on
 * whether the item has a display_value. That choice, together with product_type, decides the unit
 * text and the button label.
 */
package com.dornebex.mark.model_home.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseAdapter
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.model.HomeCurrency
import com.dornebex.mark.model_home.model.HomePageStyle
import com.dornebex.mark.model_home.model.LiteProductBean
import unnamed.inVisible
import unnamed.visible

class HomeLiteProductAdapter(
    data: MutableList<LiteProductBean>?,
    resId: Int,
    val currency: HomeCurrency,
) : BaseAdapter<LiteProductBean>(data, resId) {

    /**
     * Colors are set before the null check, so a null item still gets the currency's styling, but
     * its texts are left as they were.
     */
    override fun onRenderDataView(itemView: View, data: LiteProductBean?, position: Int) {
        val tvLabel = itemView.findViewById<TextView>(R.id.tvFlag)
        val tvBuyBtn = itemView.findViewById<TextView>(R.id.tvBuy)
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val tvNumber = itemView.findViewById<TextView>(R.id.tvRate)
        val tvUnit = itemView.findViewById<TextView>(R.id.tvCurrency)
        val tvSubTitle = itemView.findViewById<TextView>(R.id.tvDesc)

        val pageStyle = HomePageStyle.valuesOf(currency)
        tvBuyBtn.background.setTint(HomePageStyle.valuesOf(currency).themeColor)
        tvLabel.background.setTint(pageStyle.btnBgColor)
        tvLabel.setTextColor(pageStyle.themeColor)

        data?.apply {
            Applanga.r(tvTitle, title)
            Applanga.r(tvSubTitle, subtitle)

            // TextUtils.isEmpty is true for both a null header and an empty one, and either case
            // hides the label.
            if (TextUtils.isEmpty(header)) {
                tvLabel.inVisible()
            } else {
                tvLabel.visible()
                Applanga.r(tvLabel, header)
            }

            // Without a value, display_text is shown at 28dp and pushed down 4dp. The else branch
            // sets padding and size back, so a reused view never keeps the other layout's values.
            if (display_value.isNullOrEmpty()) {
                tvNumber.setPadding(0, ResourceUtil.dpToPx(4), 0, 0)
                tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28f)
                Applanga.r(tvNumber, display_text)
                Applanga.r(tvUnit, "APY")
                Applanga.r(tvBuyBtn, ResourceUtil.getString(R.string.lite_product_buy_in))
            } else {
                tvNumber.setPadding(0, 0, 0, 0)
                tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 34f)
                Applanga.r(tvNumber, display_value)
                // A product_type of -1 is the free-trial case: the unit shows the adapter's
                // currency and the button reads free trial. Every other type shows APY and the buy
                // label.
                val buttonText = if (product_type == -1) {
                    Applanga.r(tvUnit, currency)
                    ResourceUtil.getString(R.string.free_trial)
                } else {
                    Applanga.r(tvUnit, "APY")
                    ResourceUtil.getString(R.string.lite_product_buy_in)
                }
                Applanga.r(tvBuyBtn, buttonText)
            }
        }
    }

}
