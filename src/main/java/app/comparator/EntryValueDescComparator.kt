/*
 * Orders map entries by their numeric values from largest to smallest by negating the ascending
 * Double comparison, and any non-Number value throws.
 */
package app.comparator

import java.util.Comparator

import sp.aicoin_kline.annotation.Hide

@Hide
class EntryValueDescComparator: Comparator<Map.Entry<*, *>> {
    override fun compare(o1: Map.Entry<*, *>, o2: Map.Entry<*, *>): Int {
        return (o1.value as Number).toDouble().compareTo((o2.value as Number).toDouble()).unaryMinus()
    }
}
