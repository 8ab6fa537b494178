/*
 * Shows a grid of group members with a nickname and a portrait, where two sentinel user ids from
 * ImGroupManager turn a cell into an add button or a remove button. Those cells still set
 * userAlias from nickName. All other members load their portrait from portrait_uri.
 */
package com.dornebex.mark.model_im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.databinding.AdapterGroupMemberBinding
import com.dornebex.mark.model_im.roundDisplayByUrl
import com.dornebex.mark.model_im.util.ImGroupManager

class GroupMemberAdapter : BaseBindingAdapter<GroupMemberInfo>(null) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return AdapterGroupMemberBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: GroupMemberInfo?, position: Int) {
        (binding as AdapterGroupMemberBinding).let {
            Applanga.r(it.userAlias, data?.nickName)
            val userId = data?.user_id
            // The sentinel ids are compared with equals, so a real member whose user_id matches
            // addGroupMemberId or removeGroupMemberId would be drawn as a button.
            when (userId) {
                ImGroupManager.addGroupMemberId -> it.userPortrait.setImageResource(R.mipmap.btn_members_add)
                ImGroupManager.removeGroupMemberId -> it.userPortrait.setImageResource(R.mipmap.btn_members_delete)
                else -> it.userPortrait.roundDisplayByUrl(data?.portrait_uri)
            }
        }
    }
}
