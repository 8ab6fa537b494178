/*
 * AccountEnum.valuesOf matches these names as text, so renaming one breaks lookups.
 */
package com.dornebex.mark.model_wallet.model

enum class AccountType {
    balance,
    flexSavings,
    investments,
    trade,
    loan
}
