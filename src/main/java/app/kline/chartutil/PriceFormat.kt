package app.kline.chartutil

/** The price as the formatter writes it, with decimalCount digits after the point at most. */
fun Double.formatPrice(decimalCount: Int, priceFormat: PriceFormatter): String =
    priceFormat.format(this, decimalCount)
