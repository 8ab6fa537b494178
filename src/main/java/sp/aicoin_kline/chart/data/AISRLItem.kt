package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Hide

/** One price level of the AI support/resistance order book: its price and the amount at it. */
@Hide
class AISRLItem(
    @JvmField var price: Double = 0.0,
    @JvmField var amount: Double = 0.0
)
