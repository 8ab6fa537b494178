/*
 * Click handler that opens the group name editor, but only for a user who is the group's master or
 * a manager.
 */
package com.dornebex.mark.model_im.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.model_im.util.ImGroupManager

class ConversionGroupSettingActivitySetListenerClosure1x3(
    private val id: String,
    private val activity: ConversionGroupSettingActivity
) :
    (ConstraintLayout) -> Unit {

    override fun invoke(view: ConstraintLayout) {
        // For other members the click does nothing; the activity's groupInfo and
        // EditNameRequestCode are passed to the editor launch.
        if (ImGroupManager.amIGroupMasterOrManager(id)) ImArouterCommon.toEditGroupNameActivity(
            activity,
            activity.groupInfo,
            activity.EditNameRequestCode
        )
    }
}
