/*
 * Shows a wallet settings screen with a switch for hiding zero balances and an entry for
 * automatically moving balances into flexible savings. initData asks the view model for savings
 * assets, two agreements, the auto-transfer status and the supported currencies. Observers on the
 * supported-currency and status data both call updateAutoStatus, which acts only once both values
 * exist. Tapping the status entry starts one of two flows. If no currency is enabled yet, it runs
 * verification and then an all-currency dialog. Otherwise it opens a per-currency dialog whose
 * result is posted through setAutoToFlexStatus. A successful save shows a toast and reruns
 * initData.
 */
package com.dornebex.mark.model_wallet.ui

import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.PopupUtil
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.ActivityWalletSettingBinding
import com.dornebex.mark.model_wallet.dialog.WalletAllBalanceToFlexDialog
import com.dornebex.mark.model_wallet.model.WalletSupportFlexingCurrencyBean
import com.dornebex.mark.model_wallet.state.WalletSettingViewModel
import app.decimal.DecimalUtils
import app.invest.nav.callback.VerifyListener
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ResourceUtil
import unnamed.click

class WalletSettingActivity : BaseVMActivity<WalletSettingViewModel>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, increaseCurrency: String? = "") {
            val intent = Intent(context, WalletSettingActivity::class.java)
            intent.putExtra("currency", increaseCurrency)
            context.startActivity(intent)
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityWalletSettingBinding::class.java)
    /**
     * A non-empty value is the currency name inserted into the new-currency dialog's content.
     */
    private val increaseSupportFlexCurrency by extraDelegate("currency", String())
    /**
     * updateAutoStatus runs on every observer emission and again after each reload. This flag
     * keeps the new-currency dialog to one showing per activity instance.
     */
    private var flexCurrencyUpdateShown = false
    override fun providerVMClass() = WalletSettingViewModel::class.java
    override fun provideViewBinding(): ViewBinding = binding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.wallet_settings))
    }

    override fun initData() {
        // The switch icon is drawn from the stored preference right away, without waiting for any
        // network data.
        setInVisibleStatus()
        // The two fetch callbacks below and updateAutoStatus all dismiss this indicator. Whichever
        // finishes first hides it.
        showLoading()
        mViewModel?.run {
            getFlexSavingAsset()
            getAgreement()
            getRiskAgreement()
            // Status and supported currencies load independently. They are combined later in
            // updateAutoStatus, not here.
            getFlexSavingStatus {
                dismissLoading()
            }
            getSupportFlexSavingCurrency {
                dismissLoading()
            }
        }
    }

    override fun setListener() {
        binding.run {
            tvInVisibleZero.click {
                showInVisibleZeroTipDialog()
            }
            ivInVisibleZero.click {
                // The stored preference is the only state for this switch. It is flipped first,
                // then the icon is redrawn from it.
                UserPrefs.setWalletInvisibleZero(!UserPrefs.isWalletInvisibleZero())
                setInVisibleStatus()
            }
            tvAutoBalanceToFlexStatus.click {
                openBalanceAutoToFlex()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            // Both observers call the same method because it needs both values. The emission that
            // arrives second is the one that updates the screen.
            flexSupportCurrencyData.observe(this@WalletSettingActivity) {
                updateAutoStatus()
            }

            autoFlexStatusData.observe(this@WalletSettingActivity) {
                updateAutoStatus()

            }
            // A successful save reloads everything through initData. The shown flag and the stored
            // guide key stop the dialog and the guide from appearing again.
            setAutoToFlexStatusModel.observe(this@WalletSettingActivity) {
                showToast(Applanga.d(this@WalletSettingActivity, R.string.wallet_set_success))
                initData()
            }
        }
    }

    private fun setInVisibleStatus() {
        val invisibleZero = UserPrefs.isWalletInvisibleZero()
        if (invisibleZero) {
            binding.ivInVisibleZero.setImageResource(R.drawable.icon_switch_open)
        } else {
            binding.ivInVisibleZero.setImageResource(R.drawable.icon_switch_close)
        }

    }

    private fun updateAutoStatus() {
        mViewModel?.run {
            val currentAllCurrency = flexSupportCurrencyData.value
            // Until both LiveData values are non-null, nothing is shown and the loading indicator
            // stays as it is.
            if (currentAllCurrency != null && autoFlexStatusData.value != null) {
                dismissLoading()
                // A null or empty enabled-currency list means nothing is enabled yet. The entry
                // then shows blue "go open" text; otherwise it shows grey "go set" text.
                if (autoFlexStatusData.value!!.currencies.isNullOrEmpty()) {
                    binding.tvAutoBalanceToFlexStatus.setTextColor(
                        ResourceUtil.getColor(R.color.textColorBlue),
                    )
                    Applanga.r(
                        binding.tvAutoBalanceToFlexStatus,
                        Applanga.d(this@WalletSettingActivity, R.string.wallet_go_open),
                    )
                } else {
                    binding.tvAutoBalanceToFlexStatus.setTextColor(
                        ResourceUtil.getColor(R.color.textColorAAA),
                    )
                    Applanga.r(
                        binding.tvAutoBalanceToFlexStatus,
                        Applanga.d(this@WalletSettingActivity, R.string.wallet_go_set),
                    )
                }
                //有新增币种时展示开启弹窗
                showAutoToFlexGuide()
                // Runs after the guide popup, so on first entry with a new currency both can
                // appear.
                showFlexCurrencyUpdate()
            }
        }
    }

    private fun openBalanceAutoToFlex() {
        val status = mViewModel?.autoFlexStatusData?.value
        // The safe call makes a missing status count as empty, so that case also takes the
        // all-currency flow.
        if (status?.currencies.isNullOrEmpty()) {
            openAllCurrencyAutoToFlex()
        } else {
            showSettingDialog()
        }
    }

    private fun openAllCurrencyAutoToFlex() {
        // onPrepare shows a full-screen loader, and both onPass and onFailed dismiss it. The
        // dialog opens only when verification passes.
        AppRouter.getProductCategoryProvider()
            .checkFinanceAndVerify(this, "23",
                supportFragmentManager,
                object : VerifyListener {
                    override fun onPrepare() {
                        showFullLoading()
                    }

                    override fun onPass() {
                        dismissLoading()
                        val dialog = WalletAllBalanceToFlexDialog()
                        // The agreement values are read as currently loaded. They are null if
                        // their fetches have not finished yet.
                        dialog.setAgreement(
                            mViewModel?.agreementData?.value,
                            mViewModel?.riskAgreementData?.value
                        ).callback(WalletSettingActivityOpenAllCurrencyAutoToFlexOnPassClosure1x1(this@WalletSettingActivity))
                            .show(supportFragmentManager)
                    }

                    override fun onFailed(errCode: Int, errMsg: String?) {
                        dismissLoading()
                    }
                },
                true,
            )
    }

    private fun showSettingDialog() {
        val currentAllCurrency = mViewModel?.flexSupportCurrencyData?.value
        val autoCurrencyList = mViewModel?.autoFlexStatusData?.value?.currencies
        // Both lists are required to build the dialog rows, so a missing or empty input simply
        // does nothing.
        if (currentAllCurrency.isNullOrEmpty() || autoCurrencyList == null) {
            return
        }
        val data = ArrayList<WalletSupportFlexingCurrencyBean>()
        // Builds one row per supported currency, marked enabled if it is in the auto list. For
        // example, supported [BTC, ETH, USDT] and auto [ETH] give BTC off, ETH on and USDT off.
        // Auto currencies that are not supported get no row.
        currentAllCurrency.forEach {
            if (autoCurrencyList.contains(it)) {
                data.add(WalletSupportFlexingCurrencyBean(it, true))
            } else {
                data.add(WalletSupportFlexingCurrencyBean(it, false))
            }
        }
        val dialog = WalletSetAutoToFlexingDialog().setData(data)
            .setConfirmListener { result ->
                setAutoToFlexStatus(result)
            }
        dialog.show(supportFragmentManager)
    }

    private fun setAutoToFlexStatus(result: List<WalletSupportFlexingCurrencyBean>) {
        val enableList = ArrayList<String>()
        val disableList = ArrayList<String>()
        result.forEach {
            // Each dialog row lands in exactly one of the two lists by its enable flag.
            if (it.enable) {
                enableList.add(it.name)
            } else {
                disableList.add(it.name)
            }
        }
        // True when every row is disabled. An empty result also counts, since 0 equals 0.
        val showFlexStatusDialog = disableList.size == result.size
        if (showFlexStatusDialog) {
            //提交前需要增加所有都是disable的弹框提示
            val removeCurrencies = disableList
            // removeCurrencies is the same list object as disableList, so this also grows the list
            // that gets posted. For example, rows [BTC, ETH] all off with current auto [ETH, XRP]
            // post disable [BTC, ETH, XRP]. The !! relies on the status that was non-null when the
            // dialog opened.
            mViewModel?.autoFlexStatusData?.value!!.currencies?.forEach {
                if (!removeCurrencies.contains(it)) {
                    removeCurrencies.add(it)
                }
            }
            val flexSavingData = mViewModel?.flexSavingData?.value
            // Adds the savings and staking interest, passing an empty string for either missing
            // value. Only a sum above zero selects the content text that shows the amount.
            val flexiTotalInterest = DecimalUtils.addFormatted(
                flexSavingData?.flexi_saving_total_interest ?: "",
                flexSavingData?.flexi_staking_total_interest ?: ""
            )
            val contentText = if (DecimalUtils.compare(flexiTotalInterest, "0") > 0) {
                String.format(
                    Applanga.d(
                        this,
                        R.string.wallet_close_auto_flex_dialog_content_has_interest
                    ), flexiTotalInterest
                )
            } else {
                Applanga.d(this, R.string.wallet_close_auto_flex_dialog_content_no_interest)
            }
            // Only the left button has a listener here, so the change is posted only if the user
            // confirms closing. The right button just dismisses the dialog.
            CommonDialog()
                .setTitle(Applanga.d(this, R.string.wallet_close_auto_flex_dialog_title))
                .setContent(contentText)
                .setLeftText(Applanga.d(this, R.string.wallet_close_flex))
                .setRightText(Applanga.d(this, R.string.wallet_no_close))
                .setLeftListener {
                    postFlexStatus(enableList, disableList)
                }
                .show(supportFragmentManager)
        } else {
            // When at least one currency stays enabled, the change is posted without asking.
            postFlexStatus(enableList, disableList)
        }
    }

    private fun postFlexStatus(enableList: ArrayList<String>, disableList: ArrayList<String>) {
        showLoading()
        // Both lists are always sent, even when empty, and the product type is fixed.
        val params = ArrayMap<String, Any>()
        params["enable_currencies"] = enableList
        params["disable_currencies"] = disableList
        params["product_type"] = "flexi_saving"
        showLoading()
        // This callback only clears the loader. The toast and reload come from the
        // setAutoToFlexStatusModel observer.
        mViewModel?.setAutoToFlexStatus(params) {
            dismissLoading()
        }
    }

    private fun showAutoToFlexGuide() {
        // The guide is one-time across launches. The key is written after the popup is shown, so
        // every later call returns here.
        if (UserPrefs.getBooleanByKey("show_wallet_setting_auto_flex_guide", false)) {
            return
        }
        PopupUtil.showBlackPopupTip(
            this,
            true,
            ResourceUtil.getString(R.string.wallet_setting_auto_flex_guide_content),
            binding.tvAutoBalanceToFlexStatus,
            ResourceUtil.dp2px(15),
            ResourceUtil.dp2px(15),
        )
        UserPrefs.setBooleanByKey("show_wallet_setting_auto_flex_guide", true)
    }

    private fun showFlexCurrencyUpdate() {
        // Skips when there is no new currency or the dialog has already appeared in this instance.
        // The flag is set before showing.
        if (increaseSupportFlexCurrency.isNullOrEmpty() || flexCurrencyUpdateShown) {
            return
        }
        flexCurrencyUpdateShown = true
        CommonDialog().setTitle(
            Applanga.d(
                this,
                R.string.wallet_flexi_savings_new_currency_title,
            ),
        ).setContent(
            String.format(
                Applanga.d(
                    this,
                    R.string.wallet_flexi_savings_new_currency_content,
                ),
                increaseSupportFlexCurrency,
            ),
        ).setLeftText(Applanga.d(this, R.string.wallet_not_now))
            .setRightText(Applanga.d(this, R.string.wallet_turn_on))
            .setRightListener {
                // Choosing "turn on" takes the same route as tapping the status entry, so it
                // follows the same two flows.
                openBalanceAutoToFlex()
            }.show(supportFragmentManager)
    }

    private fun showInVisibleZeroTipDialog() {
        CommonDialog().setTitle(Applanga.d(this, R.string.wallet_invisible_zero_dialog_title))
            .setContent(
                Applanga.d(
                    this,
                    R.string.wallet_invisible_zero_dialog_content,
                ),
            )
            .setButtonContent()
            .show(supportFragmentManager)
    }

    /**
     * This method is internal rather than private, so code in the module outside this class can
     * call it. It shows a single-button confirmation.
     */
    internal fun showOpenAutoSuccessDialog() {
        CommonDialog().setTitle(
            ResourceUtil.getString(R.string.wallet_auto_open_success_title),
        ).setButtonContent(ResourceUtil.getString(R.string.got_it))
            .setContent(
                ResourceUtil.getString(R.string.auto_transfer_flex_saving_notice_new),
            )
            .setRightListener(WalletSettingActivityShowOpenAutoSuccessDialogClosure)
            .show(supportFragmentManager)
    }
}
