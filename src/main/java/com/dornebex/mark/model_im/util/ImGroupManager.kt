/*
 * Keeps an in-memory cache of member lists keyed by group id, and copies each stored member's user
 * id and nickname into RongIM's group user info cache. Reads go only to this cache: fetching one
 * member, checking membership, and checking whether the current RongIM user is master or manager.
 * A group that has never been stored, or was stored as null, gives null or false. logout empties
 * the cache, so it stays empty until updateGroupMemberInfo is called again.
 */
package com.dornebex.mark.model_im.util

import com.dornebex.mark.api_im.model.GroupMemberInfo
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imlib.RongIMClient

object ImGroupManager {

    /**
     * Fixed ids for placeholder member entries; addGroupMember and removeGroupMember below use the
     * add and remove ids.
     */
    val allGroupMemberId = "MP-ALL"
    val addGroupMemberId = "MP-ADD"
    val removeGroupMemberId = "MP-REMOVE"

    /**
     * Placeholder member built from the add id, with empty strings in every text field.
     */
    val addGroupMember =
        GroupMemberInfo(addGroupMemberId, "", "", "", 1, "", "")

    val removeGroupMember =
        GroupMemberInfo(removeGroupMemberId, "", "", "", 1, "", "")

    /**
     * A missing key and a null value behave the same for every lookup below.
     */
    private val groupMembersMap = mutableMapOf<String, List<GroupMemberInfo>?>()

    /**
     * Replaces the whole cached list for the group; passing null stores null and pushes nothing to
     * RongIM.
     */
    fun updateGroupMemberInfo(groupId: String, members: List<GroupMemberInfo>?) {
        groupMembersMap[groupId] = members
        members?.forEach {
            ImGroupManager.refreshRongGroupMember(groupId, it)
        }
    }

    fun updateGroupMemberInfo(groupId: String, member: GroupMemberInfo) {
        // Only replaces cached entries whose user_id matches; a member not already in the list is
        // not added, and a group with no list keeps a null entry.
        val list = groupMembersMap[groupId] as MutableList<GroupMemberInfo>?
        list?.forEachIndexed { index, it ->
            if (it.user_id == member.user_id) {
                list[index] = member
            }
        }
        groupMembersMap[groupId] = list

        // Runs even when nothing in the cache matched, so RongIM's cache can hold a member this
        // cache lacks.
        refreshRongGroupMember(groupId, member)
    }

    /**
     * Linear scan that returns the first entry with a matching user_id.
     */
    fun getGroupMember(groupId: String, userId: String): GroupMemberInfo? {
        groupMembersMap[groupId]?.forEach {
            if (it.user_id == userId) return it
        }
        return null
    }

    fun getGroupMembers(groupId: String) = groupMembersMap[groupId]

    fun getMyGroupMember(groupId: String): GroupMemberInfo? {
        val meId = RongIMClient.getInstance().currentUserId
        return getGroupMember(groupId, meId)
    }

    /**
     * Gives false when the group has no cached list.
     */
    fun isUserInGroup(groupId: String, userId: String): Boolean =
        groupMembersMap[groupId]?.any { it.user_id == userId } ?: false


    /**
     * True only if the current user's own entry is cached and has isMaster set.
     */
    fun amIGroupMaster(groupId: String): Boolean {
        val myId = RongIMClient.getInstance().currentUserId
        groupMembersMap[groupId]?.forEach {
            if (it.user_id == myId && it.isMaster) {
                return true
            }
        }
        return false
    }

    fun amIGroupMasterOrManager(groupId: String): Boolean {
        val myId = RongIMClient.getInstance().currentUserId
        groupMembersMap[groupId]?.forEach {
            if (it.user_id == myId && it.isMasterOrManager) {
                return true
            }
        }
        return false
    }

    fun logout() {
        groupMembersMap.clear()
    }

    /**
     * Only the user id and nickName reach RongIM; other member fields are not copied.
     */
    private fun refreshRongGroupMember(groupId: String, it: GroupMemberInfo) {
        val rongMember = GroupUserInfo(groupId, it.user_id, it.nickName)
        RongUserInfoManager.getInstance().refreshGroupUserInfoCache(rongMember)
    }
}
