/*
 * Shows a pawn loan setup screen where a seek bar picks one of the configs passed in with the
 * trial data, and the chosen config fills the amount, interest and tenor rows. `isPledge` switches
 * labels and rules between a borrow branch and a pledge branch. In the pledge branch the available
 * balance is fetched and watched, and the Next button is enabled only when the balance covers the
 * config's pledge amount and the agreement box is ticked. Next may first show the risk reminder,
 * whose confirmation clears the stored risk flag and starts verification. Passing verification
 * opens the confirm dialog with the pair, trial data and selected config.
 */
package com.dornebex.mark.model_pawn.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common.utils.StringResourceUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.adapter.PawnProceduresAdapter
import com.dornebex.mark.model_pawn.databinding.ActivityPawnCreateCreateThirdBinding
import com.dornebex.mark.model_pawn.model.PawnConfigBean
import com.dornebex.mark.model_pawn.model.PawnPairDataBean
import com.dornebex.mark.model_pawn.model.PawnShopTrialDataBean
import com.dornebex.mark.model_pawn.viewmodel.PawnShopCreateViewModel
import com.jaygoo.widget.RangeSeekBar
import app.core.AppConfigHelper
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.resource.SupportHelper
import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import app.document.ModelInvestRouter
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.ui.message.WalletRouter
import com.jaygoo.widget.OnRangeChangedListener
import kotlin.math.roundToInt
import unnamed.click
import unnamed.gone
import unnamed.visible

class PawnShopCreateThirdActivity : BaseVMActivity<PawnShopCreateViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityPawnCreateCreateThirdBinding::class.java)

    /**
     * Trial data passed in as "data"; it may be null, in which case initData loads no configs and
     * the seek bar listener does nothing.
     */
    private val model by extraDelegate<PawnShopTrialDataBean>("data")

    private val pairModel by extraDelegate<PawnPairDataBean.Pair>("pairModel")

    /**
     * Defaults to false when the extra is missing; true takes the branches commented as borrowing,
     * false those commented as pledging.
     */
    private val isPledge: Boolean by extraDelegate<Boolean>("isPledge", false)

    /**
     * Currently selected config; it stays null until initData finds a non-empty list, and while
     * null setConfigData and the checkbox listener change nothing.
     */
    private var configBean: PawnConfigBean? = null

    /**
     * Copy of config_list in sorted order; a seek bar step is used directly as an index into it.
     */
    private val configData = arrayListOf<PawnConfigBean>()

    override fun provideViewBinding(): ViewBinding = binding

    override fun providerVMClass(): Class<PawnShopCreateViewModel> = PawnShopCreateViewModel::class.java

    override fun initView() {
        setTitleBarGone()
        initAgreementView()
        binding.apply {
            // Both placeholders are "-" until a balance emission replaces them in startObserve.
            Applanga.r(tvBalance, String.format(ResourceUtil.getString(R.string.balance_value_currency), "-", "-"))
            if (isPledge) {
                Applanga.r(tvTitle, Applanga.d(this@PawnShopCreateThirdActivity, R.string.pawn_shop_create_third_borrow))
                Applanga.r(tvSecondTitle, ResourceUtil.getString(R.string.pawn_loan_principal))
            } else {
                Applanga.r(tvTitle, ResourceUtil.getString(R.string.pawn_shop_create_third_pledge))
                Applanga.r(tvSecondTitle, ResourceUtil.getString(R.string.pledge_amount))
            }
            rlvProcedures.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = PawnShopCreateThirdActivityInitViewClosure1x1x1(context)
                adapter = PawnProceduresAdapter(ResourceUtil.getStringArray(R.array.pawn_procedures_content).toMutableList())
            }
        }
    }

    override fun initData() {
        model?.let {
            // True only when config_list is non-null and non-empty, so configData[0] below cannot
            // be out of range.
            if (it.config_list?.isNullOrEmpty() == false) {
                configData.addAll(it.config_list)
                if (isPledge) { // 借款
                    if (configData.size > 1) {
                        configData.sortWith(PawnShopCreateThirdActivityInitDataInlinedSortByClosure())
                    }
                } else {
                    if (configData.size > 1) {
                        configData.sortWith(PawnShopCreateThirdActivityInitDataInlinedSortByClosure2())
                    }
                }
                // The first config in sorted order is the selection before the user moves the seek
                // bar.
                configBean = configData[0]
                // With N configs there are N-1 intervals, e.g. 4 configs give 3 steps; a single
                // config still gets 1 step because getProgress divides 100 by this value.
                binding.seekBar.setSteps(if (configData.size > 1) configData.size - 1 else 1)
            }
        }
        // Renders the default selection; it is a no-op when no config was loaded.
        setConfigData()
        // Prefetches the risk agreement so showRisk can use the cached text instead of loading it
        // again.
        mViewModel?.getRiskAgreement(PawnShopCreateThirdActivityInitDataClosure3)
        // 抵押
        if (!isPledge) {
            showLoading()
            mViewModel?.getBalance(pairModel?.pledge_currency ?: "") {
                dismissLoading()
            }
        }
    }

    override fun setListener() {
        binding.apply {
            ivBack.click {
                onBackPressedDispatcher.onBackPressed()
            }
            tvBack.click {
                onBackPressedDispatcher.onBackPressed()
            }
            tvOrders.click {
                PawnShopOrdersActivity.startActivity(this@PawnShopCreateThirdActivity)
            }
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                setStatusBar(scrollY)
            }
            tvDeposit.click {
                WalletRouter.getDepositDialog().apply {
                    showDepositDialog(supportFragmentManager, pairModel?.pledge_currency ?: "USDC")
                }
            }
            seekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                    val step = getProgress(leftValue)
                    // Guards the index below; with an empty configData any step would be out of
                    // range.
                    if (model != null && configData.isNotEmpty()) {
                        configBean = configData[step]
                        setConfigData()
                    }
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }
            })
            ivProcedures.click(PawnShopCreateThirdActivitySetListenerClosure1x7(this))
            rlRulesTitle.click {
                SupportHelper.openArticle(this@PawnShopCreateThirdActivity,
                ModelInvestRouter.getProductCategoryProvider().getRulesUrl("33"))}
            // In the borrow branch only the agreement tick matters; in the pledge branch the
            // available balance must also be at least pledge_amount.
            checkbox.setOnCheckedChangeListener { _, isOpen ->
                configBean?.let {
                    if (isPledge) {
                        tvNext.isEnabled = isOpen
                    } else {
                        tvNext.isEnabled = (DecimalUtils.compare(DecimalUtils.scaleDownFormatted(mViewModel?.balanceMode?.value?.avbBalance), it.pledge_amount)>=0) && isOpen
                    }
                }
            }
            tvNext.click {
                // While the risk flag is set, the reminder is shown first and its confirm callback
                // continues to createOrder.
                if (UserPrefs.isPawnShopRisk()) {
                    showRisk()
                } else {
                    createOrder()
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Each balance emission re-runs setConfigData, so the red or blue state and the Next
        // button follow the new balance.
        mViewModel?.balanceMode?.observe(this) {
            dismissLoading()
            setConfigData()
            binding.apply {
                llBalance.visible()
                Applanga.r(tvBalance, String.format(ResourceUtil.getString(R.string.balance_value_currency),
                    AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(it.avbBalance)),
                    pairModel?.pledge_currency))
            }
        }
    }

    private fun getProgress(leftValue: Float): Int {
        // 滑块总数 = configData.size - 1, 所以每个刻度 = 100 / (configData.size - 1)
        val step = (leftValue / (100f / binding.seekBar.getSteps())).roundToInt()
        LogUtils.d("进度left===", "$leftValue")
        LogUtils.d("step===", "$step")
        // An out-of-range step falls back to 0, not to the last index; e.g. one config gives 1
        // step, so leftValue 100 yields step 1, which becomes 0.
        return if (step >= (model?.config_list?.size ?: 0)) 0 else step
    }

    private fun initAgreementView() {
        // The text is built as prefix, agreement name, connector and then risk name, with the
        // agreement name padded by spaces except in languages where LangUtil.isBigCNLang() is
        // true.
        val sb = StringBuilder(ResourceUtil.getString(R.string.had_read_and_agree))
        val protocol = ResourceUtil.getString(R.string.rfq_invest_agreement)
        val risk = ResourceUtil.getString(R.string.risk_reminder)
        if (LangUtil.isBigCNLang()) {
            sb.append(protocol)
        } else {
            sb.append(" ")
            sb.append(protocol)
            sb.append(" ")
        }
        sb.append(Applanga.d(this, R.string.td_and_risk_reminder))
        sb.append(risk)
        val content: SpannableString = SpannableString(sb.toString())
        //协议
        val firstStart: Int = sb.toString().indexOf(protocol)
        StringSpanUtil.setSpanColor(content, firstStart, firstStart + protocol.length)
        StringSpanUtil.setSpanClick(content, firstStart, firstStart + protocol.length) {
            AppRouter.openWebForResult(this, AppConfigHelper.coinPawnLoanAgreementUrl(), Applanga.d(resources, R.string.finance_agreement_title), true, true, 0)
        }
        //风险提示
        val secondStart: Int = sb.toString().indexOf(risk)
        StringSpanUtil.setSpanColor(content, secondStart, secondStart + risk.length)
        StringSpanUtil.setSpanClick(content, secondStart, secondStart + risk.length) {
            showRisk(false)
        }
        binding.apply {
            Applanga.r(tvAgreement, content)
            tvAgreement.movementMethod = LinkMovementMethod.getInstance() //防止点击事件失效
            tvAgreement.highlightColor = Color.TRANSPARENT //设置点击后的颜色为透明，否则会一直出现高亮
        }
    }

    private fun createOrder() {
        val p = AppRouter.getVerifyProvider()
        // onPrepare shows loading, and both onFailed and onPass dismiss it, so the spinner does
        // not outlive the verification.
        p.startVerify(this, "33", supportFragmentManager, object : VerifyListener {
            override fun onFailed(errCode: Int, errMsg: String?) {
                dismissLoading()
            }

            override fun onPass() {
                dismissLoading()
                // If any of the three is null, passing verification opens nothing.
                if (pairModel != null && configBean != null && model != null) {
                    PawnCreateConfirmDialog().setData(pairModel!!,model!!,configBean!!).show(supportFragmentManager)
                }
            }

            override fun onPrepare() {
                showLoading()
            }
        }, true)
    }

    private fun showRisk(isShowOrder: Boolean = true) {
        mViewModel?.let {
            val value = it.riskAgreement.value
            // Uses the cached agreement when present; otherwise it fetches it and shows the dialog
            // only if the fetched text is non-empty, so an empty result shows nothing.
            if (value.isNullOrEmpty()) {
                showLoading()
                it.getRiskAgreement {
                    dismissLoading()
                    it.riskAgreement.value?.let { content ->
                        if (content.isNotEmpty()) {
                            showRiskDialog(isShowOrder, content)
                        }
                    }
                }
            } else {
                showRiskDialog(isShowOrder, value)
            }
        }
    }

    private fun showRiskDialog(isShowOrder: Boolean = true, content: String) {
        ModelInvestRouter.getRiskReminderProvider().showRiskReminder(
            supportFragmentManager, {
                // Clearing the flag lets later Next taps go straight to createOrder; when
                // isShowOrder is false, as from the agreement link, the flag is cleared but no
                // order is started.
                UserPrefs.clearPawnShopRisk()
                if (isShowOrder) {
                    createOrder()
                }
            },
            content,
            "",
            "",
            "33",
            isShowOrder,
        )
    }

    private fun setStatusBar(scrollY: Int) {
        // Header opacity rises linearly over the first 180 px of scroll, e.g. scrollY 90 gives
        // alpha 0.5, and any scrollY of 180 or more is capped at 1.
        val rate = scrollY / 180f
        val alpha = if (rate > 1) 1F else rate
        binding.viewHeader.alpha = alpha
    }

    private fun setConfigData() {
        binding.apply {
            val pledgeCurrency = pairModel?.pledge_currency.orEmpty()
            val lendCurrency = pairModel?.lend_currency.orEmpty()
            configBean?.let {
                if (!isPledge) {
                    // 抵押
                    if (DecimalUtils.compare(DecimalUtils.scaleDownFormatted(mViewModel?.balanceMode?.value?.avbBalance), configBean!!.pledge_amount) < 0) {
                        seekBar.rightSeekBar
                        seekBar.leftSeekBar.setThumbResource(R.drawable.ic_seekbar_btn_red)
                        seekBar.setProgressDrawableId(R.drawable.pawn_seekbar_red)
                        tvBalance.gone()
                        tvBalanceTips.visible()
                        tvNext.isEnabled = false
                    } else {
                        seekBar.setProgressDrawableId(R.drawable.pawn_seekbar_blue)
                        seekBar.leftSeekBar.setThumbResource(R.drawable.ic_seekbar_btn)
                        tvBalance.visible()
                        tvBalanceTips.gone()
                        tvNext.isEnabled = checkbox.isChecked
                    }
                    Applanga.r(tvPledgeAmount, NumberUtil.formatShowAmount(it.pledge_amount))
                    Applanga.r(tvPledgeCurrency, pledgeCurrency)
                } else { // 借款
                    // The borrow branch shows the total lend amount in the lend currency instead
                    // of the pledge amount.
                    Applanga.r(tvPledgeAmount, NumberUtil.formatShowAmount(it.total_lend_amount))
                    Applanga.r(tvPledgeCurrency, lendCurrency)
                }
                seekBar.invalidate()
                itemPrincipal.setValue("${NumberUtil.formatShowAmount(it.total_lend_amount)} $lendCurrency")
                itemPledgeAmount.setValue("${NumberUtil.formatShowAmount(it.pledge_amount)} $pledgeCurrency")
                itemTotalInterest.setValue("${NumberUtil.formatShowAmount(it.total_interest_amount)} $lendCurrency")
                // Amount due is principal plus total interest, e.g. 1000 and 12.5 give 1012.5 in
                // the lend currency.
                itemAmountDue.setValue("${NumberUtil.formatShowAmount(DecimalUtils.addFormatted(it.total_lend_amount, it.total_interest_amount))} $lendCurrency")
                itemDayInterest.setValue(TextFormat.formatPercentThreeDecimals(it.day_apr))
                // A null loan_duration is shown as 1 day.
                itemTenor.setValue(StringResourceUtil.getDayString((it.loan_duration?.toInt()) ?: 1)) // 天
            }
        }
    }

    override fun attachBaseContext(context: Context) {
        // Wraps the base context through Applanga.u before the activity uses it.
        super.attachBaseContext(Applanga.u(context))
    }

    override fun isDarkStatusBar() = true

}
