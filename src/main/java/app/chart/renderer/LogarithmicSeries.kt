package app.chart.renderer

/** The axis renderers' name for the logarithmic value axis. */
typealias LogarithmicSeries = LogScale
