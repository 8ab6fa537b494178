/*
 * Helpers for the chart's numeric series, which use NaN to mark missing points. They check
 * indexes, pad lists to a target length, find min and max while skipping NaN, and trim or count
 * around NaN runs. The extension functions do the work, and ListUtils exposes them as static
 * methods with the argument order its callers use.
 */
package app.kline.chartutil

import java.util.NoSuchElementException

import sp.aicoin_kline.annotation.Hide

/**
 * 列表扩展和工具：补齐、索引检测、以及简单的范围校验。
 *
 */
@Hide
fun <E> Collection<E>.hasIndex(index: Int): Boolean {
    // 索引在合法范围内
    return if (isEmpty()) {
        false
    } else {
        index in indices
    }
}

@Hide
fun DoubleArray.isValidIndex(index: Int): Boolean {
    // 索引在合法范围内
    return if (isEmpty()) {
        false
    } else {
        index in indices
    }
}

/** 在末尾补 NaN 至目标长度。 */
@Hide
fun List<Double?>.padEndNaN(targetSize: Int): List<Double?> {
    // A list that is already long enough comes back as the same instance, not a new list; for
    // example, size 5 with targetSize 3 returns this.
    val diff = targetSize - size
    if (diff <= 0) {
        return this
    }

    val result = ArrayList<Double?>()
    result.addAll(this)
    // Size 2 with targetSize 5 appends three NaN values after the original elements.
    repeat(diff) { result.add(Double.NaN) }
    return result
}

@Hide
fun List<Double?>.padStartNaN(targetSize: Int): List<Double?> {
    return padStart(targetSize, Double.NaN)
}

@Hide
fun List<Double?>.padStart(targetSize: Int, value: Double?): List<Double?> {
    val diff = targetSize - size
    if (diff <= 0) {
        return this
    }

    val result = ArrayList<Double?>()
    // The fill values go in front, so the original elements keep their order at the end.
    repeat(diff) { result.add(value) }
    result.addAll(this)
    return result
}

@Hide
fun List<Number>.maxOrNull(): Double? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    // The first element seeds the result as is, and only later NaN elements are skipped. For [3,
    // NaN, 7] the result is 7.0, and an empty list gives null.
    var max = iterator.next().toDouble()
    while (iterator.hasNext()) {
        val e = iterator.next().toDouble()
        if (e.isNaN()) {
            continue
        }

        if (max < e) {
            max = e
        }
    }
    return max
}

@Hide
fun List<Number>.minOrNull(): Double? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    // As in maxOrNull, the first element seeds the result and later NaN elements are skipped. For
    // [3, NaN, 1] the result is 1.0.
    var min = iterator.next().toDouble()
    while (iterator.hasNext()) {
        val e = iterator.next().toDouble()
        if (e.isNaN()) {
            continue
        }

        if (min > e) {
            min = e
        }
    }
    return min
}

@Hide
fun DoubleArray.lastValidCount(): Int {
    // Returns the index of the last non-NaN value plus one. [1, 2, NaN, NaN] gives 2, an empty
    // array gives 0, and an array that is all NaN gives its full size.
    return ((size - 1 downTo 0)
        .firstOrNull { index -> !this[index].isNaN() }
        ?.plus(1)
        ?: size)
}

/**
 * 将可能带有前置 NaN 的数列裁剪到第一个数值起点
 */
fun List<Number>.withoutLeadingNaN(): List<Double> {
    // Only NaN before the first number is dropped, and NaN inside the series is kept: [NaN, NaN,
    // 3, NaN, 5] becomes [3.0, NaN, 5.0].
    val result = ArrayList<Double>()
    var started = false

    for (rawValue in this) {
        val value = rawValue.toDouble()
        if (value.isNaN() && !started) {
            continue
        }
        started = true
        result.add(value)
    }

    return result
}

@Hide
fun <T> List<T>?.indexOfOrNull(item: T): Int? {
    if (this == null) return null

    // With duplicates, indexOf returns the first match.
    val index = indexOf(item)
    if (index == -1) return null
    return index
}

@Hide
fun <T> List<List<T>>.lastNonEmpty(): List<T> {
    (lastIndex downTo 0).forEach { index ->
        val list = this[index]
        if (!list.isNullOrEmpty()) {
            return list
        }
    }

    throw NoSuchElementException("List is empty.")
}

/**
 * The functions above under the names the chart code calls them by, the list or array first or
 * second as those callers pass it.
 */
@Hide
object ListUtils {
    @JvmStatic
    fun <E> hasIndex(list: Collection<E>, index: Int): Boolean = list.hasIndex(index)

    @JvmStatic
    fun isValidIndex(index: Int, data: DoubleArray): Boolean = data.isValidIndex(index)

    @JvmStatic
    fun maxOrNull(list: List<Number>): Double? = list.maxOrNull()

    @JvmStatic
    fun minOrNull(list: List<Number>): Double? = list.minOrNull()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun padStartNaN(targetSize: Int, list: List<Double?>): List<Double> =
        list.padStartNaN(targetSize) as List<Double>

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun padEnd(targetSize: Int, list: List<Double>): List<Double> =
        list.padEndNaN(targetSize) as List<Double>

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun padStart(list: List<Double>, targetSize: Int, value: Double): List<Double> =
        list.padStart(targetSize, value) as List<Double>

    @JvmStatic
    fun withoutLeadingNaN(list: List<Number>): List<Double> = list.withoutLeadingNaN()
}
