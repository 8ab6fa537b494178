/*
 * Ascending comparator on pledge_amount, each parsed by DecimalUtils.parseDecimal and compared
 * with compareValues, which puts a null result first.
 */
package com.dornebex.mark.model_pawn.ui

import com.dornebex.mark.model_pawn.model.PawnConfigBean
import app.decimal.DecimalUtils
import java.util.Comparator

/**
 * 质押数量排序
 *
 */
class PawnShopCreateThirdActivityInitDataInlinedSortByClosure2 : Comparator<PawnConfigBean> {
    override fun compare(o1: PawnConfigBean, o2: PawnConfigBean): Int {
        return compareValues(DecimalUtils.parseDecimal(o1.pledge_amount), DecimalUtils.parseDecimal(o2.pledge_amount))
    }
}
