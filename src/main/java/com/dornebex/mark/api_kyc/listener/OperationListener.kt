/*
 * A single-action callback, passed to the KYC limit dialogs and allowed to be null.
 */
package com.dornebex.mark.api_kyc.listener

interface OperationListener {
    fun toVerify()
}
