/*
 * Draws pie-chart value lines and entry labels outside the slices, replacing the base renderer's
 * drawValues. For each entry across all data sets it finds the middle angle of the slice. When
 * entry labels or values are set to OUTSIDE_SLICE, it draws a two-segment polyline in the slice's
 * colour and puts the label at its end, aligned left or right by side. No value text is drawn, and
 * entries positioned inside slices produce nothing. drawEntryLabel paints one label in a given
 * colour and is the only step that draws text.
 */
package com.dornebex.mark.main

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class CustomPieChartRenderer(pieChart: PieChart, val circleRadius: Float) :
    PieChartRenderer(
        pieChart,
        pieChart.animator,
        pieChart.viewPortHandler
    ) {

    fun drawEntryLabel(
        c: Canvas?, label: String?, x: Float,
        y: Float,
        color: Int
    ) {
        paintEntryLabels.color = color
        // Both arguments are force-unwrapped, so a null canvas or label throws.
        c!!.drawText(label!!, x, y, paintEntryLabels)
    }

    override fun drawValues(c: Canvas) {
        val center = mChart.centerCircleBox
        val radius = mChart.radius
        var rotationAngle = mChart.rotationAngle

        val drawAngles = mChart.drawAngles
        val absoluteAngles = mChart.absoluteAngles
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // Half the ring thickness: with radius 100 and holeRadius 50 it is (100 - 50) / 2 = 25.
        val roundedRadius = (radius - mChart.holeRadius * radius / 100.0f) / 2.0f
        val holeRadiusPercent = mChart.holeRadius / 100.0f
        // By default labels sit 36% in from the rim, so radius 100 gives labelRadius 64. With a
        // hole the offset becomes half the ring, so a 50% hole gives labelRadius 75, the middle of
        // the ring.
        var labelRadiusOffset = radius / 10f * 3.6f

        if (mChart.isDrawHoleEnabled) {

            labelRadiusOffset = (radius - radius * holeRadiusPercent) / 2f

            if (!mChart.isDrawSlicesUnderHoleEnabled && mChart.isDrawRoundedSlicesEnabled) {

                // Add curved circle slice spacing to rotation angle, so that it
                // sits nicely inside
                rotationAngle += (roundedRadius * 360 / (PI * 2.0 * radius)).toFloat()
            }
        }

        val labelRadius = radius - labelRadiusOffset

        val data = mChart.data as PieData
        val dataSets = data.dataSets

        val isDrawEntryLabels = mChart.isDrawEntryLabelsEnabled

        // save and restore bracket the drawing so that canvas state changes made here do not carry
        // into later rendering.
        c.save()

        val lineSpacing = Utils.convertDpToPixel(5f)

        var angle: Float
        // xIndex keeps counting across data sets, because drawAngles and absoluteAngles hold one
        // value per slice of the whole chart.
        var xIndex = 0

        val dataSetCount = dataSets.size

        for (j in 0 until dataSetCount) {

            val dataSet = dataSets[j] as IPieDataSet

            val drawValues = dataSet.isDrawValuesEnabled
            if (!drawValues && !isDrawEntryLabels)
                continue

            val xValuePosition = dataSet.xValuePosition
            val yValuePosition = dataSet.yValuePosition

            // apply the text-styling defined by the DataSet
            applyValueTextStyle(dataSet)

            val entryCount = dataSet.entryCount

            // This line colour is replaced by the slice colour for each entry before either line
            // is drawn.
            mValueLinePaint.color = dataSet.valueLineColor
            mValueLinePaint.strokeWidth =
                Utils.convertDpToPixel(dataSet.valueLineWidth)

            val sliceSpace = getSliceSpace(dataSet)

            val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

            for (entryIndex in 0 until entryCount) {

                val pe = dataSet.getEntryForIndex(entryIndex)

                // The slice's start angle is the cumulative angle of all earlier slices, scaled by
                // the X animation phase.
                angle =
                    if (xIndex == 0) 0f else absoluteAngles[xIndex - 1] * phaseX

                val sliceAngle = drawAngles[xIndex]
                // The gap in pixels is converted to degrees at labelRadius (arc length divided by
                // radius in radians). sliceSpace 2 at labelRadius 75 gives about 1.53°, so a 90°
                // slice gets angleOffset (90 - 0.76) / 2 ≈ 44.6°, near its middle.
                val sliceSpaceAngleOuter = sliceSpace / (labelRadius * 0.017453292f)

                val angleOffset = (sliceAngle - sliceSpaceAngleOuter / 2.0f) / 2.0f

                angle += angleOffset

                val transformedAngle = rotationAngle + angle * phaseY

                val entryLabel = pe.label

                // degrees to radians, computed in float precision
                val transformedAngleRad = (transformedAngle * 0.017453292f).toDouble()
                val sliceXBase = cos(transformedAngleRad).toFloat()
                val sliceYBase = sin(transformedAngleRad).toFloat()

                val drawXOutside =
                    isDrawEntryLabels && xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE
                val drawYOutside =
                    drawValues && yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE

                if (drawXOutside || drawYOutside) {

                    val valueLineLength1 = dataSet.valueLinePart1Length
                    val valueLineLength2 = dataSet.valueLinePart2Length
                    val valueLinePart1OffsetPercentage = dataSet.valueLinePart1OffsetPercentage

                    var pt2: Float
                    var labelPtX: Float
                    var labelPtY: Float

                    val line1Radius: Float

                    if (mChart.isDrawHoleEnabled)
                        // The first segment starts part of the way across the ring: radius 100, a
                        // 50% hole and offset 75 give 50 * 0.75 + 50 = 87.5.
                        line1Radius = (radius - radius * holeRadiusPercent) *
                                (valueLinePart1OffsetPercentage / 100f) + radius * holeRadiusPercent
                    else
                        line1Radius =
                            radius * (valueLinePart1OffsetPercentage / 100f)

                    val polyline2Length: Float

                    if (dataSet.isValueLineVariableLength) {
                        // Variable length scales the horizontal segment by the absolute sine of
                        // the angle. It shrinks toward zero for slices at the left and right edges
                        // and is longest at the top and bottom.
                        polyline2Length = valueLineLength2 * labelRadius *
                                Math.abs(sin(transformedAngleRad)).toFloat()
                    } else {
                        polyline2Length = valueLineLength2 * labelRadius
                    }

                    val pt0x = line1Radius * sliceXBase + center.x
                    val pt0y = line1Radius * sliceYBase + center.y

                    val pt1x = labelRadius * (1 + valueLineLength1) * sliceXBase + center.x
                    val pt1y = labelRadius * (1 + valueLineLength1) * sliceYBase + center.y

                    val angleTmp = transformedAngle % 360.0

                    pt2 = pt1x
                    labelPtY = pt1y

                    // Angles from 90° to 270° lie on the left half, so the second segment runs
                    // left and the text is right-aligned to end at the line. Otherwise the segment
                    // runs right and the text is left-aligned. lineSpacing leaves a 5 dp gap
                    // between the line and the text.
                    if (angleTmp >= 90.0 && angleTmp <= 270.0) {
                        pt2 -= polyline2Length
                        mValuePaint.textAlign = Paint.Align.RIGHT

                        if (drawXOutside)
                            paintEntryLabels.textAlign = Paint.Align.RIGHT
                        labelPtX = pt2 - lineSpacing
                    } else {
                        pt2 += polyline2Length

                        mValuePaint.textAlign = Paint.Align.LEFT
                        if (drawXOutside)
                            paintEntryLabels.textAlign = Paint.Align.LEFT
                        labelPtX = pt2 + lineSpacing
                    }
                    // draw everything, depending on settings
                    mValueLinePaint.color = dataSet.getColor(entryIndex)

                    c.drawLine(pt0x, pt0y, pt1x, pt1y, mValueLinePaint)
                    c.drawLine(pt1x, pt1y, pt2, labelPtY, mValueLinePaint)
                    // The label colour comes from getColor(entryIndex), which wraps around the set's
                    // colours.
                    if (entryIndex < data.entryCount && entryLabel != null){
                        // Adding half the height of "Q" to the baseline centres the label
                        // vertically on the end of the line.
                        drawEntryLabel(
                            c, entryLabel, labelPtX, labelPtY +
                                    Utils.calcTextHeight(paintEntryLabels, "Q") / 2,
                            dataSet.getColor(entryIndex)
                        )
                    }

                }

                xIndex++
            }

            // Returns the pooled point to the MPPointF pool once this data set is done.
            MPPointF.recycleInstance(iconsOffset)
        }
        MPPointF.recycleInstance(center)

        c.restore()
    }

}
