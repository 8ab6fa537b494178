/*
 * A LinearLayoutManager that reports vertical scrolling as unavailable, leaving scrolling to a
 * parent view.
 */
package com.dornebex.mark.model_trade.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
