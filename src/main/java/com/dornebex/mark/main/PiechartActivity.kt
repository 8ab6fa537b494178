/*
 * Shows a fixed four-slice pie chart whose centre is drawn by CustomPieChartCenterRenderer, and
 * keeps that renderer told which slice is selected. initView configures the chart, swaps in a
 * custom touch listener and registers a selection listener. It then sets the data and highlights
 * the first slice. Taps reach the renderer only through the selection listener, which writes the
 * chosen PieEntry into the renderer's entry field. The base-class data and listener hooks are left
 * empty.
 */
package com.dornebex.mark.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.github.mikephil.charting.charts.PieRadarChartBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.listener.PieRadarChartTouchListener
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.databinding.ActivityPiechartBinding
import com.dornebex.mark.widget.chart.CustomPieChartCenterRenderer

class PiechartActivity : BaseVMActivity<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PiechartActivity::class.java))
        }
    }

    private val viewBinding by ActivityViewBindingDelegate(ActivityPiechartBinding::class.java)

    override fun initData() {
    }

    override fun setListener() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        viewBinding.apply {

            piechart.apply {
                // Installed before any data or highlight so the renderer cast in onValueSelected
                // always finds this type; with the chart's default renderer that cast would throw.
                setRenderer(CustomPieChartCenterRenderer(piechart))
                description.isEnabled = false

                //设置偏移量  缩小饼状图  ：值越大显示的图越小
                setExtraOffsets(0F, 6F, 0F, 6F)
                //设置绘制孔的半径
                holeRadius = 50F
                //设置半透明圆的半径
                transparentCircleRadius = 0F
                dragDecelerationFrictionCoef = 0.95F

                isHighlightPerTapEnabled = true;
                setEntryLabelColor(Color.BLACK)
                isRotationEnabled = false

                setDrawEntryLabels(true)
            }


            with(piechart) {
                // Replaces the library's tap handling. The default clears the highlight when the
                // already highlighted slice is tapped again, while this version highlights it
                // again, so a slice stays selected until a tap lands outside every slice.
                setOnTouchListener(
                    object : PieRadarChartTouchListener(piechart) {
                        // A null highlight means the tap missed every slice. With true as the
                        // second argument the chart calls onNothingSelected below, which is empty,
                        // so the renderer keeps its last entry.
                        override fun performHighlight(high: Highlight?, event: MotionEvent?) {
                            when (high) {
                                null -> {
                                    (mChart as PieRadarChartBase<*>).highlightValue(null, true)
                                    mLastHighlighted = null
                                }

                                else -> (mChart as PieRadarChartBase<*>).highlightValue(high, true)
                            }
                            mLastHighlighted = high
                        }
                    }
                )
            }


            piechart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // Entries are always PieEntry because the chart only ever holds the PieDataSet
                    // built below.
                    e?.let {
                        val pieEntry = (it as PieEntry)
                        val renderer = piechart.renderer as CustomPieChartCenterRenderer
                        renderer.entry = pieEntry
                    }
                }

                override fun onNothingSelected() {
                }
            })

            piechart.isDrawHoleEnabled = true
            val mEntries = mutableListOf<PieEntry>().apply {
                add(PieEntry(46F, "华为"))
                add(PieEntry(20F, "小米"))
                add(PieEntry(30F, "OPPO"))
                add(PieEntry(4F, "苹果"))
            }
            val mDataSet = PieDataSet(mEntries, "").apply {
                // Colours pair with entries by position: red for 46, green for 20, blue for 30 and
                // yellow for 4. Reusing the list for value text gives each outside label its
                // slice's colour.
                val mColors = mutableListOf<Int>().apply {
                    add(Color.RED)
                    add(Color.GREEN)
                    add(Color.BLUE)
                    add(Color.YELLOW)
                }
                setColors(mColors)
                setValueTextColors(mColors)
                // Value lines start at 80 percent of the radius and run out in two segments whose
                // lengths are set next, ending at labels placed outside the slice.
                setValueLinePart1OffsetPercentage(80F)
                setValueLinePart1Length(0.5F)
                setValueLinePart2Length(0.9F)
                setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
                setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
                setSliceSpace(1.0F)
            }


            piechart.legend.apply {
                isEnabled = false
            }
            mDataSet.setUsingSliceColorAsValueLineColor(true)

            with(PieData(mDataSet).apply {
                setDrawValues(true)
                setHighlightEnabled(true)
            }) {
                piechart.data = this
            }
            // Highlights x 0 of data set 0, the 46 slice, and calls the listener, so the
            // renderer's entry is set before the first draw.
            piechart.highlightValue(0f, 0)

            piechart.invalidate()

        }

    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
