/*
 * Holds one group member's identity, avatar, search index and numeric role code. Getters derive a
 * display name, preferring the alias, and role checks by comparing the code with RoleType.
 */
package com.dornebex.mark.api_im.model

data class GroupMemberInfo(
    val user_id: String,//		string	成员ID
    val portrait_uri: String,//	string	头像
    val name: String,//	string	成员原名称
    var alias: String?,//	string	成员别名称
    var role_id: Int,//		成员角色类型 群主为1，管理员为2，成员为3
    val search_key: String,//	string	用户字符索引
    /** A-Z就是A-Z，剩下的都是# */
    val first_letter: String,
) {
    val nickName: String
        get() {
            // A null or empty alias falls back to the original name: alias "" with name "Li" gives
            // "Li".
            return if (alias.isNullOrEmpty()) {
                name
            } else {
                alias.orEmpty()
            }
        }

    /** 是否是群管理 */
    val isManager: Boolean
        get() {
            return role_id == RoleType.GroupManager.type
        }

    /** 是否是群主 */
    val isMaster: Boolean
        get() {
            return role_id == RoleType.GroupMaster.type
        }

    /** 是否是群主或者管理员 */
    val isMasterOrManager: Boolean
        get() {
            // Relies on the master and manager having the two lowest codes: codes 1 and 2 pass and
            // 3 fails, and any code below 1 would also pass.
            return role_id <= RoleType.GroupManager.type
        }

    /** 群成员角色：群主为1，管理员为2，成员为3 */
    enum class RoleType(val type: Int) {
        GroupMaster(1), GroupManager(2), GroupMember(3)
    }
}
