/*
 * Argument-free callback that clears the message records of the group conversation with this id
 * and confirms with a toast.
 */
package com.dornebex.mark.model_im.activity

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_im.ImManager
import com.dornebex.mark.model_im.R
import io.rong.imlib.model.Conversation

class ConversionGroupSettingActivitySetListenerClosure1x6x1(
    private val id: String,
    private val activity: ConversionGroupSettingActivity
) :
    () -> Unit {

    override fun invoke() {
        // The callback reports a success flag; on failure nothing is shown. The toast text comes
        // from the activity's resources through Applanga.d.
        ImManager.clearRecords(Conversation.ConversationType.GROUP, id) { success ->
            if (success) ToastUtil.showToast(Applanga.d(activity.resources, R.string.success))
        }
    }
}
