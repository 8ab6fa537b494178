/*
 * Runs as a coroutine body that writes an asset's prepared strings into a row. It also makes the
 * logo and symbol taps switch the adapter's order pair.
 */
package com.dornebex.mark.model_trade.adapter

import app.resource.ImageLoadUtils
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import kotlinx.coroutines.CoroutineScope
import unnamed.click

/**
 * Fills an asset row with its logo, symbol and amounts, and lets the logo and symbol
 * switch the spot order pair.
 */
class TradeBNSpotLimitAssetAdapterOnBindViewHolderClosure1x1x1x1(
    private val holder: TradeBNSpotLimitAssetAdapter.AssetsHolder,
    private val logoUrl: String,
    private val symbol: String,
    private val locked: String,
    private val lockedDollar: String,
    private val free: String,
    private val freeDollar: String,
    private val adapter: TradeBNSpotLimitAssetAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The default currency icon is passed as the fallback drawable for the logo URL.
        ImageLoadUtils.loadImageWithDefault(holder.mIvLogo, logoUrl, R.drawable.ic_bn_default_currency)
        Applanga.r(holder.mTvCurrency, symbol)
        Applanga.r(holder.mTvLocked, locked)
        Applanga.r(holder.mTvLockedDollar, lockedDollar)
        Applanga.r(holder.mTvFree, free)
        Applanga.r(holder.mTvFreeDollar, freeDollar)

        // Both taps pass the symbol shown in the row, so "USDT" selects BTCUSDT and "ETH" selects
        // ETHUSDT.
        click(holder.mIvLogo) {
            adapter.changeSpotOrderPair(symbol)
        }
        click(holder.mTvCurrency) {
            adapter.changeSpotOrderPair(symbol)
        }
    }
}
