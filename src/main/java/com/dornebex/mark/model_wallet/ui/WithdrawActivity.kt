/*
 * Hosts the withdrawal screen for one currency, with a pager holding a chain-withdraw page and,
 * when the presenter reports support, a wire-withdraw page. The activity creates a
 * Deposit2Presenter in initView, passes it the intent extras in initData, and then receives
 * results through the contract callbacks paddingCurrencyInfo, supportLegal and showError.
 * DeCloseMsg events on the "MESSAGE" bus channel show or hide a tip banner. The shown event is
 * stored in the tip text's tag so the info dialog can read it later. Currency picks go to both the
 * presenter and the UpdateListener that a page registers.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_wallet.model.DeCloseMsg
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.adapter.TabAdapter
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.contract.Deposit2Contact
import com.dornebex.mark.model_wallet.databinding.ActivityWithdrawBinding
import com.dornebex.mark.model_wallet.presenter.Deposit2Presenter
import app.ui.callback.CurrencySelectListener
import app.core.RxEventBus
import app.navigation.AppRouter
import app.resource.ImageLoadUtils
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.ViewUtil
import wallet.cache.CurrencyTokenCache
import unnamed.visible
import unnamed.gone

/**
 * @description 提币 主页面
 */
class WithdrawActivity : BaseActivity(), Deposit2Contact.View {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, currency: String) {
            // Users for whom isLpoa() is true get a toast, and the screen does not open.
            if (AppRouter.getUserInfoProvider().isLpoa()) {
                ToastUtil.showToast(ResourceUtil.getContext(), ResourceUtil.getString(R.string.lpoa_disabled_notice))
                return
            }
            val intent = Intent(context, WithdrawActivity::class.java)
            // initData hands the whole extras bundle, including this key, to the presenter.
            intent.putExtra("currency", currency)
            context.startActivity(intent)
        }
    }

    /**
     * Must be set through setUpdateListener before page 0 is reselected or a currency is picked,
     * or the lateinit access throws.
     */
    lateinit var listener: UpdateListener
    lateinit var presenter: Deposit2Presenter
    private lateinit var tabAdapter: TabAdapter
    private val mBinding: ActivityWithdrawBinding by ActivityViewBindingDelegate(ActivityWithdrawBinding::class.java)
    /**
     * Registers at construction, so events can arrive before the view is built. The same
     * observable is unregistered in onDestroy.
     */
    private val mObservable = RxEventBus.getInstance().register<DeCloseMsg>("MESSAGE")

    override fun getStatusBarColor(): Int = getColor(R.color.bgLight)

    override fun initData() {
        // Relies on initView having already assigned the lateinit presenter.
        presenter.setData(intent.extras)

        presenter.getSupportLegalList()
        presenter.getSupportTokenList()

        val titles = arrayOf(
            ResourceUtil.getString(R.string.chain_withdraw),
            ResourceUtil.getString(R.string.wire_withdraw)
        )
        // Two titles but only the chain fragment at first. supportLegal later rebuilds the list
        // once the presenter knows whether wire withdrawal is supported.
        tabAdapter = TabAdapter(titles, supportFragmentManager)
        val withdrawFragment =
            WithdrawFragment.newInstance(presenter.getCurrency())
        tabAdapter.addFragment(withdrawFragment)
        mBinding.viewpager.adapter = tabAdapter
        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.leftTv.isSelected = position == 0
                mBinding.rightTv.isSelected = position == 1
                // On the wire page, posting a DeCloseMsg makes this activity's own subscriber run.
                // Because currentItem is 1, the subscriber takes its else branch and hides the tip
                // banner.
                if (position == 1)
                    RxEventBus.getInstance().post("MESSAGE", DeCloseMsg())
                else
                    listener.update(presenter.getCurrency())
            }
        })
        // Marks the first tab as selected at startup.
        mBinding.leftTv.isSelected = true
        mBinding.leftTv.setOnClickListener {
            mBinding.viewpager.currentItem = 0
        }
        mBinding.rightTv.setOnClickListener {
            mBinding.viewpager.currentItem = 1
        }
    }

    override fun initHeader() {
        super.initHeader()
        setHeaderBackListener { finish() }
        Applanga.r(mTvTitle, Applanga.d(resources, R.string.withdraw))
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        presenter = Deposit2Presenter(context, this)
        mObservable.subscribe {
            // The banner is shown only when the event carries a message and the chain page is
            // showing. Every other case restores tipV and hides the banner.
            if (it.msg != null && mBinding.viewpager.currentItem == 0) {
                mBinding.tipV.visibility = View.GONE
                mBinding.tipLl.visibility = View.VISIBLE
                Applanga.r(mBinding.tipTv, it.msg)
                // Stores the event so showStopDialog can read its title and message.
                mBinding.tipTv.tag = it
            } else {
                mBinding.tipV.visibility = View.VISIBLE
                mBinding.tipLl.visibility = View.GONE
            }
        }
        setListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to every attached fragment, so a page that started a request gets
        // its result here.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mObservable?.let {
            RxEventBus.getInstance().unregister("MESSAGE", it)
        }
    }

    override fun paddingCurrencyInfo(currency: String) {
        mBinding.run {
            ImageLoadUtils.loadImage(
                ivCurrency, CurrencyUtil.getCurrencySymbol(currency)
            )
            Applanga.r(tvCurrency, CurrencyTokenCache.instance.getShowName(currency))
        }
    }

    override fun provideViewBinding(): ViewBinding = mBinding

    fun setUpdateListener(listener: UpdateListener) {
        this.listener = listener
    }

    override fun showError(errorMsg: String?) {
        ToastUtil.showToast(context, errorMsg)
    }

    override fun supportLegal(isSupport: Boolean) {
        // Rebuilds the page list from scratch. The chain page always comes first, and the wire
        // page is added second only when supported. The tab bar hides when only one page remains,
        // and the pager returns to page 0.
        tabAdapter.clear()
        tabAdapter.addFragment(
            WithdrawFragment.newInstance(
                presenter.getCurrency()
            )
        )
        if (isSupport) {
            tabAdapter.addFragment(
                WireWithdrawFragment.newInstance(
                    presenter.getCurrency()
                )
            )
            mBinding.tabV.visible()
        } else
            mBinding.tabV.gone()
        tabAdapter.notifyDataSetChanged()
        mBinding.viewpager.currentItem = 0
    }

    private fun setListener() {
        mBinding.llCurrency.setOnClickListener {
            // Taps that isFastClick reports as too quick are ignored.
            if (ViewUtil.isFastClick())
                return@setOnClickListener
            showChooseCurrencyDialog()
        }
        mBinding.infoTv.setOnClickListener {
            if (ViewUtil.isFastClick())
                return@setOnClickListener
            showStopDialog()
        }
    }

    private fun showChooseCurrencyDialog() {
        TradeARouterCommon.getTradePairDao().showChooseCurrencyDialog(
            CurrencySelectListener { _, currency ->
                currency?.let {
                    presenter.selectCurrency(it)
                    listener.update(it)
                }
            },
            supportFragmentManager, null,
            presenter.getCurrencyChooseBeans(), presenter.getCurrency(), false,
            true, Applanga.d(resources, R.string.choose_currency_title)
        )
    }

    private fun showStopDialog() {
        // The cast expects the tag set by the bus subscriber. It fails if no DeCloseMsg has been
        // stored yet.
        val bean = mBinding.tipTv.tag as DeCloseMsg
        AppRouter.getNoticeDialogProvider().showNotice(
            context, supportFragmentManager,
            6, null, bean.title, bean.msg,
            "", Applanga.d(resources, R.string.got_it)
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with Applanga so its string lookups apply to this activity.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun isDarkStatusBar() = false
}
