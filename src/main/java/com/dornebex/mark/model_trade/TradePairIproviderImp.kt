/*
 * Serves other modules with trade-pair lookups, grid-pair storage and trade dialogs or pages
 * through one ARouter provider. The lookup methods query local database helpers and DAOs without
 * any network call. Whatever updatePairs and updateTradePair save is what the grid-pair and
 * currency queries later return, so those writes must happen before the reads can see new data.
 * The dialog methods build a fresh dialog and configure it through chained setters before showing
 * it on the given FragmentManager. DCA plan details are the one remote fetch, made as a suspending
 * call through a new repository.
 */
package com.dornebex.mark.model_trade

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.arouter.TradePairIprovider
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.api_trade.model.GridPairBean
import com.dornebex.mark.api_trade.model.TradePairItemBean
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.dao.OKXPairBeanDaoUtils
import com.dornebex.mark.model_trade.dialog.ChooseCurrencyDialog
import com.dornebex.mark.model_trade.repository.DcaRepository
import com.dornebex.mark.model_trade.rfq.ui.AmountTipDialog
import com.dornebex.mark.model_trade.rfq.ui.RFQCustomizationDateDialog
import com.dornebex.mark.model_trade.rfq.ui.RFQCustomizationPriceDialog
import com.dornebex.mark.model_wallet.ui.DepositActivity
import com.dornebex.mark.model_wallet.ui.WithdrawActivity
import app.ui.callback.CurrencySelectListener
import app.currency.GridPairDbUtil
import app.currency.TradePairDbUtil
import app.currency.TradePairItemDbUtil

/**
 * Other modules obtain this provider by this route path.
 */
@Route(path = "/model_trade/tradePair")
class TradePairIproviderImp:TradePairIprovider {

    override fun init(context: Context) {

    }


    /**
     * A symbol counts as supported exactly when the local OKX pair table holds a row for it.
     */
    override fun getOKXSpotSupportPair(symbol: String): Boolean {
        return OKXPairBeanDaoUtils.getPairBySymbol(symbol) != null
    }

    /**
     * Same rule as above, checked against the stored Binance exchange-info symbols.
     */
    override fun getBNSpotSupportPair(symbol: String): Boolean {
        return BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(symbol) != null
    }

    /**
     * Reads the trade-pair item data written by updateTradePair.
     */
    override fun getSupportBaseCurrency(currency: String): CurrencyChooseBean? {
        return TradePairItemDbUtil.findCurrencyChoice(currency)
    }

    override fun isSupportTrade(currency: String): Boolean {
        return TradePairItemDbUtil.hasCurrencyCode(currency)
    }

    override fun getSupportExchangeCurrencyList(): MutableList<String>? {
        return TradePairItemDbUtil.queryCurrencyCodes()
    }

    override fun isLimitTransSupportPair(currency1: String, currency2: String): Boolean {
        return TradePairDbUtil.hasTradePair(currency1, currency2)
    }

    /**
     * Any fallback precision is chosen inside getPrecisionWithDefault; the value is returned
     * unchanged.
     */
    override fun getPrecisionUSD(currency: String, price: String): Int {
        return TradePairItemDbUtil.getPrecisionWithDefault(currency, price)
    }

    override fun showChooseCurrencyDialog(listener: CurrencySelectListener,
                                          manager: FragmentManager,
                                          supportCurrencyList: MutableList<AssetBean>?,
                                          contractDetailList: List<CurrencyChooseBean>?,
                                          selectedCurrencyCode: String?,
                                          isOpenEuropeSubAccount: Boolean,
                                          isHome: Boolean,
                                          titleStr: String) {
        val dialog = ChooseCurrencyDialog()
        if (dialog.isShowing){
            return
        }
        // The listener is attached before show so that a selection made in the dialog reaches the
        // caller.
        dialog.setOnCurrencySelectListener(listener)
        dialog.show(
            manager,
            supportCurrencyList,
            contractDetailList,
            selectedCurrencyCode,
            isOpenEuropeSubAccount,
            isHome,
            titleStr
        )
    }

    override fun showAmountTipDialog(
        stepValue: String,
        value: String,
        listener: () -> Unit,
        fragmentManager: FragmentManager
    ) {
        // The step, the value and the button handler are all set on the dialog before it is shown.
        AmountTipDialog().setStepValue(stepValue).setValue(value).setBtnClick(listener)
            .show(fragmentManager)
    }

    override fun showRFQCustomizationDateDialog(
        select: Long,
        data: MutableList<Long>?,
        callback: (Long) -> Unit,
        fragmentManager: FragmentManager
    ) {
        // The preselected time and the list of choices are set before showing; the callback
        // receives the chosen Long.
        RFQCustomizationDateDialog().setSelect(select).setData(data)
            .setOnSelect(callback).show(fragmentManager)
    }

    override fun showRFQCustomizationPriceDialog(
        currency: String,
        select: String,
        data: MutableList<String>?,
        callback: (String) -> Unit,
        fragmentManager: FragmentManager
    ) {
        // The currency, the preselected price and the options are set before showing; the callback
        // receives the chosen String.
        RFQCustomizationPriceDialog().setCurrency(currency).setSelect(select).setData(data)
            .setOnSelect(callback).show(fragmentManager)
    }

    /**
     * Returns every stored grid pair, while the method below returns only those for the home
     * module.
     */
    override fun getGridPairs(): MutableList<GridPairBean>? {
        return GridPairDbUtil.queryAllGridPairs()
    }

    override fun getHomeModuleGridPairs(): List<GridPairBean>? {
        return GridPairDbUtil.queryHomeGridPairs()
    }

    override fun openDepositPage(activity: Activity, currency: String) {
        DepositActivity.startActivity(activity, currency)
    }

    override fun openWithdrawPage(activity: Activity, currency: String) {
        WithdrawActivity.startActivity(activity, currency)
    }

    /**
     * Saves the pairs that getGridPairs and getHomeModuleGridPairs read back.
     */
    override fun updatePairs(pairBeans: List<GridPairBean>) {
       GridPairDbUtil.saveGridPairs(pairBeans)
    }

    /**
     * Saves the items behind getSupportBaseCurrency, isSupportTrade,
     * getSupportExchangeCurrencyList and getPrecisionUSD.
     */
    override fun updateTradePair(itemBeans: List<TradePairItemBean>) {
        TradePairItemDbUtil.saveTradePairItems(itemBeans)
    }


    /**
     * A new repository is created on each call, and the call suspends, so it must run inside a
     * coroutine.
     */
    override suspend fun getDcaPlanDetail(planId: String): BaseModel<DcaPlanBean>?{
        return DcaRepository().getDcaPlanDetail(planId)
    }


}
