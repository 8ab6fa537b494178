package sp.aicoin_kline.chart

/** The lookups' name for the value axis of an area (see ChartLookup.periodState). */
typealias PeriodState = ChartAxis
