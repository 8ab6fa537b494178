/*
 * Shows a paged list of fund-flow records for one currency, or for all currencies, and lets the
 * user filter them by currency, transaction type and date range. initData reads the currency from
 * the intent, sets the header and starts the network loads through the view model. It also fills
 * the list at once from FundFlowCache. The recordData observer then hands each page to
 * refreshRecord, which replaces or appends rows depending on mPage. The type, date and currency
 * pickers write their filter into the view model (txType, startTime/endTime, mCurrency) and
 * request records with isLoadMore = false. Tapping a row opens one of two detail screens, chosen
 * by its txType.
 */
package com.dornebex.mark.model_wallet.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_wallet.model.FundFlowItemBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.CurrencyRecordAdapter
import com.dornebex.mark.model_wallet.databinding.ActivityCurrencyHositoryBinding
import com.dornebex.mark.model_wallet.dialog.CurrencyHistoryDateDialog
import com.dornebex.mark.model_wallet.dialog.CurrencyHistoryTypeDialog
import com.dornebex.mark.model_wallet.state.CurrencyHistoryViewModel
import com.bumptech.glide.Glide
import app.wallet.cache.AssetsCache
import app.wallet.cache.FundFlowCache
import app.ui.callback.CurrencySelectListener
import app.resource.ViewUtil
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import unnamed.click
import unnamed.gone
import unnamed.visible

class CurrencyHistoryActivity : BaseVMActivity<CurrencyHistoryViewModel>() {
    private val mBinding: ActivityCurrencyHositoryBinding by ActivityViewBindingDelegate(ActivityCurrencyHositoryBinding::class.java)
    /**
     * Created in initView. refreshRecord dereferences it with !!, so it must exist before the
     * first refreshRecord call, including the cached-rows call in initData.
     */
    private var recordAdapter: CurrencyRecordAdapter? = null
    /**
     * Taken from AssetsCache. While it is null, getWalletAssets is requested instead.
     */
    private var currencyList: List<CurrencyChooseBean>? = null
    /**
     * Set by a tap on the type icon or text and cleared only when the type dialog actually opens.
     * This lets the typesData observer open the dialog later if the types had not loaded at tap
     * time.
     */
    private var isTypeClick = false
    /**
     * Focus value last returned by the date dialog. It is passed back on the next show so the
     * dialog reopens on the previous choice.
     */
    private var curFocus: Int = 0

    override fun initData() {
        // getStringExtra returns null when the extra is missing, and that null becomes the empty
        // string, so mCurrency is never null here.
        mViewModel?.mCurrency = intent.getStringExtra("currency") ?: ""
        // Must run after mCurrency is assigned, because it reads mCurrency to pick the title and
        // logo.
        setCurrencyInfo()
        getData()
        // While mPage is not above 1, these cached rows replace the list. The first recordData
        // emission later overwrites them with server data.
        refreshRecord(FundFlowCache.queryFundFlows("", mViewModel?.mCurrency))
    }

    /**
     * Shared by initData, pull-to-refresh and currency change. It requests the first page and the
     * type list, with failures routed to the error lambda.
     */
    private fun getData() {
        showLoading()
        mViewModel?.getRecords(isLoadMore = false, error = error)
        mViewModel?.getTxType(error)
        currencyList = AssetsCache.getCurrencyChooseList()
        if (currencyList == null) {
            mViewModel?.getWalletAssets()
        }
    }

    /**
     * On page 1 the rows replace the list. On later pages they are appended, and an empty page
     * adds nothing. Example: mPage 2, 20 new rows, 40 shown in all, total 40 gives loadMoreEnd, so
     * no more scrolling loads. With 20 shown of 40 it gives loadMoreComplete, which allows the
     * next request. An empty list with total 0 also ends loading.
     */
    private fun refreshRecord(itemBeans: List<FundFlowItemBean>?) {
        if (mViewModel!!.mPage > 1) {
            if (!itemBeans.isNullOrEmpty()) {
                recordAdapter!!.addData(itemBeans)
            }
        } else {
            recordAdapter!!.setList(itemBeans)
        }
        if (recordAdapter!!.data.size >= mViewModel!!.total) {
            recordAdapter!!.loadMoreModule.loadMoreEnd()
        } else {
            recordAdapter!!.loadMoreModule.loadMoreComplete()
        }
    }


    override fun initView() {
        setPageTitle(R.string.wallet_history)
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            getData()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@CurrencyHistoryActivity)
        recordAdapter = CurrencyRecordAdapter(this, R.layout.item_currency_record)
        recordAdapter?.loadMoreModule!!.setOnLoadMoreListener {
            // More is requested only while fewer rows are shown than total. Here getRecords is
            // called with isLoadMore = true, while the other callers pass false.
            if (recordAdapter?.data?.size!! < mViewModel?.total!!) {
                mViewModel?.getRecords(isLoadMore = true, error = error)
            } else {
                recordAdapter!!.loadMoreModule.loadMoreEnd()
            }
        }
        // Shown by the adapter whenever it holds no rows, such as right after a currency change
        // clears the list.
        val emptyView: View = LayoutInflater.from(this@CurrencyHistoryActivity)
            .inflate(R.layout.layout_empty, null)
        recordAdapter!!.setEmptyView(emptyView)
        recordAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item: FundFlowItemBean? = adapter.getItem(position) as FundFlowItemBean?
            if (item == null) return@setOnItemClickListener
            // These three codes open FundFlowFinanceActivity with the type, its name, the
            // formatted timestamp and the serial number. Every other code except the two below
            // opens FundFlowDetailActivity with the whole item.
            if (item.txType == "2046" || item.txType == "2047" || item.txType == "2048") {
                FundFlowFinanceActivity.startActivity(
                    this@CurrencyHistoryActivity,
                    item.txType,
                    item.txTypeName,
                    TimeUtils.formatDateTime(item.timestamp),
                    item.bizSerialNumber,
                    mViewModel?.mCurrency
                )
            } else {
                if (item.txType == "2761" || item.txType == "2762") {
                    // These types open no detail page
                } else {
                    FundFlowDetailActivity.startActivity(
                        this@CurrencyHistoryActivity,
                        item,
                        item.txTypeName,
                        mViewModel?.mCurrency,
                        false
                    )

                }
            }
        }

        mBinding.recyclerView.adapter = recordAdapter
        // Each emission ends both the loading dialog and the pull-to-refresh spinner before the
        // rows are merged.
        mViewModel?.recordData?.observe(this) {
            dismissLoading()
            mBinding.swipeRefreshLayout.isRefreshing = false
            refreshRecord(it)
        }
        // Only reopens the menu if a type tap is still pending, because showTypeMenu returns early
        // otherwise.
        mViewModel?.typesData?.observe(this) {
            showTypeMenu()
        }

    }

    /**
     * Shared failure handler passed to every request. Resetting load-more to complete, rather than
     * end, lets the user retry by scrolling again. As a property initializer it already exists
     * when initData or initView first use it.
     */
    var error: (msg: String) -> Unit = {
        dismissLoading()
        recordAdapter?.loadMoreModule?.loadMoreComplete()
        mBinding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showToast(it)
    }

    /**
     * An empty mCurrency means all currencies. The logo is hidden, the title becomes the "all"
     * string and the adapter shows each row's currency. Otherwise the logo loads from the currency
     * symbol, with the default drawable used while loading, on error or on a null source. The
     * title is the currency name and rows omit their currency.
     */
    private fun setCurrencyInfo() {
        Applanga.r(
            mBinding.tvCommonTitle,
            if (TextUtils.isEmpty(
                    mViewModel?.mCurrency
                )
            ) {
                mBinding.ivCurrencyLogo.gone()
                recordAdapter?.showCurrency = true
                getString(R.string.all)
            } else {
                mBinding.ivCurrencyLogo.visible()
                recordAdapter?.showCurrency = false
                Glide.with(ApplicationUtils.getApp())
                    .load(
                        CurrencyUtil.getCurrencySymbol(
                            mViewModel?.mCurrency
                        )
                    )
                    .error(R.drawable.ic_default_currency)
                    .placeholder(
                        R.drawable.ic_default_currency
                    )
                    .fallback(
                        R.drawable.ic_default_currency
                    )
                    .into(mBinding.ivCurrencyLogo)
                CurrencyUtil.getCurrencyName(
                    mViewModel?.mCurrency
                )
            }
        )
    }

    override fun setListener() {
        // Retries the cache and, if it is still empty, requests the assets. The dialog opens
        // either way with whatever currencyList holds, which may be null.
        mBinding.currencyContenttLl.click {
            if (currencyList == null) {
                currencyList = AssetsCache.getCurrencyChooseList()
            }
            if (currencyList == null) {
                mViewModel?.getWalletAssets()
            }
            TradeARouterCommon.getTradePairDao().showChooseCurrencyDialog(
                object : CurrencySelectListener {
                    override fun onCurrencySelect(checked: Boolean, target: String?) {
                        // Taps that come too quickly after one another are dropped without
                        // changing the currency.
                        if (ViewUtil.isFastClick()) {
                            return
                        }
                        // A null target selects all currencies, the same as a missing intent
                        // extra.
                        mViewModel?.mCurrency = target ?: ""
                        setCurrencyInfo()
                        getData()
                        // Clears the old currency's rows at once so they are not shown while the
                        // new request runs.
                        recordAdapter!!.setList(null)
                    }
                },
                supportFragmentManager,
                null,
                currencyList,
                mViewModel?.mCurrency,
                showUSDTM = false,
                showConstract = true,
                title = getString(R.string.choose_currency_title)
            )
        }

        mBinding.typeIv.click {
            isTypeClick = true
            showTypeMenu()
        }
        mBinding.typeTv.click {
            isTypeClick = true
            showTypeMenu()
        }
        mBinding.dateTv.click {
            showOptionMenu()
        }
        mBinding.dateIv.click {
            showOptionMenu()
        }
    }

    /**
     * If the types have not loaded, it requests them and leaves isTypeClick set, so the typesData
     * observer calls back here. Once they are present, it clears the flag, flips the arrow and
     * opens the dialog on the current txType.
     */
    private fun showTypeMenu() {
        // Only shows after a click; the types observer calls back here once types arrive
        if (!isTypeClick) {
            return
        }

        val list = mViewModel?.typesData?.value
        list.let {
            if (it == null) {
                mViewModel?.getTxType(error)
            } else {
                isTypeClick = false
                mBinding.typeIv.setImageResource(R.drawable.arrow_up_gray)
                val typeDialog = CurrencyHistoryTypeDialog()
                // A selection with a null typeValue is ignored and leaves the label and filter
                // unchanged.
                typeDialog.setOnTypeSelectedListener { type, typeValue ->
                    if (typeValue == null) {
                        return@setOnTypeSelectedListener
                    } else {
                        Applanga.r(mBinding.typeTv, type)
                    }
                    // The filter must be stored before the request, since getRecords reads the
                    // view model's filter fields.
                    mViewModel?.txType = typeValue
                    showLoading()
                    mViewModel?.getRecords(isLoadMore = false, error = error)
                }
                typeDialog.show(
                    supportFragmentManager,
                    mViewModel?.typesData?.value,
                    mViewModel?.txType
                )
                // Restores the down arrow however the dialog closes, whether or not a type was
                // picked.
                typeDialog.setOnDismissListener {
                    mBinding.typeIv.setImageResource(R.drawable.arrow_down_gray)
                }
            }
        }
    }

    /**
     * An empty dateText counts as no choice: the range, the focus and the label stay as they were
     * and no request is made.
     */
    private fun showOptionMenu() {
        mBinding.dateIv.setImageResource(R.drawable.arrow_up_gray)

        val optionDialog = CurrencyHistoryDateDialog()
        optionDialog.setOnDateSelectedListener { dateText, label, startTime, endTime, focus ->
            mBinding.dateIv.setImageResource(R.drawable.arrow_down_gray)
            if (!TextUtils.isEmpty(dateText)) {
                Applanga.r(mBinding.dateTv, dateText)
                mViewModel?.startTime = startTime
                mViewModel?.endTime = endTime
                curFocus = focus
                showLoading()
                mViewModel?.getRecords(isLoadMore = false, error = error)
            }
        }

        // Passes the saved focus and the current range so the dialog reopens where the user left
        // it.
        optionDialog.show(
            supportFragmentManager,
            curFocus,
            mViewModel?.startTime!!,
            mViewModel?.endTime!!
        )
    }

    companion object {

        /**
         * When the argument is left out, the default is "BTC". An explicit null gives the
         * all-currencies view in initData.
         */
        fun startActivity(context: Context?, currency: String? = "BTC") {
            val intent =
                Intent(context, CurrencyHistoryActivity::class.java).apply {
                    putExtra("currency", currency)
                }
            // With a null context nothing is started.
            context?.startActivity(intent)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    override fun providerVMClass(): Class<CurrencyHistoryViewModel> {
        return CurrencyHistoryViewModel::class.java
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context through Applanga before the activity uses it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
