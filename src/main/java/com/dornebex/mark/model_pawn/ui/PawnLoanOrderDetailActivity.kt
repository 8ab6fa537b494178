/*
 * Shows the details of one pawn loan order: its currency pair and term, pledge figures, a status
 * badge, loan figures with a timeline list, and repayment figures. The order either arrives whole
 * as a parcelable "data" extra and is rendered at once in initData, or only a "productId" extra
 * arrives and the view model fetches the order. In that case the observer set up in startObserve
 * stores the result in orderBean and renders it. setData is the one rendering entry point: it
 * branches on the numeric status and calls setPledgeInfo, setLoanInfo and setRepaymentInfo, which
 * all read the shared orderBean field. The two companion startActivity overloads decide which of
 * the two extras is sent.
 */
package com.dornebex.mark.model_pawn.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding

import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.document.ModelInvestRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common.utils.StringResourceUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.adapter.PawnDetailTimeAdapter
import com.dornebex.mark.model_pawn.databinding.ActivityPawnLoanOrderDetailBinding
import com.dornebex.mark.model_pawn.model.PawnLoanTimeBean
import com.dornebex.mark.model_pawn.model.PawnOrderStatus
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import com.dornebex.mark.model_pawn.viewmodel.PawnShopOrderViewModel

import unnamed.click
import unnamed.gone
import unnamed.visible

class PawnLoanOrderDetailActivity : BaseVMActivity<PawnShopOrderViewModel>() {
    /**
     * Created from the generated binding class and handed to the base activity through
     * provideViewBinding.
     */
    private val binding by ActivityViewBindingDelegate(ActivityPawnLoanOrderDetailBinding::class.java)

    /**
     * Null until the intent parcel or a fetched result arrives. Every render method reads it, and
     * both agreement actions read it at click time, so a later fetch result changes which PDFs
     * they open.
     */
    private var orderBean: PawnShopLoanOrderBean? = null
    /**
     * Only set when the id overload of startActivity was used; when it is absent the fetch below
     * is called with an empty string.
     */
    private val id by extraDelegate<String>("productId")

    override fun initData() {
        // A passed parcel takes priority: when it is present, getOrderDetail is never called from
        // here.
        orderBean = intent.getParcelableExtra("data")
        orderBean?.let {
            setData()
        } ?: also {
            showLoading()
            mViewModel?.getOrderDetail(id ?: "") {
                dismissLoading()
            }
        }
    }

    override fun initView() {
        setPageTitle(getString(R.string.pawn_loan_detail))
        binding.rlvTime.setHasFixedSize(true)
        binding.rlvTime.setNestedScrollingEnabled(false)
        // A fixed size and disabled nested scrolling let the timeline list lay out inside the
        // page's own scrolling instead of scrolling by itself.
        binding.rlvTime.layoutManager = PawnLoanOrderDetailActivityInitViewClosure1x1(binding.rlvTime.context)
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {

    }

    /**
     * The title bar's right action opens the same agreement PDFs as the tvAgreement link. It reads
     * orderBean when tapped, so both ids are null if no order has loaded yet.
     */
    override fun setRightTvClick() {
        ModelInvestRouter.getShowPdfProvider().showPdf(
            supportFragmentManager,
            orderBean?.agreement_id,
            orderBean?.risk_agreement_id,
            false,
            null,
            ""
        )
    }

    override fun startObserve() {
        super.startObserve()
        // Each emitted detail replaces orderBean and re-renders the whole page. This is how the
        // id-only launch path gets its content.
        mViewModel?.orderDetailModel?.observe(this) {
            dismissLoading()
            orderBean = it
            setData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        orderBean?.apply {
            // The link is hidden only when both ids are null or empty; either id alone is enough
            // to show it.
            if (agreement_id.isNullOrEmpty() && risk_agreement_id.isNullOrEmpty()) {
                gone(binding.tvAgreement)
            } else {
                visible(binding.tvAgreement)
                binding.tvAgreement.text =
                    String.format(ResourceUtil.getString(R.string.category_product_agreement),
                        ResourceUtil.getString(R.string.pawn_loan_agreement_ahead))
                // The handler reads orderBean again on each tap rather than the values current
                // when setData ran.
                binding.tvAgreement.click {
                    ModelInvestRouter.getShowPdfProvider().showPdf(
                        supportFragmentManager,
                        orderBean?.agreement_id,
                        orderBean?.risk_agreement_id,
                        false,
                        null,
                        ""
                    )
                }
            }

            val lendCurrencyName = CurrencyUtil.getCurrencyName(lend_currency)
            val pledgeCurrencyName = CurrencyUtil.getCurrencyName(pledge_currency)
            // For example, with currency names A and B and a duration d, the text becomes "A/B - "
            // followed by the day string that StringResourceUtil builds for d.
            binding.tvPair.text = "$lendCurrencyName/$pledgeCurrencyName - ${StringResourceUtil.getDayString(loan_duration)}"
            binding.itemOrderNum.setValue(product_id)
            // Pledge figures are filled before the status branch so the failure branch can
            // overwrite the pledge amount with zero afterwards.
            setPledgeInfo()
            // A status code missing from every branch (for example 18 or -1) changes no badge or
            // section, so the page keeps the layout defaults or whatever the previous render left.
            when (status) {
                0 -> {
                    binding.tvStatus.text = ResourceUtil.getString(R.string.processing)
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_status_blue_e7ecff_2)
                }
                // Codes 1, 4 and 7 share the failure display. setLoanInfo is not called, so the
                // timeline adapter is not replaced here; instead the section is hidden.
                1, 4, 7 -> {
                    binding.tvStatus.text = ResourceUtil.getString(R.string.pawn_status_failure)
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                    binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_status_red_fff1f1_2)
                    gone(binding.llLoanInfo)
                    visible(binding.llFailed)
                    gone(binding.llTimeLine)
                    gone(binding.llRepayInfo)
                    gone(binding.llPledge)
                    //抵押数量为0
                    binding.itemPledgeAmount.setValue("0 $pledgeCurrencyName")
                }
                //待审核
                2 -> {
                    binding.tvStatus.text = ResourceUtil.getString(R.string.pawn_status_reviewing)
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_status_blue_e7ecff_2)
                    setLoanInfo(PawnOrderStatus.REVIEWING)
                    gone(binding.llRepayInfo)
                    gone(binding.llFailed)
                }
                // Seven codes share one badge and the PROCESSING timeline.
                3, 5, 6, 8, 9, 10, 11 -> {
                    binding.tvStatus.text = ResourceUtil.getString(R.string.pawn_status_processing)
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_status_blue_e7ecff_2)
                    setLoanInfo(PawnOrderStatus.PROCESSING)
                    gone(binding.llRepayInfo)
                    gone(binding.llFailed)
                }

                // For codes 12 to 16 the outcome is decided by the amounts, not by which code it
                // is. If should_repay_amount is 105 and repay_amount is 105, compare returns 0 and
                // the order is shown as repaid. If repay_amount is 100, the deadline check below
                // decides instead.
                12, 13, 14, 15, 16 -> {
                    if (DecimalUtils.compare(should_repay_amount, repay_amount) == 0) {
                        binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                        binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_status_gray_f2f2f2_2)
                        binding.tvStatus.text = ResourceUtil.getString(R.string.pawn_status_repaid)
                        setLoanInfo(PawnOrderStatus.REPAID)
                        visible(binding.llRepayInfo)
                        setRepaymentInfo()

                    } else {
                        //已逾期
                        if (System.currentTimeMillis() > repay_deadline!!) {
                            // repay_deadline is compared with the device clock in epoch
                            // milliseconds, so the overdue badge depends on local time. A deadline
                            // one millisecond in the past already counts as overdue.
                            binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                            binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_status_red_fff1f1_2)
                            binding.tvStatus.text = ResourceUtil.getString(R.string.pawn_status_overdue)
                            setLoanInfo(PawnOrderStatus.OVERDUE)

                            gone(binding.llRepayInfo)
                        } else {
                            binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                            binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_status_blue_e7ecff_2)
                            binding.tvStatus.text = ResourceUtil.getString(R.string.pawn_status_pending_repayment)
                            setLoanInfo(PawnOrderStatus.PENDING_REPAYMENT)
                            gone(binding.llRepayInfo)

                            //显示处理中
                            if(is_repaying == true){
                                // is_repaying only replaces the badge text and colours. The
                                // timeline stays the PENDING_REPAYMENT one, and this check is
                                // reached only when the order is not overdue.
                                binding.tvStatus.text = ResourceUtil.getString(R.string.pawn_status_processing)
                                binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                                binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_status_blue_e7ecff_2)
                            }
                        }
                    }
                    // Clears the failure section for all three outcomes of the 12 to 16 branch.
                    gone(binding.llFailed)
                }
                //已完成
                17 -> {
                    binding.tvStatus.text = ResourceUtil.getString(R.string.pawn_status_complete)
                    binding.tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                    binding.tvStatus.background = ResourceUtil.getDrawable(R.drawable.bg_status_gray_f2f2f2_2)
                    setLoanInfo(PawnOrderStatus.COMPLETE)
                    gone(binding.llFailed)

                    // Repayment details appear only for a positive repay_amount. A value of "0" or
                    // anything negative hides the section.
                    if (DecimalUtils.compare(repay_amount, "0") <= 0) {
                        gone(binding.llRepayInfo)
                    } else {
                        visible(binding.llRepayInfo)
                        setRepaymentInfo()
                    }
                }

            }
        }
    }

    /**
     * Shows the timeline and rebuilds it from a fresh list each call, then replaces the adapter,
     * so repeated renders do not pile up entries. Each stage fills itemLoanAmount and the daily
     * rate, plus either itemLoanApprove or itemAmountDue, and adds two or three timeline steps.
     */
    private fun setLoanInfo(status: PawnOrderStatus) {
        visible(binding.llTimeLine)
        gone(binding.llFailed)
        val list = arrayListOf<PawnLoanTimeBean>()
        orderBean?.apply {
            val lendCurrencyName = CurrencyUtil.getCurrencyName(lend_currency)
            // The daily rate goes through TextFormat's three-decimal percent formatter.
            binding.itemDayInterest.setValue(TextFormat.formatPercentThreeDecimals(day_loan_rate))
            if (status == PawnOrderStatus.REVIEWING) {
                // Under review, the loan amount row shows the requested lend_amount while the
                // approve row shows amount_raised.
                binding.itemLoanAmount.setValue("${NumberUtil.formatShowAmount(lend_amount)} $lendCurrencyName")
                gone(binding.itemAmountDue)
                binding.itemLoanApprove.setValue("${NumberUtil.formatShowAmount(amount_raised)} $lendCurrencyName")
                list.add(
                    PawnLoanTimeBean(
                        ResourceUtil.getString(R.string.pawn_apply_loan),
                        created_at,
                        true,
                        true
                    )
                )
                // The review step uses raise_end_at with false as its first flag. The PROCESSING
                // branch below uses actual_raise_end_at and true instead.
                list.add(
                    PawnLoanTimeBean(
                        ResourceUtil.getString(R.string.pawn_review_complete),
                        raise_end_at,
                        false,
                        true
                    )
                )
            } else if (status == PawnOrderStatus.PROCESSING) {
                // While processing, itemLoanAmount shows amount_raised.
                binding.itemLoanAmount.setValue("${NumberUtil.formatShowAmount(amount_raised)} $lendCurrencyName")
                gone(binding.itemAmountDue)
                binding.itemLoanApprove.setValue("${NumberUtil.formatShowAmount(amount_raised)} $lendCurrencyName")
                list.add(
                    PawnLoanTimeBean(
                        ResourceUtil.getString(R.string.pawn_apply_loan),
                        created_at,
                        true,
                        true
                    )
                )
                list.add(
                    PawnLoanTimeBean(
                        ResourceUtil.getString(R.string.pawn_review_complete),
                        actual_raise_end_at,
                        true,
                        true
                    )
                )
            } else if (status == PawnOrderStatus.PENDING_REPAYMENT || status == PawnOrderStatus.OVERDUE) {
                // Pending and overdue orders build identical rows and timelines; only the badge
                // set in setData tells them apart.
                gone(binding.itemLoanApprove)
                visible(binding.itemAmountDue)
                binding.itemLoanAmount.setValue("${NumberUtil.formatShowAmount(amount_raised)} $lendCurrencyName")
                binding.itemAmountDue.setValue("${NumberUtil.formatShowAmount(should_repay_amount)} $lendCurrencyName")
                list.add(
                    PawnLoanTimeBean(
                        ResourceUtil.getString(R.string.pawn_loan_time),
                        created_at,
                        true,
                        true
                    )
                )

                // The deadline step gets false, true here, while the REPAID branch passes true,
                // true.
                list.add(
                    PawnLoanTimeBean(
                        ResourceUtil.getString(R.string.pawn_repay_deadline),
                        repay_deadline,
                        false,
                        true
                    )
                )
                //预计返还抵押物时间
                list.add(
                    PawnLoanTimeBean(
                        ResourceUtil.getString(R.string.pawn_pledge_return),
                        expect_settle_at,
                        false,
                        false
                    )
                )
            } else if (status == PawnOrderStatus.REPAID) {
                // Same rows as the pending case. The timeline differs only in its flags: the
                // deadline step is true, true and the pledge-return step is false, true.
                gone(binding.itemLoanApprove)
                visible(binding.itemAmountDue)
                binding.itemLoanAmount.setValue("${NumberUtil.formatShowAmount(amount_raised)} $lendCurrencyName")
                binding.itemAmountDue.setValue("${NumberUtil.formatShowAmount(should_repay_amount)} $lendCurrencyName")
                list.add(
                    PawnLoanTimeBean(
                        ResourceUtil.getString(R.string.pawn_loan_time),
                        created_at,
                        true,
                        true
                    )
                )

                list.add(
                    PawnLoanTimeBean(
                        ResourceUtil.getString(R.string.pawn_repay_deadline),
                        repay_deadline,
                        true,
                        true
                    )
                )
                //预计返还抵押物时间
                list.add(
                    PawnLoanTimeBean(
                        ResourceUtil.getString(R.string.pawn_pledge_return),
                        expect_settle_at,
                        false,
                        true
                    )
                )
            } else if (status == PawnOrderStatus.COMPLETE) {
                // Completed orders show settle_at for the pledge-return step instead of
                // expect_settle_at.
                gone(binding.itemLoanApprove)
                visible(binding.itemAmountDue)
                binding.itemLoanAmount.setValue("${NumberUtil.formatShowAmount(amount_raised)} $lendCurrencyName")
                binding.itemAmountDue.setValue("${NumberUtil.formatShowAmount(should_repay_amount)} $lendCurrencyName")
                list.add(
                    PawnLoanTimeBean(
                        ResourceUtil.getString(R.string.pawn_loan_time),
                        created_at,
                        true,
                        true
                    )
                )
                // A completed order with nothing repaid marks both later steps false, false. Any
                // positive repay_amount marks them true, true. This is the same threshold setData
                // uses for the repayment section.
                if (DecimalUtils.compare(repay_amount, "0") <= 0) {
                    list.add(
                        PawnLoanTimeBean(
                            ResourceUtil.getString(R.string.pawn_repay_deadline),
                            repay_deadline,
                            false,
                            false
                        )
                    )
                    list.add(
                        PawnLoanTimeBean(
                            ResourceUtil.getString(R.string.pawn_pledge_return),
                            settle_at,
                            false,
                            false
                        )
                    )
                } else {
                    list.add(
                        PawnLoanTimeBean(
                            ResourceUtil.getString(R.string.pawn_repay_deadline),
                            repay_deadline,
                            true,
                            true
                        )
                    )
                    list.add(
                        PawnLoanTimeBean(
                            ResourceUtil.getString(R.string.pawn_pledge_return),
                            settle_at,
                            true,
                            true
                        )
                    )
                }

            }
            // A new adapter is set on every call, replacing the list from any earlier render.
            binding.rlvTime.adapter = PawnDetailTimeAdapter(list)
        }


    }

    /**
     * Fills the pledge amount and the two price rows in the format "pledge / lend price". The
     * pledge amount prefers actual_pledge_amount when it is above zero. For example, an actual
     * amount of "0" and a pledge_amount of "2.5" shows the formatted 2.5 with the pledge currency
     * name.
     */
    private fun setPledgeInfo() {
        orderBean?.apply {
            val lendCurrencyName = CurrencyUtil.getCurrencyName(lend_currency)
            val pledgeCurrencyName = CurrencyUtil.getCurrencyName(pledge_currency)
            if (DecimalUtils.compare(actual_pledge_amount, "0") > 0) {
                binding.itemPledgeAmount.setValue("${NumberUtil.formatShowAmount(actual_pledge_amount)} $pledgeCurrencyName")
            } else {
                binding.itemPledgeAmount.setValue("${NumberUtil.formatShowAmount(pledge_amount)} $pledgeCurrencyName")
            }
            // The deal price and the current price are both formatted with strike_price_scale, so
            // the two rows use the same number of decimals.
            binding.itemPledgePrice.setValue("$pledgeCurrencyName / $lendCurrencyName ${
                    NumberUtil.formatShowAmount(
                        deal_price,
                        scale = strike_price_scale
                    )
                }"
            )
            binding.itemCurrentPrice.setValue("$pledgeCurrencyName / $lendCurrencyName ${
                NumberUtil.formatShowAmount(pledge_current_price, scale = strike_price_scale)}")
        }
    }

    /**
     * Shows the total repaid, the principal taken as amount_raised, and the interest derived as
     * their difference, all in the lend currency. For example, a repaid 105 with 100 raised shows
     * 5 as interest.
     */
    private fun setRepaymentInfo() {
        orderBean?.apply {
            val lendCurrencyName = CurrencyUtil.getCurrencyName(lend_currency)
            binding.itemRepayAmount.setValue("${NumberUtil.formatShowAmount(repay_amount)} $lendCurrencyName")
            binding.itemRepayPrincipal.setValue("${NumberUtil.formatShowAmount(amount_raised)} $lendCurrencyName")
            val repayInterest = DecimalUtils.subtract(repay_amount, amount_raised)
            binding.itemRepayInterest.setValue("${NumberUtil.formatShowAmount(repayInterest)} $lendCurrencyName")
        }
    }

    companion object {
        /**
         * Passes the whole order, so initData renders it without a network request.
         */
        @JvmStatic
        fun startActivity(context: Context, data: PawnShopLoanOrderBean) {
            val intent = Intent(context, PawnLoanOrderDetailActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }

        /**
         * Passes only the id, so the page fetches the order and renders it when the observer
         * receives it.
         */
        @JvmStatic
        fun startActivity(context: Context, id:String) {
            val intent = Intent(context, PawnLoanOrderDetailActivity::class.java)
            intent.putExtra("productId", id)
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Hands Applanga's wrapped context to the base class.
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * Tells the base activity which view model class backs mViewModel.
     */
    override fun providerVMClass(): Class<PawnShopOrderViewModel> = PawnShopOrderViewModel::class.java
}
