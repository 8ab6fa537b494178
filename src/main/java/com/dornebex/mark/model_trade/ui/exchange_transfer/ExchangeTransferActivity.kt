package com.dornebex.mark.model_trade.ui.exchange_transfer

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import app.invest.nav.callback.VerifyListener
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ViewUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityExchangeTransferBinding
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog
import com.dornebex.mark.model_trade.viewmodel.ExchangeTransferViewModel
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import unnamed.visible

/**
 * Transfers between the wallet and the Binance spot account (the Binance limit page's transfer);
 * the route's extras "currency" and "transfer_from_bn_to_m" are read by the view model.
 */
@Route(path = "/model_trade/ExchangeTransferActivity")
class ExchangeTransferActivity : BaseVMActivity<ExchangeTransferViewModel>() {

    val viewBinding: ActivityExchangeTransferBinding by ActivityViewBindingDelegate(ActivityExchangeTransferBinding::class.java)

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun providerVMClass(): Class<ExchangeTransferViewModel> = ExchangeTransferViewModel::class.java

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.exchange_transfer_fund_transfer))
        setRightText(Applanga.d(this, R.string.ok_transfer_record))
        paddingAgreement()
        viewBinding.run {
            keyboard.setDoneEnable(false)
            ivSwitch.click {
                mViewModel?.let { it.switchDirection(ExchangeTransferActivityInitViewClosure1x1x1x1(this@ExchangeTransferActivity, it)) }
            }
            layoutCurrency.click {
                mViewModel?.let { model ->
                    val chooseDialog = ChooseCurrencyDialog()
                    chooseDialog.show(supportFragmentManager, model.getChooseCurrencyAssets(), model.getChooseCurrencyOptions(), model.currCurrencyData.value, true, false, Applanga.d(this@ExchangeTransferActivity, R.string.choose_currency_title))
                    chooseDialog.setOnCurrencySelectListener { _, name -> model.changeCurrency(name) }
                }
            }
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
                mViewModel?.checkInputAmount(it, ExchangeTransferActivityInitViewClosure1x5x1(viewBinding, this@ExchangeTransferActivity))
            }
            cbAgreement.setOnCheckedChangeListener { _, _ ->
                mViewModel?.checkInputAmount(metAmount.getContent(), ExchangeTransferActivityInitViewClosure1x6x1(this@ExchangeTransferActivity))
            }
            tvConfirm.click { confirmTransfer() }
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun done() {
                    if (ViewUtil.isFastClick()) return
                    confirmTransfer()
                }

                override fun dismiss() {
                    keyboard.gone()
                    metAmount.clearFocus()
                }
            })
        }
    }

    override fun setListener() {}

    override fun startObserve() {
        mViewModel?.let { viewModel ->
            viewModel.currSide.observe(this) { side ->
                val dornebex = Applanga.d(this, R.string.exchange_dornebex)
                val binance = Applanga.d(this, R.string.exchange_binance)
                Applanga.r(viewBinding.tvFrom, if (side == 0) dornebex else binance)
                Applanga.r(viewBinding.tvTo, if (side == 0) binance else dornebex)
                // The agreement is asked for when money leaves the wallet for Binance.
                if (side == 0) viewBinding.layoutAgreement.visible() else viewBinding.layoutAgreement.gone()
                viewBinding.metAmount.setContent("")
                updateBalance()
            }
            viewModel.currCurrencyData.observe(this) {
                Applanga.r(viewBinding.tvCurrency, CurrencyUtil.getCurrencyName(it))
                CurrencyUtil.loadCurrencyIcon(this, it, viewBinding.ivCurrency)
                viewBinding.metAmount.setContent("")
            }
            viewModel.currCurrencyConfig.observe(this) { config ->
                config ?: return@observe
                viewBinding.metAmount.setHintStr("${Applanga.d(this, R.string.exchange_transfer_min_key)} ${config.withdraw_min}")
                viewBinding.metAmount.setPrecision(config.withdraw_decimal)
                Applanga.r(viewBinding.tvFee, CurrencyUtil.joinCurrencyLabel(config.withdraw_fee.ifEmpty { "0" }, config.ccy))
            }
            viewModel.currMatrixAsset.observe(this) { updateBalance() }
            viewModel.currBNAsset.observe(this) { updateBalance() }
        }
    }

    override fun initData() {
        mViewModel?.let {
            it.initData(intent.extras)
            showFullLoading()
            it.getBNTransferCurrenciesConfig { dismissLoading() }
            it.getMatrixAssetsList(MatrixAssetsListCallback(this))
            it.getBNAssetsList(BnAssetsListCallback(this))
        }
    }

    override fun setRightTvClick() {
        ExchangeTransferOrderListActivity.startActivity(this)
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

    private fun confirmTransfer() {
        // "45": the Binance limit (spot) account's product check.
        AppRouter.getProductCategoryProvider().checkFinanceAndVerify(this, "45", supportFragmentManager, object : VerifyListener {
            override fun onPrepare() {
                showFullLoading()
            }

            override fun onFailed(code: Int, msg: String?) {
                dismissLoading()
            }

            override fun onPass() {
                mViewModel?.executeBNTransfer(viewBinding.metAmount.getContent(), ExchangeTransferActivityConfirmTransferOnPassClosure1x1(this@ExchangeTransferActivity))
            }
        }, true)
    }

    private fun paddingAgreement() {
        val productAgreement = Applanga.d(this, R.string.product_agreement)
        val content = SpannableString("${Applanga.d(this, R.string.i_agree_to_the)} $productAgreement")
        StringSpanUtil.setSpanOnlyClick(content, content.length - productAgreement.length, content.length, ExchangeTransferActivityPaddingAgreementClosure(productAgreement))
        viewBinding.tvAgreement.text = content
        viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
