package com.dornebex.mark.model_home.adapter

import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeDefiMiningBinding
import com.dornebex.mark.model_home.model.HomeLoanProductBean
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import unnamed.click

/**
 * Module "20", one DeFi mining product (loan product "15") a row: its currency, name, APY and
 * tenor in the app language.
 */
class HomeDeFiMiningAdapter : BaseBindingQuickAdapter<ItemHomeDefiMiningBinding, HomeLoanProductBean>() {

    override fun convert(holder: VBViewHolder<ItemHomeDefiMiningBinding>, item: HomeLoanProductBean) {
        val binding = holder.viewBinding
        CurrencyUtil.loadCurrencyIcon(context, item.currency, binding.ivCurrency)
        Applanga.r(binding.tvName, item.showName)
        Applanga.r(binding.tvAPYKey, Applanga.d(context, R.string.annualized_yield))
        Applanga.r(binding.tvAPY, TextFormat.formatWithDecimals(DecimalUtils.multiplyDown(item.apy1, "100"), 2))
        Applanga.r(binding.tvTenor, item.showDeFiGunPoolTenor)
        binding.layout_2.click {
            if (AppRouter.userInfoProvider.isLogin()) {
                AppRouter.productCategoryProvider.startProductPage(context, "15", item.currency)
            } else {
                AppRouter.userInfoProvider.toLogin(ActivityCollector.mCurActivity, 0)
            }
        }
    }
}
