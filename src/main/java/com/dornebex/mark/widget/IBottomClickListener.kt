/*
 * Callback pair: single clicks report position and id, double clicks only position.
 */
package com.dornebex.mark.widget

interface IBottomClickListener {
    fun menuClicked(position: Int, id: Long)
    fun menuDoubleClicked(position: Int)
}
