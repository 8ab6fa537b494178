package com.dornebex.mark.model_calbetia.model

/**
 * @name FixedRemark
 * @desc 定期 提前赎回remark信息
 */
data class FixedRemark(
    val batch_no: String,
    val language: String,
    val payback_remark: String
)
