package com.dornebex.mark.model_pawn.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.ui.message.WalletRouter
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ActivityPawnInvestBuyBinding
import com.dornebex.mark.model_pawn.viewmodel.PawnInvestBuyViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The pawn-invest purchase screen (the product page and the investor
 * quiz open it with a product id; the result screen closes it): the amount with the balance, the
 * agreement, then the confirm dialog whose confirm places the order and opens the result.
 */
class PawnInvestBuyActivity : BaseVMActivity<BaseViewModel>() {
    val binding: ActivityPawnInvestBuyBinding by ActivityViewBindingDelegate(ActivityPawnInvestBuyBinding::class.java)
    var viewModel: PawnInvestBuyViewModel? = null
    var confirmDialog: PawnInvestConfirmDialog? = null

    companion object {
        @JvmStatic
        fun startActivity(context: Context, productId: String) {
            val intent = Intent(context, PawnInvestBuyActivity::class.java)
            intent.putExtra("productId", productId)
            context.startActivity(intent)
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(PawnInvestBuyViewModel::class.java)
    }

    override fun initView() {
        setPageTitle(getString(R.string.buy_now))
        binding.tvAmountError.gone()
    }

    override fun setListener() {
        binding.editAmount.setOnContentChangeListener { binding.tvAmountError.gone() }
        binding.tvDeposit.click {
            WalletRouter.getDepositDialog().showDepositDialog(supportFragmentManager, viewModel?.product?.currency ?: "")
        }
        binding.tvConfirm.click { confirm() }
    }

    override fun initData() {
        viewModel?.let {
            it.setData(intent.extras)
            showLoading()
            it.getProductInfo(false) { _, product ->
                dismissLoading()
                product?.let { bean ->
                    Applanga.r(binding.tvCurrency, bean.investCurrency)
                    binding.editAmount.setHintStr(String.format(getString(R.string.pawn_min_amount), AmountFormat.formatExactDigits(bean.raise_success_threshold, bean.investCurrencyScale)))
                }
            }
        }
    }

    override fun startObserve() {
        viewModel?.balanceData?.observe(this) {
            val product = viewModel?.product ?: return@observe
            Applanga.r(binding.tvBalance, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(DecimalUtils.scaleDownEight(it?.avbBalance).toPlainString(), product.investCurrencyScale), product.investCurrency))
        }
    }

    /** Checks the amount as the product allows it (at least the raise threshold, at most the quota and the balance), then asks for confirmation. */
    private fun confirm() {
        val product = viewModel?.product ?: return
        val amount = binding.editAmount.content
        val error = when {
            TextUtils.isEmpty(amount) || DecimalUtils.compare(amount, product.raise_success_threshold) < 0 ->
                String.format(getString(R.string.pawn_min_amount), AmountFormat.formatExactDigits(product.raise_success_threshold, product.investCurrencyScale))
            TextUtils.isEmpty(viewModel?.max) || DecimalUtils.compare(amount, viewModel?.max) > 0 -> ResourceUtil.getString(R.string.insufficient_balance)
            else -> null
        }
        if (error != null) {
            Applanga.r(binding.tvAmountError, error)
            binding.tvAmountError.visible()
            return
        }
        confirmDialog = PawnInvestConfirmDialog(object : PawnInvestConfirmDialog.OperationListener {
            override fun onConfirm() {
                showLoading()
                viewModel?.createOrder(amount, PawnInvestBuyActivityShowBuyConfirmDialogOnConfirmClosure1x1x1(this@PawnInvestBuyActivity, binding))
            }
        })
        confirmDialog?.showDialog(supportFragmentManager, product, amount)
    }
}
