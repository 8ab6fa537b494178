/*
 * Binds one home-page structured product to a list row. The row shows its name, its price (or a
 * dash), an APY range with smaller percent signs, currency icons and a banner image, and it gets a
 * click handler. One flag, main_product_type == "60", is computed once per bind. It picks the
 * price label and how many currency icons show. The click closure reuses the same flag to pick the
 * route code for the product page. A click is always sent to tracking first, then opens the
 * product page or sends a logged-out user to login.
 */
package com.dornebex.mark.model_home.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan

import com.applanga.android.Applanga
import com.bumptech.glide.Glide
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeStructuredTradingBinding
import com.dornebex.mark.model_home.model.HomeLoanProductBean

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.navigation.AppRouter
import app.resource.CurrencyUtil

import unnamed.click
import unnamed.gone
import unnamed.visible

class HomeStructuredTradingAdapter :
    BaseBindingQuickAdapter<ItemHomeStructuredTradingBinding, HomeLoanProductBean>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemHomeStructuredTradingBinding>,
        item: HomeLoanProductBean
    ) {
        item.let { itemBean ->
            val binding = holder.viewBinding
            Applanga.r(binding.tvName, itemBean.showName)
            // A zero price1 shows "-" instead of a formatted amount; any other value is formatted
            // and given a "$" prefix.
            if (DecimalUtils.isZero(itemBean.price1)) {
                Applanga.r(binding.tvPrice, "-")
            } else {
                Applanga.r(binding.tvPrice, "$" + AmountFormat.formatRange(itemBean.price1, 8, 0))
            }
            // Each APY is multiplied by 100 before being formatted with 2 decimals, so apy1 and
            // apy2 are treated as fractions; whether a "%" ends up in the text depends on
            // TextFormat, which is why the checks below look for it.
            val yield1 =
                TextFormat.formatWithDecimals(DecimalUtils.multiplyDown(itemBean.apy1, "100"), 2)
            val yield2 =
                TextFormat.formatWithDecimals(DecimalUtils.multiplyDown(itemBean.apy2, "100"), 2)
            val ssb = SpannableStringBuilder(yield1)
            // Only the first "%" in yield1 is shrunk to numSize12; without one, the text keeps its
            // default size.
            if (ssb.contains("%")) {
                val index = ssb.indexOf("%")
                ssb.setSpan(
                    AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.numSize12)),
                    index,
                    index + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            if (!TextUtils.isEmpty(yield2)) {
                // When yield2 is empty or has no "%", nothing is appended and only yield1 is
                // shown, with no "~".
                if (yield2.contains("%")) {
                    // position of the second "%" after yield1 and the "~" separator
                    val index = yield1.length + 1 + yield2.indexOf("%")
                    // The index is taken before appending but points into the appended part; e.g.
                    // "5.00%" and "8.00%" give 5 + 1 + 4 = 10, the last character of
                    // "5.00%~8.00%".
                    ssb.append("~").append(yield2)
                    ssb.setSpan(
                        AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.numSize12)),
                        index,
                        index + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            Applanga.r(binding.tvRangeAPY, ssb)
            // product type "60" shows the minimum buy price and both currency icons
            val isBBM = itemBean.main_product_type == "60"
            // Both branches set ivCurrency2's visibility explicitly, so a reused row never keeps
            // the other branch's icon state.
            if (isBBM) {
                Applanga.r(binding.tvPriceKey, Applanga.d(context, R.string.min_buy_price))
                val currency1 = itemBean.currency1
                val currency2 = itemBean.currency2
                CurrencyUtil.loadCurrencyIcon(context, currency1, binding.ivCurrency1)
                CurrencyUtil.loadCurrencyIcon(context, currency2, binding.ivCurrency2)
                binding.ivCurrency2.visible()
            } else {
                Applanga.r(binding.tvPriceKey, Applanga.d(context, R.string.max_sell_price))
                CurrencyUtil.loadCurrencyIcon(context, itemBean.currency, binding.ivCurrency1)
                binding.ivCurrency2.gone()
            }

            // The default banner drawable covers loading, a failed load and a null image_url.
            Glide.with(ApplicationUtils.getApp())
                .load(itemBean.image_url)
                .placeholder(R.drawable.ic_banner_default)
                .error(R.drawable.ic_banner_default)
                .fallback(R.drawable.ic_banner_default)
                .into(binding.ivDesc)
            // The tracking event is sent on every click, logged in or not, before any navigation.
            binding.layout_2.click {
                GATrackEventUtil.trackProHomeClick(
                    "Home",
                    "BBA_SAM",
                    item.showName,
                    getItemPosition(item),
                    item.id,
                    item.showName
                )
                if (AppRouter.userInfoProvider.isLogin()) {
                    // Route code "26" is used for type "60" and "27" otherwise; item.currency is
                    // passed in both cases, even though type "60" rows show currency1 and
                    // currency2.
                    AppRouter.productCategoryProvider.startProductPage(
                        context,
                        if (isBBM) {
                            "26"
                        } else {
                            "27"
                        },
                        item.currency
                    )
                } else {
                    // Logged-out users are sent to login from the activity ActivityCollector holds
                    // as current.
                    AppRouter.userInfoProvider.toLogin(ActivityCollector.mCurActivity, 0)
                }
            }
        }
    }
}
