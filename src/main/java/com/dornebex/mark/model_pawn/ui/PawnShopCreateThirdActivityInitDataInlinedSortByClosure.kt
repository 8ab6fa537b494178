/*
 * Ascending comparator on total_lend_amount, each parsed by DecimalUtils.parseDecimal and compared
 * with compareValues, which puts a null result first.
 */
package com.dornebex.mark.model_pawn.ui

import com.dornebex.mark.model_pawn.model.PawnConfigBean
import app.decimal.DecimalUtils
import java.util.Comparator

/**
 * 最大可借排序
 *
 */
class PawnShopCreateThirdActivityInitDataInlinedSortByClosure : Comparator<PawnConfigBean> {
    override fun compare(o1: PawnConfigBean, o2: PawnConfigBean): Int {
        return compareValues(DecimalUtils.parseDecimal(o1.total_lend_amount), DecimalUtils.parseDecimal(o2.total_lend_amount))
    }
}
