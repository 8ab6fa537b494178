/*
 * Maps indicator values to pixel positions along one axis and back, with an optional flip that
 * puts the minimum at pixelStart. setRange stores or animates the value range, setPixels fixes the
 * pixel span and recomputes scale before calling the subclass's layout, and refreshRange derives
 * the range from the data series named after the axis. setRange does not itself recompute scale.
 */
package sp.aicoin_kline.chart

import app.chart.renderer.ChartContext
import app.chart.renderer.RangeAnimator
import sp.aicoin_kline.annotation.Hide
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Hide
abstract class ChartAxis(
  protected var chartContext: ChartContext,
  name: String
) : IndicatorName(name) {
  protected var changed = false
  /**
   * Pixels per value unit, set by recalculateScale; zero means there is no usable mapping.
   */
  var scale = 0.0
  var pixelStart: Int = 0  // 像素起始点（坐标系原点值的像素位置）
  var pixelEnd: Int = 0  // 像素结束点
  var reversed = false // 像素起点是否对应最小值
  var minValue = 0.0
  var maxValue = 0.0
  var extent = 0
  var offset = 0
  var values = arrayListOf<Double>()
  protected var dirty = true  // 为 true 时允许值域宽度为零
  // 设置范围并执行动画
  fun setRange(minValue: Double, maxValue: Double) {
    // When the range is unchanged the method returns here and leaves changed as it was.
    if (this.minValue == minValue && this.maxValue == maxValue) {
      return
    }
    changed = true

    // The first range (both bounds still 0.0) or a disabled animation is applied at once;
    // otherwise the animator moves from the old bounds to the new ones over the timeline of this
    // axis's prefix and writes each step back through RangeUpdater.
    if (this.minValue == 0.0 && this.maxValue == 0.0 || !animated) {
      this.minValue = minValue
      this.maxValue = maxValue
    } else {
      // With no timeline for the prefix, nothing is applied and onRangeChanged is not called.
      val timeline = chartContext.dataManager.getTimeline(prefix) ?: return
      animator.value.animate(this.minValue, this.maxValue, minValue, maxValue, timeline.start, timeline.end)
    }
    // Runs right after the range is set or its animation is started.
    onRangeChanged()
  }

  /**
   * 为 false 时，setRange 直接设置新范围，不执行动画。
   */
  var animated = true


  /**指标动画器*/
  private val animator: Lazy<RangeAnimator> = lazy {
    // Built on first use, so an axis that never animates never creates one.
    RangeAnimator(chartContext, RangeUpdater(this))
  }

  abstract fun layout(width: Int)

  protected open fun onRangeChanged() {}

  val range: Double
    get() {
      val range = maxValue - minValue
      // Example: with dirty set and min = max = -3 the range is 3, which lets recalculateScale
      // still derive a scale for a flat series.
      if (dirty && range == 0.0) {
        return abs(maxValue)
      }
      return range
    }

  /**
   * 将像素位置映射为指标值
   */
  open fun pixelToValue(y: Float): Double {
    return if (reversed) {
      // Inverse of valueToPixelRaw: with pixelStart 100, scale 2 and maxValue 50, y 120 maps to 50
      // - 20 / 2 = 40 when not reversed.
      minValue + (y - pixelStart) / scale
    } else {
      maxValue - (y - pixelStart) / scale
    }
  }

  fun valueToPixel(value: Double): Float {
    // 异常value处理：大于指标值区间
    if (value >= maxValue) {
      return if (reversed) {
        pixelEnd.toFloat()
      } else {
        pixelStart.toFloat()
      }
    }
    // 异常value处理：小于指标值区间
    if (value <= minValue) {
      return if (reversed) {
        pixelStart.toFloat()
      } else {
        pixelEnd.toFloat()
      }
    }
    // 正常的像素值
    return valueToPixelRaw(value)
  }

  // 指标数值的raw
  open fun valueToPixelRaw(value: Double): Float {
    if (reversed) {
      // A scale that is not positive puts every value at pixelStart.
      return if (scale > 0) (pixelStart + scale * (value - minValue)).toFloat() else pixelStart.toFloat()

    }
    // When not reversed, higher values land nearer pixelStart: with pixelStart 100, scale 2 and
    // maxValue 50, value 40 maps to 120.
    return if (scale > 0) (pixelStart + scale * (maxValue - value)).toFloat() else pixelStart.toFloat()
  }

  /**
   * value与pixel的比例
   */
  open fun recalculateScale() {
    // Needs an unflipped pixel span plus either a positive value width or a dirty flat range whose
    // range is non-zero; for example, pixels 100..300 over values 0..50 give 200 / 50 = 4 px per
    // unit.
    scale = if (pixelEnd >= pixelStart && maxValue > minValue || dirty && pixelEnd >= pixelStart && maxValue == minValue && range > 0.0) {
      (pixelEnd - pixelStart) / range
    } else {
      0.0
    }
  }

  /**
   * 标记指标值是否需要重设
   */
  fun markDirty() {
    // Lets range and recalculateScale accept a value range of zero width.
    dirty = true
  }

  /** Pixels kept free above and below the values inside the area. */
  var paddingTop: Int = 0
  var paddingBottom: Int = 0

  /** Spreads the values over the area's height less the paddings, top to bottom. */
  fun setPixels(top: Float, bottom: Float) {
    // Example: top 0, bottom 400 and paddings 10 and 20 give pixels 10..380 and layout(370); scale
    // is recomputed first, so it already matches the new span when layout runs.
    pixelStart = top.toInt() + paddingTop
    pixelEnd = bottom.toInt() - paddingBottom
    recalculateScale()
    layout(pixelEnd - pixelStart)
  }

  fun range(): Double = range

  fun maxValue(): Double = maxValue

  fun minValue(): Double = minValue

  fun getMin(): Double = minValue

  fun getMax(): Double = maxValue

  /** The tick values that layout placed, highest first. */
  fun gradations(): List<Double> = values

  /**
   * These aliases use the unclamped mapping, unlike valueToPixel.
   */
  fun toY(value: Double): Float = valueToPixelRaw(value)

  fun valueToY(value: Double): Float = valueToPixelRaw(value)

  fun priceToY(value: Double): Float = valueToPixelRaw(value)

  fun yToValue(y: Float): Double = pixelToValue(y)

  fun valueAt(y: Float): Double = pixelToValue(y)

  open fun refreshRange() {
    val dataManager = chartContext.dataManager
    // Starting from the extremes lets the first series found set both bounds.
    var minValue = Double.MAX_VALUE
    var maxValue = -Double.MAX_VALUE
    // The main series is looked up as rawName plus ".m", and the fill series as rawName plus ".a".
    val main = dataManager.findSeries(rawName + ".m")
    if (main != null) {
      minValue = min(minValue, main.getMin())
      maxValue = max(maxValue, main.getMax())
    }
    // ds0.indic2 不合并补全系列的值域
    if ("ds0.indic2" != rawName) {
      // 合并补全系列（.a）的值域
      val fillSeries = dataManager.findSeries("$rawName.a")
      if (fillSeries != null) {
        var fillMin = fillSeries.getMin()
        var fillMax = fillSeries.getMax()
        minValue = min(minValue, fillMin)
        maxValue = max(maxValue, fillMax)
      }
    }
    setRange(minValue, maxValue)
  }
}
