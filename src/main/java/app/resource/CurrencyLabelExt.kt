package app.resource

/** Extension form of CurrencyUtil.joinCurrencyLabel, as the OK transfer view model calls it. */
fun String?.joinCurrencyLabel(currency: String?): String = CurrencyUtil.joinCurrencyLabel(this, currency)
