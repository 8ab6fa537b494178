package com.dornebex.mark.model_trade.model

/**
 * Fields keep the server's snake_case names and types; order and timestamps arrive as strings, so
 * sorting by order needs parsing first.
 */
data class TradeBannerBean(
    val client_limit: String,
    val created_at: String,
    val has_header: Boolean,
    //id
    val id: String,
    //图片地址
    val image_url: String,
    //跳转目标
    val jump_id: String,
    val jump_position: Int,
    //跳转类型 0不跳转 2跳转到外链
    val jump_type: Int,
    val jump_url: String,
    //banner名称
    val name: String?,
    val display_name: String?,
    val card_btn_text: String?,
    val need_login: Boolean,
    //排序（默认0）
    val order: String,
    //上下架状态：0已启用；1已停用
    val status: Int,
    //banner适用平台：0双平台；1sbe；2 okx ；3 其他平台
    val type: Int,
    val updated_at: String
)
