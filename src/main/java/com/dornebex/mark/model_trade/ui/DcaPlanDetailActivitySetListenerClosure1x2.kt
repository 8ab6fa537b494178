/*
 * Handles a tap on the plan's pause/resume switch by flipping the switch itself and then branching
 * on its new state. If it is now checked, a confirmation dialog asks before pausing. Otherwise the
 * activity's status change runs right away.
 */
package com.dornebex.mark.model_trade.ui

import com.google.android.material.switchmaterial.SwitchMaterial
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityDcaPlanDetailBinding
import app.resource.ResourceUtil

class DcaPlanDetailActivitySetListenerClosure1x2(
    private val binding: ActivityDcaPlanDetailBinding,
    private val activity: DcaPlanDetailActivity
) : (SwitchMaterial) -> Unit {

    override fun invoke(sw: SwitchMaterial) {
        // The checked state is inverted by hand before the test below, so the branch follows the
        // value after the flip.
        binding.switchBtn.isChecked = !binding.switchBtn.isChecked
        if (activity.binding.switchBtn.isChecked) {
            // 暂停
            CommonDialog()
                .setLeftText(ResourceUtil.getString(R.string.dca_pause_cancel))
                .setRightText(ResourceUtil.getString(R.string.dca_pause_confirm))
                .setContent(ResourceUtil.getString(R.string.dca_pause_notice))
                .setRightListener(DcaPlanDetailActivitySetListenerClosure1x2x1(activity))
                .show(activity.supportFragmentManager)
        } else {
            // 开始
            activity.switchPlanStatus()
        }
    }
}
