/*
 * Builds one selection row per category number string, showing a title and icon looked up from
 * that number, the holding count found in assetData, and a highlight when the row equals
 * selectCategoryNum. onRenderDataView draws each row and calls getActiveAmount, which searches
 * assetData.assets for the entry whose category_num matches the row.
 */
package com.dornebex.mark.model_invest.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_invest.model.InvestAssetDataBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ItemDualccySelectCategoryBinding
import com.dornebex.mark.model_invest.ui.dualccy.DualCcySelectCategoryDialog
import unnamed.inVisible
import unnamed.visible

/**
 * @Description:
 * 双币理财选择币种UI
 */
class DualCcySelectCategoryAdapter(val context: Context,data: MutableList<String>,private val selectCategoryNum:String,private val assetData: InvestAssetDataBean): BaseBindingAdapter<String>(data) {

     override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
         return ItemDualccySelectCategoryBinding.inflate(inflater, parent,false)
     }

     @SuppressLint("SetTextI18n")
     override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
         // The cast only works because provideContentViewBinding inflates this same binding type.
         val  binding = (binding as ItemDualccySelectCategoryBinding)
         val assetName = AppRouter.productCategoryProvider.getSubCategoryTitle(data)
         Applanga.r(binding.tvCurrency, assetName)
         val count = getActiveAmount(data)
         // A positive count fills the active-amount template, so a holding_qty of "3" passes 3
         // into it; a count of 0, whether from no matching asset or an empty holding_qty, shows
         // the no-amount text instead.
         Applanga.r(binding.tvAmount, if (count > 0 ) String.format(ResourceUtil.getString(R.string.early_termination_list_active_amount),count) else ResourceUtil.getString(
                 R.string.early_termination_list_active_no_amount))
         // The category number itself serves as the icon key passed to the dialog's
         // setCategoryIcon.
         val iconURL = data
         DualCcySelectCategoryDialog.setCategoryIcon(iconURL,binding.ivIconCurrency)
         // Both branches set the background and the check icon, so a row drawn again for another
         // item does not keep an earlier highlight.
         if (selectCategoryNum == data) {
             binding.llItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
             binding.ivSelectedCurrency.visible()
         }else{
             binding.llItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
             binding.ivSelectedCurrency.inVisible()
         }
    }
    /**
     * 获取该币种当前持仓张数
     */
    private fun getActiveAmount(data: String?) :Int {
        // Returns on the first matching asset, so any later entry with the same category_num is
        // never read.
        assetData.assets.forEach {
            if (data == it.category_num){
                return if(TextUtils.isEmpty(it.holding_qty)) {
                    0
                } else {
                    // holding_qty must be whole-number text for parseInt; "4" gives 4.
                    Integer.parseInt(it.holding_qty)
                }
            }
        }
        // Reached when no asset matches, including a null data.
        return 0
    }

}
