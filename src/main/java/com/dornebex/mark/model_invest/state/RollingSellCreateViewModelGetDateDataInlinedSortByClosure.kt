/*
 * Orders Number elements ascending by their Long value.
 */
package com.dornebex.mark.model_invest.state

class RollingSellCreateViewModelGetDateDataInlinedSortByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as Number).toLong(), (b as Number).toLong())

}
