/*
 * Shows a scrolling list of calendar entries, loaded in five-day pages from a query date up to two
 * months after the start of the current month. initView must run before initData: it creates the
 * adapter that initData uses, reads the type code, and sets the limit. It also registers the
 * ViewModel observers and a subscription to the "calendar" event-bus channel. initData then
 * restarts paging from initTime. Each listData emission fills mDataList, and loadMore keeps
 * advancing time by five days until calendarEnd. Over the bus the fragment receives a new start
 * date, subscription updates, click suppression and share requests, and posts back the top row's
 * date and whether data exists.
 */
package com.dornebex.mark.model_home.ui

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.navigation.AppRouter
import app.resource.LoginUtil
import app.resource.ViewUtil
import app.home.share.CalendarShareDialogHelper
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_home.adapter.CalendarAdapter
import com.dornebex.mark.model_home.databinding.FragmentCalendarBinding
import com.dornebex.mark.model_home.model.CalendarItemDataBean
import com.dornebex.mark.model_home.state.CalendarViewModel
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * 日历列表
 */
class CalendarFragment : BaseVmFragment<CalendarViewModel>() {

    /**
     * Index of the first fully visible row. It is updated only when scrolling settles on an index
     * inside mDataList, and it selects the row whose date modifyCalendarData posts.
     */
    private var lastItemPosition = 0//保存日历第一行条目位置
    /**
     * Set when message 4 arrives; item clicks within 500 ms of it are ignored.
     */
    private var moveTime: Long = 0//用于和每次滑动做对比,规定在不同月RecyclerView自动回顶事件内阻止事件响应
    private var mObservable: Observable<Message?>? = null
    private val binding: FragmentCalendarBinding by FragmentViewBindingDelegate(FragmentCalendarBinding::class.java, this)
    private lateinit var adapter: CalendarAdapter
    /**
     * Filled from the "verifyCodeType" argument in initView. "0" and "1" select different loading
     * and click paths below.
     */
    private var code = ""
    /**
     * True makes the next listData emission replace the list instead of appending to it. It is set
     * before every first-page request and cleared once that emission is consumed.
     */
    private var isRefresh = true
    /**
     * While null, onStart treats any login state as a change.
     */
    private var loginState: Boolean? = null
    /**
     * Start of the five-day window last requested. loadMore advances it and the nextTime observer
     * can move it.
     */
    private var time: Long = 0 // 当前查询的日期
    /**
     * Today's date at the start of the day, or the date from the last accepted message 2. Every
     * refresh resets time to it.
     */
    private var initTime: Long = 0 // 初始查询日期
    /**
     * Set only for code "1" when the last page was empty or a single row without an id. The next
     * load-more then asks for the next execution time instead of stepping five days.
     */
    private var isNeedQueryNextDcaData = false // 定投列表无数据时需查询下次执行时间
    /**
     * Keeps the LiveData observers from being added again if initView runs again on this instance,
     * which would repeat every emission.
     */
    private var observersAdded = false // 数据观察者只注册一次,随Fragment生命周期

    override fun provideVMClass(): Class<CalendarViewModel> {
        return CalendarViewModel::class.java
    }

    override fun setListener() {

    }

    //记录每月展示数据
    private val mDataList = ArrayList<CalendarItemDataBean>(40)
    /**
     * Failure callback passed with every getList call. It clears the loading state and then calls
     * loadMore, so a failed window is skipped and the next five days are requested.
     */
    var error: (String) -> Unit = { msg: String ->
        ToastUtil.showToast(msg)
        dismissLoading()
        refreshLayout?.setRefreshing(false)
        adapter.loadMoreComplete()
        loadMore()
    }

    override fun initData() {
        loginState = AppRouter.getUserInfoProvider().isLogin
        //"0"类型或未登录时请求数据,否则只显示footer
        if ("0" == code || !loginState!!) {
            showLoading()
            isRefresh = true
            // Starting from initTime with isRefresh set makes the listData observer clear the old
            // rows first.
            time = initTime
            mViewModel?.getList(code, time, true, error)
        }else{
            // No request here: a logged-in user with any code other than "0" only sees the footer.
            adapter.showFooter()
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        refreshLayout = binding.refreshLayout
        refreshLayout?.setOnRefreshListener {
            isRefresh = true
            time = initTime
            mViewModel?.getList(code, time, true, error)
        }
        adapter = CalendarAdapter(mDataList)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { position: Int ->
            if (ViewUtil.isFastClick()) return@setOnItemClickListener
            //防止切换不同月份时事件响应,放到每次点击事件中去,不影响点的操作
            if (System.currentTimeMillis() - moveTime < 500) return@setOnItemClickListener
            //财经事件:未登录先跳转登录,否则打开链接
            if ("0" == adapter.getItem(position)?.type) {
                if (LoginUtil.needLogin()){
                    toLoginResult(0)
                    return@setOnItemClickListener
                }
                val financial = adapter.getItem(position)?.financial
                AppRouter.openWeb(financial?.click_jump_url, "", false, financial?.has_native_header?:false)
            } else if ("1" == adapter.getItem(position)?.type) {
                val displayDate = adapter.getItem(position)
                displayDate?.let {
                    // Today's date obtained by formatting the current time to a date string and
                    // parsing it back, so display_date can be compared with it at day level.
                    val todayTime = DateUtil.getTimeFromYMD(DateUtil.formatYMd(Calendar.getInstance().timeInMillis))

                    if (it.display_date < todayTime) {
                        //判断交易成功，跳转到 订单详情页
                        if (displayDate.dca?.is_success != false) {
                            mViewModel?.getDetail(adapter.getItem(position)?.dca?.plan_id!!)
                        } else {
                            return@setOnItemClickListener
                        }
                    } else if (it.display_date == todayTime) {
                        //判断交易次数完毕 & 交易成功，跳转到 订单详情页
                        if ((displayDate.dca?.day_execute_times!! - displayDate.dca?.success_times!! - displayDate.dca?.failed_times!!) == 0) {
                            if (displayDate.dca?.is_success!!) {
                                mViewModel?.getDetail(adapter.getItem(position)?.dca?.plan_id!!)
                            } else {
                                return@setOnItemClickListener
                            }
                        } else {
                            mViewModel?.getDetail(adapter.getItem(position)?.dca?.plan_id!!)
                        }
                    } else {
                        // Future entries always request the plan detail. The result arrives
                        // through planDetailModel, which picks the target screen.
                        mViewModel?.getDetail(adapter.getItem(position)?.dca?.plan_id!!)
                    }
                }
                val item = adapter.getItem(position)
                item?.let {
                    if (it.dca?.is_success == false) return@setOnItemClickListener
                }
            }
        }
        adapter.setOnLoadMoreListener({
            // Steps five days past time and asks for the next execution time from there. The
            // nextTime observer then moves time so that loadMore requests exactly that date.
            if ("1" == code && isNeedQueryNextDcaData) {
                mViewModel?.nextExecuteTime(time + 432000000L)
            } else {
                loadMore()
            }
        }, binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var isSlidingToLast = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstItemPosition = manager!!.findFirstCompletelyVisibleItemPosition()
                    // Guards mDataList[lastItemPosition] in modifyCalendarData.
                    if (firstItemPosition >= 0 && mDataList.size > firstItemPosition) {
                        //数组越界异常,没加载数据时跟范围
                        lastItemPosition = firstItemPosition
                        modifyCalendarData()
                    }
                }
            }
        })
        code = arguments?.getString("verifyCodeType").toString()
        //日历上限,需要多加两个月
        val calendar = Calendar.getInstance()
        val todayText = DateUtil.formatYMd(calendar.timeInMillis)
        // The first eight characters of today's date with "01" appended give the first day of this
        // month. Adding two months makes calendarEnd the first day of the month after next; for
        // example, a mid-March date gives an end at the start of May.
        val prefix = todayText.substring(0, 8)
        //当月第一天 + 两个月
        calendar.setTimeInMillis(DateUtil.getTimeFromYMD(prefix + "01"))
        calendar.add(Calendar.MONTH,2)
        mViewModel?.calendarEnd = calendar.timeInMillis
        initTime = DateUtil.getTimeFromYMD(todayText)
        if (!observersAdded) {
        observersAdded = true
        // A positive value T sets time to T − 432000000 (five days), so the following loadMore
        // adds five days and requests T itself. Zero or a negative value just continues paging.
        mViewModel?.nextTime?.observe(this){

            if (it>0){
                time = it-432000000L

            }
            loadMore()
        }

        mViewModel?.planDetailModel?.observe(this,{
            // Status 3 or 4 opens the stopped-plan detail screen; any other status opens the
            // normal detail with "list".
            if (it.status ==3||it.status==4){
                TradeARouterCommon.toDcaPlanStopDetailActivity(it.plan_id)
            }else{
                TradeARouterCommon.toDcaPlanDetailActivity(it.plan_id,"list")
            }
        })
        mViewModel?.listData?.observe(this, { it ->
            if (isRefresh) {
                mDataList.clear()
                isRefresh = false
                adapter.hideFooter()
                binding.recyclerView.scrollToPosition(0)
            }
            mDataList.addAll(it)
            isNeedQueryNextDcaData = false
            // For code "1", an empty page or a single placeholder row without an id arms the
            // next-execution-time lookup.
            if ((it.size == 0 || (it.size == 1 && TextUtils.isEmpty(it[0].id))) && "1" == code) {
                isNeedQueryNextDcaData = true
            }
            refreshLayout?.setRefreshing(false)
            dismissLoading()
            adapter.loadMoreComplete()
            adapter.notifyDataSetChanged()
            // For code "0", arg1 is 1 when the accumulated mDataList holds real rows and 0 when it
            // is empty or holds one row without an id, so the receiver can show or hide the share
            // menu.
            if ("0" == code) {
                //已经获取到数据,发送消息到外部让他们显示菜单
                val message: Message = Message.obtain()
                message.what = CalendarActivity.CALENDAR_SHARE_SHOW
                if (mDataList.isEmpty() || (mDataList.size == 1 && TextUtils.isEmpty(mDataList[0].id))) {
                    message.arg1 = 0
                } else {
                    message.arg1 = 1

                }
                RxEventBus.getInstance().post("calendar", message)
            }
        })
        }


        // Unlike the observers, this subscription is made every time initView runs; onDestroyView
        // unregisters it. Message 1, which this fragment itself posts on the same channel, matches
        // no branch.
        mObservable = RxEventBus.getInstance().register<Message?>("calendar")
        mObservable?.subscribe(Consumer<Message?> { message ->
            if (message == null) return@Consumer
            when (message.what) {
                2 -> {
                    val time = message.obj as Long
                    // The list is re-queried only for a date that differs from initTime and lies
                    // before calendarEnd.
                    if (time !=initTime && time<mViewModel?.calendarEnd!!){
                        initTime = time
                        initData()
                    }
                }
                3 -> {
                    //回显订阅状态
                    val eventId: String = message.obj as String
                    for (index in mDataList.indices) {
                        //避免遍历整个集合,这里做判断遍历到就退出,一个事件id只有一个
                        if ("0" == mDataList[index].type && eventId == mDataList[index].financial?.event_id) {
                            mDataList[index].financial?.notify_status = "0"
                            adapter.notifyItemChanged(index)
                            break
                        }
                    }
                }
                4 -> {
                    //防止切换月份时消息响应
                    moveTime = System.currentTimeMillis()
                }
                CalendarActivity.CALENDAR_SHARE_CLICK -> {
                    //只有非免提状态才能响应点击事件
                    if ("0" == code) {
                        // The share dialog is offered only for code "0" and is built from the
                        // currently loaded rows.
                        val dialogHelper = CalendarShareDialogHelper(
                            ActivityCollector.mCurActivity,
                            mDataList
                        )
                        dialogHelper.show((ActivityCollector.mCurActivity as FragmentActivity).supportFragmentManager)
                    }
                }
            }
        })

    }

    fun loadMore(){

        // For example, starting at initTime the first loadMore requests initTime plus five days,
        // then plus ten days, and so on, until time reaches calendarEnd.
        time += 432000000L //每次往后加5天
        //大于最大值,跳出去
        if (time >= mViewModel?.calendarEnd!!) {
            refreshLayout?.setRefreshing(false)
            dismissLoading()
            adapter.loadMoreComplete()
            adapter.showFooter()

            return
        }

        mViewModel?.getList(code, time, false, error)
    }

    /**
     * 修改日历数据
     */
    fun modifyCalendarData() {
        val message: Message = Message.obtain()
        // Message 1 carries the display_date of row lastItemPosition. Callers must make sure that
        // index lies inside mDataList.
        message.what = 1
        message.obj = mDataList[lastItemPosition].display_date
        RxEventBus.getInstance().post("calendar", message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mObservable != null) {
            RxEventBus.getInstance().unregister("calendar", mObservable!!)
            //断开订阅置空
            mObservable = null
        }
    }

    override fun onResume() {
        super.onResume()
        //列表有该位置的数据时才同步日历
        if (mDataList.size <= lastItemPosition) return
        modifyCalendarData()
    }

    override fun onStart() {
        super.onStart()
        val newLoginState= AppRouter.getUserInfoProvider().isLogin
        // Only a change in login state since the last check reloads the list or switches to the
        // footer-only view.
        if (loginState != newLoginState) {
            loginState = newLoginState
            //非"0"类型且已登录时只显示footer,否则重新请求数据
            if ("0" != code && loginState!!) {
                adapter.showFooter()
            } else {
                adapter.hideFooter()
                initData()
            }

        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    companion object {

        @JvmStatic
        fun newInstance(code: String?): CalendarFragment {
            val fragment = CalendarFragment()
            val bundle = Bundle()
            // A null or empty code is stored as "", so the argument is always present.
            if (!TextUtils.isEmpty(code)) {
                bundle.putString("verifyCodeType", code)
            }else{
                bundle.putString("verifyCodeType", "")
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
