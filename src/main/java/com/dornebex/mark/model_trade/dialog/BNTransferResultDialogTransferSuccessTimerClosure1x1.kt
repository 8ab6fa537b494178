/*
 * Counts down five seconds on a transfer result dialog, rewriting its status label once per second
 * with the seconds left. When the count ends it opens a trade screen chosen by the dialog's `to`
 * value, or closes both the dialog and the current activity, unless the dialog can no longer be
 * safely changed.
 */
package com.dornebex.mark.model_trade.dialog

import android.os.CountDownTimer

import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogExchangeTransferResultBinding

import app.navigation.AppRouter

class BNTransferResultDialogTransferSuccessTimerClosure1x1(
    private val binding: DialogExchangeTransferResultBinding,
    private val dialog: BNTransferResultDialog
) : CountDownTimer(5000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Adding 1 to the truncated seconds gives 4999 ms → 4 + 1 = 5, so the label counts 5…1
        // instead of 4…0.
        Applanga.r(
            binding.tvCheckStatus,
            String.format(Applanga.d(dialog, R.string.ok_transfer_result_order2), millisUntilFinished / 1000 + 1)
        )
    }

    override fun onFinish() {
        // A null manager makes `!= false` true, so a detached dialog, a missing manager or a saved
        // or destroyed manager all return without navigating or dismissing.
        if (dialog.context == null || dialog.manager?.isStateSaved != false || dialog.manager?.isDestroyed != false) return
        when (dialog.to) {
            9 -> AppRouter.openSpotTrade("buy", "")

            10 -> AppRouter.openContractTradeChannelOne("buy", "")

            else -> if (dialog.isBack) {
                // This branch dismisses the dialog itself and returns, so the shared `dismiss()`
                // below runs only after one of the `openX` routes.
                dialog.dismiss()
                ActivityCollector.mCurActivity.finish()
                return
            } else {
                AppRouter.openContractTradeChannelZero("buy", "")
            }
        }
        dialog.dismiss()
    }
}
