/*
 * Shows a bottom dialog where the user sets a grid trigger price and an above/below direction,
 * typing the price on the in-app keyboard. showDialog must be called to open it, since it stores
 * the starting price, direction, precision and index pair before handing off to the base dialog.
 * The index price for that pair comes from the shared IndexDataHub. Each index update and each
 * edit of the price re-runs updateDesc to refresh the hint under the field. Keyboard done reports
 * the chosen direction and typed price through confirm, while close or keyboard dismiss reports
 * the starting price through cancel.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.market.ws.IndexDataHub
import com.applanga.android.Applanga
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogGridTriggerBinding
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import java.math.BigDecimal

/**
 * When operationListener is null, confirm and cancel are skipped but the dialog still closes.
 */
class GridTriggerDialog(val operationListener: OperationListener?) : BaseBottomVMDialog() {

    val viewBinding: DialogGridTriggerBinding by FragmentViewBindingDelegate(DialogGridTriggerBinding::class.java, this)
    /**
     * Handed back unchanged on cancel, so the caller can keep its previous value.
     */
    var initPrice = ""
    // "1" = trigger above, "2" = trigger below
    var direction = ""

    fun dismissSelf() {
        dismiss()
    }

    override fun resolveBundle(args: Bundle?) {

    }

    override fun initData() {
        val viewBinding = viewBinding
        // Selecting the starting direction and attaching the slider listener wait 200 ms on the
        // main looper. Until then, taps on the slider do not update direction.
        Handler(Looper.getMainLooper()).postDelayed({
        // Any direction other than "1", including an empty one, selects below.
        if (direction == "1") {
            viewBinding.sliderSpotDirection.setSelected(Applanga.d(this, R.string.grid_above))
        } else {
            viewBinding.sliderSpotDirection.setSelected(Applanga.d(this, R.string.grid_below))
        }
            viewBinding.sliderSpotDirection.setOperationListener { option ->
                direction = if (option == Applanga.d(this, R.string.grid_above)) {
                    "1"
                } else {
                    "2"
                }
            }
        }, 200)
        viewBinding.etSpotPrice.setPrecision(precision)
        viewBinding.etSpotPrice.setContent(initPrice)
        // Observed with the dialog as lifecycle owner. Empty prices are ignored, so the last
        // non-empty index price keeps driving the hint.
        IndexDataHub.getInstance().latestIndex.observe(this) { latestIndexBean ->
            val indexPrice = latestIndexBean.getPrice(indexPair)
            if (TextUtils.isEmpty(indexPrice).not()) {
                this.indexPrice = indexPrice
                updateDesc()
            }
        }
    }

    override fun initView(view: View?) {
        // Tapping outside or pressing back cannot close the dialog, so every exit goes through the
        // close button or the keyboard, and each of those notifies the listener.
        isCancelable = false
        val viewBinding = viewBinding
        viewBinding.ivClose.click {
            operationListener?.cancel(direction, initPrice)
            dismissSelf()
        }
        viewBinding.sliderSpotDirection.setOptions(
            arrayOf(
                Applanga.d(this, R.string.grid_above),
                Applanga.d(this, R.string.grid_below)
            ),
            Applanga.d(this, R.string.grid_above)
        )
        viewBinding.keyboard.setEditText(viewBinding.etSpotPrice.editText)
        viewBinding.etSpotPrice.requestToFocus()
        // Keeps the system soft keyboard hidden so only MarkKeyboard edits etSpotPrice.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        viewBinding.etSpotPrice.setOnContentChangeListener {
            updateDesc()
        }
        viewBinding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun done() {
                // Re-reads the slider here, so confirm gets the direction shown on screen even if
                // the delayed listener was never attached.
                direction = if (viewBinding.sliderSpotDirection.getSelected() == Applanga.d(this@GridTriggerDialog, R.string.grid_above)) {
                    "1"
                } else {
                    "2"
                }
                val spotPrice: String = viewBinding.etSpotPrice.content
                operationListener?.confirm(direction, spotPrice)
                dismissSelf()
            }

            // Dismissing the keyboard counts as a cancel, the same as the close button.
            override fun dismiss() {
                operationListener?.cancel(direction, initPrice)
                dismissSelf()
            }
        })
    }

    var precision = 2
    private var indexPair: String = ""
    var indexPrice: String = ""

    override fun initWindow() {
        configWindowFixSize(80, ScreenUtil.getScreenWidthPixels(context), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    fun showDialog(
        fragmentManager: FragmentManager,
        initPrice: String,
        initDirection: String,
        precision: Int,
        indexPair: String
    ) {
        this.initPrice = initPrice
        this.direction = initDirection
        this.precision = precision
        this.indexPair = indexPair
        super.showDialog(fragmentManager, null, "GridTriggerDialog")
    }

    /**
     * Picks the hint by comparing the typed price with the index price. Example with index 100 and
     * direction "1": typed 120 gives the wait text, typed 90 gives the now text, and typed 0 gives
     * desc_0. With direction "2", typed 90 gives wait and typed 120 gives now. An empty index
     * price clears the hint.
     */
    private fun updateDesc() {
        val viewBinding = viewBinding
        if (TextUtils.isEmpty(indexPrice)) {
            Applanga.r(viewBinding.tvSpotDesc, "")
            return
        }

        val indexPrice: BigDecimal = DecimalUtils.toBigDecimal(this.indexPrice)
        val spotPrice: BigDecimal = DecimalUtils.toBigDecimal(viewBinding.etSpotPrice.getContent())
        // Every hint variant shows the index price rounded to the dialog's precision.
        val indexPriceText = AmountFormat.formatExactDigits(this.indexPrice, precision)

        if (direction == "1") {
            if (spotPrice.compareTo(BigDecimal.ZERO) == 0) {
                Applanga.r(viewBinding.tvSpotDesc, String.format(Applanga.d(this, R.string.grid_trigger_desc_0), indexPriceText))
                return
            }
            // An equal price counts as waiting in both directions.
            if (spotPrice >= indexPrice) {
                Applanga.r(viewBinding.tvSpotDesc, String.format(Applanga.d(this, R.string.grid_trigger_desc_wait), indexPriceText))
            } else {
                Applanga.r(viewBinding.tvSpotDesc, String.format(Applanga.d(this, R.string.grid_trigger_desc_now), indexPriceText))
            }
        } else {
            if (spotPrice.compareTo(BigDecimal.ZERO) == 0) {
                Applanga.r(viewBinding.tvSpotDesc, String.format(Applanga.d(this, R.string.grid_trigger_desc_0), indexPriceText))
                return
            }
            if (spotPrice <= indexPrice) {
                Applanga.r(viewBinding.tvSpotDesc, String.format(Applanga.d(this, R.string.grid_trigger_desc_wait), indexPriceText))
            } else {
                Applanga.r(viewBinding.tvSpotDesc, String.format(Applanga.d(this, R.string.grid_trigger_desc_now), indexPriceText))
            }
        }
    }

    /**
     * Both callbacks receive direction as "1" or "2". The price passed to cancel is always
     * initPrice.
     */
    interface OperationListener {
        fun confirm(direction: String, price: String)
        fun cancel(direction: String, price: String)
    }
}
