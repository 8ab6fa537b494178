package com.dornebex.mark.model_trade.fundorder

import android.content.Context
import android.util.AttributeSet
import com.dornebex.mark.model_trade.widget.BNSpotOrderConsoleView

/**
 * The order console of the lead-trade spot screen. It is the spot order console, with its click
 * listener and data provider types also under this name, as the lead-trade fragment and its
 * closures name them.
 */
class LeadTradeBNSpotOrderConsoleView(context: Context, attrs: AttributeSet?) :
    BNSpotOrderConsoleView(context, attrs) {

    companion object {
        internal val TAG = LeadTradeBNSpotOrderConsoleView::class.java.simpleName
    }

    interface IOrderConsoleClickListener : BNSpotOrderConsoleView.IOrderConsoleClickListener

    abstract class OrderConsoleViewProvider : BNSpotOrderConsoleView.OrderConsoleViewProvider()
}
