/*
 * Maps each HomeCurrency to the home page's theme color, button color and background drawables.
 * Every constant resolves its resources through ResourceUtil when the enum class is first
 * initialized. Because of the !! calls, that initialization throws a NullPointerException if any
 * drawable comes back null. valuesOf then picks a style by scanning the constants in declaration
 * order.
 */
package com.dornebex.mark.model_home.model

import android.graphics.drawable.Drawable
import app.resource.ResourceUtil
import com.dornebex.mark.model_home.R

enum class HomePageStyle(
    val currencyType: HomeCurrency,
    val themeColor: Int,
    val topBg: Drawable,
    val btnBgColor: Int,
    val headerBg: Drawable
) {
    PAGE_BTC(
        HomeCurrency.BTC,
        ResourceUtil.getColor(R.color.home_btc),
        ResourceUtil.getDrawable(R.drawable.shape_home_top_bg_btc)!!,
        ResourceUtil.getColor(R.color.home_btc_btn),
        ResourceUtil.getDrawable(R.drawable.shape_home_header_bg_btc)!!
    ),
    PAGE_ETH(
        HomeCurrency.ETH,
        ResourceUtil.getColor(R.color.home_eth),
        ResourceUtil.getDrawable(R.drawable.shape_home_top_bg_eth)!!,
        ResourceUtil.getColor(R.color.home_eth_btn),
        ResourceUtil.getDrawable(R.drawable.shape_home_header_bg_eth)!!
    ),
    PAGE_USDT(
        HomeCurrency.USDT,
        ResourceUtil.getColor(R.color.home_usdt),
        ResourceUtil.getDrawable(R.drawable.shape_home_top_bg_usdt)!!,
        ResourceUtil.getColor(R.color.home_usdt_btn),
        ResourceUtil.getDrawable(R.drawable.shape_home_header_bg_usdt)!!
    ),
    PAGE_USDC(
        HomeCurrency.USDC,
        ResourceUtil.getColor(R.color.home_usdc),
        ResourceUtil.getDrawable(R.drawable.shape_home_top_bg_usdc)!!,
        ResourceUtil.getColor(R.color.home_usdc_btn),
        ResourceUtil.getDrawable(R.drawable.shape_home_header_bg_usdc)!!
    );

    companion object {

        /**
         * Returns the first constant whose currencyType matches, so valuesOf(HomeCurrency.ETH)
         * gives PAGE_ETH.
         */
        fun valuesOf(currency: HomeCurrency): HomePageStyle {
            enumValues<HomePageStyle>().forEach {
                if (it.currencyType == currency) {
                    return it
                }
            }
            // A currency with no matching constant gets the USDC style instead of null or an
            // exception.
            return PAGE_USDC
        }
    }
}
