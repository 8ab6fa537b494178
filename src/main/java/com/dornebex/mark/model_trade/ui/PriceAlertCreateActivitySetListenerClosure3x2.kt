/*
 * Click handler for the currency row. It turns the arrow, then opens a currency picker with the
 * currently shown currency preselected. On a selection it stores the currency on the activity,
 * updates the display and checks the input again. Closing the dialog turns the arrow back.
 */
package com.dornebex.mark.model_trade.ui

import android.widget.RelativeLayout
import com.applanga.android.Applanga
import com.dornebex.frame.util.AnimUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPriceAlertBinding
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog

class PriceAlertCreateActivitySetListenerClosure3x2(
    private val binding: ActivityPriceAlertBinding,
    private val activity: PriceAlertCreateActivity
) : (RelativeLayout) -> Unit {

    override fun invoke(it: RelativeLayout) {
        // This 0 to 180 turn is paired with the 180 to 360 turn on dismiss, so after a full open
        // and close the arrow is back where it started.
        AnimUtil.rotateTransfer0To180(binding.ivArrow, 200)
        val dialog = ChooseCurrencyDialog().apply {
            setOnCurrencySelectListener { _, currency ->
                this@PriceAlertCreateActivitySetListenerClosure3x2.activity.mCurrency = currency
                this@PriceAlertCreateActivitySetListenerClosure3x2.activity.updateCurrency(currency)
                this@PriceAlertCreateActivitySetListenerClosure3x2.activity.checkInput()
            }
            setOnDismissListener {
                AnimUtil.rotateTransfer180To360(binding.ivArrow, 200)
            }
        }

        // If mViewModel is null, a null option list is passed to the dialog.
        val list = activity.mViewModel?.chooseCurrencyOptions
        dialog.show(
            activity.supportFragmentManager,
            null,
            list,
            binding.currencyTV.text.toString(),
            false,
            true,
            Applanga.d(activity, R.string.choose_currency_title)
        )
    }
}
