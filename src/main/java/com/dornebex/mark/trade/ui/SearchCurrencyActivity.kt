/*
 * Lets the user search a currency list supplied by the caller, or pick a server-suggested
 * currency, and returns the choice as an activity result. startActivity puts the list and the two
 * current currencies into extras, and the delegated properties read them back under the same keys.
 * Typing in the search field filters the list into the adapter, while the view model's suggestions
 * fill a horizontal list and start an index subscription. Clicks from both lists go through
 * clickCurrency, which may ask for confirmation and looks up a counter currency with
 * getSupportCurrency from stored trade pairs, then ends in backPro.
 */
package com.dornebex.mark.trade.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.model.TradePairItemBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.ChooseCurrencyNewAdapter
import com.dornebex.mark.model_trade.adapter.SearchSuggestionnAdapter
import com.dornebex.mark.model_trade.databinding.ActivityChooseCurrencyBinding
import com.dornebex.mark.model_trade.dialog.CheckChooseCurrencyDialog
import com.dornebex.mark.model_trade.ui.ChooseCurrencyActivity
import com.dornebex.mark.model_trade.viewmodel.ChooseCurrencyViewModel
import app.market.ws.IndexSubscribeUtil
import app.resource.CurrencyUtil
import app.currency.TradePairItemDbUtil
import unnamed.click
import unnamed.gone
import unnamed.visible
import java.util.ArrayList

class SearchCurrencyActivity : BaseVMActivity<ChooseCurrencyViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityChooseCurrencyBinding::class.java)
    /**
     * Read from the "content" extra and true when the caller does not set it; it is only passed on
     * to the confirmation dialog.
     */
    private val isPay by extraDelegate("content", true)
    private lateinit var allCurrency: ArrayList<CurrencyChooseBean>
    private lateinit var currencyAdapter: ChooseCurrencyNewAdapter
    private val filterCurrencyChooseBeans = ArrayList<CurrencyChooseBean>()
    private val otherCurrency by extraDelegate("receiveCurrency", "")
    private val fromCurrency by extraDelegate("currency", "")
    /**
     * Set by clickCurrency before backPro runs, and sent back under the "currency" key.
     */
    private var selectCurrency: String = ""
    override fun providerVMClass(): Class<ChooseCurrencyViewModel> {
        return ChooseCurrencyViewModel::class.java
    }

    companion object {
        fun startActivity(
            context: Activity,
            isPay: Boolean,
            allCurrency: ArrayList<CurrencyChooseBean>,
            toCurrency: String,
            fromCurrecy: String
        ) {
            val intent = Intent(context, SearchCurrencyActivity::class.java)
            intent.putExtra("content", isPay)
            intent.putExtra("receiveCurrency", toCurrency)
            intent.putExtra("currency", fromCurrecy)
            intent.putExtra("assets", allCurrency)
            // Uses request code 0, so the caller receives the pick through its result callback,
            // with the extras set in backPro.
            context.startActivityForResult(intent, 0)
        }
    }

    /**
     * Passed to the suggestion request so that a failure still hides the loading indicator; on
     * success the suggestion observer hides it instead.
     */
    private val error: () -> Unit = {
        dismissLoading()
    }

    override fun initData() {
        showLoading()
        mViewModel?.getSuggestionList(error)
    }

    @SuppressLint("NewApi", "WrongConstant")
    override fun initView() {
        val title = Applanga.d(this@SearchCurrencyActivity, R.string.search)
        setPageTitle(title)
        currencyAdapter = ChooseCurrencyNewAdapter(this@SearchCurrencyActivity)
        // Picking the currency already held in fromCurrency closes this screen and the list screen
        // beneath it without setting a result. Any other pick goes on to clickCurrency, where
        // currency2 keeps its empty default.
        currencyAdapter.setOperationListener { currency, isSupportTrade ->
            if (fromCurrency == currency) {
                overridePendingTransition(0, 0)
                ActivityCollector.finishActivity(
                    ChooseCurrencyActivity::class.java
                )
                finish()
            } else {
                clickCurrency(currency, isSupportTrade)
            }
        }
        binding.llSearch.gone()
        binding.inputSearchLL.visible()
        binding.searchET.requestToFocus()
        binding.searchET.setFocusable(true)
        binding.searchET.setFocusableInTouchMode(true)
        // Each edit filters the list again. That needs allCurrency, which is set only at the end
        // of this method; reading the lateinit before then throws.
        binding.searchET.setOnContentChangeListener {
            this@SearchCurrencyActivity.filterCurrency(it)
        }
        binding.recycler.layoutManager = LinearLayoutManager(this@SearchCurrencyActivity)
        binding.recycler.adapter = currencyAdapter
        binding.suggestionRecycler.layoutManager =
            LinearLayoutManager(this@SearchCurrencyActivity, LinearLayoutManager.HORIZONTAL, false)
        // Unchecked cast of the list that startActivity put under "assets"; a missing extra or a
        // value of another type fails here.
        allCurrency = intent.getSerializableExtra("assets") as ArrayList<CurrencyChooseBean>
    }

    /**
     * Sends selectCurrency and the given receive currency back to the caller, then closes without
     * a transition animation. Callers must set selectCurrency first.
     */
    private fun backPro(receiveCurrency: String) {
        val intent = Intent()
        intent.putExtra("currency", selectCurrency)
        intent.putExtra("receiveCurrency", receiveCurrency)
        setResult(RESULT_OK, intent)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        // Any scroll clears the field's focus and restores the plain background; gaining focus
        // switches to the highlighted background below.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            binding.inputSearchLL.setBackgroundResource(R.drawable.bg_input)
            binding.searchET.clearFocus()
        })
        binding.searchET.setOnEditFocusChangedListener {
            if (it) {
                binding.inputSearchLL.setBackgroundResource(R.drawable.bg_blue_line_8)
            }
        }
        binding.closeIv.click {
            binding.searchET.setContent("")
        }
        // Every emission builds a new adapter for the suggestion row, so listeners never carry
        // over from an older list.
        mViewModel?.suggestionModel?.observe(this, Observer<Array<String>> {
            dismissLoading()
            val adapter = SearchSuggestionnAdapter(this, it.asList(), this)
            binding.suggestionRecycler.adapter = adapter
            adapter.setOperationListener { currency, isSupportTrade ->
                if (fromCurrency == currency) {
                    overridePendingTransition(0, 0)
                    ActivityCollector.finishActivity(
                        ChooseCurrencyActivity::class.java
                    )
                    finish()
                } else {
                    // For a suggestion, the name is upper-cased and mapped to its counter
                    // currency, which becomes selectCurrency. The suggestion itself goes back as
                    // the receive currency, and the confirmation dialog is skipped.
                    clickCurrency(getSupportCurrency(CurrencyUtil.getCurrencyName(currency).uppercase()), true, currency)
                }
            }
            binding.suggestionRecycler.visible()
            binding.searchSuggestionTV.visible()

            // Each suggested code gets a USD suffix before subscribing, so ["BTC","ETH"]
            // subscribes to ["BTCUSD","ETHUSD"].
            val ts = mutableListOf<String>()
            it.forEach {
                ts.add(it + "USD")
            }
            IndexSubscribeUtil.subscribeIndexes("subscribe", ts)
        })
    }

    private fun clickCurrency(currency: String, isSupportTrade: Boolean, currency2: String = "") {
        selectCurrency = currency
        // An unsupported pick shows a dialog first. Only on confirm does it return the picked
        // currency together with its counter currency from getSupportCurrency; for example,
        // picking X when a stored pair of X and USDT exists sends back X and USDT.
        if (!isSupportTrade) {
            val dialog = CheckChooseCurrencyDialog()
            dialog.setConfirmListener {
                backPro(getSupportCurrency(currency.uppercase()))
                dialog.dismiss()
            }
            dialog.show(
                supportFragmentManager,
                isPay,
                CurrencyUtil.getCurrencyName(currency),
                CurrencyUtil.getCurrencyName(otherCurrency)
            )
        } else {
            backPro(currency2)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun filterCurrency(content: String) {
        // The list is cleared on every call, so an empty query leaves it empty and shows the
        // no-result text rather than the full list. Matching is a case-insensitive substring test
        // on showName, so "bt" matches "BTC" and "WBTC".
        filterCurrencyChooseBeans.clear()
        if (!TextUtils.isEmpty(content)) {
            allCurrency.forEach {
                if (it.showName.contains(content, ignoreCase = true)) {
                    filterCurrencyChooseBeans.add(it)
                }
            }
            binding.closeIv.visible()
        } else {
            binding.closeIv.gone()
        }
        if (filterCurrencyChooseBeans.size > 0) {
            binding.searchResultTV.visible()
            binding.noSearchResultTV.gone()
        } else {
            binding.searchResultTV.gone()
            binding.noSearchResultTV.visible()
        }
        currencyAdapter.refreshData(filterCurrencyChooseBeans)
    }

    // Picks the counter currency of a trade pair: USDT first, then USDC, BTC, then the first other one found.
    fun getSupportCurrency(currency: String): String {
        var usdtCurrency = ""
        var usdcCurrency = ""
        var btcCurrency = ""
        var otherCurrency = ""
        // Pairs are read from the local store on each call, so results follow whatever was last
        // saved there.
        val tradePairItemBeans: List<TradePairItemBean> = TradePairItemDbUtil.queryTradePairItems()
        var query = currency
        // A query of BCHA is looked up under XEC.
        if (query == "BCHA") {
            query = "XEC"
        }
        // A pair counts when the query is on either side, and the other side becomes the
        // candidate. Later USDC or BTC matches overwrite earlier ones, while only the first other
        // candidate is kept.
        tradePairItemBeans.forEach {
            if (it.quote_currency == query) {
                if ("USDT" == it.base_currency) {
                    usdtCurrency = it.base_currency
                    return usdtCurrency
                } else if ("USDC" == it.base_currency) {
                    usdcCurrency = it.base_currency
                } else if ("BTC" == it.base_currency) {
                    btcCurrency = it.base_currency
                } else if (TextUtils.isEmpty(otherCurrency)) {
                    otherCurrency = it.base_currency
                }
            } else if (it.base_currency == query) {
                if ("USDT" == it.quote_currency) {
                    usdtCurrency = it.quote_currency
                    return usdtCurrency
                } else if ("USDC" == it.quote_currency) {
                    usdcCurrency = it.quote_currency
                } else if ("BTC" == it.quote_currency) {
                    btcCurrency = it.quote_currency
                } else if (TextUtils.isEmpty(otherCurrency)) {
                    otherCurrency = it.quote_currency
                }
            }
        }
        // Reached only when no USDT pair matched. For example, pairs of X with ETH, BTC and USDC
        // return USDC; if nothing matched at all, the result is an empty string.
        return when {
            !TextUtils.isEmpty(usdcCurrency) -> {
                usdcCurrency
            }
            !TextUtils.isEmpty(btcCurrency) -> {
                btcCurrency
            }
            !TextUtils.isEmpty(otherCurrency) -> {
                otherCurrency
            }
            else -> ""
        }
    }
}
