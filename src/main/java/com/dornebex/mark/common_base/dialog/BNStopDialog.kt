/*
 * Shows a two-button notice dialog. The left button only closes it; the right button's text
 * depends on isSpot and runs finished.
 */
package com.dornebex.mark.common_base.dialog

import androidx.fragment.app.FragmentManager
import com.dornebex.mark.common_base.R
import app.resource.ResourceUtil

object BNStopDialog {
    fun showBNStopDialog(
        isSpot:Boolean,
        fragmentManager: FragmentManager,
        finished:()->Unit
    ) {
        // true selects the spot label and false the contract label. The right listener is the same
        // either way.
        val rightText = if (isSpot) ResourceUtil.getString(R.string.goto_okx_spot) else ResourceUtil.getString(R.string.goto_okx_contract)
        CommonDialog()
            .setTitle(ResourceUtil.getString(R.string.bn_open_account_stop))
            .setContent(ResourceUtil.getString(R.string.bn_open_account_stop_desc))
            .setLeftText(ResourceUtil.getString(R.string.got_it))
            .setRightText(rightText)
            .setRightListener {
                finished()
            }.show(fragmentManager)
    }
}
