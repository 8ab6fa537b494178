/*
 * Lets the user pick a date range, a pay currency, a buy currency and one or more order types,
 * then requests a trading summary and opens the result screen. initView sets the range from the
 * first of the current month to now and checks all five type boxes. setListener wires the dialogs
 * that change startTime, endTime and the currency labels, and observes the view model's
 * summaryData. Tapping continue joins the checked types into a comma list and calls
 * getTradeSummary with the range and both label texts. The observer or the error callback then
 * hides the loading indicator shown before that call.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.SummaryDateDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityTradingSummaryBinding
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog
import com.dornebex.mark.model_trade.viewmodel.TradeSummaryViewModel
import app.market.ws.IndexSubscribeUtil
import app.dateutil.DateFormats
import app.resource.CurrencyUtil
import app.currency.TradePairItemDbUtil
import unnamed.click
import java.util.Calendar

class TradeSummaryActivity : BaseVMActivity<TradeSummaryViewModel>() {

    /**
     * The base class receives this binding through provideViewBinding.
     */
    val viewBinding: ActivityTradingSummaryBinding by ActivityViewBindingDelegate(ActivityTradingSummaryBinding::class.java)

    //开始时间
    private var startTime: Long = 0L

    //结束时间
    private var endTime: Long = 0L

    /**
     * Initial selection state for SummaryDateDialog; it is passed back into the dialog on each
     * open and replaced by the pos the dialog reports.
     */
    private var curFocus = 3

    /**
     * Passed to the dialog together with curFocus and replaced by the dateFocus it reports.
     */
    private var curDateFocus = 5

    /**
     * Passed to getTradeSummary as the failure path, so a failed request still hides the loading
     * indicator that the continue click shows.
     */
    var error: (String) -> Unit = { msg ->
        dismissLoading()
        ToastUtil.showToast(this@TradeSummaryActivity, msg)
    }

    override fun getStatusBarColor(): Int = getColor(R.color.bgLight)

    override fun isDarkStatusBar(): Boolean = false

    /**
     * Returns true, and shows a tip, when none of the five type boxes is checked; the checkbox
     * listeners use this to re-check the box just cleared, so at least one type stays selected.
     */
    private fun isSimpleSelect(): Boolean {
        var count = 0
        if (viewBinding.cbSwap.isChecked) {
            count++
        }
        if (viewBinding.cbLimit.isChecked) {
            count++
        }
        if (viewBinding.cbAuto.isChecked) {
            count++
        }
        if (viewBinding.cbGrid.isChecked) {
            count++
        }
        if (viewBinding.cbAlgo.isChecked) {
            count++
        }
        if (count == 0)
            ToastUtil.showToast(this, Applanga.d(this,R.string.trade_summary_type_select_tip))
        return count == 0
    }

    override fun initView() {
        setPageTitle(Applanga.d(this,R.string.trade_trading_summary))
        // The end of the range is the current moment.
        endTime = Calendar.getInstance().timeInMillis
        val firstDay = DateFormats.formatDate(endTime, "yyyy-MM-dd")
        // Replaces the day part after the last hyphen with 01, giving the first of the current
        // month, which is parsed back into startTime.
        val first = firstDay.substring(0, firstDay.lastIndexOf("-")) + "-01"
        startTime = DateFormats.parseDate(first, "yyyy-MM-dd").time
        Applanga.r(viewBinding.startTimeTV, first)
        Applanga.r(viewBinding.endTimeTV, firstDay)
        // All types start checked, so the first request covers every type.
        viewBinding.cbSwap.isChecked = true
        viewBinding.cbLimit.isChecked = true
        viewBinding.cbAuto.isChecked = true
        viewBinding.cbGrid.isChecked = true
        viewBinding.cbAlgo.isChecked = true
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun setListener() {

        mViewModel?.apply {
            // Each result first hides the loading indicator; a payment_amount of exactly "0" means
            // there is nothing to show, so only a toast appears.
            summaryData?.observe(this@TradeSummaryActivity) {
                dismissLoading()
                if ("0" == it.payment_amount) {
                    ToastUtil.showToast(Applanga.d(this@TradeSummaryActivity,R.string.summary_no_record))
                } else {
                    val list = mutableListOf<String>()
                    // Index names are each currency plus "USD", e.g. payment_currency BTC gives
                    // BTCUSD; they are subscribed before the value screen opens.
                    list.add(it.payment_currency + "USD")
                    list.add(it.purchase_currency + "USD")
                    IndexSubscribeUtil.subscribeIndexes("subscribe", list)
                    TradeSummaryValueActivity.startActivity(
                        this@TradeSummaryActivity,
                        it
                    )
                }
            }
        }

        viewBinding.tvContinue.click {
            // Types are appended in a fixed order with commas only between items, e.g. only Swap
            // and Grid checked gives "SWAP,GRID".
            val types = StringBuilder()
            if (viewBinding.cbSwap.isChecked) {
                types.append("SWAP")
            }
            if (viewBinding.cbLimit.isChecked) {
                if (types.isNotEmpty()) {
                    types.append(",")
                }
                types.append("LIMIT")
            }
            if (viewBinding.cbAuto.isChecked) {
                if (types.isNotEmpty()) {
                    types.append(",")
                }
                types.append("AIP")
            }
            if (viewBinding.cbGrid.isChecked) {
                if (types.isNotEmpty()) {
                    types.append(",")
                }
                types.append("GRID")
            }
            if (viewBinding.cbAlgo.isChecked) {
                if (types.isNotEmpty()) {
                    types.append(",")
                }
                types.append("ALGO")
            }
            showLoading()
            mViewModel?.getTradeSummary(
                startTime,
                endTime,
                types.toString(),
                viewBinding.payValueTV.text.toString(),
                viewBinding.buyValueTV.text.toString(),
                error
            )
        }

        //选择日期时间
        viewBinding.timeRl.click {
            SummaryDateDialog().apply {
                // Changes apply only for a non-empty result. The text is split on "to" into the
                // start and end labels, and the dialog's millisecond bounds replace startTime and
                // endTime.
                setListener { result, _, startDateTime, endDateTime, pos, dateFocus ->
                    if (!TextUtils.isEmpty(result)) {
                        val strings = result.split("to")
                        Applanga.r(viewBinding.startTimeTV, strings[0])
                        Applanga.r(viewBinding.endTimeTV, strings[1])
                        startTime = startDateTime
                        endTime = endDateTime
                        curFocus = pos
                        curDateFocus = dateFocus
                    }
                }
                // Opens with the current focus values and range so the dialog reflects the last
                // choice.
                showWithRange(this@TradeSummaryActivity.supportFragmentManager, curFocus, curDateFocus,startTime,endTime)
            }
        }

        viewBinding.payValueTV.click {
            ChooseCurrencyDialog().apply {
                setOnCurrencySelectListener { _, currency ->
                    Applanga.r(viewBinding.payValueTV, currency)
                    // The combined USDT/USDC entry has no icon of its own, so the USDT icon is
                    // loaded for it.
                    CurrencyUtil.loadCurrencyIcon(this@TradeSummaryActivity, if ("USDT/USDC" == currency) "USDT" else currency, viewBinding.payIconIV)
                }
                val bean = TradePairItemDbUtil.queryCurrencyChoices()
                // The combined USDT/USDC choice is put at the top of the currency list read from
                // the database.
                bean.add(0, CurrencyChooseBean("USDT/USDC","","USDT/USDC"))
                // Passes the current label text as the selected value, plus the text of payTV as
                // the last argument.
                show(
                    this@TradeSummaryActivity.supportFragmentManager,
                    null,
                    bean,
                    viewBinding.payValueTV.text.toString(),
                    true, true,
                    viewBinding.payTV.text.toString()
                )
            }
        }

        viewBinding.buyValueTV.click {
            ChooseCurrencyDialog().apply {
                setOnCurrencySelectListener { _, currency ->
                    Applanga.r(viewBinding.buyValueTV, currency)
                    CurrencyUtil.loadCurrencyIcon(this@TradeSummaryActivity, if ("USDT/USDC" == currency) "USDT" else currency, viewBinding.buyIconIV)
                }
                // Built the same way as the pay list, with the combined USDT/USDC entry first.
                val bean = TradePairItemDbUtil.queryCurrencyChoices()
                bean.add(0, CurrencyChooseBean("USDT/USDC","","USDT/USDC"))
                show(
                    this@TradeSummaryActivity.supportFragmentManager,
                    null,
                    bean,
                    viewBinding.buyValueTV.text.toString(),
                    true, true,
                    viewBinding.buyTV.text.toString()
                )
            }
        }

        viewBinding.changeIV.click(TradeSummaryActivitySetListenerClosure2x5(viewBinding, this))

        // Re-checking from inside the listener fires it again. Then one box is checked, so
        // isSimpleSelect returns false and it stops.
        viewBinding.cbSwap.setOnCheckedChangeListener { _, _ ->
            if (isSimpleSelect()) {
                viewBinding.cbSwap.isChecked = true
            }
        }

        viewBinding.cbLimit.setOnCheckedChangeListener { _, _ ->
            if (isSimpleSelect()) {
                viewBinding.cbLimit.isChecked = true
            }
        }

        viewBinding.cbAuto.setOnCheckedChangeListener { _, _ ->
            if (isSimpleSelect()) {
                viewBinding.cbAuto.isChecked = true
            }
        }

        viewBinding.cbGrid.setOnCheckedChangeListener { _, _ ->
            if (isSimpleSelect()) {
                viewBinding.cbGrid.isChecked = true
            }
        }

        viewBinding.cbAlgo.setOnCheckedChangeListener { _, _ ->
            if (isSimpleSelect()) {
                viewBinding.cbAlgo.isChecked = true
            }
        }

        // Tapping a row performs a click on its checkbox, so the same change listener and
        // minimum-selection check run.
        viewBinding.llSwap.click {
            viewBinding.cbSwap.performClick()
        }
        viewBinding.llLimit.click {
            viewBinding.cbLimit.performClick()
        }
        viewBinding.llAuto.click {
            viewBinding.cbAuto.performClick()
        }
        viewBinding.llGrid.click(TradeSummaryActivitySetListenerClosure2x14(viewBinding))
        viewBinding.llAlgo.click(TradeSummaryActivitySetListenerClosure2x15(viewBinding))
    }

    override fun providerVMClass(): Class<TradeSummaryViewModel> =
        TradeSummaryViewModel::class.java

    override fun attachBaseContext(newBase: Context) {
        // The Applanga-wrapped context is handed to super, so the activity is built on it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Activity) {
            context.startActivity(
                Intent(
                    context,
                    TradeSummaryActivity::class.java
                )
            )
        }
    }

}
