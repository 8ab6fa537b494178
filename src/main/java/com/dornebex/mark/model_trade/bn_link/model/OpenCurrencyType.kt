/*
 * Three opening-amount units; BASE and ZHANG take localized labels from string resources when the
 * enum initializes, and QUOTE keeps a fixed literal.
 */
package com.dornebex.mark.model_trade.bn_link.model

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R

enum class OpenCurrencyType(var value: String) {
    BASE(ResourceUtil.getString(R.string.ok_quote_unit_coin)),
    QUOTE("QUOTE"),
    ZHANG(ResourceUtil.getString(R.string.ok_quote_unit_zhang))
}
