/*
 * Binds each smart-trend home product to its list row: a currency icon, its name, a yield range
 * with smaller percent signs, a tenor worded as singular or plural, a banner image and a click
 * handler. convert runs once per row and builds all of its text from the HomeLoanProductBean
 * alone, so no state carries over between rows. On click it first logs an analytics event, then
 * opens the product page if the user is logged in, or starts login otherwise.
 */
package com.dornebex.mark.model_home.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeSmartTrendBinding
import com.dornebex.mark.model_home.model.HomeLoanProductBean
import com.bumptech.glide.Glide
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import unnamed.click

class HomeSmartTrendAdapter :
    BaseBindingQuickAdapter<ItemHomeSmartTrendBinding, HomeLoanProductBean>() {


    override fun convert(
        holder: VBViewHolder<ItemHomeSmartTrendBinding>,
        item: HomeLoanProductBean
    ) {
        holder.viewBinding.apply {
            CurrencyUtil.loadCurrencyIcon(context, item.currency, ivCurrency)
            Applanga.r(tvName, item.showName)
            // Both yields are multiplied by 100 before they are formatted to two decimals. For
            // example, an apy1 of 0.0525 becomes 5.25.
            val pa1String = DecimalUtils.multiplyDown(item.apy1, "100")
            val pa2String = DecimalUtils.multiplyDown(item.apy2, "100")
            var futureDays = TextFormat.formatWithDecimals(pa1String, 2)
            var yield2 = TextFormat.formatWithDecimals(pa2String, 2)
            // The builder starts with only the lower yield. The upper yield is appended further
            // down, so any span offset inside it must be shifted by the length of the first
            // string.
            val spannableStringBuilder = SpannableStringBuilder(futureDays)
            //缩小百分号字号
            if (spannableStringBuilder.contains("%")) {
                // Only the first percent sign gets the fontSize13 span here. The sign in the upper
                // yield is handled after it is appended.
                val percentageSignIndex = spannableStringBuilder.indexOf("%")
                spannableStringBuilder.setSpan(
                    AbsoluteSizeSpan(
                        context.resources.getDimensionPixelSize(
                            R.dimen.fontSize13
                        )
                    ),
                    percentageSignIndex,
                    percentageSignIndex + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            if (!TextUtils.isEmpty(yield2)) {
                if (yield2.contains("%")) {
                    // The offset is counted in the combined text: the length of futureDays, plus
                    // one character for the tilde, plus the sign's position in yield2. With 5.00%
                    // and 8.00% this gives 5 + 1 + 4 = 10, the last character of 5.00%~8.00%.
                    val percentageSignIndex = futureDays.length + 1 + yield2.indexOf("%")
                    spannableStringBuilder.append("~").append(yield2)
                    spannableStringBuilder.setSpan(
                        AbsoluteSizeSpan(
                            context.resources.getDimensionPixelSize(
                                R.dimen.fontSize13
                            )
                        ),
                        percentageSignIndex,
                        percentageSignIndex + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            Applanga.r(tvAPY, spannableStringBuilder)
            var text = ""
            var replace = ""
            // A duration of exactly one selects the singular day strings. Any other value,
            // including zero, selects the plural ones. The chosen template is filled with
            // duration_days, and the unit word is passed on as the part to style.
            if (DecimalUtils.isOne(item.duration_days)) {
                text = Applanga.d(context, R.string.day)
                replace = Applanga.d(context, R.string.with_divide_day)
                replace = String.format(replace, item.duration_days)
            } else {
                text = Applanga.d(context, R.string.days)
                replace = Applanga.d(context, R.string.with_divide_days)
                replace = String.format(replace, item.duration_days)
            }
            // The unit word is styled with textColorLBDark at fontSize12. The boolean argument is
            // the inverse of LangUtil.isBigCNLang, and no click action is supplied.
            Applanga.r(
                tvTenor,
                TextFormat.highlightClickable(
                    replace,
                    text,
                    context.getColor(R.color.textColorLBDark),
                    context.resources.getDimensionPixelSize(R.dimen.fontSize12),
                    !LangUtil.isBigCNLang(),
                    null
                )
            )

            // Glide is tied to the application rather than to the row's view. The same default
            // banner covers loading, an error and a null URL.
            Glide.with(ApplicationUtils.getApp())
                .load(item.image_url)
                .error(R.drawable.ic_banner_default)
                .placeholder(R.drawable.ic_banner_default)
                .fallback(R.drawable.ic_banner_default)
                .into(ivDesc)

            //产品点击
            layoutItem.click {
                //统计
                GATrackEventUtil.trackProHomeClick("Home", "SmartTrend", item.showName, getItemPosition(item),item.id,item.showName)

                // Login is checked when the row is clicked, not when it is bound. A row bound
                // while the user was logged out still opens the product if they log in later.
                if (AppRouter.getUserInfoProvider().isLoggedIn()) {
                    AppRouter.getProductCategoryProvider()
                        .openProductPage(context, "17", item.trend_currency)
                } else {
                    // Login starts from the activity that ActivityCollector holds as current, not
                    // from the adapter's context.
                    AppRouter.getUserInfoProvider().toLogin(ActivityCollector.mCurActivity, 0)
                }
            }
        }
    }

}
