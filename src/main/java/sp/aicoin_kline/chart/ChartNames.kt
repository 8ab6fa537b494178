package sp.aicoin_kline.chart

import sp.aicoin_kline.annotation.Hide

/**
 * The keys under which a chart part finds its objects in the manager.
 */
@Hide
interface ChartNames {
    /** The part's own name: its area and series ("ds0.main" and "ds0.main.m"). */
    val primaryKey: String

    /** The data set whose timeline and crosshair the part follows ("ds0"). */
    val periodKey: String

    val areaManagerKey: String
}
