/*
 * Declares a one-method callback that callers implement to be told of success.
 */
package com.dornebex.mark.api_wallet.listener

/**
 * 开启成功的币种回调
 */
interface OnOpenCurrentListener {
    fun onSuccess()
}
