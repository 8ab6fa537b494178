/*
 * Builds one selection row per category number string, with a title and icon looked up from that
 * number and a highlight on the row equal to selectCategoryNum. Because selectCategoryNum is
 * nullable, a null selection matches only a null row.
 */
package com.dornebex.mark.model_invest.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ItemDualccyTriggerSelectCategoryBinding
import com.dornebex.mark.model_invest.ui.dualccy.DualCcyTriggerSelectCategoryDialog
import unnamed.inVisible
import unnamed.visible

/**
 * @Description:
 * 双币理财选择币种UI
 */
class DualCcyTriggerSelectCategoryAdapter(val context: Context,data: MutableList<String>,private val selectCategoryNum:String? ): BaseBindingAdapter<String>(data) {

     override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
         return ItemDualccyTriggerSelectCategoryBinding.inflate(inflater, parent,false)
     }

     @SuppressLint("SetTextI18n")
     override fun onRenderDataView(binding: ViewBinding?, data: String?, position: Int) {
         // The cast depends on provideContentViewBinding inflating this binding type.
         val  binding = (binding as ItemDualccyTriggerSelectCategoryBinding)
         val assetName = AppRouter.productCategoryProvider.getSubCategoryTitle(data)
         Applanga.r(binding.tvCurrency, assetName)
         // The category number itself is the key the dialog's setCategoryIcon uses for the icon.
         val iconURL = data
         DualCcyTriggerSelectCategoryDialog.setCategoryIcon(iconURL,binding.ivIconCurrency)
         // Both branches reset the background and the check icon, so a redrawn row never keeps a
         // stale selection.
         if (selectCategoryNum == data) {
             binding.llItem.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
             binding.ivSelectedCurrency.visible()
         }else{
             binding.llItem.setBackgroundColor(ResourceUtil.getColor(R.color.white))
             binding.ivSelectedCurrency.inVisible()
         }
    }
}
