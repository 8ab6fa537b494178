/*
 * Renders chat messages found by a keyword search as list rows, each showing the sender's portrait
 * and name, the send time, and the searchable word that contains the keyword with every match
 * given a background highlight. The sender is looked up first through ImUserManager and, failing
 * that, through RongUserInfoManager, where a group nickname for groupId is preferred over the
 * alias. Rendering reads keyword and groupId, so both should be assigned before rows are rendered.
 * When keyword is null or empty, the content text is not set and the empty view shows an empty
 * string.
 */
package com.dornebex.mark.model_im.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.common_base.BaseBindingAdapterLoadMore
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.roundDisplayByUrl
import com.dornebex.mark.model_im.toJson
import com.dornebex.mark.model_im.databinding.AdapterItemImEmptyBinding
import com.dornebex.mark.model_im.databinding.AdapterSearchMessageItemBinding
import com.dornebex.mark.model_im.util.ImUserManager

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class SearchMessageAdapter : BaseBindingAdapterLoadMore<Message>(null) {

    /**
     * Search term, matched case-insensitively; it also decides whether the empty view shows the
     * no-result text.
     */
    var keyword: String? = null
    /**
     * When non-null, the member nickname for this group takes precedence over the user's alias.
     */
    var groupId: String? = null

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return AdapterSearchMessageItemBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: Message?, position: Int) {
        binding as AdapterSearchMessageItemBinding
        // If neither lookup finds the sender, nothing is set for the portrait or the name.
        val userInfo: MyUserInfo? = data?.senderUserId?.let { ImUserManager.getUserInfo(it) }
        if (userInfo != null) {
            binding.userPortrait.roundDisplayByUrl(userInfo.portrait_uri)
            Applanga.r(binding.userName, userInfo.getNickName())
        } else {
            val userInfo: UserInfo? = RongUserInfoManager.getInstance().getUserInfo(data?.senderUserId)
            if (userInfo != null) {
                binding.userPortrait.roundDisplayByUrl(userInfo.portraitUri)
                if (groupId != null) {
                    val groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(groupId, data?.senderUserId)
                    if (groupUserInfo != null) {
                        Applanga.r(binding.userName, groupUserInfo.nickname)
                    } else {
                        Applanga.r(binding.userName, userInfo.alias)
                    }
                } else {
                    Applanga.r(binding.userName, userInfo.alias)
                }
            }
        }

        // Logs the searchable words as JSON on every render; the result is not used for display.
        val toJson = data?.content?.searchableWord?.toJson()
        LogUtils.e("search", toJson.toString())
        val keywordString = keyword
        if (!keywordString.isNullOrEmpty()) {
            var matchedWord = ""
            // The last searchable word containing the keyword wins; if none matches, matchedWord stays
            // empty and an empty text is shown.
            data?.content?.searchableWord?.forEach { it ->
                if (it.lowercase().contains(keywordString.lowercase()))
                    matchedWord = it
            }
            // Highlight every case-insensitive occurrence of the keyword
            val lowerCase = matchedWord.lowercase()
            val highlighted = SpannableString(matchedWord)
            var index: Int = lowerCase.indexOf(keywordString.lowercase())
            while (index != -1) {
                val end = index + keywordString.length
                highlighted.setSpan(
                    BackgroundColorSpan(binding.root.context.getColor(R.color.color_e2f8ff)),
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Searching resumes at the end of each match, so overlapping occurrences are not
                // highlighted: for keyword "aa" in "aaa", only the range 0 to 2 is marked.
                index = lowerCase.indexOf(keywordString.lowercase(), end, false)
            }
            Applanga.r(binding.messageContent, highlighted)
        }

        // The time text is null when data is null.
        Applanga.r(binding.messageTime, data?.let { DateUtil.formatYMdhms(it.sentTime) })
    }

    override fun provideEmptyViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return AdapterItemImEmptyBinding.inflate(inflater, parent, false)
    }

    override fun onRenderEmptyView(binding: ViewBinding?) {
        binding as AdapterItemImEmptyBinding
        Applanga.r(
            binding.emptyTv,
            if (keyword.isNullOrEmpty()) "" else Applanga.d(binding.root.context, R.string.str_no_result)
        )
    }

}
