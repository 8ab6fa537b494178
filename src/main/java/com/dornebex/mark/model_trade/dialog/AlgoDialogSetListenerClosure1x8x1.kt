/*
 * Stores a picked volume percentage in the request model and shows it in the POV text view with a
 * percent sign.
 */
package com.dornebex.mark.model_trade.dialog

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.DialogAlgoBinding

class AlgoDialogSetListenerClosure1x8x1(val algoDialog: AlgoDialog, val binding: DialogAlgoBinding): Function1<String, Unit> {
    override fun invoke(it: String) {
        // percentage text is stored as a fraction
        algoDialog.requestModel.pct_volume = it.toFloat() / 100
        // Example: "25" is stored as 0.25 and shown as "25%"; text that is not a number makes
        // toFloat throw before anything is stored.
        Applanga.r(binding.povValueTV, "$it%")
    }

}
