/*
 * Holds the endpoint paths that callers pass as the url argument of ImService methods. The paths
 * fall into groups: messaging token and user data, friend relations, groups, user search, a
 * pending-payment order lookup and notifications. Each path starts with "/", so Retrofit resolves
 * it against the root of the base URL's host, and any path segment in the base URL is dropped.
 */
package com.dornebex.mark.api_im

object ImURL {
    //我的信息
    val RONG_GET_TOKEN ="/im/v1/get-token"
    val RONG_GET_USER_INFO = "/im/v1/get-user"
    //联系人
    val RONG_ADD_FRIEND ="/im/v1/add-friend"
    val RONG_SET_ALIAS ="/im/v1/set-alias"
    val RONG_REMOVE_FRIEND ="/im/v1/remove-friend"
    val RONG_SET_BLOCK ="/im/v1/set-block"
    val RONG_SET_UNBLOCK ="/im/v1/set-unblock"

    val RONG_GET_CONTACT = "/im/v1/get-relation"
    //群组
    val RONG_CREATE_GROUP ="/im/v1/create-group"
    val RONG_GET_GROUP = "/im/v1/get-group"
    //我的群组
    val RONG_GET_GROUPS = "/im/v1/get-groups"
    //群成员详情
    val RONG_GET_GROUP_MEMBER = "/im/v1/group-member"
    //请求群成员列表
    val RONG_GET_GROUP_MEMBERS = "/im/v1/group-members"
    //是否可以建群
    val RONG_CAN_CREATE_GROUP = "/im/v1/can-create-group"
    //加群
    val RONG_JOIN_GROUP = "/im/v1/join-group"
    //退群
    val RONG_QUIT_GROUP = "/im/v1/quit-group"
    ///踢群
    val RONG_KICK_GROUP = "/im/v1/kick-group"
    //解散
    val RONG_DISMISS_GROUP ="/im/v1/dismiss-group"
    //编辑群名
    val RONG_EDIT_GROUP_NAME = "/im/v1/edit-group"
    //编辑群内公告
    val RONG_EDIT_GROUP_ANNOUNCE = "/im/v1/edit-announce"
    //设置群管理
    val RONG_GROUP_SET_MANAGER = "/im/v1/set-manager"
    //取消群管理
    val RONG_GROUP_CANCEL_MANAGER = "/im/v1/cancel-manager"
    //检索用户
    val RONG_SEARCH_USER  = "/im/v1/search-user"
    //设置搜索类型
    val RONG_SET_SEARCH = "/im/v1/set-search"
    val RONG_GET_SEARCH = "/im/v1/get-search"
    //OTC 相关
    val GET_WAITING_PAY_ORDER = "/dolly/v1/waiting-pay-order"
    //通信相关
    val GET_NOTIFICATION_LIST="/notification/v1/list"
    val GET_NOTIFICATION_LATEST="/notification/v1/latest"
    val GET_NOTIFICATION_CONFIG="/notification/v1/config-push"
    val GET_NOTIFICATION_UNREAD="/notification/v1/is-unread"

}
