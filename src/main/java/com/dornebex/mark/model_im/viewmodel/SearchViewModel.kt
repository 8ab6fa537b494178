/*
 * Runs keyword searches over conversations and messages through ImManager and publishes the
 * results as LiveData lists. An empty keyword clears the list at once without calling ImManager.
 * Otherwise the callback assigns the list it receives, and an exception thrown by the call sets an
 * empty list.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.SearchConversationResult
import kotlinx.coroutines.launch

class SearchViewModel : ImBaseViewModel() {
    private val _messageListLiveData = MutableLiveData<List<Message>>()
    val messageListLiveData = _messageListLiveData as LiveData<List<Message>>

    private val _conversationListLiveData =
        MutableLiveData<List<SearchConversationResult>>()
    val conversationListLiveData = _conversationListLiveData as LiveData<List<SearchConversationResult>>

    /**
     * 查询会话
     */
    fun searchConversation(keyword: String) {
        // Only the empty string skips the search; a keyword of a single space is not empty and
        // still starts one.
        if (keyword.isEmpty()) {
            _conversationListLiveData.value = ArrayList()
        } else {
            viewModelScope.launch {
                try {
                    ImManager.searchConversation(keyword) { list ->
                        _conversationListLiveData.value = list
                    }
                } catch (e: Exception) {
                    // viewModelScope dispatches on the main thread, so setting value directly here
                    // is allowed.
                    _conversationListLiveData.value =
                        ArrayList()
                }
            }
        }
    }

    /**
     * 搜索消息
     */
    fun searchMessage(conversationType: Conversation.ConversationType, targetId: String, keyword: String) {
        // Same empty-keyword rule as searchConversation, applied to messages within one
        // conversation.
        if (keyword.isEmpty()) {
            _messageListLiveData.value = ArrayList()
        } else {
            viewModelScope.launch {
                try {
                    ImManager.searchMessage(conversationType, targetId, keyword) { list ->
                        _messageListLiveData.value = list
                    }

                } catch (e: Exception) {
                    _messageListLiveData.value = ArrayList()
                }
            }
        }
    }
}
