package com.dornebex.mark.api_trade.model

/**
 * One exchange transfer order. Amounts stay strings as received; status, type and arrive_type are
 * integer codes listed beside each field. isRead is the only field with a default, so it may be
 * left out when building one; it and the confirmation counters are mutable.
 */
data class ExchangeTransferOrderItemBean(
    val id: String, // 订单id
    val currency: String, // 币种
    val qty: String, // 划转数量
    val receipt_qty: String, // 到账数量
    val type: Int, //  2：从交易所划转，1：划转至交易所

    val is_perp: Int,
    val user_commission: String, // 手续费
    val remark: String, //  备注
    val serial_no: String, // 流水号

    val status: Int, // 状态 4：等待区块链确认 3：借币还币中 2：成功 1：失败 -1：订单创建失败，发起后立马实时返回该状态表示订单没有创建，无需排查
    val arrive_type: Int, // 到账类型：1 实时，2：半小时，3：1小时，4：3小时
    val is_borrow_success: Int, // 是否须要借币：-1 未知，1 成功，2 失败
    val exchange_id: String, //  交易所id

    val created_at: Long, // 创建时间
    val updated_at: Long, // 更新时间

    var isRead: Boolean = false, // 是否已读

    val from_exch_id: Int, // 转出交易所id
    val to_exch_id: Int, // 转入交易所id

    val tx_url: String, // 区块链查询地址

    var upstream_status: Int,

    // current deposit confirmation count
    var deposit_confirm_cnt: Int,
    // total deposit confirmation count
    var total_deposit_confirm_cnt: Int
)
