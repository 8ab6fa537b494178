/*
 * Click handler for the group announcement that either opens the editor or only shows the
 * announcement, depending on the current user's role.
 */
package com.dornebex.mark.model_im.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.model_im.util.ImGroupManager

class ConversionGroupSettingActivitySetListenerClosure1x4(
    private val id: String,
    private val activity: ConversionGroupSettingActivity
) :
    (ConstraintLayout) -> Unit {

    override fun invoke(view: ConstraintLayout) {
        // Masters and managers get the editor with EditAnnounceRequestCode; anyone else gets the
        // viewer only when groupInfo is non-null and its announce is non-empty, otherwise the
        // click does nothing.
        if (ImGroupManager.amIGroupMasterOrManager(id)) ImArouterCommon.toEditGroupAnnounceActivity(
            activity,
            activity.groupInfo,
            activity.EditAnnounceRequestCode
        ) else if (!activity.groupInfo?.announce.isNullOrEmpty()) ImArouterCommon.toViewGroupAnnounceActivity(activity.groupInfo)
    }
}
