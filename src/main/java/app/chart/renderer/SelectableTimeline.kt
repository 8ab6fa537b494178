/*
 * A timeline that, after every scroll or hover move, reports the hovered item to the data set's
 * info window adapter. The report includes which side of the visible centre the item lies on.
 * Nothing is reported when the data set or adapter is missing.
 */
package app.chart.renderer

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Timeline

@Hide
class SelectableTimeline internal constructor(chartContext: ChartContext, name: String) : Timeline(chartContext, name) {
    override fun scrollBy(value: Float) {
        super.scrollBy(value)
        notifyItemSelected(hoverIndex)
    }

    override fun moveHover(value: Float) {
        super.moveHover(value)
        notifyItemSelected(hoverIndex)
    }

    // Reports the item with its position: 0 left of the visible center, 2 at the center, 1 right of it
    private fun notifyItemSelected(index: Int) {
        val ds = chartContext.dataManager.findDataSet(dataSetName) ?: return
        val listener = chartContext.dataManager.findInfoWindowAdapter(dataSetName) ?: return
        val items = ds.dataItems
        // Nothing is reported for an index outside the item list.
        if (index < 0 || index > items.size - 1) return

        val item = items[index]
        val sp = startIndex
        // This uses integer division. For example, start 100 and visibleCount 41 give cx 120, so
        // hover 119 reports 0, 120 reports 2 and 121 reports 1.
        val cx = visibleCount / 2 + sp
        val x = hoverIndex
        var state = 1
        if (x < cx) {
            state = 0
        } else if (x <= cx) {
            state = 2
        }
        listener.onItemSelect(item, state)
    }
}
