/*
 * Shows conversation search results from the Rong IM library with load-more support. Each row
 * carries the conversation's portrait, its display name and a line built from
 * R.string.search_conversation_content with the match count. When there are no results, a separate
 * empty view is shown, and its message depends on keyword. Set keyword before results arrive so
 * the empty view can tell no search apart from a search that found nothing.
 */
package com.dornebex.mark.model_im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapterLoadMore
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.AdapterItemImEmptyBinding
import com.dornebex.mark.model_im.databinding.AdapterSearchConversationItemBinding
import com.dornebex.mark.model_im.getShowName
import com.dornebex.mark.model_im.getShowPortraitUri
import com.dornebex.mark.model_im.roundDisplayByUrl
import io.rong.imlib.model.SearchConversationResult

class SearchConversationAdapter :
    BaseBindingAdapterLoadMore<SearchConversationResult>(null) {
    /**
     * Null or empty means no search has run, and the empty view then shows blank text instead of
     * the no-result message.
     */
    var keyword:String?=null
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        AdapterSearchConversationItemBinding.inflate(inflater, parent, false)

    override  fun provideEmptyViewBinding(inflater: LayoutInflater, parent: ViewGroup)
    :ViewBinding =
        AdapterItemImEmptyBinding.inflate(inflater, parent, false)

    override fun onRenderDataView(
        binding: ViewBinding?,
        data: SearchConversationResult?,
        position: Int
    ) {
        // The cast assumes the binding came from provideContentViewBinding.
        val binding = binding as AdapterSearchConversationItemBinding
        // A null result or conversation passes null on to the portrait and name helpers.
        binding.conversationPortrait.roundDisplayByUrl(
            data?.conversation?.getShowPortraitUri()
        )
        Applanga.r(binding.conversationTitle, data?.conversation?.getShowName())
        // matchCount is passed as the argument for search_conversation_content.
        Applanga.r(
            binding.messageContent,
            Applanga.e(binding.root.context, R.string.search_conversation_content, data?.matchCount)
        )
    }

    override fun onRenderEmptyView(binding: ViewBinding?) {
        val binding = binding as AdapterItemImEmptyBinding
        // For example, a keyword of "" leaves the text blank, while "abc" with no results shows
        // str_no_result.
        Applanga.r(binding.emptyTv, if (keyword.isNullOrEmpty()) "" else Applanga.d(binding.root.context, R.string.str_no_result))

    }
}
