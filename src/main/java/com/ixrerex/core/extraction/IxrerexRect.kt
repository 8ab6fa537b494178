/*
 * Serializable integer rectangle given by its edges, convertible to an Android Rect or a JSON
 * object keyed by edge.
 */
package com.ixrerex.core.extraction

import android.graphics.Rect
import java.io.Serializable
import org.json.JSONObject

data class IxrerexRect(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
) : Serializable {
    /**
     * Edges are not ordered, so left 10 and right 4 give width -6.
     */
    fun width() = this.right - this.left
    fun height() = this.bottom - this.top

    fun toRect(): Rect = Rect(this.left, this.top, this.right, this.bottom)

    fun toJson(): JSONObject = JSONObject()
        .put("left", left)
        .put("right", right)
        .put("top", top)
        .put("bottom", bottom)
}
