/*
 * Handles the mention trigger in message input. For a group conversation with a non-null target
 * id, it opens the group mention screen and returns true. Any other case returns false.
 */
package com.dornebex.mark.model_im

import com.dornebex.mark.api_im.arouter.ImArouterCommon
import io.rong.imkit.feature.mention.IMentionedInputListener
import io.rong.imlib.model.Conversation

internal class ImManagerSetGroupProviderClosure4 : IMentionedInputListener {

    override fun onMentionedInput(
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): Boolean {
        if (conversationType != Conversation.ConversationType.GROUP || targetId == null) return false

        ImArouterCommon.toGroupMentionActivity(targetId)

        return true
    }
}
