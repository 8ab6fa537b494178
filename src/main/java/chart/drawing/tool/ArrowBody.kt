package chart.drawing.tool

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

/**
 * 箭头的尾
 *
 */
@Hide
class ArrowBody(drawingItem: DrawingItem) : TwoPointSegmentDrawing(drawingItem) {

}
