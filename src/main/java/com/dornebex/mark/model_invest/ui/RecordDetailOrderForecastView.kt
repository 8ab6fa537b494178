/*
 * Fills a forecast panel for one order. It shows the order amount in one of two currencies, the
 * presenter's display value and a disclaimer. When both return values are available, it adds two
 * strike-price lines, one for above and one for below. setData must run first because it stores
 * the product type that initData reads for every lookup.
 */
package com.dornebex.mark.model_invest.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.invest.purchase.ReinvestOrderPresenter
import app.decimal.AmountFormat
import com.applanga.android.Applanga
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ViewRecordDetailOrderForecastBinding
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel

class RecordDetailOrderForecastView constructor(
   context: Context,
   attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

   private val binding = ViewRecordDetailOrderForecastBinding.inflate(LayoutInflater.from(context))

   /**
    * Set from the presenter in setData before initData reads it. Stays empty when the presenter is
    * null.
    */
   private var productType: String = ""


   init {
      addView(binding.root)

   }

   private fun initData(customerBizProduct: ReinvestOrderPresenter?, orderItem: OrderItemBean, earlyList: List<EarlyTerminationAbortModel>){
     val binding = this.binding
     // Chooses which of the two labels built below is shown. Amount plus pay_symbol when true, qty
     // plus the category's quantity currency when false.
     val isAmountPrimary = AppRouter.getProductCategoryProvider().isAmountPrimary(productType)
     // 左侧币种数量
     val leftAmount = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(orderItem.amount), orderItem.pay_symbol)
     // 右侧币种数量
     val rightAmount = CurrencyUtil.joinCurrencyLabel(
        AmountFormat.formatFourGrouped(orderItem.qty), AppRouter.getProductCategoryProvider().getQtyCurrency(productType))
     Applanga.r(binding.tvDualCcyRecordForecastCurrAmount, if(isAmountPrimary) leftAmount else rightAmount)
     // A null presenter leaves this text empty rather than skipping the call.
     Applanga.r(binding.tvDualCcyRecordForecastAmount, customerBizProduct?.getDisplayValue() ?: "")

     Applanga.r(binding.tvDualCcyRecordDesc, ResourceUtil.getString(R.string.forecast_disclaimer))
     // 预估利润
     val minProfit = customerBizProduct?.getBelowLinkReturn() ?: ""
     // 预估利润
     val maxProfit = customerBizProduct?.getAboveLineReturn() ?: ""
     // Both returns are needed for the two sentences. If either is missing, the whole bottom block
     // is hidden and neither the above nor the below text is written.
     if(TextUtils.isEmpty(minProfit) || TextUtils.isEmpty(maxProfit)){
        binding.llDualCcyRecordForecastBottom.visibility = View.GONE
        return
     }
     //产品类型
     val productName = AppRouter.getProductCategoryProvider().getProductName(productType)
     // striking price
     val strikingPrice = "$" + AmountFormat.formatEight(orderItem.striking_price)
     // Arguments go in the order product name, strike price, return. The string resource must take
     // three placeholders in that same order. The below line at 66 follows the same rule.
     Applanga.r(binding.tvDualCcyRecordForecastAbove, String.format(
        ResourceUtil.getString(R.string.dual_ccy_record_above_forecast),
        productName,
        strikingPrice,
        maxProfit
     ))
     Applanga.r(binding.tvDualCcyRecordForecastBelow, String.format(
        ResourceUtil.getString(R.string.dual_ccy_record_below_forecast),
        productName,
        strikingPrice,
        minProfit
     ))
   }

   /**
    * productType is assigned before initData because initData reads the field, not the parameter.
    */
   fun setData(customerBizProduct: ReinvestOrderPresenter?, itemBean: OrderItemBean, list: List<EarlyTerminationAbortModel>) {
      productType = customerBizProduct?.productType ?: ""
      initData(customerBizProduct = customerBizProduct, orderItem = itemBean, earlyList = list)
   }
}
