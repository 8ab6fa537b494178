/*
 * Pie renderer whose drawValues draws, for each slice, a two-part leader line running outward from
 * the slice, with the entry's label at its end in the slice's color. The label radius comes from
 * the hole size. The mid-slice angle comes from cumulative angles and the animation phases.
 * Alignment is left or right depending on which half of the circle the slice points into. Only
 * data sets with an outside-slice x or y position get lines and labels, and numeric values are not
 * drawn.
 */
package com.dornebex.mark.widget.chart

import android.graphics.Canvas
import android.graphics.Paint

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class CustomPieChartRenderer(
    pieChart: PieChart,circleRadius:Float
): PieChartRenderer(
    pieChart,
    pieChart.getAnimator(),
    pieChart.getViewPortHandler()
){
    val circleRadius:Float


    init {
        this.circleRadius=circleRadius
    }
    /**
     * Recolors the shared entry-label paint before drawing, so the color stays set for later uses
     * of that paint; c and label must be non-null.
     */
    fun drawEntryLabel(c: Canvas?, label: String?, x: Float, y: Float, color: Int) {
        getPaintEntryLabels().setColor(color)
        c!!.drawText(label!!, x, y, getPaintEntryLabels())
    }

    override fun drawValues(c: Canvas) {

        val center = mChart.centerCircleBox

        // get whole the radius
        val radius = mChart.getRadius()
        var rotationAngle = mChart.getRotationAngle()

        val drawAngles = mChart.getDrawAngles()
        val absoluteAngles = mChart.getAbsoluteAngles()

        val phaseX = mAnimator.getPhaseX()
        val phaseY = mAnimator.getPhaseY()

        // Half the ring thickness: radius 200 with a 50% hole gives (200-100)/2 = 50.
        val roundedRadius = (radius - radius * mChart.getHoleRadius() / 100) / 2

        val roundedCircleRadius = mChart.getHoleRadius() / 100
        // Without a hole the label sits 36% of the radius inward, so radius 200 gives labelRadius
        // 128; with a 50% hole it is 150, the middle of the ring.
        var labelRadiusOffset = radius / 10 * 3.6f
        if (mChart.isDrawHoleEnabled()) {
            labelRadiusOffset = (radius - radius * roundedCircleRadius) / 2
            if (!mChart.isDrawSlicesUnderHoleEnabled() && mChart.isDrawRoundedSlicesEnabled()) {
                // Add curved circle slice spacing to rotation angle. This makes sure
                // slice values are in center of the circle slices where they belong. This
                // is only necessary for visible case.
                val drawAngle = 360f * roundedRadius / (radius * 2.0 * Math.PI)
                // For roundedRadius 50 and radius 200 this adds 360*50/(400π) ≈ 14.3 degrees.
                rotationAngle += drawAngle.toFloat()
            }
        }
        val labelRadius = radius - labelRadiusOffset

        val data = mChart.getData() as PieData

        val dataSets = data.getDataSets()

        val drawEntryLabels = mChart.isDrawEntryLabelsEnabled()

        var angle: Float
        // Counts entries across all data sets, because drawAngles and absoluteAngles span every
        // slice of the chart.
        var xIndex = 0

        c.save()

        // Gap between the end of the leader line and the label text.
        val offset = Utils.convertDpToPixel(5f)

        for (i in dataSets.indices) {
            val dataSet = dataSets[i] as IPieDataSet

            val drawValues = dataSet.isDrawValuesEnabled()

            if (!drawValues && !drawEntryLabels) continue

            val xValuePosition = dataSet.getXValuePosition()
            val yValuePosition = dataSet.getYValuePosition()

            // apply the text-styling defined by the DataSet
            applyValueTextStyle(dataSet)

            val entryCount = dataSet.getEntryCount()

            mValueLinePaint.setColor(dataSet.getValueLineColor())
            mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getValueLineWidth()))

            val sliceSpace = getSliceSpace(dataSet)

            // Taken from the point pool and returned at the end of each data set pass.
            val iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset())
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

            for (j in 0 until entryCount) {
                val pe = dataSet.getEntryForIndex(j)

                // A slice starts where the previous one ended, scaled by the x phase during
                // animation.
                if (xIndex == 0) angle = 0f
                else angle = absoluteAngles[xIndex - 1] * phaseX

                val sliceAngle = drawAngles[xIndex]

                // 0.017453292f converts degrees to radians
                val sliceSpaceMiddleAngle = sliceSpace / (0.017453292f * labelRadius)

                // offset needed to center the drawn text in the slice
                val angleOffset = (sliceAngle - sliceSpaceMiddleAngle / 2f) / 2f

                // With no slice space, a 90 degree slice starting at 0 gets angle 45, its middle;
                // slice space shifts the middle back by a quarter of the gap, measured in degrees
                // at labelRadius.
                angle += angleOffset

                // Chart rotation plus the y-phase-scaled angle gives the direction, turning
                // clockwise on screen from the positive x axis because screen y grows downward.
                val transformedAngle = rotationAngle + angle * phaseY

                // The label string, not the numeric value, is what gets drawn.
                val value = pe.getLabel()

                val sliceXBase = Math.cos((transformedAngle * 0.017453292f).toDouble()).toFloat()
                val sliceYBase = Math.sin((transformedAngle * 0.017453292f).toDouble()).toFloat()

                val drawXOutside = drawEntryLabels &&
                        xValuePosition === PieDataSet.ValuePosition.OUTSIDE_SLICE
                val drawYOutside = drawValues &&
                        yValuePosition === PieDataSet.ValuePosition.OUTSIDE_SLICE

                if (drawXOutside || drawYOutside) {
                    val valueLineLength1 = dataSet.getValueLinePart1Length()
                    val valueLineLength2 = dataSet.getValueLinePart2Length()
                    // Elbow radius: labelRadius 150 with a part-one length of 0.3 gives 195.
                    val valueLinePart1 = (1 + valueLineLength1) * labelRadius
                    var valueLinePart2 = valueLineLength2 * labelRadius
                    val valueLinePart1OffsetPercentage = dataSet.getValueLinePart1OffsetPercentage() / 100f
                    var pt2: Float
                    var labelPtx: Float
                    val line1radius: Float

                    // With a hole, the line starts that share of the ring thickness beyond the
                    // hole's edge: radius 200, a 50% hole and a 75% offset give 100*0.75+100 =
                    // 175.
                    if (mChart.isDrawHoleEnabled()) line1radius = (radius - radius * roundedCircleRadius) *
                            valueLinePart1OffsetPercentage + radius * roundedCircleRadius
                    else
                        line1radius = radius * valueLinePart1OffsetPercentage


                    // Variable length shortens the horizontal part near the left and right sides,
                    // where the sine of the angle approaches zero.
                    if (dataSet.isValueLineVariableLength()) {
                        valueLinePart2 *= Math.abs(Math.sin((transformedAngle * 0.017453292f).toDouble())).toFloat()
                    }

                    val line1X = line1radius * sliceXBase + center.x
                    val line1Y = line1radius * sliceYBase + center.y

                    val line2X = sliceXBase * valueLinePart1 + center.x
                    val line2Y = valueLinePart1 * sliceYBase + center.y

                    // Between 90 and 270 degrees the slice points left, so the line runs left and
                    // the text is right-aligned to end at it; otherwise the mirror case applies.
                    if (transformedAngle % 360.0 >= 90.0 && transformedAngle % 360.0 <= 270.0) {
                        pt2 = line2X - valueLinePart2
                        mValuePaint.setTextAlign(Paint.Align.RIGHT)
                        if (drawXOutside) getPaintEntryLabels().setTextAlign(Paint.Align.RIGHT)
                        labelPtx = pt2 - offset
                    } else {
                        pt2 = line2X + valueLinePart2
                        mValuePaint.setTextAlign(Paint.Align.LEFT)
                        if (drawXOutside) getPaintEntryLabels().setTextAlign(Paint.Align.LEFT)
                        labelPtx = pt2 + offset
                    }

                    // Replaces the data set's line color so each leader line matches its slice.
                    mValueLinePaint.setColor(dataSet.getColor(j))
                    //画线的位置
                    c.drawLine(line1X, line1Y, line2X, line2Y, mValueLinePaint)
                    c.drawLine(line2X, line2Y, pt2, line2Y, mValueLinePaint)

                    val line3Y = line2Y

                    // Only indexes that are below data.getEntryCount() and have a non-null value get a label;
                    // the line is drawn either way.
                    if (j < data.getEntryCount() && value != null) {
                        // Adding half the height of "Q" to the baseline centers the label
                        // vertically on the horizontal line.
                        drawEntryLabel(c, value, labelPtx, line3Y + Utils.calcTextHeight(getPaintEntryLabels(), "Q")/2, dataSet.getColor(j))
                    }
                }

                xIndex++
            }

            MPPointF.recycleInstance(iconsOffset)
        }

        // centerCircleBox hands out a pooled point, which is returned to the pool here.
        MPPointF.recycleInstance(center)

        c.restore()
    }
}
