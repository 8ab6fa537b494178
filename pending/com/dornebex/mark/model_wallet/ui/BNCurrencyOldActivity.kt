/*
 * Shows one currency's BN balance, with a masking toggle, a refresh gesture, transfer and history
 * actions and a currency switcher. startActivity puts the currency, balances and stop flag into
 * the intent, and initView hands that intent to WalletBNCurrencyViewModel before it reads isStop
 * or the currency. getData uses isStop to choose between the stop and perp asset requests, and the
 * shared error callback ends the loading and refresh spinners. startObserve redraws through
 * updateAssets each time the asset LiveData emits, while UserPrefs' eye flag decides whether
 * amounts show or are masked.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.StatusBarUtils
import app.resource.UrlBuilder
import app.resource.ViewUtil
import app.decimal.AmountFormat
import app.ui.callback.CurrencySelectListener
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletBNTradeAdapter
import com.dornebex.mark.model_wallet.databinding.ActivityCurrencyNewBinding
import com.dornebex.mark.model_wallet.model.Trade
import com.dornebex.mark.model_wallet.state.WalletBNCurrencyViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

@Deprecated("use BNCurrencyActivity")
class BNCurrencyOldActivity : BaseVMActivity<WalletBNCurrencyViewModel>() {
    /**
     * The binding is built through the delegate from ActivityCurrencyNewBinding and is also handed
     * to the base class through provideViewBinding.
     */
    private val mBinding:ActivityCurrencyNewBinding by ActivityViewBindingDelegate(ActivityCurrencyNewBinding::class.java)
    private var isHeaderRightShow = true
    private var headerTradeWidth = 0
    /**
     * Both asset requests get this callback, so a failed load or refresh always clears the loading
     * dialog and the swipe spinner; an empty message clears them without showing a toast.
     */
    var error: (String) -> Unit = {
        dismissLoading()
        mBinding.swipeRefreshLayout.setRefreshing(false)
        if (!it.isNullOrEmpty()) {
            ToastUtil.showToast(it)
        }
    }

    companion object {
        /**
         * The balance goes in as "amount", balanceUSDT as "content" and isStop as "type"; with a
         * null context the intent is built but nothing starts.
         */
        fun startActivity(
            context: Context?,
            currency: String,
            balance: String,
            balanceUSDT: String,
            isStop: Boolean,
        ) {
            val intent = Intent(context, BNCurrencyOldActivity::class.java)
            intent.putExtra("currency", currency)
            intent.putExtra("amount", balance)
            intent.putExtra("content", balanceUSDT)
            intent.putExtra("type", isStop)
            context?.startActivity(intent)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    /**
     * Used for the first load, for swipe-to-refresh and, through initData, after a currency
     * change; the stop request runs only when isStop is true, and false takes the perp request.
     */
    private fun getData() {
        if(mViewModel?.isStop() == true){
            mViewModel?.getBNStopAssetsList(error)
        }else{
            mViewModel?.getBNPerpAssetsList(error)
        }

    }

    override fun isDarkStatusBar(): Boolean {
        return true
    }

    override fun providerVMClass(): Class<WalletBNCurrencyViewModel> {
        return WalletBNCurrencyViewModel::class.java
    }

    /**
     * Shows the loading dialog before fetching; the error callback is the path in this code that
     * dismisses it.
     */
    override fun initData() {
        showLoading()
        getData()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        StatusBarUtils.setTranslucentStatusBar(this)
        setTitleBarGone()
        // Must come before the isStop and getMCurrency calls below, which read what the view model
        // takes from the intent.
        mViewModel?.initData(intent)
        Applanga.r(mBinding.uidTv, "UID:${AppRouter.getUserInfoProvider().getUserId()}")
        mBinding.investTv.gone()
        mBinding.investSV.gone()
        mBinding.investRV.gone()
        mBinding.tradeLl.gone()
        // Any value other than true, including a null view model, hides the transfer button and
        // relabels deposit and withdraw as transfer in and transfer out.
        if (mViewModel?.isStop() != true) {
            mBinding.tvTransfer.gone()
            Applanga.r(mBinding.tvDeposit, Applanga.d(this, R.string.transfer_in))
            Applanga.r(mBinding.tvWithdraw, Applanga.d(this, R.string.transfer_out))
        }
        (mBinding.topbottomV.layoutParams as ConstraintLayout.LayoutParams).goneTopMargin =
            ResourceUtil.dp(10)
        mBinding.layoutCurrencyInOrder.gone()
        // A two-column grid that holds a single "BN Perp" entry.
        mBinding.tradeRV.layoutManager = GridLayoutManager(this, 2)
        val list = arrayListOf<Trade>()
        list.add(Trade(0, "", "BN Perp"))
        val adapter = WalletBNTradeAdapter(list)
        mBinding.tradeRV.adapter = adapter
        adapter.setOnItemClickListener(BNCurrencyOldActivityInitViewClosure1x1)
        // An open eye shows the invisible drawable and a closed eye the visible one; the click
        // listener in setListener repeats this mapping after toggling.
        if (UserPrefs.isEyeOpen()) {
            mBinding.ivCurrencyEye.setImageResource(R.drawable.ic_eye_invisible_lite_wallet)
        } else {
            mBinding.ivCurrencyEye.setImageResource(R.drawable.ic_eye_visible_lite_wallet)
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }
        mBinding.tvClaimBTC.click {
            var url = AppConfigHelper.exchangeFtx2btcUrl()
            url = UrlBuilder.buildUrl(url, "currency", mViewModel?.getMCurrency())
            AppRouter.openWeb(
                url, "",
                false, false
            )
        }
        changeCurrency(mViewModel?.getMCurrency().toString())
        // Renders whatever the asset LiveData holds before the fetch returns.
        updateAssets()
    }


    override fun setListener() {
        // Places offV below the empty-state block, pushed down towards the UID line
        mBinding.noAssestSwapLL.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val loc1 = IntArray(2)
            val loc2 = IntArray(2)
            mBinding.uidTv.getLocationInWindow(loc1)
            mBinding.noAssestTv.getLocationInWindow(loc2)
            // This is the distance from noAssestTv's top down to uidTv's top, minus 95dp and the
            // text's height; for example uidTv at 1600px, noAssestTv at 800px, height 50px and
            // 95dp as 285px give 465px.
            val topMargin = loc1[1] - loc2[1] - ResourceUtil.dp(95) - mBinding.noAssestTv.height
            // Posting defers the parameter change out of the layout callback that is still
            // running.
            mBinding.offV.post {
                // Fresh params replace the XML ones, so offV keeps only this constraint below
                // noAssestSwapLL and, when the result is positive, the margin; zero or less leaves
                // the margin at 0.
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                if (topMargin>0){
                    params.topMargin = topMargin
                }
                params.topToBottom = R.id.noAssestSwapLL
                mBinding.offV.layoutParams = params
            }
        }
        mBinding.currencyMarketLL.click {
            AppConfigHelper.openCurrencyIntroduction(mViewModel?.getMCurrency())
        }
        mBinding.ivCurrencyEye.setOnClickListener {
            UserPrefs.toggleEyeStatus()
            if (UserPrefs.isEyeOpen()) {
                mBinding.ivCurrencyEye.setImageResource(R.drawable.ic_eye_invisible_lite_wallet)
            } else {
                mBinding.ivCurrencyEye.setImageResource(R.drawable.ic_eye_visible_lite_wallet)
            }
            updateAssets()
        }
        mBinding.ivCommonHeaderBack.click {
            onBackPressed()
        }
        mBinding.tvDeposit.click {
            // Deposit and withdraw pass the same two numbers in swapped order along with the
            // current currency.
            TradeARouterCommon.toBNTransferActivity(1, 10, mViewModel?.getMCurrency().toString())
        }
        mBinding.tvWithdraw.click {
            TradeARouterCommon.toBNTransferActivity(10, 1, mViewModel?.getMCurrency().toString())
        }
        mBinding.tvTransfer.click(BNCurrencyOldActivitySetListenerClosure1x7)
        mBinding.tvHistory.click(BNCurrencyOldActivitySetListenerClosure1x8)
        mBinding.currencyLl.click {
            showChooseCurrencyDialog()
        }
        mBinding.clCurrency.click {
            showChooseCurrencyDialog()
        }
    }

    private fun showChooseCurrencyDialog() {
        TradeARouterCommon.getTradePairDao().showChooseCurrencyDialog(object : CurrencySelectListener{
            override fun onCurrencySelect(isPay: Boolean, currency: String?) {
                // Rapid repeat selections are dropped; an accepted one stores the currency,
                // relabels the header, reruns initData for a loading dialog and a new fetch, then
                // scrolls back to the top.
                if (ViewUtil.isFastClick()) return
                mViewModel?.setMCurrency(currency.toString())
                changeCurrency(mViewModel?.getMCurrency().toString())
                initData()
                mBinding.scrollView.scrollTo(0, 0)
            }
        }, this.supportFragmentManager, null, mViewModel?.getCurrencyList(), mViewModel?.getMCurrency(),
            false,
            false,
            Applanga.d(this, R.string.choose_currency_title)
        )
    }

    override fun startObserve() {
        // Every emission redraws the amounts, with the current eye state applied.
        mViewModel?.getBinanceAssetModel()?.observe(this) {
            updateAssets()
        }

    }
     /**
      * Unmasked, it shows the formatted asset value and "≈" with the USD figure; masked, both
      * become asterisks, and the amount gets a further 6dp top padding.
      */
     fun updateAssets() {
        if (UserPrefs.isEyeOpen()) {
            mBinding.tvCurrencyAmount.setPadding(resources.getDimension(R.dimen.dp_15).toInt(), 0, 0, 0)
            Applanga.r(mBinding.tvCurrencyAmount, NumberUtil.formatShowAmount(mViewModel?.getBinanceAssetModel()?.value))
            Applanga.r(mBinding.tvCurrencyUsdAmount, "≈" + AmountFormat.formatUsdFixed(mViewModel?.getAssetUSDT()))
        } else {
            mBinding.tvCurrencyAmount.setPadding(resources.getDimension(R.dimen.dp_15).toInt(), ResourceUtil.dpToPx(6f), 0, 0)
            Applanga.r(mBinding.tvCurrencyAmount, "****")
            Applanga.r(mBinding.tvCurrencyUsdAmount, "≈$****")
        }
        mBinding.ivCurrencyEye.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun changeCurrency(curr: String) {
        mBinding.currencyMarketLL.gone()
        val name = CurrencyUtil.getCurrencyName(curr)
        Applanga.r(mBinding.tvCommonHeaderTitle, name)
        Applanga.r(mBinding.tvCurrency, name)
        val fullName = CurrencyUtil.getCurrencyFullName(curr)
        Applanga.r(mBinding.tvCurrencyFullName, fullName)
        ImageLoadUtils.loadCurrencyImage(
            mBinding.ivCurrencyLogo,
            CurrencyUtil.getCurrencySymbol(mViewModel?.getMCurrency())
        )
        ImageLoadUtils.loadCurrencyImage(
            mBinding.ivCurrencyHeaderMiniLogo,
            CurrencyUtil.getCurrencySymbol(mViewModel?.getMCurrency())
        )

        // A full name under 15 characters is joined onto the about title and the subtitle is
        // hidden; a longer one, say 20 characters, goes into the visible subtitle under the plain
        // about title.
        if (fullName.length < 15) {
            Applanga.r(mBinding.titleTv, Applanga.d(this, R.string.about) + " " + fullName)
            mBinding.subtitle.gone()
        } else {
            Applanga.r(mBinding.titleTv, Applanga.d(this, R.string.about))
            Applanga.r(mBinding.subtitle, fullName)
            mBinding.subtitle.visible()
        }



        // Multiplying by white leaves the drawable's colours unchanged while replacing any filter
        // already set on it.
        mBinding.llMenu.background.setColorFilter(getColor(R.color.white), PorterDuff.Mode.MULTIPLY)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is passed through Applanga.u before the activity attaches to it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
