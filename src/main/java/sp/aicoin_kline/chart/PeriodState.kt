package sp.aicoin_kline.chart

import sp.aicoin_kline.annotation.Hide

/**
 * The period a chart part shows (a KPeriod pair such as "15m").
 */
@Hide
class PeriodState(val periodPair: String)
