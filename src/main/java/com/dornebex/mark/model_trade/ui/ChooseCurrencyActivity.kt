/*
 * Shows the currencies that appear in at least one trade pair and returns the user's pick to the
 * calling screen as an activity result. There are two ways to build the list. If cashier flag "29"
 * is on, the view model loads cashier accounts, and the observer set in setListener turns them
 * into rows with balances. Otherwise a coroutine builds the list on the IO dispatcher and takes
 * balances from the passed assets. Both builders append to the shared allCurrency list and finish
 * in markCurrencyList. Picking a currency either closes the screen, returns it directly, or asks
 * for confirmation first and then returns it with a paired currency from getSupportCurrency.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.document.ModelInvestRouter
import app.resource.CurrencyUtil
import app.currency.TradePairItemDbUtil
import wallet.cache.CurrencyTokenCache
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.TradePairItemBean
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.ChooseCurrencyNewAdapter
import com.dornebex.mark.model_trade.databinding.ActivityChooseCurrencyBinding
import com.dornebex.mark.model_trade.dialog.CheckChooseCurrencyDialog
import com.dornebex.mark.model_trade.model.CashierAccountItemBean
import com.dornebex.mark.model_trade.viewmodel.ChooseCurrencyViewModel
import com.dornebex.mark.trade.ui.SearchCurrencyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.click
import java.util.Locale

class ChooseCurrencyActivity : BaseVMActivity<ChooseCurrencyViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityChooseCurrencyBinding::class.java)
    /**
     * Defaults to true when the extra is absent; it picks the page title and is passed on to both
     * the confirm dialog and the search screen.
     */
    private val isPay: Boolean by extraDelegate("content", true)
    /**
     * The currency already chosen on the caller's side. Tapping it again closes the screen without
     * a result, and markCurrencyList marks its row as selected.
     */
    private val fromCurrency: String by extraDelegate("currency", "")
    /**
     * The currency on the opposite side. markCurrencyList upper-cases it to decide which rows are
     * supported, and the dialog and search screen also receive it.
     */
    private val toCurrency: String by extraDelegate("receiveCurrency", "")

    /**
     * Assigned in initView before any list is built; getBalance and getBalanceUsd read it.
     */
    private lateinit var assetsItemBeans: ArrayList<AssetBean>
    /**
     * Shared result list filled by initCashierCurrencyList or initCurrencyList. Neither builder
     * clears it before appending, and the same instance is handed to the adapter and the search
     * screen.
     */
    private val allCurrency = ArrayList<CurrencyChooseBean>(100)
    /**
     * Set by the selection listener before backPro reads it into the result.
     */
    private var selectCurrency = ""

    private val currencyAdapter = ChooseCurrencyNewAdapter(this)

    companion object {
        // The "assets" extra is only added when the list is non-null; without it initView falls
        // back to an empty list and every balance becomes "0". The result arrives in the caller's
        // onActivityResult under requestCode.
        fun startActivity(
            context: Activity,
            isPay: Boolean,
            fromCurrency: String,
            toCurrency: String,
            assetsItemBeans: ArrayList<AssetBean>?,
            requestCode: Int
        ) {
            val intent = Intent(context, ChooseCurrencyActivity::class.java)
            intent.putExtra("content", isPay)
            intent.putExtra("currency", fromCurrency)
            intent.putExtra("receiveCurrency", toCurrency)
            assetsItemBeans?.also {
                intent.putParcelableArrayListExtra("assets", it)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }

    @SuppressLint("NewApi")
    override fun initView() {
        if (isPay) {
            setPageTitle(Applanga.d(this, R.string.pay))
        } else {
            setPageTitle(Applanga.d(this, R.string.receive))
        }
        currencyAdapter.setOperationListener { currency, fromSearch ->
            if (fromCurrency == currency) {
                overridePendingTransition(0, 0)
                finish()
            } else {
                selectCurrency = currency
                if (fromSearch) {
                    // Picks from search return only the currency; toSymbol stays at its default,
                    // so "receiveCurrency" comes back as "".
                    backPro()
                } else {
                    val dialog = CheckChooseCurrencyDialog()
                    dialog.setConfirmListener {
                        // The code is upper-cased before the pair lookup, for example "eth"
                        // becomes "ETH". The best counterpart currency goes back as
                        // "receiveCurrency".
                        backPro(getSupportCurrency(currency.uppercase()))
                        dialog.dismiss()
                    }
                    dialog.show(
                        supportFragmentManager,
                        isPay,
                        CurrencyUtil.getCurrencyName(currency),
                        CurrencyUtil.getCurrencyName(toCurrency)
                    )

                }
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = currencyAdapter

        // A missing extra gives an empty list, so balance lookups find nothing and return "0".
        assetsItemBeans = if (intent.hasExtra("assets"))
            intent.getParcelableArrayListExtra<AssetBean>("assets") as ArrayList
        else
            java.util.ArrayList<AssetBean>(0)

        showLoading()
        // With the cashier flag on, the observer registered in setListener fills the list; if the
        // load fails, the error callback only hides the loading indicator.
        if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")) {
            mViewModel?.getCashierAccountList(error)
        } else {
            // The list is built on the IO dispatcher, and the adapter is refreshed back on the
            // main thread once withContext returns.
            lifecycleScope.launch {
                val list = withContext(
                    Dispatchers.IO,
                    ChooseCurrencyActivityInitViewDataClosure2x1(this@ChooseCurrencyActivity)
                )
                dismissLoading()
                currencyAdapter.refreshData(list)
            }
        }
    }

    /**
     * The property initializer runs at construction, so the lambda already exists when initView
     * passes it to the view model.
     */
    private val error = {
        dismissLoading()
    }

    /**
     * With the default empty toSymbol, the caller receives "" as "receiveCurrency".
     */
    private fun backPro(toSymbol: String = "") {
        val intent = Intent()
        intent.putExtra("currency", selectCurrency)
        intent.putExtra("receiveCurrency", toSymbol)
        setResult(Activity.RESULT_OK, intent)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes any OK result, including one from the search screen, through unchanged to this
        // screen's caller. Any other result code leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK, data)
            overridePendingTransition(0, 0)
            finish()
        }
    }

    override fun initData() {
    }

    /**
     * Returns the first asset whose component2 equals the currency exactly, with component5 run
     * through scaleDownFormatted, formatEight and stripTrailingZeros. An empty currency or no
     * match gives "0".
     */
    private fun getBalance(currency: String): String {
        if (TextUtils.isEmpty(currency)) return "0"
        assetsItemBeans.forEach {
            if (it.component2() == currency) {
                return AmountFormat.stripTrailingZeros(
                    AmountFormat.formatEight(
                        DecimalUtils.scaleDownFormatted(it.component5())
                    )
                )
            }
        }
        return "0"
    }

    /**
     * Works like getBalance but formats component6 instead, and also returns "0" for an empty
     * currency or no match.
     */
    private fun getBalanceUsd(currency: String): String {
        if (TextUtils.isEmpty(currency)) return "0"
        assetsItemBeans.forEach {
            if (it.component2() == currency) {
                return AmountFormat.stripTrailingZeros(
                    AmountFormat.formatEight(
                        DecimalUtils.scaleDownFormatted(it.component6())
                    )
                )
            }
        }
        return "0"
    }

    /**
     * Follows the cached token order and keeps only tokens that have a cashier balance entry,
     * using the first entry whose currency matches. Names are copied as they are, and the balance
     * is formatted from available_balance_d32 with formatWithDigits(…, 0, 8).
     */
    private fun initCashierCurrencyList(balanceList: List<CashierAccountItemBean>): List<CurrencyChooseBean> {
        val currencyTokenItemBeans: List<CurrencyTokenItemBean> =
            CurrencyTokenCache.getInstance().tokens
        val tradePairItemBeans: List<TradePairItemBean> =
            TradePairItemDbUtil.queryTradePairItems()

        currencyTokenItemBeans.forEach {
            val balanceItem: CashierAccountItemBean? =
                balanceList.firstOrNull { balance -> balance.currency == it.currency }
            balanceItem?.apply cashier@{
                var symbol = it.currency
                // Trade pairs list this coin as XEC, so the pair check uses that symbol while the
                // row keeps the code BCHA.
                if ("BCHA" == it.currency) {
                    symbol = "XEC"
                }
                val isSupport = tradePairItemBeans.any { pair ->
                    pair.base_currency == symbol || pair.quote_currency == symbol
                }

                // A token is listed only if some pair contains it as base or quote and
                // CurrencyUtil.isFtxBtcSymbol rejects it.
                if (isSupport && !CurrencyUtil.isFtxBtcSymbol(it.currency)) {
                    allCurrency.add(
                        CurrencyChooseBean(
                            it.currency,
                            it.fullName,
                            it.tokenShowName
                        ).apply {
                            balance =
                                AmountFormat.formatWithDigits(this@cashier.available_balance_d32, 0, 8)
                        }
                    )
                }
            }
        }

        return markCurrencyList()
    }

    /**
     * Unlike the cashier path, there is no balance filter here: every supported token is added,
     * and its names go through CurrencyUtil. Balances are filled in later by markCurrencyList.
     */
    internal fun initCurrencyList(): List<CurrencyChooseBean> {
        val tradePairItemBeans: List<TradePairItemBean> =
            TradePairItemDbUtil.queryTradePairItems()
        val currencyTokenItemBeans: List<CurrencyTokenItemBean> =
            CurrencyTokenCache.getInstance().tokens

        currencyTokenItemBeans.forEach {
            var symbol = it.currency
            if ("BCHA" == it.currency) {
                symbol = "XEC"
            }

            val isSupport = tradePairItemBeans.any { pair ->
                pair.base_currency == symbol || pair.quote_currency == symbol
            }

            if (isSupport && !CurrencyUtil.isFtxBtcSymbol(it.currency)) {
                allCurrency.add(
                    CurrencyChooseBean(
                        it.currency,
                        CurrencyUtil.getCurrencyFullName(it.fullName),
                        CurrencyUtil.getCurrencyName(it.currency)
                    )
                )
            }
        }

        return markCurrencyList()
    }

    /**
     * A row is marked supported when a single pair contains both the row's symbol and the
     * upper-cased toCurrency. For example, row ETH with toCurrency "usdt" matches pair ETH/USDT.
     * Rows without such a pair are never set explicitly.
     */
    private fun markCurrencyList(): List<CurrencyChooseBean> {
        val tradePairItemBeans: List<TradePairItemBean> =
            TradePairItemDbUtil.queryTradePairItems()
        val symbolToUpperCase = toCurrency.uppercase(Locale.ROOT)
        allCurrency.forEach {
            var symbol: String = it.currency
            if ("BCHA" == it.currency) {
                symbol = "XEC"
            }
            tradePairItemBeans.forEach { pair ->
                if (pair.base_currency == symbol || pair.quote_currency == symbol) {
                    if (symbolToUpperCase == pair.base_currency || symbolToUpperCase == pair.quote_currency) {
                        it.setSupport(true)
                        // Exits only the inner lambda for this pair; the loop moves on to the next
                        // pair, and the outer loop over rows is unaffected.
                        return@forEach
                    }
                }
            }

            it.setSelected(fromCurrency == it.currency)
            // Balances from assets are used only when cashier mode is off, because the cashier
            // builder has already set the balance.
            if (!ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")) {
                it.balance = getBalance(it.currency)
                it.balanceUsd = getBalanceUsd(it.currency)
            }
            // USDT, USDC and BTC get the letters "1", "2" and "3"; every other currency gets its
            // first character.
            it.letter = when (it.currency) {
                "USDT" -> "1"
                "USDC" -> "2"
                "BTC" -> "3"
                else -> it.currency.substring(0, 1)
            }
        }
        // Sorts allCurrency in place and returns that same instance rather than a copy.
        allCurrency.sortWith(ChooseCurrencyActivityMarkCurrencyListClosure())
        return allCurrency
    }

    /**
     * Chooses a counterpart for a currency from the pairs that contain it, checking it as quote
     * first and otherwise as base. The order of preference is USDT (returned as soon as it is
     * seen), then USDC, then BTC, then the first other symbol. For example, with pairs ETH/BTC and
     * ETH/USDC, input "ETH" returns "USDC". With no pair at all it returns "".
     */
    fun getSupportCurrency(currency: String): String {
        val quoteCurrencyList: List<TradePairItemBean> =
            TradePairItemDbUtil.queryTradePairItems()
        var currencySource = currency

        // BCHA pairs are listed under the XEC symbol
        if ("BCHA" == currencySource) {
            currencySource = "XEC"
        }
        var usdc = ""
        var btc = ""
        var others = ""
        quoteCurrencyList.forEach { quotePair ->
            if (quotePair.quote_currency == currencySource) {
                when (quotePair.base_currency) {
                    "USDT" -> {
                        return quotePair.base_currency
                    }

                    "USDC" -> {
                        usdc = quotePair.base_currency
                    }

                    "BTC" -> {
                        btc = quotePair.base_currency
                    }

                    else -> {
                        if (TextUtils.isEmpty(others)) {
                            others = quotePair.base_currency
                        }
                    }
                }
            } else if (quotePair.base_currency == currencySource) {
                when (quotePair.quote_currency) {
                    "USDT" -> {
                        return quotePair.quote_currency
                    }

                    "USDC" -> {
                        usdc = quotePair.quote_currency
                    }

                    "BTC" -> {
                        btc = quotePair.quote_currency
                    }

                    else -> {
                        if (TextUtils.isEmpty(others)) {
                            others = quotePair.quote_currency
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(usdc)) {
            return usdc
        }

        if (!TextUtils.isEmpty(btc)) {
            return btc
        }

        if (!TextUtils.isEmpty(others)) {
            return others
        }
        return ""
    }


    @RequiresApi(Build.VERSION_CODES.N)
    override fun setListener() {

        // The search screen receives the whole allCurrency list. Its OK result is forwarded by
        // onActivityResult.
        binding.llSearch.click {
            overridePendingTransition(0, 0)
            SearchCurrencyActivity.startActivity(
                this,
                isPay,
                allCurrency,
                toCurrency,
                fromCurrency
            )
        }
        // Builds the cashier list from each emitted value, then refreshes the adapter with the
        // shared list before hiding the loading indicator.
        mViewModel?.cashierAccountList?.observe(this) {
            initCashierCurrencyList(it)
            currencyAdapter.refreshData(allCurrency)
            dismissLoading()
        }
    }

    override fun providerVMClass(): Class<ChooseCurrencyViewModel> =
        ChooseCurrencyViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutine still running in lifecycleScope, such as the IO list build started
        // in initView.
        lifecycleScope.cancel()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
