/*
 * Line chart renderer that adds two decorations to the library drawing. On highlight it draws the
 * usual highlight lines and then a dot bitmap at the touched point. After the normal values it
 * walks the first data set's entries and matches each entry's RevenueTrendItemBean date against
 * the deposit and withdraw dates in bean. It draws a triangle icon near the top of the content
 * area for a withdraw match and near the bottom for a deposit match. Until bean is assigned, no
 * icons are drawn.
 */
package com.dornebex.mark.widget.chart

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.dornebex.mark.api_trade.model.persion.RevenueTrendBean
import com.dornebex.mark.api_trade.model.persion.RevenueTrendItemBean
import com.dornebex.mark.widget.R

import app.resource.ResourceUtil

import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer

class CustomMoreLinechartRenderer(chart: LineChart) :
    LineChartRenderer(
        chart, chart.getAnimator(),
        chart.getViewPortHandler()
    ) {
    /**
     * Holds the deposit and withdraw records whose dates decide which entries get icons in
     * drawValues; assign it before the chart redraws.
     */
    var bean: RevenueTrendBean? = null
    /**
     * Icon size, used to center each triangle horizontally and to place it against the content
     * edges.
     */
    private val bitmapWidth = ResourceUtil.dpToPx(12)
    private val bitmapHeight = ResourceUtil.dpToPx(12)
    /**
     * Offsets that shift the highlight dot left and up from the touched pixel.
     */
    private val dotW = ResourceUtil.dpToPx(3.5f)
    private val dotH = ResourceUtil.dpToPx(3.5f)
    private val bottomOff = ResourceUtil.dpToPx(30)

    /**
     * Decoded from resources when the renderer is created; decodeResource returns null when it
     * cannot decode, which is why each draw is null-checked.
     */
    var dotBitmap =
        BitmapFactory.decodeResource(ResourceUtil.getResources2(), R.drawable.position_time_dot) //画圆点

    var despositBitmap =
        BitmapFactory.decodeResource(ResourceUtil.getResources2(), R.drawable.icon_blacktriangle)  //充币icon
    var withdrawbitmap =
        BitmapFactory.decodeResource(ResourceUtil.getResources2(), R.drawable.icon_yellowtriangle2)  //提币icon

    private fun getBitmap(bitmap: Int): Bitmap? {
        return BitmapFactory.decodeResource(ResourceUtil.getResources2(), bitmap)
    }


    override fun drawHighlighted(
        canvas: Canvas?,
        indices: Array<Highlight>?
    ) {
        val lineData = mChart.getLineData()
        for (high in indices!!) {
            val set = lineData.getDataSetByIndex(high.getDataSetIndex()) as ILineDataSet?
            if (set == null || !set.isHighlightEnabled()) continue
            val e = set.getEntryForXValue(high.getX(), high.getY())
            // Skips entries outside the currently visible x range.
            if (!isInBoundsX(e, set)) continue
            // The y value is scaled by the animation phase so the dot follows the line while it
            // animates in.
            val pix = mChart.getTransformer(set.getAxisDependency())
                .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY())
            high.setDraw(pix.x.toFloat(), pix.y.toFloat())
            // draw the lines
            drawHighlightLines(canvas, pix.x.toFloat(), pix.y.toFloat(), set)
            dotBitmap?.let {
                canvas?.drawBitmap(it, pix.x.toFloat() - dotW, pix.y.toFloat() - dotH, null)
            }
        }
    }


    override fun drawValues(canvas: Canvas) {
        super.drawValues(canvas)
        // Only the first data set is scanned for icon markers.
        val index = 0
        val dataSet =
            mChart.getLineData()
                .getDataSetByIndex(index) as LineDataSet


        val trans =
            mChart.getTransformer(dataSet.getAxisDependency())

        val positions = dataSet.getValues()

        for ((entryIndex, data) in positions.withIndex()) {
            val time = positions[entryIndex].getX()
            // Skips drawing markers for an entry that has no data and moves on to the next entry.
            if (positions[entryIndex].getData() == null) {
                continue
            }
            // Entry data must be a RevenueTrendItemBean; its date is compared with every deposit
            // and withdraw date.
            val b = positions[entryIndex].getData() as RevenueTrendItemBean
            var paintdepostit = false;
            var paintWithdraw = false;
            // Every record is checked without stopping early; duplicate dates only set the same
            // flag again.
            bean?.let { bean ->
                bean.deposits.forEach { deposite ->
                    if (b.date == deposite.date) {
                        paintdepostit = true

                    }
                }
                bean.withdraws.forEach { withdraw ->
                    if (b.date == withdraw.date) {
                        paintWithdraw = true
                    }
                }
            }
            val mBitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mBitmapPaint.setStyle(Paint.Style.FILL)
            if (paintWithdraw) {
                // Only the x pixel is used; the icon's vertical position comes from the content
                // edges.
                val pixel = trans.getPixelForValues(time, 0f)
                val transn = pixel.x.run {
                    // At exactly x=0 the icon starts at the left edge. At exactly the chart width
                    // it is pulled in so its right edge meets that width. Otherwise it is
                    // centered: a 36 px icon at x=200 gets its left edge at 200-18=182.
                    when (this) {
                        0.0 -> {
                            0f to 0f
                        }
                        mChart.width.toDouble() -> {
                            (-bitmapHeight.toFloat()) / 2 to (mChart.width - bitmapWidth / 2).toFloat()
                        }
                        else ->
                            -bitmapWidth / 2f to pixel.x.toFloat()
                    }

                }
                withdrawbitmap?.let {
                    canvas.drawBitmap(
                        it,
                        transn.second + transn.first,
                        mViewPortHandler.contentTop() - (bitmapHeight * 0.3f),
                        null
                    )
                }

            }
            if (paintdepostit) {
                val pixel = trans.getPixelForValues(time, 0f)
                val transn = pixel.x.run {
                    when (this) {
                        0.0 -> {
                            0f to 0f
                        }
                        mChart.width.toDouble() -> {
                            (-bitmapHeight.toFloat()) / 2 to (mChart.width - bitmapWidth / 2).toFloat()
                        }
                        else ->
                            -bitmapWidth / 2f to pixel.x.toFloat()
                    }
                }
                despositBitmap?.let {
                    canvas.drawBitmap(
                        it,
                        transn.second + transn.first,
                        mViewPortHandler.contentBottom() - (bitmapHeight * 0.7f),
                        null
                    )
                }
            }


        }
    }
}
