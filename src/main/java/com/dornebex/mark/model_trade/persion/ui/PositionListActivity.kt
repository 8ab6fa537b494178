/*
 * Shows one user's open and closed positions as pages in a tabbed pager, with a count in each tab
 * title and a menu to change the sort order. The view model loads the user's module configuration.
 * Its visibility flags decide which of the two fragments get built. About 100 ms later, the
 * per-unit flags are passed on to those fragments. An event-bus subscription keeps the tab counts
 * current, and the sort dialog sends a sort key to whichever fragments exist. onDestroy releases
 * the subscription that setListener creates.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.RxEventBus
import app.dorbebex.widget.InvestTabStyler
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPositionListBinding
import com.dornebex.mark.model_trade.persion.viewmodel.PositionListViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import unnamed.click
import unnamed.visible

class PositionListActivity : BaseVMActivity<PositionListViewModel>() {


	/**
	 * Text of the open-positions count shown in the first tab title; set from bus messages whose
	 * what is 0 and never capped.
	 */
	private var curCount = "0"
	lateinit var tabLayoutUtil: InvestTabStyler
	/**
	 * Text of the closed-positions count; a bus value of 150 becomes "99+", while 99 stays "99".
	 */
	private var clostCount = "0"

	private val binding by ActivityViewBindingDelegate(ActivityPositionListBinding::class.java)

	/**
	 * Default titles without counts; they are replaced with counted titles in initViewPager and on
	 * every bus update.
	 */
	private var tabs: Array<String> = arrayOf(
		ResourceUtil.getString(R.string.tradepersion_position_list_cur),
		ResourceUtil.getString(R.string.tradepersion_position_list_close)
	)

	/**
	 * The label of the current sort choice; the dialog highlights it and compares it with the
	 * tapped item to skip reapplying the same sort.
	 */
	var selectDay: String = ResourceUtil.getString(R.string.ok_position_sort_normal)
	/**
	 * Both flags start true, so an empty or missing module config shows both tabs.
	 */
	private var isShowCur = true
	private var isShowClose = true

	private var mObservable: Observable<Message>? = null
	private var mDisposable: Disposable? = null

	/**
	 * Each reference stays null when its tab is not built; every later use goes through ?. and so
	 * does nothing for an absent page.
	 */
	var curPositionFragment: CurPositionFragment? = null
	var closePositionFragment: CLostPositionFragment? = null

	private fun initViewPager() {

		// The string template turns a missing extra into the text "null" rather than a null value.
		val uid: String = "${intent.getStringExtra("userId")}"
		val type = intent.getIntExtra("type", 0)
		intent.getIntExtra("from", 0)
		val name: String = "${intent.getStringExtra("username")}"
		val icon: String = "${intent.getStringExtra("userInfoBean")}"

		val fragments: Array<BaseVmFragment<*>>
		binding.run {
			// Both flags true gives two pages; cur alone gives the open page; any case with
			// isShowCur false builds only the closed page, even if isShowClose is also false.
			if (isShowCur && isShowClose) {
				tabs = arrayOf(
					ResourceUtil.getString(R.string.tradepersion_position_list_cur) + "($curCount)",
					ResourceUtil.getString(R.string.tradepersion_position_list_close) + "($clostCount)"
				)
				val curPositionFragment = CurPositionFragment.newInstance(uid, name, icon)
				val closePositionFragment = CLostPositionFragment.newInstance(uid, name, icon)
				this@PositionListActivity.curPositionFragment = curPositionFragment
				this@PositionListActivity.closePositionFragment = closePositionFragment
				viewpager.offscreenPageLimit = 2
				fragments = arrayOf(curPositionFragment, closePositionFragment)
			} else if (isShowCur) {
				tabs = arrayOf(
					ResourceUtil.getString(R.string.tradepersion_position_list_cur) + "($curCount)"
				)
				val curPositionFragment = CurPositionFragment.newInstance(uid, name, icon)
				this@PositionListActivity.curPositionFragment = curPositionFragment
				viewpager.offscreenPageLimit = 1
				fragments = arrayOf(curPositionFragment)
			} else {
				tabs = arrayOf(
					ResourceUtil.getString(R.string.tradepersion_position_list_close) + "($clostCount)"
				)
				val closePositionFragment = CLostPositionFragment.newInstance(uid, name, icon)
				this@PositionListActivity.closePositionFragment = closePositionFragment
				viewpager.offscreenPageLimit = 1
				fragments = arrayOf(closePositionFragment)
			}
			// The adapter hands back the prebuilt instances kept above, so the activity's
			// references point to the fragments actually shown.
			viewpager.adapter = object : FragmentStateAdapter(this@PositionListActivity) {
				override fun getItemCount(): Int {
					return fragments.size
				}

				override fun createFragment(position: Int): Fragment {
					return fragments[position]
				}
			}
			TabLayoutMediator(tabLayout, viewpager) { tab, position ->
				tab.text = tabs[position]
			}.attach()


			// With a single tab the indicator is set to white.
			if (tabs.size > 1) {
				tabLayout.setSelectedTabIndicatorColor(getColor(R.color.textColor_1c2526))
			} else {
				tabLayout.setSelectedTabIndicatorColor(getColor(R.color.white))
			}

			tabLayoutUtil = InvestTabStyler(this@PositionListActivity, tabLayout, tabs).apply {
				val textSize: Int = resources.getDimension(R.dimen.fontSize15).toInt()
				setNormalTextSize(textSize)
				setSelectedTextSize(textSize)
				setTabStyle(1006)
				bindTabs()
			}

			// The "type" extra picks the starting page index, 0 by default.
			viewpager.setCurrentItem(type)
		}

	}

	/**
	 * Goes through the loaded module configs and forwards each unit's is_visible flag to the
	 * matching fragment method; units with other names are ignored.
	 */
	private fun setConfigToFragment() {
		val moduleNames = mViewModel?.moduleConfigs
		moduleNames?.run {
			forEach {
				if (it.module_name == "holding_positions") {//当前持仓 1.仓位和保证金   2.回报金额
					val units = it.units
					units.forEach { unit ->
						if ("holding_positions_and_margin" == unit.unit_name) {//仓位和保证金
							curPositionFragment?.isShowPositionMargin(unit.is_visible)
						} else if ("revenue_amount" == unit.unit_name) {//回报金额
							curPositionFragment?.isShowPnl(unit.is_visible)
						}
					}
				} else if (it.module_name == "closed_positions") { //已平仓1.回报金额
					val units = it.units
					units.forEach { unit ->
						if ("revenue_amount" == unit.unit_name) {//回报金额
							closePositionFragment?.isShowAmount(unit.is_visible)
						}
					}
				}
			}
		}
	}

	/**
	 * The callback ignores success and msg, so the pager is built even when loading fails, using
	 * the default visibility flags.
	 */
	override fun initData() {
		showFullLoading()
		val uid: String = "${intent.getStringExtra("userId")}"
		mViewModel?.getModuleConfigs(uid) { success, msg ->
			dismissLoading()
			mViewModel?.moduleConfigs?.forEach {
				if (it.module_name == "holding_positions") {
					isShowCur = it.is_visible
				} else if (it.module_name == "closed_positions") {
					isShowClose = it.is_visible
				}
			}
			initViewPager()
			// The delay lets the pager create the fragments before setConfigToFragment calls into
			// them; the post is skipped when the thread has no Looper.
			Handler(Looper.myLooper() ?: return@getModuleConfigs).postDelayed(
				{
					setConfigToFragment()
				}, 100
			)
		}
	}

	override fun initView() {
		setTitleBarGone()

		mViewModel?.init(intent.extras)
		binding.rightIV.visible()

	}

	/**
	 * The observable is unregistered under the same "position_update" key it was registered with
	 * in setListener.
	 */
	override fun onDestroy() {
		super.onDestroy()
		mDisposable?.dispose()
		mDisposable = null
		mObservable?.let {
			RxEventBus.getInstance().unregister("position_update", it)
			mObservable = null
		}
	}

	override fun provideViewBinding(): ViewBinding = binding

	override fun setListener() {
		binding.run {
			ivClose.setOnClickListener { finish() }

			mObservable = RxEventBus.getInstance().register("position_update")

			mDisposable = mObservable?.subscribe(Consumer { msg: Message? ->
				if (null != msg) {
					// A what of 0 updates the open count; any other value updates the closed
					// count.
					if (msg.what == 0) {
						curCount = msg.arg1.toString()
					} else {
						clostCount = msg.arg1.toString()
						if (msg.arg1 > 99) {
							clostCount = "99+"
						}
					}
					// The fragment references that exist reproduce the same one-tab or two-tab
					// layout chosen in initViewPager, so the new titles match the tabs on screen.
					if (curPositionFragment != null && closePositionFragment != null) {
						tabs = arrayOf(
							ResourceUtil.getString(R.string.tradepersion_position_list_cur) + "($curCount)",
							ResourceUtil.getString(R.string.tradepersion_position_list_close) + "($clostCount)"
						)
						binding.tabLayout.setSelectedTabIndicatorColor(getColor(R.color.textColor_1c2526))
					} else if (curPositionFragment != null) {
						tabs = arrayOf(
							ResourceUtil.getString(R.string.tradepersion_position_list_cur) + "($curCount)"
						)
						binding.tabLayout.setSelectedTabIndicatorColor(getColor(R.color.white))
					} else {
						tabs = arrayOf(
							ResourceUtil.getString(R.string.tradepersion_position_list_close) + "($clostCount)"
						)
						binding.tabLayout.setSelectedTabIndicatorColor(getColor(R.color.white))
					}
					// The styler receives the new array and redraws the titles;
					// TabLayoutMediator's own lambda is not run again.
					tabLayoutUtil.titles = tabs
					tabLayoutUtil.updateTitles()
				}
			})

			binding.rightIV.click {
				// The insertion order of these five labels gives the indices used in the when
				// below.
				val data: ArrayList<String> = ArrayList(5)
				data.add(Applanga.d(this@PositionListActivity, R.string.ok_position_sort_normal))
				data.add(Applanga.d(this@PositionListActivity, R.string.position_sort_pnl_max))
				data.add(Applanga.d(this@PositionListActivity, R.string.position_sort_pnl_min))
				data.add(Applanga.d(this@PositionListActivity, R.string.position_sort_yield_max))
				data.add(Applanga.d(this@PositionListActivity, R.string.position_sort_yield_min))
				CommonListDialog().setData(data).setIsLeft(true).setCurrent(selectDay)
					.setTitle(Applanga.d(this@PositionListActivity, R.string.position_sort))
					.setOnItemClick {

						if (selectDay == data[it]) return@setOnItemClick
						selectDay = data[it]

						// Each index sends one sort key to each fragment, and the keys differ
						// between the two. For example, index 1 sends "pnl_amount_desc" to the
						// open list and "pnl_desc" to the closed list. Any index from 4 on takes
						// the else branch.
						when (it) {
							0 -> {//常规

								curPositionFragment?.setSortType("opened_at_desc")
								closePositionFragment?.setSortType("closed_at_desc")
							}
							1 -> {

								//盈亏额最大
								curPositionFragment?.setSortType("pnl_amount_desc")
								closePositionFragment?.setSortType("pnl_desc")
							}

							2 -> {
								//盈亏额最小
								curPositionFragment?.setSortType("pnl_amount_asc")
								closePositionFragment?.setSortType("pnl_asc")

							}
							3 -> {
								//收益率最大
								curPositionFragment?.setSortType("upl_ratio_desc")
								closePositionFragment?.setSortType("pnl_ratio_desc")
							}
							else ->
							{
								//收益率最小
								curPositionFragment?.setSortType("upl_ratio_asc")
								closePositionFragment?.setSortType("pnl_ratio_asc")
							}
						}
					}.show(supportFragmentManager)
			}


		}
	}

	override fun attachBaseContext(newBase: Context) {
		super.attachBaseContext(Applanga.u(newBase))
	}

	override fun providerVMClass(): Class<PositionListViewModel> =
		PositionListViewModel::class.java


	companion object {
		@JvmStatic
		fun startActivity(
			context: Context,
			userId: String,
			name: String,
			icon: String,
			type: Int = 0,
			isFromPublicTab: Boolean = false,
		) {
			// The extra keys written here are the ones read back in initViewPager and initData.
			val intent = Intent(context, PositionListActivity::class.java)
			intent.putExtra("type", type)
			intent.putExtra("userId", userId)
			intent.putExtra("username", name)
			intent.putExtra("userInfoBean", icon)

			// "from" is 1 when called from the public tab or when ActivityCollector reports
			// TradePersonAnalyseThirdNewActivity as current; otherwise it is 0.
			val from = when {
				isFromPublicTab -> 1
				ActivityCollector.mCurActivity is TradePersonAnalyseThirdNewActivity -> 1
				else -> 0
			}


			intent.putExtra("from", from)
			context.startActivity(intent)
		}
	}

}
