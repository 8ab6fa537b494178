package app.chart

/** The bar charts' name for the touch listener that drags and highlights their bars. */
typealias BarChartTouchListener = app.ui.widget.chart.BarChartTouchListener
