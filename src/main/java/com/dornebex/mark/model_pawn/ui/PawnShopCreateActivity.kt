/*
 * Runs a pawn entry form where the user types either a loan amount or a pledge amount, chosen by
 * mType. On every resume the view model loads pawn pairs. The pairDataModel observer then asks for
 * a current pair using the remembered currencies, and each pair posted to currentPairModel is
 * drawn by setPairData. The two currency pickers ask the view model for a new pair in the same
 * way. In pledge mode, setPledgeCurrency also fetches a balance, which the balanceMode observer
 * shows. Each amount edit runs checkAmount, which enables Done and Next, and nextStep hands the
 * pair and amount to the second screen.
 */
package com.dornebex.mark.model_pawn.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ActivityPawnShopCreateBinding
import com.dornebex.mark.model_pawn.model.PawnPairDataBean
import com.dornebex.mark.model_pawn.viewmodel.PawnShopCreateViewModel
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.core.UserPrefs
import app.login.route.LoginRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.ui.message.WalletRouter
import unnamed.click
import unnamed.disable
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class PawnShopCreateActivity :
    BaseVMActivity<PawnShopCreateViewModel>() {
    private val binding: ActivityPawnShopCreateBinding by ActivityViewBindingDelegate(
        ActivityPawnShopCreateBinding::class.java
    )

    // true:借款 false:质押
    private var mType = true

    // 质押币种
    private var pledgeCurrency = ""

    // 借款币种
    private var loanCurrency = ""

    override fun setListener() {
        binding.ivBack.click {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvOrders.click {
            PawnShopOrdersActivity.startActivity(this)
        }

        // Gaining focus shows the custom keyboard and hides Next, so only the keyboard's Done
        // submits while typing. checkAmount runs at once so the balance or error row matches what
        // is already typed. Losing focus only resets colours.
        binding.etAmount.setOnEditFocusChangedListener {
            if (it) {
                binding.keyboard.setEditText(binding.etAmount.editText)
                binding.keyboard.visible()
                binding.tvNext.inVisible()
                checkAmount()
            } else {
                binding.tvBalance.setTextColor(ResourceUtil.getColor(R.color.textColor999))
                binding.etAmount.changeDeleteVisible(false)
                binding.divider.setBackgroundColor(ResourceUtil.getColor(R.color.editDisFocus))
            }
            binding.etAmount.editText.isCursorVisible = it
        }
        // checkAmount is evaluated twice per edit; both calls give the same result for the same
        // text and leave the same view state.
        binding.etAmount.setOnContentChangeListener {
            binding.keyboard.setDoneEnable(checkAmount())
            binding.tvNext.isEnabled = checkAmount()
        }
        binding.tvDeposit.click {
            WalletRouter.getDepositDialog()
                .showDeposit(supportFragmentManager, pledgeCurrency)
        }
        binding.tvSwitchType.click {
            // The flag is flipped first because switchType reads the new value.
            mType = !mType
            switchType()
        }

        // In pledge mode this top row shows the pledge currency (see setPledgeCurrency), so the
        // picker opened follows what the row displays.
        binding.llBorrowCurrency.click {
            if (mType) {
                selectLoanCurrencyDialog()
            } else {
                selectPledgeCurrencyDialog()
            }
        }
        binding.llPledgeCurrency.click {
            if (mType) {
                selectPledgeCurrencyDialog()
            } else {
                selectLoanCurrencyDialog()
            }
        }
        binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun dismiss() {
                binding.keyboard.gone()
                binding.tvNext.visible()
                binding.etAmount.clearFocus()
            }

            override fun done() {
                // Ignores rapid repeat taps so the next screen is not opened twice.
                if (ViewUtil.isFastClick()) return
                if (checkAmount()) {
                    nextStep()
                }
            }

        })
        binding.tvNext.click {
            nextStep()
        }
    }

    /**
     * Returns false without touching any view when no pair is loaded. Otherwise it resets the row
     * to its normal look, then rejects in order: empty text, amount over balance (pledge only),
     * then amount under the mode's minimum. For example, with min_lend_amount "10" and input "5"
     * in loan mode, compare is below 0 and the hint becomes the error.
     */
    private fun checkAmount(): Boolean {
        val currentPair = mViewModel?.currentPairModel?.value ?: return false
        val amount = binding.etAmount.content
        if (mType) { // 借款不检测余额
            binding.llBalance.gone()
        } else {
            binding.llBalance.visible()
            binding.tvBalance.visible()
            binding.tvBalanceTips.gone()
            binding.tvDeposit.visible()
        }
        binding.divider.setBackgroundColor(ResourceUtil.getColor(R.color.editOnFocus))
        if (amount.isEmpty()) { // 判断是否有输入值
            binding.tvNext.disable()
            return false
        }
        // 质押时检测余额是否足够
        if (!mType) {
            val balance = mViewModel?.balanceMode?.value?.avbBalance
            // Compares the typed text with the formatted available balance. With balance 0.5 and
            // input 1 the result is above 0, so the insufficient-balance tip replaces the balance
            // text.
            if (DecimalUtils.compare(amount, DecimalUtils.scaleDownFormatted(balance)) > 0) {
                binding.tvBalance.gone()
                Applanga.r(binding.tvBalanceTips, ResourceUtil.getString(R.string.dca_failed_reason_balance_not_enough))
                binding.tvBalanceTips.visible()
                binding.divider.setBackgroundColor(ResourceUtil.getColor(R.color.editError))
                return false
            }
        }

        val min: String? = if (mType) {
            mViewModel?.currentPairModel?.value?.min_lend_amount
        } else {
            mViewModel?.currentPairModel?.value?.min_pledge_amount
        }
        if (DecimalUtils.compare(amount, min) < 0) {
            // 验证最小值
            binding.llBalance.visible()
            binding.tvBalance.gone()
            // The hint, set by setPairData to the minimum-amount message, doubles as the error
            // text.
            Applanga.r(binding.tvBalanceTips, binding.etAmount.editText.hint.toString())
            binding.tvBalanceTips.visible()
            binding.tvDeposit.gone()
            binding.divider.setBackgroundColor(ResourceUtil.getColor(R.color.editError))
            return false
        }
        // 正常
        if (mType) { // 借款不检测余额
            binding.llBalance.gone()
        } else {
            binding.llBalance.visible()
            binding.tvBalance.visible()
            binding.tvBalanceTips.gone()
            binding.tvDeposit.visible()
        }
        binding.divider.setBackgroundColor(ResourceUtil.getColor(R.color.editOnFocus))
        return true
    }

    /**
     * The last argument is true when the typed amount is a pledge amount. The pair is asserted
     * non-null, so a pair must already be loaded.
     */
    private fun nextStep() {
        val currentPair = mViewModel?.currentPairModel?.value
        val amount = binding.etAmount.content
        PawnShopCreateSecondActivity.startActivity(
            this,
            currentPair!!,
            amount,
            !mType
        )
    }

    private fun selectLoanCurrencyDialog() {
        // The choices depend on the mode and the current pledge currency. A null or empty list
        // opens no dialog.
        val data = mViewModel?.getLoanData(mType, pledgeCurrency)
        if (data.isNullOrEmpty()) return
        PawnSelectLoanCurrencyDialog()
            .setData(data)
            .setCurrent(loanCurrency)
            .setConfirmClick {
                // Clears the amount, because text typed for the old currency may break the new
                // minimum or precision.
                binding.etAmount.content = ""
                if (mType) {
                    // In loan mode the pair is looked up from the loan currency alone. In pledge
                    // mode it keeps the current pledge currency.
                    mViewModel?.getCurrentPairFormLoanCurrency(it)
                } else {
                    mViewModel?.getCurrentPair(it, pledgeCurrency)
                }
            }
            .show(supportFragmentManager)
    }

    private fun selectPledgeCurrencyDialog() {
        // Mirrors selectLoanCurrencyDialog, with the pledge and loan roles swapped.
        val data = mViewModel?.getPledgeData(mType, loanCurrency)
        if (data.isNullOrEmpty()) return
        PawnSelectPledgeCurrencyDialog()
            .setData(data)
            .setCurrent(pledgeCurrency)
            .setConfirmClick {
                binding.etAmount.content = ""
                if (mType) {
                    mViewModel?.getCurrentPair(loanCurrency, it)
                } else {
                    mViewModel?.getCurrentPairFormPledgeCurrency(it)
                }
            }
            .show(supportFragmentManager)
    }

    override fun initData() {}

    override fun initView() {
        setTitleBarGone()
        // This 8-digit precision applies until a currency's scale replaces it in setLoanCurrency
        // or setPledgeCurrency.
        binding.etAmount.setPrecision(8)
        binding.keyboard.setDoneEnable(false)
        binding.keyboard.setEditText(binding.etAmount.editText)
        // Stops the system keyboard from opening over the custom keyboard when the field gains
        // focus.
        binding.etAmount.editText.showSoftInputOnFocus = false
        // The two dashes stand in the balance text until balanceMode posts a value.
        Applanga.r(
            binding.tvBalance,
            String.format(
                ResourceUtil.getString(R.string.balance_value_currency),
                "-",
                "-"
            )
        )

        // Only an explicit false shows the intro. Missing user info or a null field compares as
        // not false, so no dialog appears.
        val bean = LoginRouter.getUserInfoDaoProvider().getUserInfoBean(
            UserPrefs.getUserId()
        )?.bought_coin_pawn == false
        if (bean) {
            PawnShopIntroduceDialog().apply {
                isCancelable = true
                show(this@PawnShopCreateActivity.supportFragmentManager, PawnShopIntroduceDialog::class.java.name)
            }
        }
    }

    override fun onResume() {
        // Reloads pairs each time the screen resumes, so the current pair and balance refresh
        // after returning from other screens. Loading is dismissed both here and in the
        // pairDataModel observer.
        super.onResume()
        showLoading()
        // 查询pair
        mViewModel?.getPawnPair {
            dismissLoading()
        }
    }

    /**
     * 切换不同[mType]的展示
     */
    private fun switchType() {
        // Relabels the titles for the new mode. The balance row is shown only when pledging.
        if (mType) {
            Applanga.r(binding.tvHowMuch, ResourceUtil.getString(R.string.how_much_do_you_want_to_borrow))
            Applanga.r(binding.tvAmountTitle, ResourceUtil.getString(R.string.loan_amount))
            Applanga.r(binding.tvPledgeTitle, ResourceUtil.getString(R.string.pledge_currency))
            Applanga.r(binding.tvSwitchType, ResourceUtil.getString(R.string.input_pledge_amount))
            binding.llBalance.gone()
        } else {
            Applanga.r(binding.tvHowMuch, ResourceUtil.getString(R.string.how_much_do_you_want_to_pledge))
            Applanga.r(binding.tvAmountTitle, Applanga.d(this, R.string.pledge_amount))
            Applanga.r(binding.tvPledgeTitle, Applanga.d(this, R.string.loan_currency))
            Applanga.r(binding.tvSwitchType, Applanga.d(this, R.string.input_loan_amount))
            binding.llBalance.visible()
        }
        // 清空文本
        binding.etAmount.content = ""
        binding.divider.setBackgroundColor(ResourceUtil.getColor(R.color.editDisFocus))
        // 重新展示数据
        mViewModel ?: return
        // Redraws the current pair so the currency rows swap and the precision follows the
        // currency now being typed.
        mViewModel!!.currentPairModel?.value ?: return
        setPairData(mViewModel!!.currentPairModel?.value!!)
    }

    /**
     * The hint shows the minimum for the amount being typed, formatted to eight places. The loan
     * currency is set before the pledge currency.
     */
    private fun setPairData(it: PawnPairDataBean.Pair) {
        if (mType) {
            binding.etAmount.setHintStr(
                String.format(
                    ResourceUtil.getString(R.string.pawn_min_amount),
                    AmountFormat.formatEight(it.min_lend_amount)
                )
            )
        } else {
            binding.etAmount.setHintStr(
                String.format(
                    ResourceUtil.getString(R.string.pawn_min_amount),
                    AmountFormat.formatEight(it.min_pledge_amount)
                )
            )
        }
        setLoanCurrency(it.lend_currency)
        setPledgeCurrency(it.pledge_currency)
    }

    private fun setLoanCurrency(currency: String) {
        loanCurrency = currency
        // In loan mode the loan currency fills the top row and sets precision, falling back to 2
        // decimals with no pair. In pledge mode it moves to the bottom row.
        if (mType) {
            ImageLoadUtils.load(binding.ivBorrowCurrency, CurrencyUtil.getCurrencySymbol(loanCurrency))
            Applanga.r(binding.tvBorrowCurrency, CurrencyUtil.getCurrencyName(loanCurrency))
            // 小数点约束
            binding.etAmount.setPrecision(
                mViewModel?.currentPairModel?.value?.lend_currency_scale ?: 2
            )
        } else {
            ImageLoadUtils.load(binding.ivPledgeCurrency, CurrencyUtil.getCurrencySymbol(loanCurrency))
            Applanga.r(binding.tvPledgeCurrency, CurrencyUtil.getCurrencyName(loanCurrency))
        }
    }

    private fun setPledgeCurrency(currency: String) {
        pledgeCurrency = currency
        // Pledge mode puts the pledge currency on the top row, sets its precision, and fetches its
        // balance, since only pledging is checked against a balance.
        if (mType) {
            ImageLoadUtils.load(binding.ivPledgeCurrency, CurrencyUtil.getCurrencySymbol(pledgeCurrency))
            Applanga.r(binding.tvPledgeCurrency, CurrencyUtil.getCurrencyName(pledgeCurrency))
        } else {

            binding.etAmount.setPrecision(
                mViewModel?.currentPairModel?.value?.pledge_currency_scale ?: 2
            )

            ImageLoadUtils.load(binding.ivBorrowCurrency, CurrencyUtil.getCurrencySymbol(pledgeCurrency))
            Applanga.r(binding.tvBorrowCurrency, CurrencyUtil.getCurrencyName(pledgeCurrency))
            showLoading()
            mViewModel?.getBalance(pledgeCurrency) {
                dismissLoading()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            // Formats the available balance with the current pledge currency into the balance
            // label.
            balanceMode.observe(this@PawnShopCreateActivity) {
                dismissLoading()
                Applanga.r(
                    binding.tvBalance,
                    String.format(
                        ResourceUtil.getString(R.string.balance_value_currency),
                        DecimalUtils.scaleDownFormatted(it.avbBalance),
                        pledgeCurrency
                    )
                )
            }
            pairDataModel.observe(this@PawnShopCreateActivity) {
                // 初始化pair数据
                dismissLoading()
                // Uses the stored currencies, which are empty on the first load and hold the last
                // choice afterwards.
                mViewModel?.getCurrentPair(loanCurrency, pledgeCurrency)
            }
            // Every new current pair redraws hint, icons and precision through setPairData.
            currentPairModel.observe(this@PawnShopCreateActivity) {
                // 展示币种
                setPairData(it)
            }

        }
    }

    override fun providerVMClass(): Class<PawnShopCreateViewModel> {
        return PawnShopCreateViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun isDarkStatusBar(): Boolean = true

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PawnShopCreateActivity::class.java))
        }

        @JvmStatic
        fun startActivity(context: Context, currency: String) {
            val intent = Intent(context, PawnShopCreateActivity::class.java)
            intent.putExtra("currency", currency)
            context.startActivity(intent)
        }
    }
}
