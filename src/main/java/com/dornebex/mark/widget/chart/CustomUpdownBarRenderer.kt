/*
 * Draws a bar data set bar by bar, giving the bar at indexLight a padded background and flattening
 * entries marked shdow to zero height. Each pass feeds the entries into a buffer of four floats
 * per bar, converts them to pixels, then walks the buffer once. Callers choose the marked bar by
 * setting indexLight and redrawing, because the library's own highlight drawing is switched off.
 */
package com.dornebex.mark.widget.chart

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Utils
import com.dornebex.mark.api_trade.model.persion.RevenueCalendarItemBean
import com.dornebex.mark.widget.R
import app.resource.ResourceUtil

class CustomUpdownBarRenderer(chart: BarChart) : com.github.mikephil.charting.renderer.BarChartRenderer(chart, chart.animator, chart.viewPortHandler) {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Entry index whose bar gets the background; -1 matches no bar because indices start at 0.
     */
    var indexLight = -1

    init {
        bgPaint.color = ResourceUtil.getColor(R.color.color_50d9e7ff)
        bgPaint.style = Paint.Style.FILL
    }

    public override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)

        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)

        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        val buffer = mBarBuffers[index]
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)

        // Feeding fills left, top, right and bottom per bar in value units; the next call rewrites
        // them in place as pixels.
        buffer.feed(dataSet)

        trans.pointValuesToPixel(buffer.buffer)

        // if multiple colors
        val isSingleColor = dataSet.colors!!.size == 1
        if (isSingleColor) {
            mRenderPaint.color = dataSet.color
        }
        var j = 0
        while (j < buffer.size()) {
            // Bars whose right edge lies left of the viewport are skipped; the first bar that
            // starts past the right edge ends the loop, as every later bar lies further right.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break
            }

            if (!isSingleColor) {
                mRenderPaint.color = dataSet.getColor(j / 4)
            }

            val dexIndex = j / 4
            // Every entry must carry RevenueCalendarItemBean data, or this cast throws.
            val data = (dataSet.getEntryForIndex(dexIndex).data as RevenueCalendarItemBean)
            val shdow = data.date == ""
            // 选中的柱子画背景
            if (indexLight == dexIndex) {
                if (!shdow) {
                    // The background is widened 5 px on each side and stretched 20 px past the
                    // bar's tip: below a negative bar, above a positive one.
                    if (dataSet.getEntryForIndex(indexLight).y < 0) {
                        c.drawRect(buffer.buffer[j] - 5, buffer.buffer[j + 1], buffer.buffer[j + 2] + 5, buffer.buffer[j + 3] + 20, bgPaint)
                    } else {
                        c.drawRect(buffer.buffer[j] - 5, buffer.buffer[j + 1] - 20, buffer.buffer[j + 2] + 5, buffer.buffer[j + 3], bgPaint)
                    }
                }
            }
            // 日期为空的占位数据画成零高度
            if (shdow) {
                // A negative bar hangs from its top edge and a positive bar stands on its bottom
                // edge, so drawing at that edge gives a zero-height rect on the baseline.
                if (dataSet.getEntryForIndex(dexIndex).y < 0) {
                    c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 1], mRenderPaint)
                } else {
                    c.drawRect(buffer.buffer[j], buffer.buffer[j + 3], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint)
                }
            } else {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint)
            }

            j += 4
        }
    }

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        // 不绘制高亮
    }

}
