/*
 * Period units, each paired with a one-letter key string.
 */
package m.aicoin.kline.main.menu.period

enum class PeriodUnit(val key: String) {
    Sec("s"),
    Min("m"),
    Hour("h"),
    Day("d")
}
