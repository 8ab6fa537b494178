/*
 * Click handler that opens the group members screen for the stored group id, ignoring which view
 * was clicked.
 */
package com.dornebex.mark.model_im.activity

import com.dornebex.mark.api_im.arouter.ImArouterCommon
import com.dornebex.mark.widget.MediumTextView

class ConversionGroupSettingActivitySetListenerClosure1x2(private val id: String) : (MediumTextView) -> Unit {

    override fun invoke(view: MediumTextView) {
        ImArouterCommon.toGroupMembersActivity(id)
    }
}
