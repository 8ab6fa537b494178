package com.dornebex.mark.model_trade.persion.modle

/**
 * One K-line row of the BTC trend as the exchange sends it: open time, open, high, low, close,
 * volume, ... as one JSON array.
 */
class TrendBtcKlineBeanSubList : ArrayList<Any>()
