package sp.aicoin_kline.chart

/** The drawing tools' name for the data set they draw over. */
typealias ChartDataSource = DataSource

/** The drawing tools' name for the value axis of the area they draw in. */
typealias ValueRange = ChartAxis
