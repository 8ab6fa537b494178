package app.chart.render

import app.chart.render.processor.DataProcessor
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.config.ParallelType

/**
 * The processor for a parallel type: GROWTH_RATE reads the growth lines (lists of percent values),
 * PRICE the lines' entries (their close). Lines with no value at the index are left out.
 */
fun createDataProcessor(parallelType: Int): DataProcessor<Map<*, *>?, Map<*, *>?> = object : DataProcessor<Map<*, *>?, Map<*, *>?> {
    @Suppress("UNCHECKED_CAST")
    override fun process(index: Int, source: Map<*, *>?, target: Map<*, *>?) {
        val out = target as? MutableMap<String, Double> ?: return
        source?.forEach { (key, line) ->
            val value = (line as? List<*>)?.getOrNull(index) ?: return@forEach
            out[key.toString()] = if (parallelType == ParallelType.GROWTH_RATE) value as Double else (value as DataItem).close
        }
    }
}
