/*
 * Builds the display texts for one spot balance row and then hands them to the main thread to fill
 * the row. It runs as a suspend function taking a coroutine scope. First it reads the currency
 * symbol and name and formats the locked and available amounts. It also builds their dollar
 * labels. All of these plain strings then go to the follow-on block that writes them into the
 * holder.
 */
package com.dornebex.mark.model_trade.adapter

import java.math.RoundingMode

import app.resource.CurrencyUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_trade.model.BNAccountBalance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TradeBNSpotLimitAssetAdapterOnBindViewHolderClosure1x1x1(
  private val bean: BNAccountBalance,
  private val holder: TradeBNSpotLimitAssetAdapter.AssetsHolder,
  private val adapter: TradeBNSpotLimitAssetAdapter
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    var symbol = CurrencyUtil.getCurrencySymbol(bean.currency)
    var name = CurrencyUtil.getCurrencyName(bean.currency)
    // Locked and available amounts both use the same settings: precision 4, minPrecision 0,
    // rounding half up.
    var freeze = NumberUtil.formatShowAmount(bean.locked, precision = 4, minPrecision = 0, roundingMode = RoundingMode.HALF_UP)
    // A null or empty dollar value shows "--". Any other value is used as is, only prefixed, so
    // "12.5" becomes "$12.5" with no re-rounding.
    var freezeDollar = if (bean.lockedDollar.isNullOrEmpty())"--" else "$" + bean.lockedDollar
    var free = NumberUtil.formatShowAmount(bean.available, precision = 4, minPrecision = 0, roundingMode = RoundingMode.HALF_UP)
    var freeDollar = if (bean.freeDollar.isNullOrEmpty())"--" else "$" + bean.freeDollar
    // texts are computed off the main thread, then shown on it
    withContext(
      Dispatchers.Main,
      TradeBNSpotLimitAssetAdapterOnBindViewHolderClosure1x1x1x1(holder, symbol, name, freeze, freezeDollar, free, freeDollar, adapter)
    )
  }
}
