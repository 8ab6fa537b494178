/*
 * Splits a dotted indicator name once and exposes its parts as the keys ChartNames asks for:
 * suffix serves as both primaryKey and areaManagerKey, and prefix serves as periodKey.
 */
package sp.aicoin_kline.chart

import app.chart.renderer.DottedNameParts
import sp.aicoin_kline.annotation.Hide

/**
 * 按点号拆分指标名，取出前缀、后缀以及 Range 之前的名称
 */
@Hide
open class IndicatorName(name: String) : ChartNames {
  val rawName = name
  val nameParts = DottedNameParts(name)
  val prefix = nameParts.getPrefix(0) ?: ""
  val suffix = nameParts.getPrefix(1) ?: ""
  val rangeName: String? by lazy {
    // Example: suffix "volRange" gives "vol"; a suffix that is exactly "Range" or has no "Range"
    // gives null.
    val index = suffix.lastIndexOf("Range")
    if (index > 0) suffix.substring(0, index) else null
  }

  override val primaryKey: String
    get() = suffix
  override val periodKey: String
    get() = prefix
  override val areaManagerKey: String
    get() = suffix
}
