/*
 * Gives a mutable list of TrendBtcKlineBeanSubList its own class name, inheriting all ArrayList
 * behavior.
 */
package com.dornebex.mark.model_trade.persion.modle

class TrendBtcKlineBean : ArrayList<TrendBtcKlineBeanSubList>()
