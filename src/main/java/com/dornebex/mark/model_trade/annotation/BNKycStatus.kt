package com.dornebex.mark.model_trade.annotation

/**
 * Each value equals its constant's name.
 */
enum class BNKycStatus(val value:String) {
    PROCESS("PROCESS"),//用户 KYC 提交正在审核
    REVIEW("REVIEW"),//用户 KYC 资料待补充
    REFUSED("REFUSED"),//用户 KYC 资料被拒绝
    PASS("PASS"),//用户 KYC 资料通过
    DISABLE("DISABLE");//用户 KYC 资料被封禁

}
