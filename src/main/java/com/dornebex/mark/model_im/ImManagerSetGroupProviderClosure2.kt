/*
 * Supplies group member display names to the Rong IM kit. Each call answers at once from
 * ImGroupManager's local data and also launches a fetch on ImManager.scope. If that fetch
 * succeeds, it refreshes Rong's group-user cache with the fetched nickname, so a later lookup
 * through Rong can see it.
 */
package com.dornebex.mark.model_im

import com.dornebex.mark.model_im.util.ImGroupManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imkit.userinfo.model.GroupUserInfo
import kotlinx.coroutines.launch

internal class ImManagerSetGroupProviderClosure2 : UserDataProvider.GroupUserInfoProvider {

    override fun getGroupUserInfo(groupId: String?, userId: String?): GroupUserInfo? {
        // A null group or user id skips the local lookup and makes this call return null.
        val member = if (groupId != null && userId != null) {
            ImGroupManager.getGroupMember(groupId, userId)
        } else {
            null
        }

        ImManager.scope.launch {
            val model = if (groupId != null && userId != null) {
                ImRepository.getGroupMember(groupId, userId)
            } else {
                null
            }
            // Null ids, a null model or a non-success result all stop here, and Rong's cache stays
            // unchanged.
            if (model?.isSuccess() != true) return@launch

            val info = GroupUserInfo(groupId, userId, model.data?.nickName)
            RongUserInfoManager.getInstance().refreshGroupUserInfoCache(info)
        }

        // The value returned is built only from the local member. The launched fetch never changes
        // what this call returns.
        return if (member != null) {
            GroupUserInfo(groupId, userId, member.nickName)
        } else {
            null
        }
    }
}
