/*
 * Builds the rows of a list of candidate prices given as decimal strings. Each row shows the price
 * with a "$" prefix and grouping, followed by how far it sits above or below currencyIndexPrice as
 * a percentage. All arithmetic goes through DecimalUtils on strings, and the row whose text equals
 * selectPrice gets the highlighted style. The base adapter first gets the row view from
 * provideContentViewBinding, then renders each entry in onRenderDataView.
 */
package com.dornebex.mark.model_invest.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.databinding.ItemRollingPriceSelectBinding
import com.dornebex.mark.model_invest.R
import unnamed.inVisible
import unnamed.visible

class RollingSelectPriceAdapter(
    data: MutableList<String?>,
    private val selectPrice: String = "",
    private val currencyIndexPrice: String,
) : BaseBindingAdapter<String?>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemRollingPriceSelectBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(
        binding: ViewBinding?,
        data: String?,
        position: Int,
    ) {
        val viewBinding = binding as ItemRollingPriceSelectBinding

        Applanga.r(viewBinding.tvValue, "$" + DecimalUtils.formatGrouped(data))


        // Worked example with an index of "100". An entry of "110" gives sub "10", value "10" and
        // rate 0.1, shown with the higher label. An entry of "95" gives sub "-5", value "5" and
        // rate 0.05, shown with the lower label.
        val sub = DecimalUtils.subtract(data, currencyIndexPrice)

        val value = DecimalUtils.toBigDecimal(sub)
            .abs().toString()


        // The rate is the absolute gap divided by the index price, rounded down to 4 decimal
        // places. The sign is carried only by the choice of label.
        val rate = DecimalUtils.divideDown(value, currencyIndexPrice, 4)

        Applanga.r(
            viewBinding.tvDesc,
            if (DecimalUtils.compare(sub,"0") > 0) {
                String.format(
                    ResourceUtil.getString(R.string.rolling_higher_than_index),
                    TextFormat.toPercentString(rate)
                )
            } else {
                String.format(
                    ResourceUtil.getString(R.string.rolling_lower_than_index),
                    TextFormat.toPercentString(rate)
                )
            }
        )

        // The match is plain string equality. Numerically equal values written differently, such
        // as "100" and "100.0", do not count as selected.
        if (selectPrice == data) {
            viewBinding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColorBlueSelect))
            viewBinding.tvDesc.setTextColor(ResourceUtil.getColor(R.color.textColorBlueSelect))
            viewBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.background))
            viewBinding.ivSelected.visible()
        } else {
            viewBinding.tvValue.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            viewBinding.tvDesc.setTextColor(ResourceUtil.getColor(R.color.textColorDesc))
            viewBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
            viewBinding.ivSelected.inVisible()
        }

    }
}
