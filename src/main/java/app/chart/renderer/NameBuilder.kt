package app.chart.renderer

import sp.aicoin_kline.annotation.Hide

/** Joins the parts of a chart name or label, e.g. "ds0" and ".root" into "ds0.root". */
@Hide
object NameBuilder {
    @JvmStatic
    fun build(first: String, second: String): String = first + second
}
