/*
 * Holds an account's balance figures as strings, together with its currency.
 */
package com.dornebex.mark.model_home.model

data class CurrentBalance(
    val account_id: String,
    val available_balance: String,
    val balance: String,
    val currency: String,
    val frozen_balance: String
)
