/*
 * Shows an info dialog for the second balance item. Its title is that item's description text, its
 * body is the `include_balance_and_flex` string, and it has one acknowledge button. It matches the
 * first-item handler except for the item read.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityDcaPlanDetailBinding
import app.resource.ResourceUtil

class DcaPlanDetailActivitySetListenerClosure1x5(
    private val binding: ActivityDcaPlanDetailBinding,
    private val activity: DcaPlanDetailActivity
) : () -> Unit {

    override fun invoke() {
        CommonDialog().setTitle(binding.itemBalance2.getDes())
            .setContent(ResourceUtil.getString(R.string.include_balance_and_flex))
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
            .show(activity.supportFragmentManager)
    }
}
