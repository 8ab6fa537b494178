package app.chart.render.processor

/**
 * Reads the values at one entry index from [source] into [target].
 */
interface DataProcessor<S, T> {
    fun process(index: Int, source: S, target: T)
}
