/*
 * Renders group members for a mention picker in letter-grouped rows with a portrait and nickname,
 * followed by one footer. Like the contact list, it shows a letter header only when a row's letter
 * differs from the row before, so the members must arrive sorted. The entry whose user_id is
 * allGroupMemberId gets the group-chat icon passed to its portrait load.
 */
package com.dornebex.mark.model_im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.AdapterContactListItemBinding
import com.dornebex.mark.model_im.databinding.AdapterItemCommonFooterBinding
import com.dornebex.mark.model_im.roundDisplayByUrl
import com.dornebex.mark.model_im.util.ImGroupManager
import unnamed.gone
import unnamed.visible

class GroupMentionAdapter : BaseBindingAdapter<GroupMemberInfo>(null) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return AdapterContactListItemBinding.inflate(inflater, parent, false)
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return AdapterItemCommonFooterBinding.inflate(inflater, parent, false)
    }

    /**
     * One footer row is reported after the member rows.
     */
    override fun footerCount(): Int {
        return 1
    }

    override fun onRenderDataView(binding: ViewBinding?, data: GroupMemberInfo?, position: Int) {
        (binding as AdapterContactListItemBinding).let {
            var last: GroupMemberInfo? = null
            if (position > 0) {
                // The qualified this is needed because the parameter named data shadows the
                // adapter's own data list.
                last = this@GroupMentionAdapter.data?.get(position - 1)
            }
            // The letter header is shown only when it differs from the previous item's letter
            if (last == null || data?.first_letter?.uppercase() != last.first_letter.uppercase()) {
                it.letterTv.visible()
                Applanga.r(it.letterTv, data?.first_letter?.uppercase())
            } else {
                it.letterTv.gone()
            }
            // Only the allGroupMemberId entry passes the group-chat icon as the second argument;
            // ordinary members get the one-argument load.
            when (data?.user_id) {
                ImGroupManager.allGroupMemberId -> it.userPortrait.roundDisplayByUrl(data?.portrait_uri, R.mipmap.icon32_group_chats)
                else -> it.userPortrait.roundDisplayByUrl(data?.portrait_uri)
            }
            Applanga.r(it.userAlias, data?.nickName)
        }
    }
}
