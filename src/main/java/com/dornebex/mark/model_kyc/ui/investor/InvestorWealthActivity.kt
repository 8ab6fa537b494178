/*
 * Shows a form for the investor's sources of wealth and of funds, with each section turned on by
 * an intent flag, and saves the answers back into the passed InvestorSaveParamBean. initData turns
 * the bean's base64-encoded answers into fixed-order rows for two InvestorWealthAdapter lists. The
 * confirm button runs checkButtonStatus, and on success saveInfo maps the rows back to bean fields
 * by position, re-encodes them and hands the bean to InvestorViewModel. initView must create the
 * adapters before initData fills them, and the row order built in initData is the order saveInfo
 * depends on.
 */
package com.dornebex.mark.model_kyc.ui.investor

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.CryptoUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.adapter.InvestorWealthAdapter
import com.dornebex.mark.model_kyc.databinding.ActivityInvestorWealthBinding
import com.dornebex.mark.model_kyc.model.AiFundBean
import com.dornebex.mark.model_kyc.model.AiWealthBean
import com.dornebex.mark.model_kyc.model.InvestorSaveParamBean
import com.dornebex.mark.model_kyc.model.InvestorWealthItemBean
import com.dornebex.mark.model_kyc.viewmodel.InvestorViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

class InvestorWealthActivity :
    BaseVMActivity<InvestorViewModel>() {

    companion object {
        /**
         * The extra keys "wealth", "fund" and "data" must match the extraDelegate keys below; a
         * missing flag reads as false.
         */
        fun startActivity(activity: Activity, needWealth: Boolean, needFund: Boolean, paramsBean: InvestorSaveParamBean?) {
            val intent = Intent(activity, InvestorWealthActivity::class.java)
            intent.putExtra("wealth", needWealth)
            intent.putExtra("fund", needFund)
            intent.putExtra("data", paramsBean)
            activity.startActivity(intent)
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityInvestorWealthBinding::class.java)

    private val paramsBean by extraDelegate<InvestorSaveParamBean?>("data")
    private val needWealth by extraDelegate<Boolean>("wealth", false)
    private val needFund by extraDelegate<Boolean>("fund", false)

    /**
     * Rows built in initData; checkButtonStatus reads these lists, while saveInfo reads the
     * adapters' data instead.
     */
    private val mWealthData = ArrayList<InvestorWealthItemBean>()
    private val mFundData = ArrayList<InvestorWealthItemBean>()

    private lateinit var mWealthAdapter: InvestorWealthAdapter
    private lateinit var mFundAdapter: InvestorWealthAdapter

    override fun providerVMClass() = InvestorViewModel::class.java

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        val title = ResourceUtil.getString(R.string.investor_verify_file_type_wealth)
        setPageTitle(title)
        binding.rlvWealth.layoutManager = LinearLayoutManager(this)
        mWealthAdapter = InvestorWealthAdapter()
        binding.rlvWealth.adapter = mWealthAdapter

        binding.rlvFund.layoutManager = LinearLayoutManager(this)
        mFundAdapter = InvestorWealthAdapter()
        binding.rlvFund.adapter = mFundAdapter
        // The checks and the save are gated on the same flags, so a hidden section is neither
        // validated nor written back.
        if (needWealth) {
            binding.llWealth.visible()
        } else {
            binding.llWealth.gone()
        }
        if (needFund) {
            binding.llFund.visible()
            if (!needWealth) {
                // When the wealth block is hidden, the fund block is the only section left, so its
                // question label is given "Q1" through Applanga.r.
                Applanga.r(binding.tvFundQ2, "Q1")
            }
        } else {
            binding.llFund.gone()
        }
    }

    override fun initData() {
        // With no bean, both lists stay empty, so checkButtonStatus builds empty strings, shows a
        // not-filled toast and returns false, and saveInfo is never reached.
        if (paramsBean == null) {
            return
        }
        // 财富
        val wealthSource = paramsBean!!.wealth_source

        // Each row holds a localized title and description, a checked flag that is true when the
        // stored answer is non-empty, and the stored answer; the five wealth rows take indexes 0
        // to 4, which saveInfo maps back to fields.
        mWealthData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_wealth_employment),
            Applanga.d(this, R.string.ai_wealth_employment_desc),
            !wealthSource.employment.isNullOrEmpty(),
            wealthSource.employment
        ))

        mWealthData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_wealth_business_ownership),
            Applanga.d(this, R.string.ai_wealth_business_ownership_desc),
            !wealthSource.business_ownership.isNullOrEmpty(),
            wealthSource.business_ownership
        ))

        mWealthData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_wealth_trade_or_investment),
            Applanga.d(this, R.string.ai_wealth_trade_or_investment_desc),
            !wealthSource.trade_or_investment.isNullOrEmpty(),
            wealthSource.trade_or_investment
        ))

        mWealthData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_wealth_gift),
            Applanga.d(this, R.string.ai_wealth_gift_desc),
            !wealthSource.gift_or_inheritance.isNullOrEmpty(),
            wealthSource.gift_or_inheritance
        ))

        // The "other" row has no description text, only a title.
        mWealthData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_wealth_other),
            "",
            !wealthSource.others.isNullOrEmpty(),
            wealthSource.others
        ))

        // The stored answers are base64; they are decoded here for editing and re-encoded in
        // saveInfo before the bean is sent.
        mWealthData.forEach {
            it.editContent = CryptoUtil.base64DecodeString(it.editContent)
        }
        mWealthAdapter.setList(mWealthData)


        // 资金
        val fundSource = paramsBean!!.fund_source

        // Seven fund rows take indexes 0 to 6 in saveInfo, so adding or reordering rows here also
        // needs the same change there.
        mFundData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_fund_personal_savings),
            Applanga.d(this, R.string.ai_fund_personal_savings_desc),
            !fundSource.personal_savings.isNullOrEmpty(),
            fundSource.personal_savings
        ))

        mFundData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_fund_gift),
            Applanga.d(this, R.string.ai_fund_gift_desc),
            !fundSource.gift.isNullOrEmpty(),
            fundSource.gift
        ))

        // This row uses the interest strings but reads and writes dividends_from_business.
        mFundData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_fund_interest),
            Applanga.d(this, R.string.ai_fund_interest_desc),
            !fundSource.dividends_from_business.isNullOrEmpty(),
            fundSource.dividends_from_business
        ))

        mFundData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_fund_mining),
            Applanga.d(this, R.string.ai_fund_mining_desc),
            !fundSource.crypto_mining.isNullOrEmpty(),
            fundSource.crypto_mining
        ))

        mFundData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_fund_invest),
            Applanga.d(this, R.string.ai_fund_invest_desc),
            !fundSource.investment_profit.isNullOrEmpty(),
            fundSource.investment_profit
        ))

        mFundData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_fund_loan),
            Applanga.d(this, R.string.ai_fund_loan_desc),
            !fundSource.loan.isNullOrEmpty(),
            fundSource.loan
        ))

        mFundData.add(InvestorWealthItemBean(
            Applanga.d(this, R.string.ai_fund_other),
            "",
            !fundSource.others.isNullOrEmpty(),
            fundSource.others
        ))

        mFundData.forEach {
            it.editContent = CryptoUtil.base64DecodeString(it.editContent)
        }
        mFundAdapter.setList(mFundData)
    }

    override fun setListener() {
        binding.tvConfirm.click {
            if (checkButtonStatus()) {
                saveInfo()
            }
        }
    }

    /**
     * Joins the editContent of every checked row in each active section; unchecked rows add
     * nothing. For example, with only wealth needed and row 0 checked with "salary", wealthStr
     * becomes "salary" and the result is true; if row 0 is checked but blank, the adapter's empty
     * error is shown and false is returned at once.
     */
    private fun checkButtonStatus(): Boolean {
        var wealthStr = ""
        var fundStr = ""
        if (needWealth) {
            mWealthData.forEach {
                if (it.isCheck) {
                    wealthStr += it.editContent
                    if (it.editContent.isNullOrEmpty()) {
                        mWealthAdapter.showEmptyError(true)
                        // Only the wealth section scrolls back to the top on an empty checked row;
                        // the fund branch just flags the error.
                        binding.scrollView.smoothScrollTo(0,0)
                        return false
                    }
                }
            }
        }
        if (needFund) {
            mFundData.forEach {
                if (it.isCheck) {
                    fundStr += it.editContent
                    if (it.editContent.isNullOrEmpty()) {
                        mFundAdapter.showEmptyError(true)
                        return false
                    }
                }
            }
        }

        // Each active section needs at least one checked, non-empty row. This final else also
        // handles both flags being false: both strings are then empty, the wealth toast shows and
        // the result is false.
        if (needWealth && !needFund) {
            if (wealthStr.isEmpty()) {
                showToast(Applanga.d(this, R.string.ai_wealth_not_fill))
            }
            return wealthStr.isNotEmpty()
        } else if (!needWealth && needFund) {
            if (fundStr.isEmpty()) {
                showToast(Applanga.d(this, R.string.ai_fund_not_fill))
            }
            return fundStr.isNotEmpty()
        } else {
            if (wealthStr.isEmpty()) {
                showToast(Applanga.d(this, R.string.ai_wealth_not_fill))
            } else if (fundStr.isEmpty()) {
                showToast(Applanga.d(this, R.string.ai_fund_not_fill))
            }
            return (wealthStr.isNotEmpty() && fundStr.isNotEmpty())
        }
    }

    /**
     * Writes the rows back into paramsBean by position and then asks the view model to save it.
     */
    private fun saveInfo() {
        if (needWealth) {
            val wealthBean = AiWealthBean()
            // Every row is encoded whether or not it is checked, so unchecked rows still supply
            // their current text.
            mWealthAdapter.data.forEachIndexed { index, investorWealthItemBean ->
                val str = CryptoUtil.base64EncodedString(investorWealthItemBean.editContent)
                when (index) {
                    0 -> {
                        wealthBean.employment = str
                    }
                    1 -> {
                        wealthBean.business_ownership = str
                    }
                    2 -> {
                        wealthBean.trade_or_investment = str
                    }
                    3 -> {
                        wealthBean.gift_or_inheritance = str
                    }
                    4 -> {
                        wealthBean.others = str
                    }
                }
            }
            // Replaces the whole wealth_source object rather than editing the old one, and
            // likewise for fund_source below.
            paramsBean!!.wealth_source = wealthBean
        }

        if (needFund) {
            val fundBean = AiFundBean()
            mFundAdapter.data.forEachIndexed { index, investorWealthItemBean ->
                val str = CryptoUtil.base64EncodedString(investorWealthItemBean.editContent)
                when (index) {
                    0 -> {
                        fundBean.personal_savings = str
                    }
                    1 -> {
                        fundBean.gift = str
                    }
                    2 -> {
                        fundBean.dividends_from_business = str
                    }
                    3 -> {
                        fundBean.crypto_mining = str
                    }
                    4 -> {
                        fundBean.investment_profit = str
                    }
                    5 -> {
                        fundBean.loan = str
                    }
                    6 -> {
                        fundBean.others = str
                    }
                }
            }
            paramsBean!!.fund_source = fundBean
        }
        // When the view model invokes this callback, the loading indicator is dismissed and the
        // screen closes.
        mViewModel?.savaInfo(paramsBean!!) {
            dismissLoading()
            finish()
        }
    }

    /**
     * The base context is wrapped with Applanga.u before super, so this activity's resources and
     * strings are resolved through that wrapped context.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.u(context))
    }

}
