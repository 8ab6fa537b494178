/*
 * LinearLayoutManager that reports no vertical scrolling, so the list cannot scroll vertically
 * itself.
 */
package com.dornebex.mark.model_pawn.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class PawnShopCreateThirdActivityInitViewClosure1x1x1(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
