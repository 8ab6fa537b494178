/*
 * Holds an int switch; canSearch returns true only when it equals 1.
 */
package com.dornebex.mark.api_im.model

data class SearchSwitch(
    val switch: Int // 是否可以被搜索: 1-是
) {
    fun canSearch(): Boolean {
        return switch == 1
    }
}
