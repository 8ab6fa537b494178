/*
 * Click handler that toggles the top status of the group conversation through ImManager and, only
 * on success, mirrors the new value in the activity's isTop flag and its check view.
 */
package com.dornebex.mark.model_im.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_im.ImManager
import com.dornebex.mark.model_im.R
import io.rong.imlib.model.Conversation

class ConversionGroupSettingActivitySetListenerClosure1x7(
    private val id: String,
    private val activity: ConversionGroupSettingActivity
) :
    (ConstraintLayout) -> Unit {

    override fun invoke(view: ConstraintLayout) {
        // Requests the opposite of activity.isTop; for example, isTop false asks ImManager for
        // true.
        ImManager.setTopStatus(
            Conversation.ConversationType.GROUP, id,
            !activity.isTop
        ) { success ->
            if (success) {
                if (success) ToastUtil.showToast(Applanga.d(activity.resources, R.string.str_action_success))
                // The flag is flipped only after the call succeeds, so on failure the activity
                // keeps its old value; updateTopCheck runs after the flip.
                activity.isTop = !activity.isTop
                activity.updateTopCheck()
            }
        }
    }
}
