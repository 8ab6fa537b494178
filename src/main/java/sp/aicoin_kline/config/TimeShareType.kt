/*
 * Int codes for chart periods, kept as plain constants. The values are not minute counts (thirty
 * minutes is 48), so callers must compare against these names rather than do arithmetic on them.
 */
package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

/**
 * 分时周期类型
 */
@Deprecated("use KPeriod enum")
@Api
object TimeShareType {
    const val NONE = 0
    const val ONE_MINUTE = 1 //1分钟
    const val THREE_MINUTE = 3 // 3分钟
    const val FIVE_MINUTE = 5 // 5分钟
    const val TEN_MINUTE = 0x10 // 16
    const val DEFAULT = 0x15 // 21
    /**
     * This is an alias of DEFAULT, so 21 means both the default and fifteen minutes, and a `when`
     * that lists both names never reaches the second.
     */
    const val FIFTEEN_MINUTE = DEFAULT //15分钟
    const val THIRTY_MINUTE = 0x30 // 48
    const val ONE_HOUR = 0x1001 // 4097
    const val TWO_HOUR = 0x1002 // 4098
    const val THREE_HOUR = 0x1003 // 4099
    const val FOUR_HOUR = 0x1004 // 4100
    const val SIX_HOUR = 0x1006 // 4102
    const val TWELVE_HOUR = 0x1012 // 4114
    const val ONE_DAY = 0x1101 // 4353
    const val TWO_DAY = 0x1102 // 4354
    const val THREE_DAY = 0x1103 // 4355
    const val FIVE_DAY = 0x1105 // 4357
    const val ONE_WEEK = 0x1107 // 4359
    const val ONE_MONTH = 0x10001 // 65537
    const val ONE_QUARTER = 0x10003 // 65539
    const val ONE_YEAR = 0x11001 // 69633
    /**
     * This is a menu choice rather than a period. It is 65535, which is below ONE_MONTH, so
     * sorting by code does not put it last.
     */
    const val MORE = 0xFFFF //选择更多
}
