/*
 * A two-tab screen holds a buy fragment and a sell fragment in a ViewPager, with header tabs kept
 * in sync with the pager. It also shows a live USD index price for the currency of the current
 * tab. Each tab remembers its own currency, and setCurrency changes only the tab on screen. Every
 * tab switch or currency change goes through showIndex, which swaps the index subscription to the
 * new pair and rebinds the price observer. onStart and onStop subscribe and unsubscribe the
 * current pair as the screen becomes visible and hidden.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.adapter.TabAdapter
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ActivityRollingTradeBinding

import app.decimal.DecimalUtils
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import app.resource.ResourceUtil

import unnamed.click

class RollingTradeActivity : BaseVMActivity<BaseViewModel>() {

	private var mCurrentTab = 0

	private val binding: ActivityRollingTradeBinding by ActivityViewBindingDelegate(ActivityRollingTradeBinding::class.java)
	/**
	 * This is the starting tab from the intent extra: 0 is buy, 1 is sell, and 0 is used when the
	 * extra is absent.
	 */
	private val page: Int by extraDelegate("page", 0)
	private var mBuyCurrency = "BTC"
	private var mSellCurrency = "BTC"
	/**
	 * This is the last pair that was subscribed, kept so that showIndex can drop it when the pair
	 * changes.
	 */
	private var mSubscribedPair: String? = null

	override fun initData() {
		mCurrentTab = page
		showIndex()
	}

	/**
	 * Called from the page-change listener and from initView. It highlights the tab that matches
	 * position and refreshes the index for that tab.
	 */
	private fun setPageSelect(position: Int) {
		binding.tvLeft.isSelected = position == 0
		binding.tvRight.isSelected = position == 1
		mCurrentTab = position
		showIndex()
	}

	override fun initView() {
		setTitleBarGone()
		binding.tvLeft.isSelected = true
		val ss = arrayOf(ResourceUtil.getString(R.string.rolling_buy), ResourceUtil.getString(R.string.rolling_sell))
		val fragments = TabAdapter(ss, supportFragmentManager)
		fragments.addFragment(RollingBuyFragment())
		fragments.addFragment(RollingSellFragment())
		binding.viewpager.adapter = fragments
		// setPageSelect is called directly so the highlight and subscription are set for the
		// starting page even if no page-change callback fires, for example when page is 0 and the
		// pager is already there.
		binding.viewpager.currentItem = page
		setPageSelect(page)
	}

	override fun provideViewBinding(): ViewBinding {
		return binding
	}

	private fun showIndex() {
		val currency = if (mCurrentTab == 0) mBuyCurrency else mSellCurrency
		Applanga.r(binding.tvIndexCurrency, currency)
		val pair = currency + "USD"
		// The old pair is unsubscribed only when it differs. For example, moving from buy on BTC
		// to sell on ETH drops BTCUSD and subscribes ETHUSD, while an unchanged pair is just
		// subscribed again.
		mSubscribedPair?.let { if (it != pair) IndexSubscribeUtil.subscribeIndexes("unsubscribe", arrayListOf(it)) }
		IndexSubscribeUtil.subscribeIndexes("subscribe", arrayListOf(pair))
		mSubscribedPair = pair
		// Old observers are removed first so that only one observer is left, one that captured the
		// current currency. Otherwise, stale observers would keep writing prices for earlier
		// currencies.
		IndexDataHub.getInstance().latestIndex.removeObservers(this)
		IndexDataHub.getInstance().latestIndex.observe(this) {
			Applanga.r(binding.tvIndexPrice, "$" + DecimalUtils.formatGrouped(it.getUSDPrice(currency)))
		}
	}

	override fun setListener() {
		binding.ivBack.click { finish() }
		// Tab clicks only move the pager, and the highlight and index update follow from
		// onPageSelected.
		binding.tvLeft.setOnClickListener {
			binding.viewpager.currentItem = 0
		}
		binding.tvRight.setOnClickListener {
			binding.viewpager.currentItem = 1
		}
		binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
			override fun onPageSelected(position: Int) {
				setPageSelect(position)
			}
		})
	}

	fun setCurrency(currency: String) {
		if (mCurrentTab == 0) {
			mBuyCurrency = currency
		} else {
			mSellCurrency = currency
		}
		showIndex()
	}

	override fun onStart() {
		super.onStart()
		// The pair is rebuilt from the current tab's currency, matching what showIndex last
		// subscribed.
		IndexSubscribeUtil.subscribeIndexes("subscribe", arrayListOf((if (mCurrentTab == 0) mBuyCurrency else mSellCurrency) + "USD"))
	}

	override fun onStop() {
		super.onStop()
		// Unsubscribes the same pair that onStart subscribed, so updates stop while the screen is
		// hidden.
		IndexSubscribeUtil.subscribeIndexes("unsubscribe", arrayListOf((if (mCurrentTab == 0) mBuyCurrency else mSellCurrency) + "USD"))
	}

	companion object {
		@JvmStatic
		fun startActivity(context: Context, page: Int? = 0) {
			val intent = Intent(context, RollingTradeActivity::class.java)
			intent.putExtra("page", page)
			context.startActivity(intent)
		}
	}

	override fun attachBaseContext(newBase: Context?) {
		super.attachBaseContext(Applanga.u(newBase))
	}
}
