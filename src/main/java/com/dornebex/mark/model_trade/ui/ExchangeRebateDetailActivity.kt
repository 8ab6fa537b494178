/*
 * Shows the details of one rebate order. The Order passed in under the "content" extra is drawn at
 * once by showData. initData then asks RebateHomeViewModel for the exchange order detail and the
 * rebate info. The observers registered in setListener send those results to setListenerOrder,
 * which fills in the amount and fee rows, and back into showData, which redraws the instrument,
 * side, time and rebate status. The rebate_status value picks the branch: 3 shows the received
 * layout, 4 the closed layout, and any other value the waiting layout.
 */
package com.dornebex.mark.model_trade.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXOrderDetailBean
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXHistoryDelegateDetailActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.databinding.ActivityExchangeRebateDetailBinding
import com.dornebex.mark.model_trade.model.Order
import com.dornebex.mark.model_trade.viewmodel.RebateHomeViewModel
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.route.me.DialogManager
import unnamed.click
import unnamed.gone
import unnamed.visible

class ExchangeRebateDetailActivity : BaseVMActivity<RebateHomeViewModel>() {

    /**
     * The same binding object is handed to the base class through provideViewBinding.
     */
    private val binding by ActivityViewBindingDelegate(ActivityExchangeRebateDetailBinding::class.java)

    companion object {
        // The Order goes in under the key "content", and both initData and the check-order click
        // read it back with that key. Order must be Parcelable for getParcelableExtra to return
        // it.
        fun startActivity(context: Activity, bean: Order) {
            val intent = Intent(context, ExchangeRebateDetailActivity::class.java)
            intent.putExtra("content", bean)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        showLoading()
        // If the extra is missing, bean is null and `bean?.order_id.toString()` yields the string
        // "null", which is what the view model calls below then receive.
        val bean = intent.getParcelableExtra<Order>("content")
        // This callback is empty, so only getOrderInfo's callback dismisses the loading shown
        // above.
        mViewModel?.getOKOrder(bean?.order_id.toString()) {
        }
        mViewModel?.getOrderInfo(bean?.symbol.toString(), bean?.order_id.toString()) {
            dismissLoading()
        }
        // Draws from the intent's Order right away. When rebateInfoData later emits, showData runs
        // a second time with the fetched Order.
        showData(bean)
    }

    override fun initView() {

        // The clickable part of the help text is enclosed in '#' marks
        val content = Applanga.d(this, R.string.rebate_need_help_content)
        // Example: for "Need help? #Contact us# now" the first '#' is at 11 and the last '#' is at
        // 22, so endIndex is 21. In the stripped text "Contact us" occupies 11..20. The -1
        // accounts for the opening mark that is removed before the closing one. If there is no
        // '#', startIndex is -1 and endIndex is -2.
        val startIndex = content.indexOf("#")
        val endIndex = content.lastIndexOf("#") - 1
        val strippedContent = content.replace("#", "")
        val spanContent = SpannableString(strippedContent)
        StringSpanUtil.setSpanClick(spanContent, startIndex, endIndex) {
            DialogManager.openHelpCenter()
        }

        Applanga.r(binding.helpContentTV, spanContent)
        // LinkMovementMethod lets the clickable span receive taps, and the transparent highlight
        // stops a colored background from appearing when the span is pressed.
        binding.helpContentTV.movementMethod = LinkMovementMethod.getInstance()
        binding.helpContentTV.highlightColor = Color.TRANSPARENT

    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {

        // Reads the Order from the intent again and opens the OKX order detail with its symbol and
        // order_id, an empty string, OpenCurrencyType.ZHANG and false.
        binding.checkOrderTV.click {
            val intent = intent.getParcelableExtra<Order>("content")
            OKXHistoryDelegateDetailActivity.startActivity(
                this, intent?.symbol, intent?.order_id,
                "", OpenCurrencyType.ZHANG, false
            )
        }
        // These observers are registered after initData has already started both requests, so the
        // view model's results reach the screen through them.
        mViewModel?.orderData?.observe(this) {
            setListenerOrder(it)
        }
        mViewModel?.rebateInfoData?.observe(this) {
            showData(it)
        }

    }

    private fun setListenerOrder(it: List<OKXOrderDetailBean>?) {

        // Only the first entry drives the amount and the first fee row. A null list leaves bean
        // null, while an empty list makes get(0) throw.
        val bean = it?.get(0)
        // The contract pair is looked up by instId to get ctVal, the contract value used in the
        // amount.
        val pairBean = OKContractPairDao.getPair(bean?.instId.toString())
        // The amount is sz × ctVal × avgPx. For example, sz 2, ctVal 0.01 and avgPx 30000 give
        // 0.02 × 30000 = 600, which is shown with 4 decimals, or as zero through formatOrZero.
        val buyIntoUsdtNum = DecimalUtils.multiplyDown(
            DecimalUtils.multiplyPlain(bean?.sz, pairBean?.ctVal),
            bean?.avgPx
        )
        Applanga.r(
            binding.amountValueTV,
            AmountFormat.formatOrZero(buyIntoUsdtNum, 4)
        )

        Applanga.r(binding.feeTV, "${Applanga.d(this, R.string.fee)}(${bean?.feeCcy})")
        // Every '-' is removed, so a fee of "-0.05" is displayed as 0.05.
        val fees = bean?.fee?.replace("-", "")
        Applanga.r(
            binding.feeValueTV,
            AmountFormat.formatDigits(fees, 18, 0)
        )
        // A second entry carries the fee charged in the other currency
        if (it?.size == 2) {
            // With exactly two entries, the second one fills the second fee row. With three or
            // more, this block is skipped and only the first fee row is shown.
            val oppositeCurrency = it[1]
            // These rows are only ever made visible here and are never hidden by this method.
            binding.feeTV2.visible()
            binding.feeValueTV2.visible()
            Applanga.r(
                binding.feeTV2,
                Applanga.d(this, R.string.fee) + "(" + oppositeCurrency.feeCcy + ")"
            )
            val fees = oppositeCurrency.fee.replace("-", "")
            Applanga.r(
                binding.feeValueTV2,
                AmountFormat.formatDigits(fees, 18, 0)
            )
        }
    }

    /**
     * showData can run twice. Views hidden or shown by one call are not reset by the next, and
     * each branch only changes the views it names.
     */
    private fun showData(it: Order?) {
        if (it != null) {
            binding.run {
                // The symbol must contain at least one '-', for example "BTC-USDT", or
                // symbolParts[1] throws. The first part is the base currency and the second is the
                // quote currency.
                val symbolParts = it.symbol.split("-")
                Applanga.r(binding.instrumetValueTV, "${symbolParts[0]}/${symbolParts[1]}")
                // Only exchange_id 2 writes a type label, and it ends with '/'. For any other id,
                // typeValueTV keeps whatever it already held.
                if (it.exchange_id == 2) {
                    Applanga.r(
                        binding.typeValueTV,
                        "${Applanga.d(this@ExchangeRebateDetailActivity, R.string.rebate_order_type_ok)}/"
                    )

                }
                // Any side other than exactly "buy" is shown as a sell in red.
                if (it.side == "buy") {
                    Applanga.r(
                        binding.sideValueTV,
                        Applanga.d(this@ExchangeRebateDetailActivity, R.string.ok_order_buy)
                    )
                    binding.sideValueTV.setTextColor(getColor(R.color.ok_share_green))
                } else {
                    Applanga.r(
                        binding.sideValueTV,
                        Applanga.d(this@ExchangeRebateDetailActivity, R.string.ok_order_sell)
                    )
                    binding.sideValueTV.setTextColor(getColor(R.color.ok_share_red))
                }
                // created_at is a string parsed with toLong, so a non-numeric value throws
                // NumberFormatException.
                Applanga.r(binding.timeValueTV, DateUtil.formatYMdhms(it.created_at.toLong()))
                // By default the amount label uses the quote currency (symbolParts[1]). Status 3
                // replaces it with the fill-amount label in the base currency.
                Applanga.r(
                    binding.amountTV,
                    Applanga.d(this@ExchangeRebateDetailActivity, R.string.amount) + "(" + symbolParts[1] + ")"
                )

                when (it.rebate_status) {
                    3 -> {

                        binding.closeRl.visible()
                        Applanga.r(
                            binding.timeTV,
                            Applanga.d(this@ExchangeRebateDetailActivity, R.string.rebate_submit_order_time)
                        )
                        Applanga.r(
                            binding.amountTV,
                            Applanga.d(this@ExchangeRebateDetailActivity, R.string.rebate_fill_amount) + "(" + symbolParts[0] + ")"
                        )
                        Applanga.r(
                            binding.statusValueTV,
                            Applanga.d(this@ExchangeRebateDetailActivity, R.string.rebate_received)
                        )
                        Applanga.r(
                            binding.dateTV,
                            Applanga.d(this@ExchangeRebateDetailActivity, R.string.rebate_received_date)
                        )
                        binding.statusIV.setImageResource(R.drawable.ic_status_success)
                        Applanga.r(
                            binding.statusTitleTV,
                            Applanga.d(this@ExchangeRebateDetailActivity, R.string.rebate_info_received)
                        )
                        // A value of "0" means no grant time, and dateValueTV is then left as it
                        // was.
                        if (it.rebate_primary_granted_at != "0") {
                            Applanga.r(
                                binding.dateValueTV,
                                DateUtil.formatYMdhms(it.rebate_primary_granted_at.toLong())
                            )
                        }
                        binding.rebateCurrencyTV1.visible()
                        binding.rebateCurrencyValueTV1.visible()

                        Applanga.r(
                            binding.rebateCurrencyTV1,
                            "${Applanga.d(this@ExchangeRebateDetailActivity, R.string.trade_rebate)}(${it.rebate_primary_ccy})"
                        )
                        Applanga.r(
                            binding.rebateCurrencyValueTV1,
                            AmountFormat.formatDigits(it.rebate_primary_qty, 18, 0)
                        )
                        // The summary is built as "<primary> <ccy>" and, when a secondary currency
                        // exists, " +\n<secondary> <ccy>". For example: "<formatted primary> USDT
                        // +\n0.001 BTC". The primary quantity goes through
                        // NumberUtil.getPriceByCommonRule, but the secondary quantity is appended
                        // as it is.
                        val rebateSummary = StringBuilder()
                        rebateSummary.append(NumberUtil.getPriceByCommonRule(it.rebate_primary_qty))
                        rebateSummary.append(" ")
                        rebateSummary.append(it.rebate_primary_ccy)
                        // TextUtils.isEmpty is true for both null and "", so either value hides
                        // the second rebate row.
                        if (TextUtils.isEmpty(it.rebate_secondary_ccy)) {
                            binding.rebateCurrencyTV2.gone()
                            binding.rebateCurrencyValueTV2.gone()
                        } else {
                            rebateSummary.append(" +\n")
                            rebateSummary.append(it.rebate_secondary_qty)
                            rebateSummary.append(" ")
                            rebateSummary.append(it.rebate_secondary_ccy)

                            Applanga.r(
                                binding.rebateCurrencyTV2,
                                "${Applanga.d(this@ExchangeRebateDetailActivity, R.string.trade_rebate)}(${it.rebate_secondary_ccy})"
                            )
                            Applanga.r(
                                binding.rebateCurrencyValueTV2,
                                AmountFormat.formatDigits(it.rebate_secondary_qty, 18, 0)
                            )

                        }
                        Applanga.r(binding.rebateAmountTV, rebateSummary)
                    }
                    // In the closed state the date label and all four rebate-currency views are
                    // hidden, while closeRl is shown as in status 3.
                    4 -> {
                        binding.closeRl.visible()
                        Applanga.r(
                            binding.statusValueTV,
                            Applanga.d(this@ExchangeRebateDetailActivity, R.string.rebate_closed)
                        )
                        binding.dateTV.gone()

                        binding.rebateCurrencyTV1.gone()
                        binding.rebateCurrencyTV2.gone()
                        binding.rebateCurrencyValueTV1.gone()
                        binding.rebateCurrencyValueTV2.gone()

                    }
                    else -> {
                        // Every status other than 3 and 4 lands here, including unknown values.
                        // This branch uses the estimated grant time instead of the actual one.
                        Applanga.r(
                            binding.statusValueTV,
                            Applanga.d(this@ExchangeRebateDetailActivity, R.string.rebate_waiting)
                        )
                        Applanga.r(
                            binding.dateTV,
                            Applanga.d(this@ExchangeRebateDetailActivity, R.string.rebate_receiving_date)
                        )
                        // As in status 3, "0" means no date, so dateValueTV is left unchanged.
                        if (it.rebate_est_granted_at != "0") {
                            Applanga.r(
                                binding.dateValueTV,
                                DateUtil.formatYMdhms(it.rebate_est_granted_at.toLong())
                            )
                        }
                        binding.waitingIV.visible()
                        binding.waitingTV.visible()
                    }
                }
            }
        }
    }

    override fun providerVMClass() = RebateHomeViewModel::class.java

    override fun isDarkStatusBar() = true

    override fun attachBaseContext(newBase: Context?) {
        // The context passed to super is the one Applanga.u returns for newBase, not newBase
        // itself.
        super.attachBaseContext(Applanga.u(newBase))
    }

}
