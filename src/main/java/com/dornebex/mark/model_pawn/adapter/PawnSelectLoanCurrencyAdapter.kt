/*
 * Lists the loan currencies on offer, each with an icon, its name and a "1 USD = x" rate line. The
 * row whose currency equals current gets a check mark and a tinted background.
 */
package com.dornebex.mark.model_pawn.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ItemSelectNameAndDescBinding
import com.dornebex.mark.model_pawn.model.LoanCurrencyBean
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import unnamed.inVisible
import unnamed.visible

class PawnSelectLoanCurrencyAdapter(data: MutableList<LoanCurrencyBean>, val current: String) :
    BaseBindingAdapter<LoanCurrencyBean>(data) {


    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemSelectNameAndDescBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: LoanCurrencyBean?, position: Int) {
        val rendBinding = binding as ItemSelectNameAndDescBinding
        // Rows are expected to carry a bean. A null data value throws here.
        data!!.let {
            ImageLoadUtils.loadImage(rendBinding.ivIcon, CurrencyUtil.getCurrencySymbol(it.currency))
            Applanga.r(rendBinding.tvName, CurrencyUtil.getCurrencyName(it.currency))
            // The rate is 1 divided by price at two decimals, so price is read as the currency's
            // USD value. For example, a price of 4 is shown as "1 USD = 0.25 <name>".
            val dividePrice = DecimalUtils.divideDown("1", it.price, 2)
            Applanga.r(rendBinding.tvContent, "1 USD = $dividePrice ${CurrencyUtil.getCurrencyName(it.currency)}")
            // Currencies are matched by exact string equality with current. Both branches set the
            // background and check mark, so recycled rows never keep a stale selection.
            if (current == it.currency) {
                rendBinding.ivSelect.visible()
                rendBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_FBFBFB))
            } else {
                rendBinding.rlItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
                rendBinding.ivSelect.inVisible()
            }
        }
    }


}
