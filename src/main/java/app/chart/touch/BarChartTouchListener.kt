package app.chart.touch

/** The scatter chart's name for the touch listener that drags and highlights its points. */
typealias BarChartTouchListener = app.ui.widget.chart.BarChartTouchListener
