package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ViewUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.common_base.ui.AgreementWebActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnTransferBinding
import com.dornebex.mark.model_trade.dialog.BNTransferResultDialog
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog
import com.dornebex.mark.model_trade.dialog.ExchangeTransferSelectSideDialog
import com.dornebex.mark.model_trade.viewmodel.BNTransferViewModel
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import unnamed.visible
import java.math.RoundingMode

/**
 * Transfers between the wallet (1), the Binance spot (9) and perpetual (10) accounts and the OKX
 * account (12); the route's extras "from", "to", "currency" and "is_finish" are read by the view
 * model.
 */
@Route(path = "/model_trade/BNTransferActivity")
class BNTransferActivity : BaseVMActivity<BNTransferViewModel>() {

    val viewBinding: ActivityBnTransferBinding by ActivityViewBindingDelegate(ActivityBnTransferBinding::class.java)

    // Whether the fast-arrival option is on; nothing on this screen opens it, so transfers go at the normal speed.
    var openQuickenRL = false

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun providerVMClass(): Class<BNTransferViewModel> = BNTransferViewModel::class.java

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.exchange_transfer_fund_transfer))
        setRightText(Applanga.d(this, R.string.ok_transfer_record))
        paddingAgreement()
        viewBinding.run {
            keyboard.setDoneEnable(false)
            metAmount.setShowSoftInputOnFocus(false)
            metAmount.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.setEditText(metAmount.getEditText())
                    keyboard.visible()
                }
            }
            metAmount.setRightClickListener {
                metAmount.setContent(mViewModel?.getMaxValue() ?: "")
            }
            metAmount.setOnContentChangeListener {
                mViewModel?.checkInputAmount(it, BNTransferActivityInitViewClosure1x4x2(viewBinding, this@BNTransferActivity))
            }
            cbAgreement.setOnCheckedChangeListener { _, _ ->
                mViewModel?.checkInputAmount(metAmount.getContent(), BNTransferActivityInitViewClosure1x5x1(this@BNTransferActivity))
            }
            tvConfirm.click { toTransfer() }
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun done() {
                    if (ViewUtil.isFastClick()) return
                    toTransfer()
                }

                override fun dismiss() {
                    keyboard.gone()
                    metAmount.clearFocus()
                }
            })
        }
    }

    override fun setListener() {
        viewBinding.apply {
            layoutCurrency.click {
                mViewModel?.let { model ->
                    val chooseDialog = ChooseCurrencyDialog()
                    chooseDialog.show(supportFragmentManager, model.chooseCurrencyAssets, model.chooseCurrencyOptions, model.currCurrencyData.value, true, false, Applanga.d(this@BNTransferActivity, R.string.choose_currency_title))
                    chooseDialog.setOnCurrencySelectListener { _, name -> model.changeCurrency(name) }
                }
            }
            swichIV.click {
                mViewModel?.run {
                    val oldFrom = from.value
                    from.value = to.value
                    to.value = oldFrom
                }
            }
            fromClick.click {
                selectSideDialog(true).setOnSelect(BNTransferActivitySetListenerClosure1x3x1(this@BNTransferActivity))
                    .setMinHeight(false).show(supportFragmentManager)
            }
            toClick.click {
                selectSideDialog(false).setOnSelect(BNTransferActivitySetListenerClosure1x5x1(this@BNTransferActivity))
                    .setMinHeight(false).show(supportFragmentManager)
            }
        }
    }

    override fun startObserve() {
        mViewModel?.let { viewModel ->
            viewModel.from.observe(this) { updateSides() }
            viewModel.to.observe(this) { updateSides() }
            viewModel.currCurrencyData.observe(this) {
                Applanga.r(viewBinding.tvCurrency, CurrencyUtil.getCurrencyName(it))
                CurrencyUtil.loadCurrencyIcon(this, it, viewBinding.ivCurrency)
                viewBinding.metAmount.setContent("")
                updateBalance()
            }
            viewModel.currCurrencyConfig.observe(this) { config ->
                viewBinding.metAmount.setHintStr("${Applanga.d(this, R.string.exchange_transfer_min_key)} ${config.withdraw_min}")
                viewBinding.metAmount.setPrecision(config.withdraw_decimal)
                val fee = CurrencyUtil.joinCurrencyLabel(config.withdraw_fee.ifEmpty { "0" }, config.ccy)
                Applanga.r(viewBinding.tvFee, fee)
                Applanga.r(viewBinding.transferFeeValueTV, fee)
            }
            viewModel.currMatrixAsset.observe(this) { updateBalance() }
            viewModel.currBNSpotAsset.observe(this) { updateBalance() }
            viewModel.currBNAsset.observe(this) { updateBalance() }
            viewModel.currOKAsset.observe(this) { updateBalance() }
        }
    }

    override fun initData() {
        mViewModel?.let {
            it.initData(intent.extras)
            it.getBNTransferCurrenciesConfig()
        }
    }

    override fun onResume() {
        super.onResume()
        showFullLoading()
        refreshAssets()
    }

    override fun setRightTvClick() {
        TradeARouterCommon.toBNTransferListActivity(mViewModel?.from?.value, mViewModel?.to?.value)
    }

    private fun refreshAssets() {
        mViewModel?.run {
            if (isHaveBN) {
                getBNSpotAssetsList(BNTransferActivityOnResumeClosure1x1)
                getBNPerpAssetsList(BNTransferActivityOnResumeClosure1x2)
            }
            if (isHaveOK) getOKPerpBalanceList(BNTransferActivityOnResumeClosure1x3)
            getMatrixAssetsList { this@BNTransferActivity.dismissLoading() }
        }
    }

    private fun selectSideDialog(isFrom: Boolean): ExchangeTransferSelectSideDialog {
        val model = mViewModel
        return ExchangeTransferSelectSideDialog().setSelect(model?.from?.value, model?.to?.value)
            .setIsHaveBNAndOK(model?.isHaveBN ?: false, model?.isHaveOK ?: false).setIsFrom(isFrom)
    }

    private fun sideName(side: Int?): String = when (side) {
        9 -> Applanga.d(this, R.string.bn_transfer_side_spot_name_full)
        10 -> Applanga.d(this, R.string.bn_transfer_side_prep_name_full)
        12 -> Applanga.d(this, R.string.ok_transfer_side_prep_name_full)
        else -> Applanga.d(this, R.string.exchange_dornebex)
    }

    private fun sideIcon(side: Int?): Int = when (side) {
        9, 10 -> R.drawable.transfer_bn
        12 -> R.drawable.transfer_ok
        else -> R.drawable.transfer_m
    }

    private fun updateSides() {
        mViewModel?.run {
            Applanga.r(viewBinding.fromTV, sideName(from.value))
            Applanga.r(viewBinding.toTV, sideName(to.value))
            viewBinding.fromIV.setImageResource(sideIcon(from.value))
            viewBinding.toIV.setImageResource(sideIcon(to.value))
            // The agreement is asked for when money leaves the wallet for a linked account.
            if (from.value == 1) viewBinding.layoutAgreement.visible() else viewBinding.layoutAgreement.gone()
            updateCurrCurrencyConfig("${currCurrencyData.value}")
            updateCurrAsset()
            viewBinding.metAmount.setContent("")
            updateBalance()
        }
    }

    private fun updateBalance() {
        val balance = mViewModel?.getMaxValue()?.ifEmpty { null } ?: "-"
        Applanga.r(viewBinding.tvBalance, "${Applanga.d(this, R.string.available_balance)} ${CurrencyUtil.joinCurrencyLabel(balance, mViewModel?.currCurrencyData?.value)}")
    }

    fun updateConfirmStatus(isAmountLegal: Boolean) {
        val enable = isAmountLegal && (!viewBinding.layoutAgreement.isVisible() || viewBinding.cbAgreement.isChecked)
        viewBinding.tvConfirm.isEnabled = enable
        viewBinding.keyboard.setDoneEnable(enable)
    }

    // Says when the amount does not cover a fast arrival.
    fun checkQuickenAmount() {
        mViewModel?.checkInputAmountForQuicken(viewBinding.metAmount.getContent()) {
            Applanga.r(viewBinding.tvFeeError, it)
            if (it.isEmpty()) viewBinding.tvFeeError.gone() else viewBinding.tvFeeError.visible()
        }
    }

    // The fast-arrival fee: the amount less the fee, times the fast fee rate.
    fun setQuickenFee() {
        val config = mViewModel?.currCurrencyConfig?.value ?: return
        val amount = viewBinding.metAmount.getContent()
        val fee = if (DecimalUtils.compare(amount, config.withdraw_fee) > 0 && !DecimalUtils.isZero(config.fast_fee_rate)) {
            DecimalUtils.multiplyRounded(DecimalUtils.subtractNonNegative(amount, config.withdraw_fee), config.fast_fee_rate, RoundingMode.UP)
        } else "0"
        Applanga.r(viewBinding.transferQuickenFeeValueTV, CurrencyUtil.joinCurrencyLabel(fee, config.ccy))
    }

    private fun toTransfer() {
        val model = mViewModel ?: return
        model.isQuickenTransfer = openQuickenRL
        val resultDialog = BNTransferResultDialog().showDialog(supportFragmentManager, model.from.value, model.to.value, model.isQuickenTransfer, model.isBack)
        model.executeBNTransfer(viewBinding.metAmount.getContent()) { isSuccess, serialNo ->
            if (isSuccess) {
                viewBinding.metAmount.setContent("")
                refreshAssets()
            }
            resultDialog.setStatus(isSuccess, serialNo ?: "")
        }
    }

    private fun paddingAgreement() {
        val terms = Applanga.d(this, R.string.custom_known)
        val risk = Applanga.d(this, R.string.ok_investment_consulting_agreement)
        val content = SpannableString("${Applanga.d(this, R.string.i_agree_to_the)} $terms ${Applanga.d(this, R.string.agreement_and)} $risk")
        val termsStart = content.indexOf(terms)
        StringSpanUtil.setSpanOnlyClick(content, termsStart, termsStart + terms.length) {
            AgreementWebActivity.startActivity(this, AppConfigHelper.brokerAgreementUrl(), terms)
        }
        StringSpanUtil.setSpanOnlyClick(content, content.length - risk.length, content.length) {
            CommonAgreementDialog(BNTransferActivityPaddingAgreementOnClickClosure2x1())
                .setTitle(risk)
                .showDialog(supportFragmentManager, AppConfigHelper.brokerRiskTips(), false)
        }
        viewBinding.tvAgreement.text = content
        viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
