/*
 * Binds one fixed-income product row with a currency icon, a name, an APY figure with a smaller
 * percent sign, a tenor text and a click handler. convert runs for each bound row and reads only
 * the given HomeLoanProductBean plus resources from context, so each row is rebuilt from its own
 * item and rows share no state. A click goes through AppRouter, which sends signed-in users to the
 * product detail and everyone else to the login page.
 */
package com.dornebex.mark.home.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeFixedIncomeBinding
import com.dornebex.mark.model_home.model.HomeLoanProductBean
import unnamed.click

class HomeFixedIncomeAdapter :
        BaseBindingQuickAdapter<ItemHomeFixedIncomeBinding, HomeLoanProductBean>() {
    override fun convert(holder: VBViewHolder<ItemHomeFixedIncomeBinding>, item: HomeLoanProductBean) {
        val binding = holder.viewBinding
        CurrencyUtil.loadCurrencyIcon(context, item.currency, binding.ivCurrency)
        Applanga.r(binding.tvName, item.showName)
        // apy1 is multiplied by 100 with DecimalUtils.multiplyDown and then formatted to two
        // decimals, so 0.0525 becomes 5.25 before formatting.
        val multiplyDown = DecimalUtils.multiplyDown(item.apy1, "100")
        val apy =
            TextFormat.formatWithDecimals(multiplyDown, 2)
        val builder = SpannableStringBuilder(apy)
        // If the formatted text has a percent sign, only the first one is shrunk to fontSize12,
        // and the span covers just that one character.
        if (builder.contains("%")) {
            val index = builder.indexOf("%")
            builder.setSpan(
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.fontSize12), ),
                index,
                index + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        Applanga.r(binding.tvAPY, builder)

        // TextUtils.isEmpty is true for both null and empty text, so a missing duration shows a
        // dash instead of a tenor.
        if (TextUtils.isEmpty(item.duration_days)){
            Applanga.r(binding.tvTenor, "-")
        }else{
            val prefix: String
            // A duration of exactly one picks the singular day strings and anything else the
            // plural ones. prefix is assigned in both branches, so it is always set before
            // highlightClickable uses it.
            val tenorText = if (DecimalUtils.isOne(item.duration_days)){
                prefix = Applanga.d(context, R.string.day)
                String.format(Applanga.d(context, R.string.with_divide_day),item.duration_days)
            }else{
                prefix = Applanga.d(context, R.string.days)
                String.format(Applanga.d(context, R.string.with_divide_days),item.duration_days)
            }
            Applanga.r(
                binding.tvTenor,
                TextFormat.highlightClickable(
                    tenorText,
                    prefix,
                    context.getColor(R.color.textColorLBDark),
                    context.resources.getDimensionPixelSize(R.dimen.fontSize12),
                    !LangUtil.isBigCNLang(),
                    null
                )
            )
        }
        binding.layout_2.click {
            // The tracking event fires before the login check, so it is recorded whether or not
            // the user is signed in.
            GATrackEventUtil.trackProHomeClick("Home", "FixedIncome", item.showName, getItemPosition(item),item.id,item.showName)
            if (AppRouter.getUserInfoProvider().isLogin){
                AppRouter.getProductCategoryProvider().openProductDetail(context,"6",item.currency)
            }
            else
                AppRouter.getUserInfoProvider().openLoginPage(ActivityCollector.mCurActivity,0)

        }
    }
}
