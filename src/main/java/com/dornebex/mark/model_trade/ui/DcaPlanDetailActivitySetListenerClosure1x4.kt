/*
 * Shows an info dialog for the first balance item. Its title is that item's description text, its
 * body is the `include_balance_and_flex` string, and it has a single acknowledge button. It is
 * shown on the activity's fragment manager.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityDcaPlanDetailBinding
import app.resource.ResourceUtil

class DcaPlanDetailActivitySetListenerClosure1x4(
    private val binding: ActivityDcaPlanDetailBinding,
    private val activity: DcaPlanDetailActivity
) : () -> Unit {

    override fun invoke() {
        CommonDialog().setTitle(binding.itemBalance1.getDes())
            .setContent(ResourceUtil.getString(R.string.include_balance_and_flex))
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
            .show(activity.supportFragmentManager)
    }
}
