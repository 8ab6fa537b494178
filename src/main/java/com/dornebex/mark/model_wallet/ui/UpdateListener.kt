/*
 * Callback that receives a currency code to update with.
 */
package com.dornebex.mark.model_wallet.ui

interface UpdateListener {
    fun update(currency: String)
}
