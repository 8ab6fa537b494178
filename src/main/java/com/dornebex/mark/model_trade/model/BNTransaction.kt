/*
 * Holds one transaction record as an immutable data class with generated equality and copy;
 * quantities, commission and timestamps stay strings, so nothing is parsed here.
 */
package com.dornebex.mark.model_trade.model

/**
 * isBorrowSuccess, isPerp and status fields are raw Int codes that are never checked here.
 */
data class BNTransaction(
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
