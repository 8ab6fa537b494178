/*
 * Names each navigation target with the string sceneName that identifies it, and from() turns such
 * a string back into a constant.
 */
package com.dornebex.mark.common_base.intent_helper

/**
 * 场景枚举
 */
enum class IntentScenes(val sceneName: String) {
    TRADE_GROUP_MAIN("trade_group_main"), // 交易分组-主界面
    TRADE_GROUP_STATEMENT("trade_group_statement"), // 交易分组-流水页面
    MINE_KYC("mine_kyc"), // 我的-kyc界面
    WALLET_STATEMENT_DEPOSIT("wallet_statement_deposit"), // 钱包-充值流水详情
    WALLET_STATEMENT_WITHDRAW("wallet_statement_withdraw"), // 钱包-提现流水详情
    ACTIVITIES_H5("activities_h5"), // 活动-h5
    MARKET_H5("market_h5"), // 行情-h5
    PRODUCTS_H5("products_h5"), // 合约-h5
    ANNOUNCEMENTS_H5("announcements_h5"), // 公告-h5
    ACCOUNT_H5("account_h5"), // 账户-h5
    MINE_PROFILE("mine_profile");

    companion object {
        /**
         * Matches exactly and case-sensitively over all constants. An unknown name returns null,
         * which intentToPage routes to the main tab.
         */
        fun from(sceneName: String): IntentScenes? {
            return IntentScenes.values().find { it.sceneName == sceneName }
        }
    }
}
