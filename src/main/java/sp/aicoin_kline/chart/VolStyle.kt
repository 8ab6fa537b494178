/*
 * Enumerates two volume styles, Price and Amount, as plain constants with no data.
 */
package sp.aicoin_kline.chart

enum class VolStyle {
    Price,
    Amount,
}
