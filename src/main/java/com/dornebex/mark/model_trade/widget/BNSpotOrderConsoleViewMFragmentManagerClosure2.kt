/*
 * Supplies the console's FragmentManager from its context. The cast throws ClassCastException
 * unless that context is a FragmentActivity.
 */
package com.dornebex.mark.model_trade.widget

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

internal class BNSpotOrderConsoleViewMFragmentManagerClosure2(
    private val context: Context,
) : () -> FragmentManager {

    override fun invoke(): FragmentManager = (context as FragmentActivity).supportFragmentManager
}
