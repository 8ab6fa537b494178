/*
 * Shows a funding screen with entries for crypto deposit, wire transfer and buying crypto, plus
 * descriptive text. initView wires the click handlers, but the presenter is only created in
 * initData. The wire and buy handlers both call presenter.isCanBuyCrypto(), so a tap before
 * initData has run would hit the uninitialized lateinit property. When that check fails, both fall
 * back to the same support dialog.
 */
package com.dornebex.mark.model_wallet.ui

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.SupportHelper
import check.ParamChecks
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.ImageNoticeDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.contract.LiteFundContract
import com.dornebex.mark.model_wallet.databinding.ActivityLiteFundBinding
import com.dornebex.mark.model_wallet.presenter.LiteFundPresenter
import unnamed.click

/**
 * 充值主界面，显示充值的各个选择项，以及说明文字
 */
class LiteFundActivity : BaseActivity(), LiteFundContract.View2 {

    /**
     * The binding is produced by the delegate from the generated binding class, and
     * provideViewBinding hands this same instance back to the base class.
     */
    private val binding: ActivityLiteFundBinding by ActivityViewBindingDelegate(ActivityLiteFundBinding::class.java)
    /**
     * Set only in initData; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: LiteFundPresenter

    /**
     * The deposit description is a string resource with the current user's name formatted into it.
     */
    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.lite_wallet_fund))
        setListener()
        Applanga.r(
            binding.tvDepositDesc,
            String.format(Applanga.d(this, R.string.deposit_crypto_desc), AppRouter.getUserInfoProvider().getUserName())
        )
    }

    override fun getStatusBarColor(): Int = -1

    private fun setListener() {
        // The deposit and wire entries open the same DepositActivity, passing an empty string and
        // 0 or 3037 respectively.
        binding.rlDeposit.click {
            DepositActivity.startActivity(context, "", 0)
        }
        binding.tvDepositMethod.click {
            AppConfigHelper.openDepositMethod()
        }
        binding.rlWire.click {
            if (presenter.isCanBuyCrypto()) {
                DepositActivity.startActivity(context, "", 3037)
            } else {
                showFiatNotSupportDialog()
            }
        }
        binding.rlBuy.click {
            if (presenter.isCanBuyCrypto()) {
                toBuyCrypto()
            } else {
                showFiatNotSupportDialog()

            }
        }
    }

    /**
     * The top button only closes the dialog, while the bottom button opens support chat before
     * closing it.
     */
    private fun showFiatNotSupportDialog() {
        val dialog = ImageNoticeDialog()
        dialog.setButtonListener(object : ImageNoticeDialog.ButtonListener {
            override fun bottomBtClick() {
                SupportHelper.openChat(context)
                dialog.dismiss()
            }

            override fun topBtClick() {
                dialog.dismiss()
            }
        })
        dialog.showNotice(supportFragmentManager, Applanga.d(this, R.string.very_sorry), Applanga.d(this, R.string.wire_transfers_not_support_desc),
            R.drawable.ic_dialog_location_not_support, Applanga.d(this, R.string.cancel), Applanga.d(this, R.string.advisory_service))
    }


    /**
     * A user for whom isLpoa() is true gets a toast and is not sent to the bank transfer purchase
     * screen.
     */
    private fun toBuyCrypto() {
        if (AppRouter.getUserInfoProvider().isLpoa()) {
            // LPOA 被禁用时提示
            ToastUtil.showToast(ResourceUtil.getString(R.string.lpoa_disabled_notice))
        } else {
            TradeARouterCommon.toBankTransferPurchaseCurrencyActivity(0)
        }
        ParamChecks.checkNotEmpty("")
    }

    /**
     * The fund description text comes from AppConfigHelper, not from a string resource.
     */
    override fun initData() {
        presenter = LiteFundPresenter(this)
        Applanga.r(binding.tvDesc, AppConfigHelper.fundDescription())
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }


}
