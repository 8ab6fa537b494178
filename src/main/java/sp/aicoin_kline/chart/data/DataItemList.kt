package sp.aicoin_kline.chart.data

import sp.aicoin_kline.annotation.Hide

/**
 * The entries of one named line of a data set that carries several (the parallel bands).
 */
@Hide
class DataItemList<T> : ArrayList<T>()
