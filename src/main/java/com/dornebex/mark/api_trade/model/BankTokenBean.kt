/*
 * Holds one currency's display fields and its per-chain tokens. Each token has deposit and
 * withdrawal notes keyed by language. These are plain data classes with no behavior.
 */
package com.dornebex.mark.api_trade.model

/**
 * @Package: com.dornebex.mark.api_trade.model
 */
data class BankTokenBean(
    val currency: String,
    val fullName: String,
    val icon: String,
    val tokenInfos: List<TokenInfo>,
    val tokenShowName: String
) {
    /**
     * One entry per chain in tokenInfos.
     */
    data class TokenInfo(
        val chain: String,
        val depositDesc: List<DepositDesc>,
        val needMemo: Boolean,
        val tokenCode: Int,
        val tokenName: String,
        val withdrawDesc: List<WithdrawDesc>
    ) {
        /**
         * DepositDesc and WithdrawDesc have the same fields but are separate types, so one cannot
         * be passed where the other is expected.
         */
        data class DepositDesc(
            val desc: String,
            val lang: String,
            val langCode: Int
        )

        data class WithdrawDesc(
            val desc: String,
            val lang: String,
            val langCode: Int
        )
    }
}
