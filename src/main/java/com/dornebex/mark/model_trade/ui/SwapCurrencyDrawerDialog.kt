/*
 * Bottom-sheet picker for choosing the pay or receive currency of a swap, listing only currencies
 * that appear in at least one trade pair. show stores both currencies and a result callback.
 * initData then restores recent picks, asks the view model for favourites, and builds the full
 * list either from cashier accounts or, on an IO coroutine, from the token cache. Favourites are
 * moved out of allCurrency into removedCurrency, and the IO build and both observers synchronize
 * on one lock. Lists are re-marked for support and order whenever the side changes, and dismissal
 * hands the final pair to the callback.
 */
package com.dornebex.mark.model_trade.ui

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.currency.TradePairItemDbUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.document.ModelInvestRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseBottomSheetVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.SwapChooseCurrencyAdapter
import com.dornebex.mark.model_trade.databinding.FragmentSwapAigoDrawerBinding
import com.dornebex.mark.model_trade.dialog.CheckChooseCurrencyDialog
import com.dornebex.mark.model_trade.model.CashierAccountItemBean
import com.dornebex.mark.model_trade.viewmodel.ChooseCurrencyViewModel
import wallet.cache.CurrencyTokenCache
import unnamed.click
import unnamed.gone
import unnamed.visible
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwapCurrencyDrawerDialog : BaseBottomSheetVmDialog<ChooseCurrencyViewModel>() {

    /**
     * Favourite currencies, rebuilt by the collectListData observer and passed to the adapter as
     * the first list.
     */
    var collectList: ArrayList<CurrencyChooseBean> = ArrayList(10)
    /**
     * Buffer for search results, cleared on each filterCurrency call so it holds only matches for
     * the current query.
     */
    private val filterCurrencyChooseBeans = ArrayList<CurrencyChooseBean>()
    private val binding: FragmentSwapAigoDrawerBinding by FragmentViewBindingDelegate(FragmentSwapAigoDrawerBinding::class.java, this)
    private lateinit var currencyAdapter: SwapChooseCurrencyAdapter
    private lateinit var listener: (String, String) -> Unit
    /**
     * Defaults only; show overwrites both currencies before the dialog is displayed.
     */
    private var payCurrency: String = "BTC"
    private var receiveCurrency: String = "USDT"
    /**
     * Which side is being chosen. markCurrencyList and the history click test support against the
     * other side's currency.
     */
    private var isPay = true
    /**
     * Recent picks, newest first, at most five, persisted as one comma-joined preference string.
     */
    private val hositeryList = ArrayList<String>(5)
    private lateinit var assetsItemBeans: ArrayList<AssetBean>
    private val allCurrency = ArrayList<CurrencyChooseBean>(100)
    /**
     * Entries taken out of allCurrency because they are favourites; each collectListData update
     * puts them back first, so favourites can change without losing entries.
     */
    private val removedCurrency = ArrayList<CurrencyChooseBean>()
    private val lock = this
    /**
     * Failure callback for view model requests; it only hides the loading indicator and also
     * becomes the dismiss listener in show.
     */
    private val error: () -> Unit = {
        dismissLoading()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun getPeekHeight(): Int {
        // 90 percent of the screen height, e.g. a 2000 px tall display gives a peek height of 1800
        // px.
        return resources.displayMetrics.heightPixels * 9 / 10
    }

    override fun initExtendsVM() {
        // Fetched through getActivityViewModel rather than created per dialog, so the LiveData
        // observed in startObserve comes from that instance.
        mViewModel = getActivityViewModel(ChooseCurrencyViewModel::class.java)
    }

    override fun initView() {
        currencyAdapter = SwapChooseCurrencyAdapter(mActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = currencyAdapter
        // isPay was set in show before the view is created, so the highlighted tab matches the
        // side the caller asked for.
        binding.payLL.isSelected = isPay
        binding.receiveLL.isSelected = !isPay
        binding.searchET.setMetImeOption(EditorInfo.IME_ACTION_DONE)
        paddingCurrency()

    }

    override fun initData() {
        // Stored as a comma-joined string, e.g. "SOL,ETH" becomes ["SOL", "ETH"]; an empty string
        // leaves the history empty.
        val swapHositoryCurrency = UserPrefs.getSwapHositoryCurrency()
        hositeryList.clear()
        if (!TextUtils.isEmpty(swapHositoryCurrency)) {
            val swapHositoryCurrency = UserPrefs.getSwapHositoryCurrency()
            val split = swapHositoryCurrency.split(',')
            split.forEach {
                hositeryList.add(it)
            }
        }
        // Writes the history back and shows or hides the history row to match it.
        updateHositery()
        showLoading()
        mViewModel?.getCollectCurrencyList(error)
        // With cashier enabled, the full list is built when cashierAccountList emits and balances
        // come from the accounts; otherwise it is built here and balances come from the assets
        // passed to show.
        if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")) {
            mViewModel?.getCashierAccountList(error)
        } else {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // Holds the same lock as the observers, so building allCurrency never
                    // interleaves with their moves between allCurrency and collectList.
                    synchronized(lock) {
                        initCurrencyList()
                    }
                    withContext(Dispatchers.Main) {
                        currencyAdapter.updateData(collectList, allCurrency)
                        dismissLoading()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds allCurrency from scratch, keeping a token only if it has a matching cashier account
     * and a trade pair and is not an FTX BTC symbol. The balance comes from that account's
     * available balance. Favourites are removed from the result afterwards by the
     * cashierAccountList observer.
     */
    private fun initCashierCurrencyList(list: List<CashierAccountItemBean>) {
        val currencyDatas = CurrencyTokenCache.getInstance().getTokens()
        val tradePairs = TradePairItemDbUtil.queryTradePairItems()
        allCurrency.clear()
        for (itemBean in currencyDatas) {
            var cashierAccountItemBean: CashierAccountItemBean? = null
            for (accountItemBean in list) {
                if (accountItemBean.currency == itemBean.currency) {
                    cashierAccountItemBean = accountItemBean
                    break
                }
            }
            if (cashierAccountItemBean == null) {
                continue
            }
            // BCHA is traded under the XEC symbol
            var currency = itemBean.currency
            if ("BCHA" == itemBean.currency) {
                currency = "XEC"
            }
            // The bean keeps the BCHA code, and only the pair lookup uses XEC.
            val flag = tradePairs.any { it.base_currency == currency || it.quote_currency == currency }
            if (!flag || CurrencyUtil.isFtxBtcSymbol(itemBean.currency)) {
                continue
            }
            val currencyChooseBean = CurrencyChooseBean(itemBean.currency, itemBean.fullName, itemBean.tokenShowName)
            currencyChooseBean.balance =
                AmountFormat.formatWithDigits(cashierAccountItemBean!!.available_balance_d32, 0, 8)
            allCurrency.add(currencyChooseBean)
        }
        markCurrencyList(allCurrency)
    }

    /**
     * Persists and renders the history, e.g. ["SOL", "ETH"] is saved as "SOL,ETH". An empty list
     * saves an empty string and hides both the history row and the divider above it.
     */
    private fun updateHositery() {
        val stringBuilder = StringBuilder()
        hositeryList.forEach {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(it)
        }
        UserPrefs.setSwapHositoryCurrency(stringBuilder.toString())
        if (hositeryList.size > 0) {
            binding.hositoryRL.visible()
            binding.topV.visible()
        } else {
            binding.hositoryRL.gone()
            binding.topV.gone()
        }
        binding.hositeryItemV.setLables(hositeryList, false)
    }

    /**
     * Refreshes the header labels and icons from payCurrency and receiveCurrency; call it after
     * changing either.
     */
    private fun paddingCurrency() {
        Applanga.r(binding.payCurrencyTV, payCurrency)
        Applanga.r(binding.receiveCurrencyTV, receiveCurrency)
        ImageLoadUtils.loadCurrencyImage(binding.payCurrencyIV, CurrencyUtil.getCurrencySymbol(payCurrency))
        ImageLoadUtils.loadCurrencyImage(binding.receiveCurrencyIV, CurrencyUtil.getCurrencySymbol(receiveCurrency))

    }

    override fun setListener() {
        binding.root.findViewById<View>(R.id.ll_bottom_dialog_close).setOnClickListener { dismiss() }
        // Each history label carries its currency code in the view tag. Support is computed with
        // the same rule as markCurrencyList: some pair must contain both the picked currency and
        // the other side's currency.
        binding.hositeryItemV.setOnClickListener {
            val tag = it.tag as String
            val tradePairs = TradePairItemDbUtil.queryTradePairItems()
            val currency = if (isPay) {
                receiveCurrency
            } else {
                payCurrency
            }
            val targetCurrency = if ("BCHA" == tag) "XEC" else tag
            val isSupport = tradePairs.any { tradePairItem ->
                (tradePairItem.base_currency == targetCurrency || tradePairItem.quote_currency == targetCurrency) &&
                        (currency == tradePairItem.base_currency || currency == tradePairItem.quote_currency)
            }
            changeCurrency(tag, isSupport)
        }
        // Clears the whole history, and updateHositery persists the empty string.
        binding.deleteIV.click {
            hositeryList.clear()
            updateHositery()
        }
        binding.searchET.setOnContentChangeListener {
            filterCurrency(it)
        }
        binding.closeIv.setOnClickListener {
            binding.searchET.setContent("")
        }
        binding.payLL.click {
            toPay()
        }
        binding.receiveLL.click {
            toReceive()
        }
        currencyAdapter.setListener(object : SwapChooseCurrencyAdapter.OnCurrencyChooseListener {
            // After the favourite flag changes, the favourites list is reloaded, and its observer
            // redistributes entries between the two lists.
            override fun collect(bean: CurrencyChooseBean) {
                showFullScreenLoading()
                mViewModel?.setCollectCurrency(bean.currency, true) { _, _ ->
                    dismissLoading()
                    mViewModel?.getCollectCurrencyList(error)
                }

            }

            override fun noCollect(bean: CurrencyChooseBean) {
                showFullScreenLoading()
                mViewModel?.setCollectCurrency(bean.currency, false) { _, _ ->
                    dismissLoading()
                    mViewModel?.getCollectCurrencyList(error)
                }
            }

            override fun onCurrencySelect(currency: String, isSupport: Boolean) {
                changeCurrency(currency, isSupport)
            }
        })
    }

    /**
     * Pay side: an unsupported pick replaces the receive currency with the best counterpart from
     * getSupportCurrency, the choice is recorded, and the dialog switches to the receive tab
     * without closing. Receive side: an unsupported pick needs confirmation, then the pick becomes
     * the pay currency with its best counterpart as receive; a supported pick becomes the receive
     * currency and the dialog closes. With no counterpart at all, only a toast is shown.
     */
    fun changeCurrency(currency: String, isSupport: Boolean) {
        if (isPay) {
            if (!isSupport) {
                //check is have support symbol
                val str = currency.uppercase(Locale.ROOT)
                val currencys = getSupportCurrency(str)
                if (TextUtils.isEmpty(currencys)) {
                    ToastUtil.showToast(Applanga.d(SwapCurrencyDrawerDialog@ this, R.string.swap_currency_no_support))
                    return
                }
                receiveCurrency = currencys
            }
            // Picking the current receive currency swaps sides, e.g. pay BTC, receive USDT, pick
            // USDT ends as pay USDT, receive BTC.
            if (currency == receiveCurrency) {
                //交换支付币种和收款币种
                receiveCurrency = payCurrency
            }
            addHositery(currency)
            payCurrency = currency
            paddingCurrency()
            // Switches to the receive tab, which re-marks support against the new pay currency.
            toReceive()
        } else {
            if (!isSupport) {
                //check is have support symbol
                val str = currency.uppercase(Locale.ROOT)
                val currencys = getSupportCurrency(str)
                if (TextUtils.isEmpty(currencys)) {
                    ToastUtil.showToast(Applanga.d(SwapCurrencyDrawerDialog@ this, R.string.swap_currency_no_support))
                    return
                }
                // Confirming replaces the whole pair and closes this dialog, whose onDismiss
                // reports the new pair.
                val checkChooseCurrencyDialog = CheckChooseCurrencyDialog()
                checkChooseCurrencyDialog.setConfirmListener {
                    payCurrency = currency
                    this@SwapCurrencyDrawerDialog.receiveCurrency = currencys
                    addHositery(currency)
                    checkChooseCurrencyDialog.dismiss()
                    dismiss()
                }
                // payCurrency is still the old value here, because the confirm listener has not
                // run yet.
                checkChooseCurrencyDialog.show(childFragmentManager, isPay, CurrencyUtil.getCurrencyName(currency), CurrencyUtil.getCurrencyName(payCurrency))
                return
            } else {
                // Picking the current pay currency swaps it to the other side, mirroring the pay
                // branch.
                if (currency == payCurrency) {
                    //交换支付币种和收款币种
                    payCurrency = receiveCurrency
                }
            }
            receiveCurrency = currency
            addHositery(currency)
            // Closing triggers onDismiss, which passes the pair to the caller's listener.
            dismiss()
        }
    }

    /**
     * Returns the preferred counterpart of the currency across all trade pairs: USDT, then USDC,
     * then BTC, then the first other currency seen, or an empty string if no pair holds it. For
     * example, pairs ETH/BTC and ETH/USDC give USDC. BCHA is looked up as XEC.
     */
    fun getSupportCurrency(currency: String): String {
        val tradePairItems = TradePairItemDbUtil.queryTradePairItems()
        var receiveCurrency2 = ""
        var btc = ""
        var support = ""
        val targetCurrency = if ("BCHA" == currency) "XEC" else currency
        // Prefer USDT, then USDC, then BTC, then the first other counter currency
        tradePairItems.forEach { tradePairItem ->
            if (tradePairItem.quote_currency == targetCurrency) {
                if ("USDT" == tradePairItem.base_currency) {
                    // forEach is inline, so this return exits getSupportCurrency at the first USDT
                    // pair.
                    return tradePairItem.base_currency
                }
                if ("USDC" == tradePairItem.base_currency) {
                    support = tradePairItem.base_currency
                } else if ("BTC" == tradePairItem.base_currency) {
                    btc = tradePairItem.base_currency
                } else if (TextUtils.isEmpty(receiveCurrency2))
                    receiveCurrency2 = tradePairItem.base_currency
            }
            else if (tradePairItem.base_currency == targetCurrency) {
                if ("USDT" == tradePairItem.quote_currency) {
                    return tradePairItem.quote_currency
                } else if ("USDC" == tradePairItem.quote_currency) {
                    support = tradePairItem.quote_currency
                } else if ("BTC" == tradePairItem.quote_currency) {
                    btc = tradePairItem.quote_currency
                } else if (TextUtils.isEmpty(receiveCurrency2))
                    receiveCurrency2 = tradePairItem.quote_currency
            }
        }
        if (!TextUtils.isEmpty(support)) return support
        if (!TextUtils.isEmpty(btc)) return btc
        return if (!TextUtils.isEmpty(receiveCurrency2)) receiveCurrency2 else ""
    }

    /**
     * Duplicates are ignored and keep their old position. New picks go to the front, and a sixth
     * entry drops the oldest, e.g. [A,B,C,D,E] plus F gives [F,A,B,C,D].
     */
    private fun addHositery(currency: String) {
        for (item in hositeryList) {
            if (item == currency) {
                return
            }
        }
        hositeryList.add(0, currency)
        if (hositeryList.size > 5) {
            hositeryList.removeAt(5)
        }
        updateHositery()
    }

    /**
     * Case-insensitive substring match on showName. Favourite matches come first, then other
     * matches, all as the adapter's first list with an empty second list. An empty query restores
     * the two unfiltered lists and hides the clear button.
     */
    private fun filterCurrency(content: String) {
        filterCurrencyChooseBeans.clear()
        if (TextUtils.isEmpty(content)) {
            binding.closeIv.gone()
            currencyAdapter.updateData(collectList, allCurrency)
            return
        }
        collectList.forEach {
            if (it.showName.contains(content, true)) {
                filterCurrencyChooseBeans.add(it)
            }
        }
        allCurrency.forEach {
            if (it.showName.contains(content, true)) {
                filterCurrencyChooseBeans.add(it)
            }
        }
        binding.closeIv.visible()
        currencyAdapter.updateData(filterCurrencyChooseBeans, ArrayList())
    }

    /**
     * Sets the assets, currencies and listener before the base show, so they are ready for
     * getBalance and onDismiss; null assets become an empty list.
     */
    fun show(
        manager: FragmentManager,
        isPay: Boolean,
        payCurrency: String,
        receiveCurrency: String,
        assets: ArrayList<AssetBean>?,
        listener: (String, String) -> Unit
    ) {
        assetsItemBeans = assets ?: ArrayList(0)
        this.payCurrency = payCurrency
        this.receiveCurrency = receiveCurrency
        this.isPay = isPay
        this.listener = listener
        super.show(manager)
        dismissListener = error
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the close button, so the caller always receives the
        // current pair.
        listener.invoke(payCurrency, receiveCurrency)
        super.onDismiss(dialog)
    }

    /**
     * Finds the asset whose second component matches the currency and formats its fifth component
     * by scaling down, formatting to eight places and stripping trailing zeros. Returns "0" for an
     * empty or unmatched currency.
     */
    private fun getBalance(currency: String): String {
        if (TextUtils.isEmpty(currency)) return "0"
        assetsItemBeans.forEach {
            val (_, ccy, _, _, balance) = it
            if (ccy == currency) {
                return AmountFormat.stripTrailingZeros(
                    AmountFormat.formatEight(
                        DecimalUtils.scaleDownFormatted(
                            balance
                        )
                    )
                )
            }
        }
        return "0"
    }

    private fun isHaveCurrencyInPair(ccy: String): Boolean {
        val tradePairItems = TradePairItemDbUtil.queryTradePairItems()
        return tradePairItems.any { it.base_currency == ccy || it.quote_currency == ccy }
    }

    /**
     * Appends every cached token that appears in a trade pair and is not an FTX BTC symbol, with
     * names taken from CurrencyUtil. It does not clear allCurrency first.
     */
    fun initCurrencyList() {
        val currencyDatas = CurrencyTokenCache.getInstance().getTokens()
        val tradePairs = TradePairItemDbUtil.queryTradePairItems()
        currencyDatas.forEach {
            var currency = it.currency
            if ("BCHA" == it.currency) {
                currency = "XEC"
            }
            val flag = tradePairs.any { it.base_currency == currency || it.quote_currency == currency }
            if (flag && !CurrencyUtil.isFtxBtcSymbol(it.currency)) {
                val currencyChooseBean = CurrencyChooseBean(
                    it.currency,
                    CurrencyUtil.getCurrencyFullName(it.fullName),
                    CurrencyUtil.getCurrencyName(it.currency)
                )
                allCurrency.add(currencyChooseBean)
            }
        }
        markCurrencyList(allCurrency)
    }

    /**
     * Orders by the letter field with the same comparator that markCurrencyList applies.
     */
    fun sortList(list: ArrayList<CurrencyChooseBean>) {
        list.sortWith(Comparator { o1, o2 -> o1.letter.compareTo(o2.letter) })
    }

    /**
     * Recomputes support, balance and sort key for each entry, then sorts. Support means some pair
     * contains both the entry (BCHA as XEC) and the other side's currency. Keys "1", "2" and "3"
     * for USDT, USDC and BTC sort before letters, so USDT, ETH, BTC end up as USDT, BTC, ETH.
     */
    private fun markCurrencyList(list: ArrayList<CurrencyChooseBean>) {
        val tradePairs = TradePairItemDbUtil.queryTradePairItems()
        val currency = if (isPay) {
            receiveCurrency
        } else {
            payCurrency
        }
        list.forEach {
            var targetCurrency = it.currency
            if ("BCHA" == it.currency) {
                targetCurrency = "XEC"
            }
            val flag = tradePairs.any { tradePairItem ->
                (tradePairItem.base_currency == targetCurrency || tradePairItem.quote_currency == targetCurrency) &&
                        (currency == tradePairItem.base_currency || currency == tradePairItem.quote_currency)
            }
            // support is recomputed on every call, so it follows the side chosen by toPay or
            // toReceive.
            it.setSupport(flag)

            if (!ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("29")) {
                // Cashier balances were already set from the accounts, so asset balances are
                // filled in only when cashier is disabled.
                it.balance = getBalance(it.currency)
            }
            // Pinned currencies sort ahead of the alphabetical ones
            when (it.currency) {
                "USDT" -> {
                    it.letter = "1"
                }
                "USDC" -> {
                    it.letter = "2"
                }
                "BTC" -> {
                    it.letter = "3"
                }
                else -> {
                    // Other currencies use their first character, and the sort is stable, so
                    // entries sharing it keep their current order.
                    it.letter = it.currency.substring(0, 1)
                }
            }
        }
        list.sortWith(Comparator { o1, o2 -> o1.letter.compareTo(o2.letter) })
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            // Rebuilds allCurrency from the accounts, then moves each favourite's entry into
            // removedCurrency and copies its balance onto the favourite.
            cashierAccountList.observe(this@SwapCurrencyDrawerDialog) {
                synchronized(lock) {
                    initCashierCurrencyList(it)
                    removedCurrency.clear()
                    collectList.forEach { collectBean ->
                        for (itemBean in allCurrency) {
                            if (itemBean.currency == collectBean.currency) {
                                collectBean.balance = itemBean.balance
                                allCurrency.remove(itemBean)
                                removedCurrency.add(itemBean)
                                break
                            }
                        }
                    }
                    currencyAdapter.updateData(collectList, allCurrency)
                    dismissLoading()
                }
            }
            collectListData.observe(this@SwapCurrencyDrawerDialog) {
                synchronized(lock) {
                    // Returns the previously removed favourites to allCurrency before the new
                    // favourite set is applied.
                    allCurrency.addAll(removedCurrency)
                    removedCurrency.clear()
                    collectList.clear()
                    if (it != null) {
                        it.forEach { item ->
                            if (isHaveCurrencyInPair(item.ccy)) {
                                val currencyChooseBean = CurrencyChooseBean(
                                    item.ccy,
                                    CurrencyUtil.getCurrencyFullName(item.ccy),
                                    CurrencyUtil.getCurrencyName(item.ccy),
                                    true
                                )
                                collectList.add(currencyChooseBean)
                                for (itemBean in allCurrency) {
                                    if (itemBean.currency == item.ccy) {
                                        currencyChooseBean.balance = itemBean.balance
                                        allCurrency.remove(itemBean)
                                        removedCurrency.add(itemBean)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    markCurrencyList(collectList)
                    markCurrencyList(allCurrency)
                    // Runs inside the lock with a snapshot of allCurrency, so the IO thread cannot
                    // add to the list the adapter reads.
                    currencyAdapter.updateData(collectList, ArrayList(allCurrency))
                }
            }
        }
    }

    /**
     * Re-marks both lists because support depends on the selected side, and clearing the search
     * resets any filtered view.
     */
    private fun toPay() {
        isPay = true
        binding.receiveLL.isSelected = false
        binding.payLL.isSelected = true
        markCurrencyList(collectList)
        markCurrencyList(allCurrency)
        binding.searchET.setContent("")
    }

    /**
     * Mirror of toPay for the receive side; changeCurrency also calls it after a pay pick.
     */
    fun toReceive() {
        isPay = false
        binding.receiveLL.isSelected = true
        binding.payLL.isSelected = false
        markCurrencyList(collectList)
        markCurrencyList(allCurrency)
        binding.searchET.setContent("")
    }
}
