/*
 * A LinearLayoutManager that reports it cannot scroll vertically, so the attached RecyclerView
 * does not scroll vertically.
 */
package com.dornebex.mark.model_pawn.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class PawnLoanOrderDetailActivityInitViewClosure1x1(context: Context):LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
