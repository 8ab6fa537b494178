/*
 * When invoked, asks the view model for the current index and dismisses the activity's loading
 * indicator once that call returns.
 */
package com.dornebex.mark.model_pawn.ui

import com.dornebex.mark.model_pawn.viewmodel.PawnInvestRecordDetailVM

class PawnInvestRecordDetailActivityInitDataClosure1x1(
    private val vm: PawnInvestRecordDetailVM,
    private val activity: PawnInvestRecordDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        vm.getCurrIndex { activity.dismissLoading() }
    }
}
