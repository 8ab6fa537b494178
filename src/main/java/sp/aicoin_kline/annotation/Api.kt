package sp.aicoin_kline.annotation

/**
 * 只表示开放API，不代表此注解标注的类/方法第三方一定会用到。
 */
annotation class Api
