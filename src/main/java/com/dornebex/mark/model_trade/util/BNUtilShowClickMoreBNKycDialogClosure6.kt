/*
 * Function object that forwards every invocation straight to the wrapped listener.
 */
package com.dornebex.mark.model_trade.util

class BNUtilShowClickMoreBNKycDialogClosure6(private val listener: ()-> Unit): ()-> Unit {
    override fun invoke() {
        listener()
    }
}
