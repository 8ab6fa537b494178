package sp.aicoin_kline.chart

/** The drawing tools' name for the data set they draw over. */
typealias ChartDataSource = DataSource

/** The drawing tools' name for the value axis of the area they draw in. */
typealias ValueRange = ChartAxis

/** The indicator renderers' name for the value axis of their area. */
typealias ValueAxis = ChartAxis

/** The grid's name for the logarithmic value axis. */
typealias LogScale = app.chart.renderer.LogScale

/** The setup's name for a data set of the chart. */
typealias ChartData = ChartSeries
