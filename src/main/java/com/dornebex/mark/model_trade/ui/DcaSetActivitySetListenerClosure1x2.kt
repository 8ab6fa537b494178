/*
 * Handles the amount keyboard: dismiss swaps the keyboard for the confirm button and unfocuses the
 * field, while done may start the plan.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.model_trade.databinding.ActivityDcaSetBinding
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.gone
import unnamed.visible

class DcaSetActivitySetListenerClosure1x2(private val binding: ActivityDcaSetBinding, private val activity: DcaSetActivity) : MarkKeyboard.DoneClickListener {
    ///# 隐藏键盘
    override fun dismiss() {
        binding.keyboard.gone()
        binding.btnConfirm.visible()
        binding.etAmount.clearFocus()
    }

    override fun done() {
        val content = binding.etAmount.content
        // Null or empty content short-circuits before checkAmount, so startPlan runs only after a
        // passing check.
        if (content != null && content.isNotEmpty() && activity.checkAmount(binding.etAmount.content.toString())) {
            activity.startPlan()
        }
    }
}
