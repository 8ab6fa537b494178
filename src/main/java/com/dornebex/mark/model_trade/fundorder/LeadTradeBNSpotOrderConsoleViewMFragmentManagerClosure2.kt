/*
 * Supplies the support fragment manager of the stored context.
 */
package com.dornebex.mark.model_trade.fundorder

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class LeadTradeBNSpotOrderConsoleViewMFragmentManagerClosure2(private val context: Context) :
    () -> FragmentManager {
    override fun invoke(): FragmentManager {
        // The cast throws ClassCastException unless the context is a FragmentActivity.
        return (context as FragmentActivity).supportFragmentManager
    }
}
