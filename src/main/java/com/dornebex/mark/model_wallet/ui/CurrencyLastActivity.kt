package com.dornebex.mark.model_wallet.ui

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_wallet.databinding.ActivityCurrencyLastBinding
import com.dornebex.mark.model_wallet.state.CurrencyLastViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * A currency's balance page, as the asset lists, their search dialogs and the scheme link open it
 * with a currency name: the currency, its balance and USD value, the notice of a closed deposit or
 * withdrawal, and the ways on to deposit, withdraw, transfer and the currency's history.
 */
class CurrencyLastActivity : BaseVMActivity<CurrencyLastViewModel>() {
    private val mBinding by ActivityViewBindingDelegate(ActivityCurrencyLastBinding::class.java)
    private val currency: String by extraDelegate("currency", "BTC")

    private val error: (String) -> Unit = { msg ->
        dismissLoading()
        mBinding.refreshLayout.isRefreshing = false
        ToastUtil.showToast(msg)
    }

    companion object {
        fun startActivity(context: Context?, currency: String) {
            val intent = Intent(context, CurrencyLastActivity::class.java)
            intent.putExtra("currency", currency)
            context?.startActivity(intent)
        }
    }

    override fun provideViewBinding(): ViewBinding = mBinding

    override fun providerVMClass(): Class<CurrencyLastViewModel> = CurrencyLastViewModel::class.java

    override fun initView() {
        mViewModel?.mCurrency = currency
        Applanga.r(mBinding.tvCurrency, CurrencyUtil.getCurrencyName(currency))
        Applanga.r(mBinding.tvFullName, CurrencyUtil.getCurrencyFullName(currency))
        ImageLoadUtils.loadImage(mBinding.ivCurrency, CurrencyUtil.getCurrencySymbol(currency))
        mBinding.tvAnnouncement.gone()
        mBinding.ivClose.gone()
    }

    override fun initData() {
        showLoading()
        getData()
    }

    private fun getData() {
        mViewModel?.run {
            getAssets(error)
            queryTokenSwitches { dismissLoading() }
        }
    }

    override fun setListener() {
        mBinding.refreshLayout.setOnRefreshListener { getData() }
        mBinding.tvDeposit.click { DepositActivity.startActivity(this, currency) }
        mBinding.tvWithdraw.click {
            if (AppRouter.getUserInfoProvider().isSafetyVerified()) {
                WithdrawActivity.startActivity(this, currency)
            } else {
                WithdrawSafetyActivity.startActivity(this)
            }
        }
        mBinding.tvTransfer.click {
            if (AppRouter.getUserInfoProvider().isSafetyVerified()) {
                TransferActivity.startActivity(this, currency)
            } else {
                WithdrawSafetyActivity.startActivity(this)
            }
        }
        mBinding.tvHistory.click { CurrencyHistoryActivity.startActivity(this, currency) }
        mBinding.ivClose.click {
            mBinding.tvAnnouncement.gone()
            mBinding.ivClose.gone()
        }
    }

    override fun startObserve() {
        mViewModel?.assetsData?.observe(this) {
            dismissLoading()
            mBinding.refreshLayout.isRefreshing = false
            showAssets(it)
        }
        mViewModel?.tipData?.observe(this) { switches ->
            // The notice in the app's language, when the currency's deposit or withdrawal is closed.
            val msg = switches.topMsg?.firstOrNull { it.lang != null && it.lang == MarkDataStore.getOppositeLang() }
            if (msg == null) {
                mBinding.tvAnnouncement.gone()
                mBinding.ivClose.gone()
            } else {
                Applanga.r(mBinding.tvAnnouncement, msg.msg)
                mBinding.tvAnnouncement.visible()
                mBinding.ivClose.visible()
            }
        }
    }

    private fun showAssets(asset: AssetBean) {
        if (UserPrefs.isEyeOpen()) {
            Applanga.r(mBinding.tvAmount, AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(asset.sumBalance)))
            Applanga.r(mBinding.tvDollarAmount, "≈$" + DecimalUtils.formatPercentValue(asset.sumBalanceUsdValue))
        } else {
            Applanga.r(mBinding.tvAmount, "****")
            Applanga.r(mBinding.tvDollarAmount, "≈$****")
        }
    }
}
