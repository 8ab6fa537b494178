/*
 * Shows a donut chart of at most six slices built from a PreferenceBean, passing the summary, the
 * selected entry, the empty flag and the amount switch to its CustomPieChartCenterRenderer. Init
 * installs that renderer and a touch listener that always highlights what was hit; the selection
 * listener then stores the picked PieEntry in the renderer. setData turns the scales into slices,
 * folds any past the sixth into an others slice and selects the first slice.
 */
package com.dornebex.mark.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.applanga.android.Applanga
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.listener.PieRadarChartTouchListener
import com.dornebex.mark.api_trade.model.persion.PreferenceBean
import com.dornebex.mark.api_trade.model.persion.Scale
import com.dornebex.mark.widget.R
import app.resource.ResourceUtil

class MarkPieChart(context: Context?, attrs: AttributeSet?) : PieChart(context, attrs) {
    var dataIsEmpty = false

    init {
        // Other members cast renderer to CustomPieChartCenterRenderer, so it must not be replaced
        // with a renderer of another type.
        renderer = CustomPieChartCenterRenderer(this)

        description.isEnabled = false
        legend.isEnabled = false
        holeRadius = 65f

        setTransparentCircleRadius(0f)

        dragDecelerationFrictionCoef = 0f
        isRotationEnabled = false
        setDrawEntryLabels(true)

        isDrawHoleEnabled = true

        onTouchListener = object : PieRadarChartTouchListener(this) {
            // Highlights whatever was hit, or clears on null, without comparing with the previous
            // highlight, so tapping the selected slice again keeps it selected.
            public override fun performHighlight(mLastHighlighted: Highlight?, event: MotionEvent?) {
                if (mLastHighlighted == null) {
                    mChart.highlightValue(null, true)
                } else {
                    mChart.highlightValue(mLastHighlighted, true)
                }
                this.mLastHighlighted = mLastHighlighted
            }
        }
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e != null) {
                    (renderer as CustomPieChartCenterRenderer).entry = e as PieEntry
                }
            }

            override fun onNothingSelected() {

            }
        })
    }

    fun isShowAmount(isShowAmount: Boolean) {
        (renderer as CustomPieChartCenterRenderer).isShowAmount = isShowAmount
        invalidate()
    }

    fun setData(bean: PreferenceBean) {
        val entries = java.util.ArrayList<PieEntry>()

        // An empty list gets one scale with the no-data label added to the caller's bean, so the
        // chart still has one slice to draw.
        if (bean.scales.isEmpty()) {
            dataIsEmpty = true
            bean.scales.add(Scale("1", ResourceUtil.getString(R.string.no_data)))
        } else {
            dataIsEmpty = false
        }
        (renderer as CustomPieChartCenterRenderer).summary = bean.summary

        val colors: ArrayList<Int> = ArrayList(5)
        // Scales 0 to 5 become slices; the sixth is relabelled as others and each later ratio is
        // added to it, e.g. ratios 40, 20, 10, 10, 10, 5, 3, 2 give a last slice of 5 + 3 + 2 =
        // 10.
        bean.scales.forEachIndexed { index: Int, scale: Scale ->
            if (index < 6) {
                val entry = PieEntry(scale.ratio.toFloat(), scale.symbol)
                entries.add(entry)
                if (index == 5) {
                    entries[5]?.label = Applanga.d(context, R.string.others)
                }
            } else {
                val entry = entries[5] as PieEntry
                entry.y = entries[5].y + scale.ratio.toFloat()
            }
        }

        val dataSet = PieDataSet(entries, "")
        (renderer as CustomPieChartCenterRenderer).dataIsEmpty = dataIsEmpty
        if (dataIsEmpty) {
            isHighlightPerTapEnabled = false
            // Empty data uses one grey slice and turns off tap highlighting; otherwise six colours
            // cover the at most six slices, and the value text reuses each slice's colour.
            colors.add(context.getColor(R.color.color_f7f7f7))
        } else {
            isHighlightPerTapEnabled = true
            colors.add(this.context.getColor(R.color.color_d9e7ff))
            colors.add(this.context.getColor(R.color.color_5ac5ef))
            colors.add(this.context.getColor(R.color.color_008eef))
            colors.add(this.context.getColor(R.color.color_6cb840))
            colors.add(this.context.getColor(R.color.color_2cba60))
            colors.add(this.context.getColor(R.color.color_ffc62a))
        }

        dataSet.colors = colors
        dataSet.setValueTextColors(colors)
        dataSet.setSliceSpace(1f)

        val data = PieData(dataSet)
        data.setDrawValues(true)
        setData(data)
        highlightValue(0f, 0)   // 默认选中第一个

        invalidate()
    }

}
