/*
 * Fills each home-page grid-trading row with the pair name, base currency and price, shown twice:
 * once in an up layout and once in a down layout. Both layouts open the grid plan for the symbol,
 * or the login screen when the user is logged out. The price comes from IndexDataHub first, with
 * httpIndexList, set through updateHttpIndex, as the fallback.
 */
package com.dornebex.mark.model_home.adapter

import android.annotation.SuppressLint

import androidx.appcompat.app.AppCompatActivity

import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.api_trade.model.GridPairBean
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_home.databinding.ItemHomeGridModuleBinding

import app.decimal.AmountFormat
import app.market.ws.IndexDataHub
import app.navigation.AppRouter

import unnamed.click

class HomeGridAdapter(
        val activity: AppCompatActivity
) : BaseBindingQuickAdapter<ItemHomeGridModuleBinding, GridPairBean>() {

    /**
     * Fallback prices, replaced as a whole by updateHttpIndex and read on every bind.
     */
    var httpIndexList: List<MatrixIndexBean>? = null

    /**
     * A null list is ignored and the previous one kept. A non-null list redraws every row, because
     * any row may use it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateHttpIndex(indexList: List<MatrixIndexBean>?) {
        indexList?.let {
            httpIndexList = indexList
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: VBViewHolder<ItemHomeGridModuleBinding>, item: GridPairBean) {
        val viewBinding = holder.viewBinding

        Applanga.r(viewBinding.tvUpName, item.showPair)
        Applanga.r(viewBinding.tvDownName, item.showPair)

        Applanga.r(viewBinding.tvUpCurrency, item.baseCurrency)
        Applanga.r(viewBinding.tvDownCurrency, item.baseCurrency)

        // Only the up layout sends the tracking event. The two layouts differ only in the last
        // openGridPlan argument, true for up and false for down.
        viewBinding.layoutUp.click {
            GATrackEventUtil.trackProHomeClick("Home", "GridPlan",
                item.symbol, getItemPosition(item), "NULL", "NULL")
            if (AppRouter.userInfoProvider.isLoggedIn()) {
                AppRouter.productCategoryProvider.openGridPlan(
                        activity, null, activity.supportFragmentManager, item.symbol, true)
            } else {
                AppRouter.userInfoProvider.goLogin(
                        ActivityCollector.mCurActivity, 0)
            }
        }
        viewBinding.layoutDown.click {
            if (AppRouter.userInfoProvider.isLoggedIn()) {
                AppRouter.productCategoryProvider.openGridPlan(
                    activity, null, activity.supportFragmentManager, item.symbol, false)
            } else {
                AppRouter.userInfoProvider.goLogin(
                        ActivityCollector.mCurActivity, 0)
            }
        }

        // The live socket price takes priority. The HTTP list is used only when the hub has no
        // entry for this symbol, and a pair matches when base plus quoted currency equals the
        // symbol. With no match, the price text is cleared on the recycled row.
        IndexDataHub.getInstance().getIndexItem(item.symbol)?.let {
            Applanga.r(viewBinding.tvUpIndex, AmountFormat.formatExactDigits(it.px, item.quotePrecision))
            Applanga.r(viewBinding.tvDownIndex, AmountFormat.formatExactDigits(it.px, item.quotePrecision))
        } ?: run {
            Applanga.r(viewBinding.tvUpIndex, "")
            Applanga.r(viewBinding.tvDownIndex, "")
            // The loop does not stop at the first match, so if several entries match the symbol,
            // the last one's rate is shown. For example, "BTC" plus "USDT" matches the symbol
            // "BTCUSDT".
            httpIndexList?.forEach {
                if (it.baseCurrency + it.quotedCurrency == item.symbol) {
                    Applanga.r(viewBinding.tvUpIndex, AmountFormat.formatExactDigits(it.rate,item.quotePrecision))
                    Applanga.r(viewBinding.tvDownIndex, AmountFormat.formatExactDigits(it.rate,item.quotePrecision))
                }
            }
        }
    }
}
