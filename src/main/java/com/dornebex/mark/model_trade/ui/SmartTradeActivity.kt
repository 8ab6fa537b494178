/*
 * Shows a smart-trade summary: total USD amount, active order count, BTC and ETH index prices, a
 * settlement notice list, and two tabbed fragment lists for active and history orders. initData
 * starts a ViewModel fetch, and the data LiveData observed in startObserve fills the header and
 * passes the same result to both fragments; swipe-to-refresh runs the fetch again. Two event-bus
 * channels come in from other screens: "pull_push" sets the height of the active tab, and
 * "last_settle" closes a notice or opens a category page. Both subscriptions are registered in
 * initView and released in onDestroy.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.core.RxEventBus
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import app.document.ModelInvestRouter
import app.decimal.AmountFormat
import com.applanga.android.Applanga
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivitySmartTradeBinding
import com.dornebex.mark.model_trade.model.Upcoming
import com.dornebex.mark.model_trade.viewmodel.SmartTradeViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import unnamed.click
import unnamed.gone
import unnamed.visible

class SmartTradeActivity : BaseVMActivity<SmartTradeViewModel>() {
    private val mBinding by ActivityViewBindingDelegate(ActivitySmartTradeBinding::class.java)

    private var startTradeBtn = 0

    private val fragments = arrayListOf<SmartTradeFragment>()

    /**
     * Height given to the pager while tab 0 is shown; it starts at 540dp in initView and is
     * replaced by arg1 of each "pull_push" message.
     */
    private var activeH = 0
    private var allH = ResourceUtil.dpToPx(600)
    /**
     * Stays true until the first data emission, so only the first load can jump to the history tab
     * and later refreshes leave the selected tab alone.
     */
    private var firstLoad = true


    /**
     * Kept so that onDestroy can unregister the same observable under the same key.
     */
    private var mObservable: Observable<Message>? = null

    //最近结算提醒的事件订阅
    private var mObservableLastSettle: Observable<Message>? = null


    override fun getStatusBarColor() = ResourceUtil.getColor(R.color.btBlue)

    override fun isDarkStatusBar() = false

    @SuppressLint("SetTextI18n")
    override fun initData() {
        showLoading()
        mViewModel?.getSmartTradeData()

        // Only BTC and ETH are looked up; if either item is missing from an emission, its label
        // keeps its previous text.
        IndexDataHub.getInstance().latestIndex.observe(this) {
            it.getUSDIndexItemBean("BTC")?.let { item ->
                Applanga.r(mBinding.tvBTCIndexPrice, AmountFormat.formatUsdWithCents(item.px))
            }
            it.getUSDIndexItemBean("ETH")?.let { item ->
                Applanga.r(mBinding.tvEthIndexPrice, AmountFormat.formatUsdWithCents(item.px))
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.smart_trade))
        setStatusBarColor(getColor(R.color.btBlue), false)
        setTitleBarColor(getColor(R.color.btBlue))

        // Set before the adapter is attached, so the first page (active) opens at this height.
        activeH = ResourceUtil.dpToPx(540)
        mBinding.viewpager.layoutParams.height = activeH

        val titles: Array<String> = arrayOf(
            Applanga.d(this, R.string.active),
            Applanga.d(this, R.string.tab_records)
        )
        // Fragment order must match the titles: position 0 is active and 1 is history, because
        // onPageSelected indexes this list by page position.
        fragments.add(SmartTradeFragment.newInstance("active"))
        fragments.add(SmartTradeFragment.newInstance("history"))
        val adapter = FragmentAdapter(supportFragmentManager, fragments)
        adapter.setTitles(titles)
        mBinding.viewpager.adapter = adapter
        mBinding.smartTabLayout.setViewPager(mBinding.viewpager)

        ViewUtil.updateEyeIconCcy(mBinding.ivAssetsEye)

        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Example: swiping to position 1 applies allH (600dp converted to px), and returning
            // to 0 applies activeH, which "pull_push" may have changed in the meantime; the
            // selected fragment then refreshes its adapter.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mBinding.viewpager.layoutParams.height = activeH
                } else {
                    mBinding.viewpager.layoutParams.height = allH
                }
                fragments[position].updateAdapter()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // arg1 is assigned directly as the pager height in pixels; if the history tab is showing,
        // the value is only stored and takes effect on the next switch back to tab 0.
        mObservable = RxEventBus.getInstance().register("pull_push")
        mObservable?.subscribe(Consumer {
            activeH = it.arg1
            if (mBinding.viewpager.currentItem == 0) {
                mBinding.viewpager.layoutParams.height = activeH
            }
        })

        mObservableLastSettle = RxEventBus.getInstance().register("last_settle")
        mObservableLastSettle?.subscribe(Consumer {
            //取消提醒
            if ((it != null) && (it.what == 0)) {
                mViewModel?.closeUpcoming(it.obj as Upcoming)
            }
            else if ((it != null) && (it.what == 1)) {
                val provider = app.navigation.AppRouter.getProductCategoryProvider()
                provider.openCategoryPage(this, (it.obj as Upcoming).type)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the field to null after unregistering keeps a repeated destroy from releasing
        // the subscription twice.
        if (mObservable != null) {
            RxEventBus.getInstance().unregister("pull_push", mObservable!!)
            mObservable = null
        }
        if (mObservableLastSettle != null) {
            RxEventBus.getInstance().unregister("last_settle", mObservableLastSettle!!)
            mObservableLastSettle = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume so the index hub keeps receiving BTC and ETH updates after the
        // user returns to this screen.
        val symbolList: ArrayList<String> = arrayListOf("BTCUSD", "ETHUSD")
        IndexSubscribeUtil.subscribeIndexes("subscribe", symbolList)
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    override fun setListener() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel?.getSmartTradeData()
        }

        // The preference is flipped first, so the icon and the amount both redraw from the new eye
        // state.
        mBinding.ivAssetsEye.click {
            UserPrefs.toggleEyeStatus()
            ViewUtil.updateEyeIconCcy(mBinding.ivAssetsEye)
            updateTotalStatistics()
        }
    }

    /**
     * An empty list hides both the notice view and the spacer above it; otherwise the list is
     * handed to the notice view and both are shown.
     */
    private fun updateLastSettle(data: ArrayList<Upcoming>) {
        if (data.isEmpty()) {
            mBinding.topV.gone()
            mBinding.settleNoticeV.gone()
            return
        }
        mBinding.settleNoticeV.setData(data)
        mBinding.settleNoticeV.visible()
        mBinding.topV.visible()
    }

    /**
     * Gives three results: eye closed shows "****"; eye open with a null or empty total shows "-";
     * otherwise the total is formatted with two fixed decimals.
     */
    fun updateTotalStatistics() {
        if (UserPrefs.isEyeOpen()) {
            if (TextUtils.isEmpty(mViewModel?.totalUSD)) {
                Applanga.r(mBinding.amountTv, "-")
            } else {
                Applanga.r(mBinding.amountTv, AmountFormat.formatTwoFixed(mViewModel?.totalUSD))
            }
        } else {
            Applanga.r(mBinding.amountTv, "****")
        }
    }

    override fun startObserve() {
        mViewModel?.apply {
            data.observe(this@SmartTradeActivity) {
                // Runs on every emission, including refreshes, so the spinner and the loading view
                // are cleared whenever the request returns data.
                mBinding.swipeRefreshLayout.isRefreshing = false
                dismissLoading()

                updateTotalStatistics()
                // A zero count uses its own string, and any other count is formatted into the
                // active_count template.
                if (it.active_order_count == 0) {
                    Applanga.r(mBinding.countTv, Applanga.d(this@SmartTradeActivity, R.string.active_nocount))
                } else {
                    Applanga.r(
                        mBinding.countTv,
                        String.format(Applanga.d(this@SmartTradeActivity, R.string.active_count), it.active_order_count)
                    )
                }
                updateLastSettle(it.upcoming)

                //没有活动交易记录就进入历史交易记录
                if (firstLoad && it.active_order_count == 0) {
                    mBinding.viewpager.setCurrentItem(1)
                }
                firstLoad = false

                // Every fragment receives the same full data object.
                for (its in fragments)
                    its.updateListData(it)
            }
            // Removes the first notice row whose type matches the closed Upcoming, matching by
            // type rather than by identity, and breaks right after the removal so iteration does
            // not continue over the changed list.
            closeUpcoming.observe(this@SmartTradeActivity) {
                val adapter = mBinding.settleNoticeV.tradeLastDateAdapter
                // The cast lets rows be removed in place from the list the adapter draws from.
                val data = adapter.data as ArrayList<Upcoming>
                for ((index, value) in data.withIndex()) {
                    if (it.type == value.type) {
                        data.removeAt(index)
                        adapter.notifyDataSetChanged()
                        break
                    }
                }
                // When the last row is gone, the notice area is hidden, just as updateLastSettle
                // does for an empty list.
                if (adapter.itemCount == 0) {
                    mBinding.topV.gone()
                    mBinding.settleNoticeV.gone()
                }
            }
        }
    }

    companion object {
        /**
         * With a null context the safe call skips the launch, so nothing opens.
         */
        fun startActivity(context: Context?) {
            val intent = Intent(context, SmartTradeActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun providerVMClass() = SmartTradeViewModel::class.java

    override fun attachBaseContext(base: Context?) {
        // Wrapping the base context before it is attached lets Applanga handle the string lookups.
        super.attachBaseContext(Applanga.u(base))
    }

}
