/*
 * Lists trading pairs in a RecyclerView and opens a detail or convert screen when a row is tapped.
 * The title and a type flag arrive as intent extras, which are read in initView and passed to the
 * adapter. Data requests go to HotCurrecyViewModel with a shared error callback. Six LiveData
 * observers push their results into the adapter, and each one ends the loading dialog and the
 * pull-to-refresh spinner. Scrolling fades the header background and title in after the list has
 * moved 100 px.
 */
package com.dornebex.mark.model_home.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.adapter.HomeHotTradeListAdapter
import com.dornebex.mark.model_home.databinding.ActivityHotCurrencyBinding
import com.dornebex.mark.model_home.state.HotCurrecyViewModel

import app.navigation.AppRouter
import app.resource.LoginUtil
import app.resource.StatusBarUtils
import app.resource.ViewUtil

import unnamed.click

class HotTradeListActivity : BaseVMActivity<HotCurrecyViewModel>() {
    /**
     * The delegate builds the binding, and provideViewBinding hands the same instance to the base
     * activity.
     */
    private val mBinding: ActivityHotCurrencyBinding by ActivityViewBindingDelegate(
        ActivityHotCurrencyBinding::class.java)
    lateinit var adapter: HomeHotTradeListAdapter

    /**
     * Running vertical scroll offset in pixels, used only to compute the header fade.
     */
    var y = 0

    /**
     * Passed to every view-model request so that a failure also stops the refresh spinner and the
     * loading dialog.
     */
    var error: (String)->Unit = { msg->
        ToastUtil.showToast(msg)
        mBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
    }

    /**
     * The loading shown here ends when the first observer gets non-null data or when error runs.
     */
    override fun initData() {
        showLoading()
        mViewModel?.init(error)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatusBar(this)
        setTitleBarGone()
        val name = intent.getStringExtra("exchange_name")
        // Falls back to the trading_pairs string when the exchange_name extra is missing or empty.
        val titleName = if (TextUtils.isEmpty(name)) Applanga.d(this,R.string.trading_pairs) else name
        mBinding.backIV.click {
            finish()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = HomeHotTradeListAdapter(this, mutableListOf())
        // The type extra defaults to 0 when it is absent.
        adapter.isHot = intent.getIntExtra("type", 0)
        adapter.name = "$titleName"
        mBinding.recyclerView.adapter = adapter

        // A refresh issues three separate requests, and the spinner stops as soon as any of them
        // delivers data or fails.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel?.getHotTrade(error)
            mViewModel?.getNewTrade(error)
            mViewModel?.getBrokerSymbolList(error)
        }
        Applanga.r(mBinding.titleTV,titleName)
    }

    override fun onDestroy() {
        // The adapter is released before the base class tears the activity down.
        adapter.onDestroy()
        super.onDestroy()
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    override fun providerVMClass(): Class<HotCurrecyViewModel> {
        return HotCurrecyViewModel::class.java
    }

    override fun setListener() {
        mBinding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                y += dy;
                // A zero dy resets the offset, so the header returns to fully transparent.
                if (dy == 0) {
                    y = 0
                }
                if(y<100){
                    mBinding.ivBg.alpha = 0f
                    mBinding.titleTV.alpha = 0f
                    return
                }
                // The fade runs linearly from 100 to 380 px and is capped at 1: for example, y =
                // 240 gives (240 − 100) / 280 = 0.5.
                var raw = (y-100f)/280f
                mBinding.ivBg.alpha = if(raw>1f) 1f else raw
                mBinding.titleTV.alpha = if(raw>1f) 1f else raw
            }
        })
        adapter.setOnItemClickListener { position ->
            if (ViewUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            if (LoginUtil.isLogin()) {
                toLoginResult(0)
            } else {
                // The adapter position is shifted down by one before the lookup, so a tap at
                // position 1 reads item 0.
                val bean = adapter.getItem(position-1)
                when (bean?.type) {
                    "bn-spot" -> {//binance 现货
                        // Only the Binance spot route strips the slash, so "BTC/USDT" becomes
                        // "BTCUSDT".
                        TradeARouterCommon.toBnSpotKlineActivity(bean.symbol.replace("/", ""))
                    }
                    "bn" -> {//binance 合约
                        TradeARouterCommon.toBnKlineActivity(bean.symbol)
                    }
                    "ok" -> {//okx 合约
                        TradeARouterCommon.toOkKlineActivity(bean.symbol)
                    }
                    "ok-spot" -> {//okx 现货
                        TradeARouterCommon.toOkKlineActivity(bean.symbol, true)
                    }
                    else -> {
                        // This branch also catches a null bean, in which case the base passed on
                        // is an empty string.
                        AppRouter.openConvert("USDT", bean?.base ?:"")
                    }
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun startObserve() {
        // Every observer ignores null values, so only real data clears the loading state.
        mViewModel?.hotData?.observe(this) { bean ->
            bean ?: return@observe
            dismissLoading()
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Only the hot and new lists carry an update time, which is formatted for the adapter;
            // the exchange observers pass their whole bean.
            adapter.hotTime = DateUtil.formatSHowYMdHM(bean.updatedTime)
            adapter.setHotData(bean.symbol_list)
        }
        mViewModel?.newData?.observe(this) { bean ->
            bean ?: return@observe
            dismissLoading()
            adapter.newTime = DateUtil.formatSHowYMdHM(bean.updatedTime)
            mBinding.swipeRefreshLayout.isRefreshing = false
            adapter.setNewData(bean.symbol_list)
        }
        mViewModel?.okData?.observe(this) { bean ->
            bean ?: return@observe
            dismissLoading()
            mBinding.swipeRefreshLayout.isRefreshing = false
            adapter.setOkData(bean)
        }
        mViewModel?.bnData?.observe(this) { bean ->
            bean ?: return@observe
            dismissLoading()
            mBinding.swipeRefreshLayout.isRefreshing = false
            adapter.setBNData(bean)
        }
        mViewModel?.bnSpotData?.observe(this) { bean ->
            bean ?: return@observe
            dismissLoading()
            mBinding.swipeRefreshLayout.isRefreshing = false
            adapter.setBNSpotData(bean)
        }
        mViewModel?.okSpotData?.observe(this) { bean ->
            bean ?: return@observe
            dismissLoading()
            mBinding.swipeRefreshLayout.isRefreshing = false
            adapter.setOkSpotData(bean)
        }
    }

     companion object {
        @JvmStatic
        fun startActivity(context: Context, index: Int = 0, titleName: String) {
            val intent = Intent(context, HotTradeListActivity::class.java)
            intent.putExtra("type", index)
            intent.putExtra("exchange_name", titleName)
            context.startActivity(intent)
        }
    }
}
