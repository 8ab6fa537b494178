/*
 * Relays chart interaction events from the chart's internal code to at most one click listener and
 * one left-over-drag listener, both registered by the host. Each post method reads the stored weak
 * reference and calls the matching listener method, passing its arguments on unchanged. If no
 * listener is set, or it has been garbage-collected, the call does nothing. Because this is a
 * singleton, registering a listener replaces the earlier one for every chart in the process.
 */
package sp.aicoin_kline.chart

import app.chart.renderer.model.ResponseFragments
import java.lang.ref.WeakReference
import sp.aicoin_kline.annotation.Api
import sp.aicoin_kline.chart.data.AISRLInfo
import sp.aicoin_kline.chart.data.AIWinRateItem
import sp.aicoin_kline.chart.data.IndicSignalGraphData
import sp.aicoin_kline.chart.data.LargeOrderInfo

@Api
object ChartEventManager {
    /**
     * Held weakly, so the singleton does not keep the host alive. The host must keep its own
     * strong reference, or events stop arriving once the listener is collected.
     */
    private var refClickListener: WeakReference<OnChartClickListener>? = null
    private var refLeftOverDragListener: WeakReference<LeftOverDragListener>? = null

    internal fun postOrderPointClick(pointInfo: ResponseFragments) {
        refClickListener?.get()?.onOrderPointClick(pointInfo)
    }

    internal fun postRangeClick(areaName: String) {
        refClickListener?.get()?.onRangeClick(areaName)
    }

    internal fun postAlertClick(priceDouble: Double, price: String, mode: String) {
        refClickListener?.get()?.onAlertCtrlClick(priceDouble, price, mode)
    }

    internal fun postLargeOrderClick(pointInfo: LargeOrderInfo?) {
        refClickListener?.get()?.onLargeOrderClick(pointInfo)
    }

    internal fun postAISRLClick(pointInfo: AISRLInfo) {
        refClickListener?.get()?.onAISRLClick(pointInfo)
    }

    internal fun postSignalAlertClick(indicSignalGraphData: IndicSignalGraphData?, x: Int, y: Int) {
        refClickListener?.get()?.onSignalAlertClick(indicSignalGraphData, x, y)
    }

    internal fun postWinRateClick(winRateInfo: AIWinRateItem?) {
        refClickListener?.get()?.onWinRateClick(winRateInfo)
    }

    /**
     * Lets Java callers call this as a static method instead of going through INSTANCE.
     */
    @JvmStatic
    internal fun postLeftOverDrag() {
        refLeftOverDragListener?.get()?.onLeftOverDrag()
    }

    /**
     * Passing null clears the listener. A non-null listener replaces any earlier one.
     */
    fun setChartClickListener(listener: OnChartClickListener?) {
        refClickListener = if (listener != null) {
            WeakReference(listener)
        } else {
            null
        }
    }

    fun setLeftOverDragListener(listener: LeftOverDragListener?) {
        refLeftOverDragListener = if (listener != null) {
            WeakReference(listener)
        } else {
            null
        }
    }

    /**
     * Has seven callbacks and no default bodies, so an implementer must supply all of them,
     * including the nullable-argument ones.
     */
    @Api
    interface OnChartClickListener {
        fun onOrderPointClick(pointInfo: ResponseFragments)

        fun onRangeClick(areaName: String)

        fun onAlertCtrlClick(priceDouble: Double, price: String, mode: String)

        fun onLargeOrderClick(pointInfo: LargeOrderInfo?)

        fun onSignalAlertClick(indicSignalGraphData: IndicSignalGraphData?, x: Int, y: Int)

        fun onAISRLClick(pointInfo: AISRLInfo)

        fun onWinRateClick(winRateInfo: AIWinRateItem?)
    }

    @Api
    interface LeftOverDragListener {
        fun onLeftOverDrag()
    }
}
