package sp.aicoin_kline.annotation

/**
 * 用于标注不对外的方法。
 */
annotation class Hide
