/*
 * Click handler for an ImageView on the pawn product screen that opens a BoostDescDialog for the
 * captured product bean through the activity's fragment manager.
 */
package com.dornebex.mark.model_pawn.ui

import android.widget.ImageView
import com.dornebex.mark.api_invest.model.PawnInvestProductBean

class PawnProductActivitySetListenerClosure1x1x1x1(private val activity: PawnProductActivity, private val productBean: PawnInvestProductBean) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        val dialog = BoostDescDialog()
        dialog.showDialog(activity.supportFragmentManager,productBean)
    }

}
