package com.dornebex.mark.model_im

import android.content.Context
import io.rong.imkit.MessageItemLongClickActionManager
import io.rong.imkit.model.UiMessage

/**
 * The copy entry of the message long-click menu: runs the SDK's copy action on the message.
 */
internal class ImManagerInitRongConfigsOnMessageLongClickClosure3x1x1(
    val action: MessageItemLongClickActionManager.MessageItemLongClickAction,
    val context: Context?,
    val message: UiMessage
) : () -> Unit {
    override fun invoke() {
        action.listener.onMessageItemLongClick(context, message)
    }
}
