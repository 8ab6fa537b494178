/*
 * Pie renderer that replaces value drawing with centered text for one chosen entry. With
 * dataIsEmpty set it draws only the entry's label. Otherwise it draws the label and, when
 * isShowAmount is on, the revenue of the first summary whose symbol equals that label beneath it.
 * Nothing is drawn while entry is null.
 */
package com.dornebex.mark.widget.chart

import android.graphics.Canvas
import android.graphics.Paint

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.persion.Summary
import com.dornebex.mark.widget.BoldTextView
import com.dornebex.mark.widget.R
import com.dornebex.mark.widget.RegularTextView

import app.resource.ResourceUtil

import com.github.mikephil.charting.renderer.PieChartRenderer

class CustomPieChartCenterRenderer (val pieChart: PieChart):PieChartRenderer(
        pieChart, pieChart.getAnimator(),
        pieChart.getViewPortHandler()
){
    /**
     * When off, no amount is drawn and the label drops just below center instead of sitting above
     * it.
     */
    var isShowAmount:Boolean=true
    private val offLable = ResourceUtil.dpToPx(10)
    private val offValue = ResourceUtil.dpToPx(15)

    /**
     * One paint serves every text; size, color and typeface are set again before each draw because
     * the previous draw changed them.
     */
    private val mTextPaint =  Paint()

    init {
        mTextPaint.setTextSize(ResourceUtil.dpToPx(14).toFloat())
        mTextPaint!!.setTextAlign(Paint.Align.CENTER)  //描述的大小和文字的中心对齐
        mTextPaint.setAntiAlias(true) // 设置画笔的锯齿效果
    }

    var summary: List<Summary>?=null

    /**
     * The entry shown in the center; its label is also the key for the summary lookup.
     */
    var entry: PieEntry?=null
    var dataIsEmpty:Boolean=false

    /**
     * There is no super call, so this renderer never draws the library's per-slice value text.
     */
    override fun drawValues(canvas: Canvas) {
        entry?.let {
            val center = mChart.centerCircleBox

            if (dataIsEmpty) {
                mTextPaint!!.setTextSize(ResourceUtil.dpToPx(13).toFloat())
                mTextPaint!!.setColor(ResourceUtil.getLocalizedColor(R.color.textColor_A4A8A8))
                mTextPaint!!.setTypeface(RegularTextView.getmTF(pieChart.context))
                canvas.drawText(
                    it.getLabel(),
                    center.x,
                    center.y,
                    mTextPaint!!
                )
            } else {


                mTextPaint!!.setTextSize(ResourceUtil.dpToPx(14).toFloat())
                mTextPaint!!.setColor(ResourceUtil.getLocalizedColor(R.color.textColor_A4A8A8))
                mTextPaint!!.setTypeface(RegularTextView.getmTF(pieChart.context))
                //币种描述
                if(isShowAmount){
                  canvas.drawText(
                        it.getLabel(),
                        center.x,
                        center.y - offLable,
                        mTextPaint!!
                    )
                }else {
                    canvas.drawText(
                        it.getLabel(),
                        center.x,
                        center.y + offLable * 0.5f,
                        mTextPaint!!
                    )
                }
                mTextPaint!!.setTextSize(ResourceUtil.dpToPx(17).toFloat())
                mTextPaint!!.setColor(ResourceUtil.getLocalizedColor(R.color.textColor_1c2526))
                mTextPaint!!.setTypeface(BoldTextView.getmTF(pieChart.context))
                //币种数量
                if(isShowAmount){
                    this.summary?.forEach { pst ->
                        if (pst.symbol == it.getLabel()) {
                            canvas.drawText(
                                NumberUtil.getPriceByCommonRule(pst.revenue),
                                center.x,
                                center.y + offValue,
                                mTextPaint!!
                            )
                            // Returns after the first match, so a later summary with the same
                            // symbol is ignored.
                            return
                        }
                    }
                }

            }

        }

    }

}
