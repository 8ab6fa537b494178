/*
 * Gives Rong's mention picker a group's members. An "all" entry with the default portrait comes
 * first, followed by each member mapped from ImGroupManager's local data.
 */
package com.dornebex.mark.model_im

import android.net.Uri
import com.dornebex.mark.model_im.util.ImGroupManager
import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imlib.model.UserInfo

internal class ImManagerSetGroupProviderClosure3 : RongMentionManager.IGroupMembersProvider {

    override fun getGroupMembers(groupId: String?, callback: RongMentionManager.IGroupMemberCallback?) {
        // Without a group id the callback is never invoked.
        groupId ?: return

        val uri = getUriFromDrawableRes(R.mipmap.user_default_portrait)
        val list = mutableListOf(UserInfo("all", "所有人", uri))
        val members = ImGroupManager.getGroupMembers(groupId)
            ?.map { UserInfo(it.user_id, it.name, Uri.parse(it.portrait_uri)) }

        // When ImGroupManager has no members, the callback still receives a list holding just the
        // "all" entry.
        list.addAll(members ?: emptyList())

        callback?.onGetGroupMembersResult(list)
    }
}
