package com.dornebex.mark.model_trade.model

/**
 * 划转结构体
 */
data class Transaction(
    val arriveType: Int,
    val createdAt: String,
    val currency: String,
    val depositConfirmCnt: Int,
    val exchangeId: Int,
    val fromUserId: String,
    val id: String,
    val isBorrowSuccess: Int,
    val isPerp: Int,
    val qty: String,
    val receiptQty: String,
    val remark: String,
    val serialNo: String,
    val status: Int,
    val upstream_status: Int,
    val toUserId: String,
    val totalDepositConfirmCnt: Int,
    val type: Int,
    val updatedAt: String,
    val userCommission: String
)
