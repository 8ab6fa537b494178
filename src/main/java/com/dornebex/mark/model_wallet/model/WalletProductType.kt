/*
 * Maps product strings to enum entries. Each entry carries a label string resource, flags for
 * whether its cell shows a yield description or an extra function, an optional subtitle resource
 * and an optional purchase category code. Only Current sets a subtitle and the function flag, and
 * Binance and BinanceSpot share one label resource. Lookup goes through typeOf.
 */
package com.dornebex.mark.model_wallet.model

import com.dornebex.mark.model_wallet.R

enum class WalletProductType(
        //业务接口返回值
        val product:String,
        val productName:Int,
        val hasProductDesc :Boolean = false,//每个Cell是否有 收益率描述
        val subName : Int = -1,
        val hasFunction :Boolean = false,//每个Cell是否有 额外的功能描述
        //购买的产品类型
        val productCategory: String? = null,
) {
        Balance("balance", R.string.balance),
        Current("current", R.string.current, subName = R.string.wallet_manage, hasFunction = true, productCategory = "23"),
        Invest("invest", R.string.invest),
        GirdTradingBot("gird_trading_bot", R.string.trade_summary_grid, productCategory = "28"),
        Loan("loan", R.string.loan, productCategory = "32"),
        OKX("okx", R.string.wallet_product_ok_account, hasProductDesc = true, productCategory = "47"),
        Binance("bn", R.string.wallet_product_bn_account, hasProductDesc = true, productCategory = "46"),
        BinanceLimit("binance_limit", R.string.wallet_product_bn_limit_account, hasProductDesc = true, productCategory = "45"),
        BinanceSpot("bn_spot", R.string.wallet_product_bn_account, hasProductDesc = true),
        BinanceUContract("bn_ucoin", R.string.wallet_product_bn_contract_u_account, hasProductDesc = true);

        companion object{
                /**
                 * Compares name with each entry's product exactly and case-sensitively, in
                 * declaration order. A null or unmatched string, such as "BALANCE" or "spot",
                 * falls back to Balance, so the result alone cannot tell an unknown product from a
                 * real balance.
                 */
                fun typeOf(name: String?): WalletProductType {
                        for (type in values()) {
                                if (type.product == name) {
                                        return type
                                }
                        }
                        return Balance
                }
        }
}
