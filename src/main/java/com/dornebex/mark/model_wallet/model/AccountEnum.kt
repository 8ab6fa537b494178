/*
 * Pairs each AccountType with a display colour and a name string resource, and looks up an entry
 * from a type name. Colours are read through ResourceUtil when the enum class initializes.
 */
package com.dornebex.mark.model_wallet.model

import app.resource.ResourceUtil
import com.dornebex.mark.model_wallet.R

enum class AccountEnum(val accountType: AccountType, val color:Int,val nameStr:Int) {
    MODEL_BALANCE(AccountType.balance, ResourceUtil.getColor(R.color.color_balance), R.string.balance),
    MODEL_FLEX_SAVINGS(AccountType.flexSavings, ResourceUtil.getColor(R.color.color_flex),R.string.current),
    MODE_INVESTMENTS(AccountType.investments, ResourceUtil.getColor(R.color.color_invest),R.string.wallet_investments),
    MODEL_TRADE(AccountType.trade, ResourceUtil.getColor(R.color.color_trade),R.string.trade),
    MODEL_LOAN(AccountType.loan, ResourceUtil.getColor(R.color.color_loan),R.string.loan),
    ;


    companion object {
        /**
         * Matches against AccountType names, case-sensitive; null or unknown input such as "Loan"
         * falls back to MODEL_BALANCE.
         */
        fun valuesOf(type: String?): AccountEnum {
            for (acount in values()) {
                if (acount.accountType.name.equals(type)) {
                    return acount
                }
            }
            return MODEL_BALANCE
        }

    }

}
