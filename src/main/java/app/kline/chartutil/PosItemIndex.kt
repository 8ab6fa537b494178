/*
 * Maps screen points to interactive chart items. A Builder collects HighlightStyle entries, giving
 * each a rising priority, and apply swaps them in as the live list. hitTest prefers an exact-area
 * hit and otherwise falls back to the highest-priority fallback area.
 */
package app.kline.chartutil

import sp.aicoin_kline.annotation.Hide

/**
 * 可交互图层命中测试索引。
 *
 */
@Hide
class PosItemIndex {
    @JvmField
    var items: List<HighlightStyle>? = null

    fun hitTest(x: Int, y: Int): Any? {
        if (items == null || items!!.isEmpty()) {
            return null
        }
        var hit: HighlightStyle? = null
        var hitImprecise: HighlightStyle? = null
        val rx = x.toFloat()
        val ry = y.toFloat()
        for (item in items!!) {
            // Fallback areas are only tracked until an exact hit is found, because any exact hit
            // wins over every fallback. If A (priority 1) and B (priority 2) both contain the
            // point, B is returned.
            if (hit == null) {
                if (item.area.contains(rx, ry)) {
                    hit = item
                } else if (item.fallbackArea.contains(rx, ry) && (hitImprecise == null || item.priority > hitImprecise.priority)) {
                    hitImprecise = item
                }
            } else {
                if (item.area.contains(rx, ry) && item.priority > hit.priority) {
                    hit = item
                }
            }
        }
        if (hit != null) {
            return hit.value
        }
        if (hitImprecise != null) {
            return hitImprecise.value
        }
        return null
    }

    fun newBuilder(): Builder {
        return Builder()
    }

    inner class Builder {
        @JvmField
        val indexListNew: ArrayList<HighlightStyle> = ArrayList()
        @JvmField
        var current = 0

        /**
         * Only the counter goes back to 0; items already added stay in indexListNew.
         */
        fun reset(): Builder {
            current = 0
            return this
        }

        fun add(posItem: HighlightStyle): Builder {
            // The pre-increment gives the first item priority 1, so later-added items win ties.
            // Priority 0 is the value that released items are reset to.
            posItem.setPriority(++current)
            indexListNew.add(posItem)
            return this
        }

        fun apply() {
            // Old items are cleared and returned to HighlightStyle.pool after the new list is in
            // place, so references to them must not be used after apply.
            val recycle = items
            items = indexListNew
            if (recycle != null) {
                for (posItem in recycle) {
                    posItem.area.setEmpty()
                    posItem.fallbackArea.setEmpty()
                    posItem.value = null
                    posItem.priority = 0
                    HighlightStyle.pool.release(posItem)
                }
            }
        }
    }
}
