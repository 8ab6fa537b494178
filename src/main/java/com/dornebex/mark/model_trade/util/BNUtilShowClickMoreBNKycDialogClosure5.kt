/*
 * Calls SupportHelper.openChat with the held context on invoke; a null context makes it a no-op.
 */
package com.dornebex.mark.model_trade.util

import android.content.Context
import app.resource.SupportHelper

class BNUtilShowClickMoreBNKycDialogClosure5(private val context: Context?): ()-> Unit {
    override fun invoke() {
        context?.run {
            SupportHelper.openChat(this)
        }
    }
}
