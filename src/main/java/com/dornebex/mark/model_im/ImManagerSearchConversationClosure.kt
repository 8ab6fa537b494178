/*
 * Adapts Rong IM's conversation-search callback to one Kotlin function. Any error, whatever its
 * code, becomes null, and a success passes its list through, which may itself be null.
 */
package com.dornebex.mark.model_im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.SearchConversationResult

internal class ImManagerSearchConversationClosure(
    private val callback: (List<SearchConversationResult>?) -> Unit
) :
    RongIMClient.ResultCallback<List<SearchConversationResult>>() {

    override fun onError(e: RongIMClient.ErrorCode?) = callback.invoke(null)

    override fun onSuccess(t: List<SearchConversationResult>?) = callback.invoke(t)
}
