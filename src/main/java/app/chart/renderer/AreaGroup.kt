/*
 * Abstract area that keeps child areas in a list in the order they are added, leaving theming and
 * drawing to subclasses.
 */
package app.chart.renderer

import android.graphics.Canvas
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Area
import sp.aicoin_kline.theme.Theme

@Hide
abstract class AreaGroup(name: String) : Area(name) {
    val children: ArrayList<Area> = ArrayList()

    abstract fun applyTheme(theme: Theme?)

    abstract fun draw(canvas: Canvas)

    fun addChild(area: Area) {
        children.add(area)
    }
}
