/*
 * Click handler that toggles the do-not-disturb status of the group conversation and, only on
 * success, mirrors it in activity.isDistrub and its check view.
 */
package com.dornebex.mark.model_im.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_im.ImManager
import com.dornebex.mark.model_im.R
import io.rong.imlib.model.Conversation

class ConversionGroupSettingActivitySetListenerClosure1x8(
    private val id: String,
    private val activity: ConversionGroupSettingActivity
) :
    (ConstraintLayout) -> Unit {

    override fun invoke(view: ConstraintLayout) {
        // Sends the inverse of the current flag; for example, isDistrub true asks ImManager for
        // false.
        ImManager.setDistrubStatus(
            Conversation.ConversationType.GROUP, id, !activity.isDistrub
        ) { success ->
            if (success) {
                if (success) ToastUtil.showToast(Applanga.d(activity.resources, R.string.str_action_success))
                // Flipping only in the success branch keeps isDistrub matching the last accepted
                // status; updateDistrubCheck runs after the flip.
                activity.isDistrub = !activity.isDistrub
                activity.updateDistrubCheck()
            }
        }
    }
}
