/*
 * LinearLayoutManager that reports it can never scroll vertically, so the attached list stays
 * fixed in that direction.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁止纵向滚动的LayoutManager
 */
class RollingRecordDetailActivityInitViewClosure1x1(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
