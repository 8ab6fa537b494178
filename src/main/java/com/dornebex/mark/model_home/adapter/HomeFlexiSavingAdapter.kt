/*
 * Binds one flexi-saving row per list item and makes the row clickable. Each row shows the
 * currency icon through Glide, using a default drawable on error, while loading, or for a null
 * source, plus the currency name and a yield formatted as a rate. The divider is hidden only on
 * the last row. Tapping the row first sends a tracking event, then either opens the product detail
 * for that currency, when the user is logged in, or sends the user to login.
 */
package com.dornebex.mark.model_home.adapter

import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeFlexiSavingBinding
import com.dornebex.mark.model_home.model.HomeFlexiSavingBean
import app.resource.CurrencyUtil
import app.navigation.AppRouter
import app.decimal.TextFormat
import com.bumptech.glide.Glide
import unnamed.click
import unnamed.gone
import unnamed.visible

class HomeFlexiSavingAdapter :
    BaseBindingQuickAdapter<ItemHomeFlexiSavingBinding, HomeFlexiSavingBean.FlexiSavingItemBean>() {
    override fun convert(
        holder: VBViewHolder<ItemHomeFlexiSavingBinding>,
        item: HomeFlexiSavingBean.FlexiSavingItemBean,
    ) {
        val viewBinding = holder.viewBinding
        Glide.with(ApplicationUtils.getApp()).load(CurrencyUtil.getCurrencyIcon(item.currency))
            .error(R.drawable.ic_default_currency)
            .placeholder(R.drawable.ic_default_currency)
            .fallback(R.drawable.ic_default_currency)
            .into(viewBinding.ivCurrency)
        Applanga.r(viewBinding.tvCurrency, item.currency)
        Applanga.r(
            viewBinding.tvYield,
            TextFormat.scaleDecimalPart(
                TextFormat.formatRate(item.deposit_apy),
                UnitUtil.dip2px(context, 22f),
                UnitUtil.dip2px(context, 12f)
            )
        )
        // The last item has no divider below it
        if (data.indexOf(item) == itemCount - 1) {
            // List.indexOf returns the first equal element, so if an equal item appears again
            // later in the list, that later row still shows its divider.
            viewBinding.viewDivider.gone()
        } else {
            // This is set explicitly because recycled holders may still hold a divider that was
            // hidden while bound as the last row.
            viewBinding.viewDivider.visible()
        }

        // The listener is attached again on every bind, and it captures the item currently bound
        // to this holder.
        viewBinding.layout_2.click {
            // getItemPosition is evaluated when the row is tapped, so the position reflects the
            // data at that moment rather than at bind time.
            GATrackEventUtil.trackProHomeClick(
                "Home",
                "FlexiSaving",
                item.currency,
                getItemPosition(item),
                "NULL",
                "NULL"
            )
            // Open the product when logged in, otherwise ask the user to log in
            if (AppRouter.userInfoProvider.isLogin()) {
                AppRouter.productCategoryProvider.openProductDetail(context, "23", item.currency)
            } else {
                // The current activity comes from ActivityCollector, not the adapter context, and
                // 0 is passed through unchanged.
                AppRouter.userInfoProvider.toLogin(ActivityCollector.mCurActivity, 0)
            }
        }
    }
}
