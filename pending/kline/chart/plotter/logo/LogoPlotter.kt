/*
 * Draws a fixed-size logo near the chart area's lower-left corner and opens a web page when it is
 * clicked. Each draw rebuilds the hit region from the box just drawn, and handleClick tests
 * against that region.
 */
package kline.chart.plotter.logo

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import app.kline.chartutil.HighlightStyle
import app.kline.chartutil.PosItemIndex
import app.chart.renderer.BaseRenderer
import app.chart.renderer.ChartContext
import sp.aicoin_kline.R
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

/**
 *
 * 绘制 Logo，点击时打开网页
 * <p>
 */
@Hide
class LogoPlotter(chartContext: ChartContext, name: String) : BaseRenderer(chartContext, name) {

    private val bounds = Rect()
    /**
     * Extra lift above the area's bottom edge in pixels, copied from the price scale margin; it
     * keeps its last value when no price scale is available.
     */
    private var logoMargin = 0
    private var logo: Drawable
    private var hitTester: PosItemIndex


    init {
        // The image is picked once: a result of 1 selects the day logo and any other value the
        // night logo, and applyTheme never swaps it.
        val drawable =
            if (KLineManager.instance.measureHueTypeValue() == 1) {
                KLineManager.instance.context.resources.getDrawable(
                    R.mipmap.kline_ic_app_logo, null
                )
            } else {
                KLineManager.instance.context.resources.getDrawable(
                    R.mipmap.kline_ic_app_logo_night, null
                )
            }

        this.logo = drawable

        hitTester = PosItemIndex()
    }


    override fun applyTheme(theme: Theme?) {
        ChartHolder.priceScale()?.let { logoMargin = it.margin }
    }

    override fun draw(canvas: Canvas) {
        val chartArea = chartArea()

        val area = chartArea.area() ?: return
        val hitTest = hitTester.newBuilder()
        hitTest.reset()
        // The box is 45dp wide and 11dp tall and starts 10dp in from the left edge; with
        // logoMargin 0 it spans from 15dp to 4dp above the area's bottom.
        bounds.set(
            area.left + Dimensions.dipToPx(10),
            area.bottom - Dimensions.dipToPx(11) - Dimensions.dipToPx(4) - logoMargin,
            area.left + Dimensions.dipToPx(45) + Dimensions.dipToPx(10),
            area.bottom - Dimensions.dipToPx(4) - logoMargin
        )

        logo.bounds = bounds
        logo.draw(canvas)

        // The hit region matches the drawn box exactly, so it follows any change in area size or
        // margin.
        hitTest.add(HighlightStyle.holder.obtain().apply {
            Dimensions.dipToPx(10)
            setRect(
                bounds.left, bounds.top,
                bounds.right, bounds.bottom
            )
            setFrame(
                bounds.left, bounds.top,
                bounds.right, bounds.bottom
            )
            setVisible(true)
        })

        hitTest.apply()
    }

    override fun handleClick(dsName: String, x: Int, y: Int): Boolean {
        if (hitTester.hitTest(x, y) == true) {
            val url = "https://www.kline-app.example"
            val uri: Uri = Uri.parse(url)
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-Activity context;
                // failures, such as no app able to open the link, are only logged.
                chartContext.context.startActivity(
                    Intent(Intent.ACTION_VIEW, uri).also {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The result is false whether or not the logo was hit.
        return false
    }


    override fun reset() {
    }
}
