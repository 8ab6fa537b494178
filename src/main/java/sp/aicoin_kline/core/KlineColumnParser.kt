/*
 * Reads columns from row lists of strings, finding each column by its name in a separate header
 * list; unparseable cells get a fixed fallback instead of shrinking the result.
 */
package sp.aicoin_kline.core

import app.kline.chartutil.indexOfOrNull

import sp.aicoin_kline.annotation.Hide

@Hide
object KlineColumnParser {
    fun findTimeIndex(field: List<String>?): Int {
        // A missing header means column 0, the same fallback used when neither "time" nor
        // "timestamp" is found.
        field ?: return 0
        return field.indexOfOrNull("time")
            ?: field.indexOfOrNull("timestamp")
            ?: 0
    }

    fun extractTimestamps(data: List<List<String>>?, field: List<String>?): ArrayList<Long> {
        val timeIndex = findTimeIndex(field)
        return data?.map { row ->
            row.getOrNull(timeIndex)?.toLongOrNull() ?: 0L
        }?.let { ArrayList(it) } ?: arrayListOf()
    }

    fun extractColumnValues(
        data: List<List<String>>?,
        field: List<String>?,
        columnName: String,
        transform: ((Double) -> Double)?,
    ): List<Double> {
        val index = field?.indexOfOrNull(columnName) ?: -1
        if (index == -1) {
            return arrayListOf()
        }
        return data?.map {
            // Missing or non-numeric cells become NaN, and transform still runs on them.
            val v = it.getOrNull(index)?.toDoubleOrNull() ?: Double.NaN
            transform?.invoke(v) ?: v
        } ?: arrayListOf()
    }
}
