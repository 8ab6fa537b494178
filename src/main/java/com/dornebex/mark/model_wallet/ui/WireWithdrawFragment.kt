/*
 * Runs a bank-transfer withdrawal screen: it asks the presenter for the user's bank accounts and
 * turns their status and the user's KYC level into the integer `flag`. It then either hands a
 * status panel to WireWithdrawStatusRendering or shows the withdrawal form. Results come back
 * through the contract callbacks (setData, isCanBind, showLimit, paddingMax, setKycLimitInfo) and
 * update the form only after renderView has set withdrawBinding. A withdrawal runs: button, risk
 * check, risk confirmation, step-1 dialog, step-2 dialog, doWithdrawSuccess, which opens the
 * fund-flow detail and finishes the activity. Refresh and onResume both read `flag`: they reload
 * accounts until it reaches 5, then reload only the form data.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.SupportHelper
import app.wallet.cache.WithdrawInfoCache
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_wallet.model.FundFlowItemBean
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean
import com.dornebex.mark.common_base.BaseFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.contract.WireWithdrawContract
import com.dornebex.mark.model_wallet.databinding.FragmentWireWithdrawBinding
import com.dornebex.mark.model_wallet.databinding.LayoutWireWithdrawBinding
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep1Dialog
import com.dornebex.mark.model_wallet.dialog.WithdrawVerifyStep2Dialog
import com.dornebex.mark.model_wallet.dialog.WithdrawalBankSelectDialog
import com.dornebex.mark.model_wallet.model.WireWithdrawRiskBean
import com.dornebex.mark.model_wallet.model.WithdrawAmountLimitBean
import com.dornebex.mark.model_wallet.presenter.WireWithdrawPresenter
import unnamed.click
import unnamed.disable
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

/**
 * @Description: wire提币页面
 */
class WireWithdrawFragment : BaseFragment(), WireWithdrawContract.View {

    companion object {
        /**
         * Puts the currency into the argument bundle that initData later passes to
         * presenter.setData.
         */
        fun newInstance(currency: String): WireWithdrawFragment {
            val args = Bundle().apply { putString("currency", currency) }
            return WireWithdrawFragment().apply { arguments = args }
        }
    }

    /**
     * Created in initView, so initData and any refresh must run after initView.
     */
    private lateinit var presenter: WireWithdrawPresenter
    private val mBinding by FragmentViewBindingDelegate(FragmentWireWithdrawBinding::class.java, this)


    /**
     * Stays null until renderView takes the form branch, so callbacks that arrive earlier are
     * dropped by the `?.` calls.
     */
    private var withdrawBinding: LayoutWireWithdrawBinding? = null
    /**
     * True means the account number is shown masked. It keeps its value across repeated
     * handlerWire calls.
     */
    var inVisible: Boolean = true;
    /**
     * Screen state: 1 means KYC below 2 with no account, 2 means binding not allowed, 3 means
     * binding allowed, 4 and 6 mean pending or other account statuses, and 5 means an account with
     * status 6 that shows the form.
     */
    private var flag:Int = 0;
    /**
     * Holds only the status-6 accounts and is the list shown by the bank select dialog.
     */
    private var accountData:MutableList<WireAccountListBean.AccountBean>  = java.util.ArrayList()

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        presenter = WireWithdrawPresenter(mActivity, this)
        val layout: SwipeRefreshLayout? = view?.findViewById(R.id.refreshLayout)
        refreshLayout = layout
        // `!!` throws if the inflated view has no refreshLayout. Until flag is 5, a refresh
        // refetches accounts; after that it reloads limits and balances.
        layout!!.setOnRefreshListener {
            if(flag != 5)
                presenter.getAccount()
            else
                getData()
        }
    }


    override fun initData() {
        presenter.setData(arguments)
        presenter.getAccount()
    }

    /**
     * 用户是否可以绑定银行卡的结果
     */
    override fun isCanBind(can: Boolean, reason: String) {
        // Ignores late results once the fragment is detached.
        if (!isAdded) return
        flag = if (can) 3 else 2
        renderView(null, reason)
    }

    /**
     * 设置给用户的银行卡信息
     */
    override fun setData(data: List<WireAccountListBean.AccountBean>) {
        // The bean that decides flag is the first status-6 account if there is one, otherwise the
        // first account in the list.
        var bean:WireAccountListBean.AccountBean;
        if (data.isNotEmpty()) {
            val approvedAccounts = data.filter { it.status == 6};
            if (approvedAccounts.isNotEmpty()) {
                bean = approvedAccounts[0]
                flag = 5
            }else
                bean = data[0]
            // Replaced on every call, so the select dialog never shows stale accounts, even when
            // none are approved.
            accountData.clear()
            accountData.addAll(approvedAccounts)
            // Example: statuses [2, 6] pick the status-6 bean, giving flag 5; statuses [3] pick
            // data[0], giving flag 6 and an empty accountData. Unknown statuses fall back to 4.
            flag = when (bean.status) {
                1,
                2,
                4 -> 4
                3,
                5 -> 6
                6 -> 5

                else -> {
                    4
                }
            }
            // Sets the account id before rendering so that later withdraw calls use this account.
            presenter.setAccountId(bean.bank_account_id)
            renderView(bean);
        } else {
            // Below KYC level 2, flag is set to 1 without a server call. Otherwise the answer
            // comes back asynchronously through isCanBind.
            if (UserPrefs.getUserKycLevel() < 2) {
                flag = 1
                renderView();
            }else{
                presenter.getIsCanBind()
            }
        }

        // Only the form state loads limit, asset, KYC usage and token switch. Their results fill
        // the views through showLimit, paddingMax and setKycLimitInfo.
        if(flag == 5){
            presenter.getLimit()
            presenter.getAsset()
            presenter.getKycUsed()
            presenter.queryTokenSwitch()
        }

    }

    /**
     * 展示提币数量限制
     */
    @SuppressLint("SetTextI18n")
    override fun showLimit(limitBean: WithdrawAmountLimitBean.LimitBean) {
        withdrawBinding?.let {
            // Shows the fee, scaled down for display, followed by the currency code.
            Applanga.r(
                it.tvFee,
                DecimalUtils.scaleDownFormatted(limitBean.withdrawFee) + " " + presenter.currency
            )
            // Puts the minimum withdrawal amount into the input hint.
            it.etAmount.setHintStr(
                String.format(
                    ResourceUtil.getString(R.string.wire_withdraw_amount),
                    DecimalUtils.scaleDownFormatted(limitBean.minWithdrawAmount)
                )
            )
        }
    }

    /**
     * 错误提示
     */
    override fun showError(errorMsg: String?) {
        ToastUtil.showToast(mActivity, errorMsg)
    }


    /**
     * 处理可提币数量
     */
    @SuppressLint("SetTextI18n")
    override fun paddingMax(maxAmount: String) {
        var maxAmount = maxAmount
        // A zero balance is shown as "--" instead of "0".
        if (DecimalUtils.compare(maxAmount, "0") == 0) {
            maxAmount = "--"
        }
        withdrawBinding?.tvBalance?.let {
            Applanga.r(it, "$maxAmount ${presenter.currency}");
        }
    }

    override fun setKycLimitInfo(kycLimit: String, kycUsed: String) {
        // Fills the reminder with the user's KYC level, the KYC limit and the amount already used.
        withdrawBinding?.tvReminder?.let {
            Applanga.r(it, String.format(
                ResourceUtil.getString(R.string.wire_withdraw_reminder_desc),
                "KYC ${UserPrefs.getUserKycLevel()}",
                kycLimit,
                kycUsed
            ))
        }
    }


    @SuppressLint("SetTextI18n")
    fun handlerWire(info: WireAccountListBean.AccountBean?) {
        // 展示界面内容
        withdrawBinding?.let { binding ->
            presenter.setAccountId(info?.bank_account_id)
            Applanga.r(binding.tvCurrency, presenter.currency);
            // Account type 2 shows the IBAN; any other type, or a null info, shows the account
            // number.
            val isIban:Boolean = info?.account_type != null && info?.account_type == 2;
            var bankAccount:String? = if(isIban) info?.iban else info?.account_number;
            // The first display follows the current inVisible value, so the masked or plain state
            // survives a refresh.
            Applanga.r(binding.tvAccount, if (inVisible) {
                TextFormat.maskSecret(bankAccount)
            } else {
                bankAccount
            })
            // Toggles between the plain and masked number and swaps the eye icon to match.
            binding.tvAccountEye.click {
                if (inVisible) {
                    binding.tvAccountEye.drawableEnd(R.drawable.icon_account_visible)
                    Applanga.r(binding.tvAccount, bankAccount)
                    inVisible = false
                } else {
                    binding.tvAccountEye.drawableEnd(R.drawable.icon_account_invisible)
                    Applanga.r(binding.tvAccount, TextFormat.maskSecret(bankAccount))
                    inVisible = true;
                }
            }
            // Does nothing when no approved accounts exist. Otherwise it opens the picker with the
            // current account preselected.
            binding.rlAccount.click {
                if(accountData.isEmpty())
                    return@click
                var wireSelectDialog = WithdrawalBankSelectDialog().setData(accountData).setSelect(info)
                    .setConfirmClick(WireWithdrawFragmentHandlerWireClosure1x2x1(this))
                wireSelectDialog.show(childFragmentManager);
            }
            // The amount field accepts two decimal places.
            binding.etAmount.setPrecision(2);
            binding.etAmount.setOnEditFocusChangedListener { editHasFocus ->
                binding.llAmount.isSelected = editHasFocus;
            }
            // The right-side action fills in the maximum withdrawable amount from the presenter.
            binding.etAmount.setRightClickListener { _ ->
                binding.etAmount.content = presenter.getMaxAmount(false)
            }
            // Every edit is checked against the maximum amount.
            binding.etAmount.setOnContentChangeListener { content ->
                checkInput(content)
            }
            // Withdrawal starts with the risk query, whose answer arrives in showWithdrawRisk.
            binding.btnWithdraw.click {
                presenter.getWithdrawRisk()
            }
            binding.ivQuestion.click {
                showMaxDescribeDialog()
            }
            binding.tvWireIntroduce.click {
                // Opens a fixed support article by id.
                SupportHelper.openArticle(activity, "900006856403")
            }
        }

    }



    /**
     * Explains how the maximum is calculated from the KYC level, the USD limit, the USD already
     * used, the currency name and the balance, all taken from presenter.getKycUserLimit.
     */
    private fun showMaxDescribeDialog() {
        val kycLimit = presenter.getKycUserLimit()
        var maxDescribeContent = ResourceUtil.getString(R.string.max_withdraw_calculation_content)
        val content = String.format(
            maxDescribeContent,
            "KYC ${UserPrefs.getUserKycLevel()}",
            DecimalUtils.formatPercentValue(kycLimit?.usdLimit),
            DecimalUtils.formatPercentValue(kycLimit?.usedUsdLimit),
            CurrencyUtil.getCurrencyName(presenter.currency),
            CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatEight(
                    DecimalUtils.scaleDownFormatted(
                        kycLimit?.balance
                    )
                ),
                presenter.currency
            )
        )
        // Falls back to the preset text if formatting produced an empty string.
        maxDescribeContent = if (TextUtils.isEmpty(content)) {
            Applanga.d(resources, R.string.max_withdraw_calculation_content_init)
        } else {
            content
        }

        AppRouter.getNoticeDialogProvider().showNotice(
            mActivity,
            childFragmentManager,
            6,
            null,
            Applanga.d(resources, R.string.max_withdraw_calculation),
            maxDescribeContent,
            "",
            Applanga.d(resources, R.string.got_it)
        )
    }




    /**
     * 查询提币规则弹窗
     */
    override fun showWithdrawRisk(bean: WireWithdrawRiskBean) {
        // A nonzero type asks for confirmation with the server warning first. Type 0 goes straight
        // to the eligibility check. Both pass "" if the form was never bound.
        if (bean.type != 0) {
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.withdraw_confirm))
                .setContent(bean.waring)
                .setLeftText(ResourceUtil.getString(R.string.think_again))
                .setRightText(Applanga.d(this, R.string.confirm_withdraw)).setRightListener {
                    presenter.checkUserIsCanWithdraw(withdrawBinding?.etAmount?.content ?: "")
                }.show(childFragmentManager)
        } else {
            presenter.checkUserIsCanWithdraw(withdrawBinding?.etAmount?.content ?: "")
        }
    }

    /** 二次确认提币 */
    override fun showVerifyStep1Dialog(isCheckID: Boolean) {
        // In step 1, checkDone moves on to step 2 with the collected credentials, and
        // withdrawSuccess ends the flow directly.
        WithdrawVerifyStep1Dialog().apply {
            setCallback(object : WithdrawVerifyStep1Dialog.WithdrawCallback {
                override fun checkDone(
                    fundPwd: String,
                    idCardTail: String,
                    amount: String,
                    address: String,
                    preTxId: String,
                    preRandom: String
                ) {
                    showVerifyStep2Dialog(fundPwd, idCardTail, amount, address, preTxId, preRandom)
                }

                override fun withdrawSuccess(bizSerialNumber: String) {
                    doWithdrawSuccess(bizSerialNumber)
                }
            })
        }.showWithdrawDialogWithExtra(
            childFragmentManager, presenter.currency, presenter.getTokenCode(),
            presenter.getAccountId(),
            DecimalUtils.scaleUpFormatted(presenter.getAmount()), "", "", isCheckID, "circle"
        )
    }

    /**
     * Shown when the user may not withdraw for the next 24 hours.
     */
    override fun show24HourLimitDialog() {
        AppRouter.getNoticeDialogProvider().showNotice(
            mActivity,
            childFragmentManager,
            6,
            null,
            Applanga.d(resources, R.string.cannot_withdraw_for_now),
            Applanga.d(resources, R.string.hour_24_withdraw_limit_describe),
            "",
            Applanga.d(resources, R.string.got_it)
        )
    }


    fun showVerifyStep2Dialog(
        fundPwd: String?,
        idCardTail: String?,
        amount: String?,
        address: String?,
        preTxId: String?,
        preRandom: String?
    ) {
        // The step-2 success callback feeds the same completion path as step 1.
        WithdrawVerifyStep2Dialog().apply {
            setWithdrawSuccessCallback {
                doWithdrawSuccess(it)
            }
        }.showWithdrawDialog(
            childFragmentManager,
            WithdrawInfoBean().apply {
                currency = presenter.currency
                tokenName = presenter.getTokenName()
                this.address = address
                this.amount = amount
                // The withdrawal info is stamped with the current time when the dialog opens.
                occurTime = System.currentTimeMillis()
                this.preTxId = preTxId
                this.random = preRandom
            }, fundPwd, idCardTail
        )
    }


    fun doWithdrawSuccess(bizSerialNumber: String?) {
        // Clears the cached withdrawal info so a finished withdrawal is not offered again.
        WithdrawInfoCache.clearWithdrawInfo()
        val fundFlowItemBean = FundFlowItemBean()
        fundFlowItemBean.direction = 1
        fundFlowItemBean.txType = "2002"
        fundFlowItemBean.amount = presenter.getAmount()
        val currencyType = Applanga.d(resources, R.string.withdrawal)
        fundFlowItemBean.bizSerialNumber = bizSerialNumber
        // This later assignment leaves amount in scaled-up form, the same form that was sent to
        // the verify dialogs.
        fundFlowItemBean.amount = DecimalUtils.scaleUpFormatted(presenter.getAmount())

        FundFlowDetailActivity.startActivity(
            mActivity,
            fundFlowItemBean,
            currencyType,
            presenter.currency,
            true
        )
        // Finishes the host activity so that Back does not return to a completed form.
        activity?.finish()
    }

    /**
     * 检测input 数据合法性
     */
    private fun checkInput(content: String?) {
        // Empty input clears the error. The button stays disabled, because the amount is not above
        // zero.
        if (TextUtils.isEmpty(content)) {
            paddingAmountError("")
            return;
        }
        val inputAmount = DecimalUtils.toBigDecimal(content)
        val maxAmount = DecimalUtils.toBigDecimal(presenter.getMaxAmount(false))
        // Example: with a maximum of 100.00, input 150 shows the exceed notice, and input 50
        // clears it.
        if (inputAmount > maxAmount) {
            paddingAmountError(Applanga.d(resources, R.string.exceed_withdraw_limit_notice))
        } else {
            paddingAmountError("")
        }
    }

    /**
     * 输入框下面的错误提示
     *
     * @param message
     */
    private fun paddingAmountError(message: String?) {
        // Does nothing before the form is bound.
        withdrawBinding?.apply {
            val emptyMessage = TextUtils.isEmpty(message)
            if (emptyMessage) {
                Applanga.r(tvError, message)
                llBalance.visible()
                tvError.gone()
                llAmount.setBackgroundResource(R.drawable.bg_edit_gray_only_line)
                // Enabled only for a positive amount, so "0" or "0.00" keeps the button disabled.
                btnWithdraw.isEnabled = DecimalUtils.compare(etAmount.content, "0") > 0

            } else {
                Applanga.r(tvError, message)
                llBalance.gone()
                tvError.visible()
                llAmount.setBackgroundResource(R.drawable.bg_edit_gray_error_only_line)
                // Any error message disables the button whatever the amount.
                btnWithdraw.disable()
            }
        }
    }


    /**
     * 处理页面渲染逻辑
     */
    private fun renderView(accountBean: WireAccountListBean.AccountBean? = null, reason: String? = "") {
        initViewStub()
        // The status flags go to the status panel. Flag 5 binds the form and connects its
        // listeners.
        if (flag == 1 || flag == 2 || flag == 3 || flag == 4 || flag == 6) {
            WireWithdrawStatusRendering(mActivity, mBinding.includeStatus, flag, accountBean, reason).renderView()
        } else {
            withdrawBinding = mBinding.includeWithdraw
            handlerWire(accountBean)
        }
    }

    /**
     * 设置含有状态的流程中的View显示隐藏，不含有状态的View的隐藏
     */
    private fun initViewStub() {
        // Must test the same flags as renderView so that the visible container matches what was
        // rendered.
        if (flag == 1 || flag == 2 || flag == 3 || flag == 4 || flag == 6) {
            mBinding.llWithdraw.gone()
            mBinding.llStatus.visible()
        }else{
            mBinding.llWithdraw.visible()
            mBinding.llStatus.gone()
        }
    }



    /**
     * 拉取提币所需的限额、资产、KYC额度及币种开关数据
     */
    fun getData(){
        // Same four loads that setData starts for flag 5. It is used by refresh and onResume once
        // the form is showing.
        presenter.getLimit()
        presenter.getAsset()
        presenter.getKycUsed()
        presenter.queryTokenSwitch();
    }

    override fun onResume() {
        super.onResume()
        // Each resume refreshes: accounts are refetched until flag 5, so returning from binding an
        // account updates the screen.
        if(flag != 5)
            presenter.getAccount()
        else
            getData()
    }

    /**
     * Gives the base class the root binding from the delegate.
     */
    override fun provideViewBinding(): ViewBinding = mBinding
}
