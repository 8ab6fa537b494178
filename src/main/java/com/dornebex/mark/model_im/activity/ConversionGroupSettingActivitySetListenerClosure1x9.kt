/*
 * Click handler that shows a confirmation CommonDialog whose texts and action depend on the user's
 * role: the group master is offered to dismiss the group, anyone else to quit it. The action runs
 * only from the dialog's right button, through the activity's mViewModel; if mViewModel is null,
 * pressing that button does nothing.
 */
package com.dornebex.mark.model_im.activity

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.util.ImGroupManager
import com.dornebex.mark.widget.MediumTextView

class ConversionGroupSettingActivitySetListenerClosure1x9(
    private val id: String,
    private val activity: ConversionGroupSettingActivity
) :
    (MediumTextView) -> Unit {

    override fun invoke(view: MediumTextView) {
        // amIGroupMaster is stricter than the master-or-manager check in the sibling handlers, so
        // a manager gets the quit dialog here.
        if (ImGroupManager.amIGroupMaster(id)) {
            CommonDialog().setTitle(Applanga.d(activity.resources, R.string.chat_dialog_dismiss_group_title))
                .setContent(Applanga.d(activity.resources, R.string.chat_dialog_dismiss_group_content))
                .setRightText(Applanga.d(activity, R.string.str_dismiss))
                .setRightListener { activity.mViewModel?.dismissGroup(id) }
                .show(activity.supportFragmentManager)
        } else {
            // Same dialog layout as the master branch, but with quit texts and quitGroup as the
            // right-button action.
            CommonDialog().setTitle(Applanga.d(activity.resources, R.string.chat_dialog_quit_group_title))
                .setContent(Applanga.d(activity.resources, R.string.chat_dialog_quit_group_content))
                .setRightText(Applanga.d(activity, R.string.str_quit))
                .setRightListener { activity.mViewModel?.quitGroup(id) }
                .show(activity.supportFragmentManager)
        }
    }
}
