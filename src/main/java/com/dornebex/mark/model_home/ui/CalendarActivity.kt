/*
 * Shows a month calendar limited to a window from last month to next month, a row of up to three
 * tabs each backed by a CalendarFragment in a ViewPager2, and a subscriber on the "calendar"
 * RxEventBus channel. initData asks the view model for the tab list, and the tabData observer set
 * up in initView builds the pages and ends the loading state. Day selections and share taps are
 * posted to that channel. Incoming messages can open a link, scroll the calendar, toggle the share
 * button or refresh the expand arrow. A subscribe request that needs WRITE_CALENDAR is held in
 * noticeCalendarBean until onRequestPermissionsResult adds the device calendar event.
 */
package com.dornebex.mark.model_home.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Message
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.applanga.android.Applanga
import com.haibin.calendarview.CalendarView
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ActivityCalendarBinding
import com.dornebex.mark.model_home.model.CalendarItemDataBean
import com.dornebex.mark.model_home.state.CalendarViewModel
import lib.calendar.provider.event.CalendarEventInfo
import lib.calendar.provider.event.CalendarProviderHelper
import app.core.RxEventBus
import app.navigation.AppRouter
import app.resource.LoginUtil
import app.resource.ViewUtil
import app.prefs.MarkDataStore
import io.reactivex.Observable
import unnamed.click
import unnamed.visible
import java.util.ArrayList
import java.util.Calendar

class CalendarActivity : BaseVMActivity<CalendarViewModel>() {

    private val mBinding: ActivityCalendarBinding by ActivityViewBindingDelegate(ActivityCalendarBinding::class.java)


    /**
     * Kept so onDestroy can unregister the same stream from the "calendar" channel.
     */
    private var mObservable: Observable<Message>? = null

    companion object {
        /**
         * The subscriber in initView handles 6 to show or hide the share button, and
         * setRightIvClick posts 7 when that button is tapped.
         */
        val CALENDAR_SHARE_SHOW = 6
        val CALENDAR_SHARE_CLICK = 7
    }


    override fun isDarkStatusBar(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int = getColor(R.color.bgLight)


    /**
     * Calendar.MONTH is zero-based, hence the +1. If the current month is January, going back one
     * month gives minMonth 12 of the previous year. Adding two from there gives maxMonth 2, with
     * maxDay the last day of that February (28 or 29).
     */
    override fun initData() {
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -1)
        val minYear=cal.get(Calendar.YEAR)
        val minMonth=cal.get(Calendar.MONTH)+1
        cal.add(Calendar.MONTH, 2)
        val maxYear=cal.get(Calendar.YEAR)
        val maxMonth=cal.get(Calendar.MONTH)+1
        val maxDay=cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        mBinding.calendarView.setRange(minYear, minMonth, 1, maxYear, maxMonth, maxDay)
        mBinding.calendarView.selectedCalendar
        mBinding.calendarView.scrollToCurrent()


        // Sets the month header once here, because later updates only come from the month-change
        // listener.
        showMonth(mBinding.calendarView.curMonth)

        // The loading state is cleared either by the tabData observer or by the error callback.
        showLoading()
        mViewModel?.getTabData(error)
    }


    override fun setListener() {
    }

    override fun initView() {
        setPageTitle(R.string.product_calendar)
        setRightImage(R.drawable.btn_share)
        hideRightImage()

        mBinding.run {
            preMonthIv.click {
                // isFastClick drops repeated taps, so one burst of taps scrolls only one month.
                if (ViewUtil.isFastClick())
                    return@click
                calendarView.scrollToPre(true)
            }
            nextMonthIv.click {
                if (ViewUtil.isFastClick())
                    return@click
                calendarView.scrollToNext(true)
            }


            // showMonth indexes the month array with month - 1, so it relies on this month being 1
            // to 12.
            calendarView.setOnMonthChangeListener { year, month ->
                showMonth(month)
            }

            calendarView.setOnCalendarSelectListener(object :
                CalendarView.OnCalendarSelectListener {

                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

                }

                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                    // Month and day are appended without zero padding, and a null calendar would
                    // give the text "null" in each slot. The message uses what=2, which this
                    // activity's own subscriber has no branch for.
                    val message = Message.obtain();
                    message.what = 2;
                    message.obj = DateUtil.getTimeFromYMD(StringBuilder()
                        .append("")
                        .append(calendar?.year)
                        .append("-")
                        .append(calendar?.month)
                        .append("-")
                        .append(calendar?.day)
                        .toString())
                    RxEventBus.getInstance().post("calendar", message);
                }
            })

            viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Only the second page (index 1) may show the share button, and then only if
                // shareLastShow is set.
                override fun onPageSelected(position: Int) {
                    oneTab.isSelected = position == 0
                    twoTab.isSelected = position == 1
                    threeTab.isSelected = position == 2
                    if (twoTab.isSelected) {
                        changeShareUI()
                    } else {
                        hideRightImage()
                    }
                }
            })
            // The first and third tabs require login, but the second does not.
            oneTab.click {
                if(LoginUtil.needLogin()){
                    toLoginResult(0)
                    return@click
                }
                viewpager.currentItem = 0
            }
            twoTab.click {
                viewpager.currentItem = 1
            }
            threeTab.click {
                if(LoginUtil.needLogin()){
                    toLoginResult(0)
                    return@click
                }
                viewpager.currentItem = 2
            }

            changeIv.setOnClickListener {
                if (ViewUtil.isFastClick()) {
                    return@setOnClickListener
                }
                // Saves the negation of the current state, which is the state after the toggle
                // below. The arrow icon is changed only in the what=5 branch.
                MarkDataStore.setCalendarExpend(!calendarLayout.isExpand)
                if (calendarLayout.isExpand) {
                    calendarLayout.shrink()
                } else {
                    calendarLayout.expand()
                }
            }
            // Restores a collapsed layout saved by the toggle above when the page opens.
            if (!MarkDataStore.isCalendarExpend()) {
                calendarLayout.shrink(0)
                changeIv.setImageResource(R.drawable.calendar_down)
            }


            // Builds one fragment for each of the first three tab entries and ignores any further
            // entries. With three entries, the tab row and third tab are shown, three pages are
            // kept offscreen and the pager opens on the second tab. A fresh adapter replaces the
            // old one on every emission.
            mViewModel?.tabData?.observe(this@CalendarActivity) {
                val list: ArrayList<Fragment> = arrayListOf()
                if (it.size > 0) {
                    list.add(CalendarFragment.newInstance(it[0].type))
                    Applanga.r(oneTab, it[0].label)
                }
                if (it.size > 1) {
                    list.add(CalendarFragment.newInstance(it[1].type))
                    tabLl.visible()
                    Applanga.r(twoTab, it[1].label)
                }
                if (it.size > 2) {
                    list.add(CalendarFragment.newInstance(it[2].type))
                    threeTab.visible()
                    Applanga.r(threeTab, it[2].label)
                }
                viewpager.adapter = object : FragmentStateAdapter(this@CalendarActivity) {
                    override fun createFragment(position: Int) = list[position]
                    override fun getItemCount() = list.size
                }
                // ViewPager2 rejects a limit of 0, so an empty tab list is coerced to 1.
                viewpager.setOffscreenPageLimit(it.size.coerceAtLeast(1))
                if (it.size > 1) {
                    // Selecting page 1 fires onPageSelected, which applies the share button state.
                    viewpager.setCurrentItem(1)
                }
                dismissLoading()
            }
        }

        mObservable = RxEventBus.getInstance().register("calendar")
        // Handles the messages posted on the "calendar" channel by this page and its fragments
        mObservable?.subscribe {
            when (it?.what) {
                // Handles a subscribe request for one item, which needs login.
                0 -> {
                    if(LoginUtil.needLogin()){
                        toLoginResult(0)
                        return@subscribe
                    }
                    val bean = it.obj as CalendarItemDataBean
                    // Items with notify_type 2 open their jump URL in a web page instead of adding
                    // a calendar event.
                    if (bean.financial?.notify_type == 2) {
                        AppRouter.openWeb(
                            bean.financial?.notify_jump_url,
                            "",
                            false,
                            bean.financial?.has_native_header == true
                        )
                        return@subscribe
                    }

                    // Only one request can be pending at a time, and a second is refused until the
                    // permission result clears the first.
                    if (noticeCalendarBean != null) {
                        Toast.makeText(this, "waiting permission", Toast.LENGTH_SHORT).show()
                        return@subscribe
                    }
                    noticeCalendarBean = bean
                    // The view model call runs whether or not calendar permission is later
                    // granted. The !! throws if the item has no financial data.
                    mViewModel?.calendarSubscribe(noticeCalendarBean!!.financial!!,error)

                    // If permission is already granted, the event is added at once. Otherwise the
                    // request uses code 1 and onRequestPermissionsResult finishes it.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_CALENDAR
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        addCalendarEvent(noticeCalendarBean!!)
                        noticeCalendarBean = null
                    } else {
                        val perms = arrayOf(
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        )
                        ActivityCompat.requestPermissions(this, perms, 1)
                    }
                }
                1 -> {
                    // The formatted date is split on "-" and expects at least three numeric parts,
                    // in year, month, day order.
                    val day = DateUtil.formatYMd(it.obj as Long)
                    val ymd = day.split("-")
                    mBinding.calendarView.scrollToCalendar(ymd[0].toInt(), ymd[1].toInt(), ymd[2].toInt(),true,false)
                }
                CALENDAR_SHARE_SHOW -> {
                    // The flag is stored so that later page changes can apply it again through
                    // changeShareUI.
                    shareLastShow= it.arg1==1
                    changeShareUI()
                }
                // Updates the arrow to match the layout's current expand state.
                5 -> {
                    if (mBinding.calendarLayout.isExpand) {
                        mBinding.changeIv.setImageResource(R.drawable.calendar_up)
                    } else {
                        mBinding.changeIv.setImageResource(R.drawable.calendar_down)
                    }
                }
            }
        }
    }
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Applanga.u(base))
    }
    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    override fun providerVMClass() =
        CalendarViewModel::class.java

    override fun onStart() {
        super.onStart()
        // Swiping between pages is turned off while setKickedOutTime returns true, and this is
        // checked again on every start.
        mBinding.viewpager.isUserInputEnabled = !AppRouter.getUserInfoProvider().setKickedOutTime()
    }


    private var shareLastShow=false

    /**
     * Reads only the flag, not the current page, so the what=6 branch can show the button on any
     * tab.
     */
    fun changeShareUI(){
        mBinding.run {
       if(shareLastShow)
           showRightImage()
        else
            hideRightImage()
        }
    }

    /**
     * The tap is not handled here. It is posted as CALENDAR_SHARE_CLICK for other subscribers, and
     * this activity's subscriber has no branch for it.
     */
    override fun setRightIvClick() {
        if (ViewUtil.isFastClick()) {
            return
        }
        val message = Message.obtain()
        message.what = CALENDAR_SHARE_CLICK
        RxEventBus.getInstance().post("calendar", message)
    }

    /**
     * For language codes 1 and 5, the header shows the month number and the extra name view. Other
     * languages take a name from month_string_array at index month - 1, so month 3 reads index 2.
     */
    fun showMonth(month: Int) {
        mBinding.run {
            if (LangUtil.getLang() == 1 || LangUtil.getLang() == 5) {
                Applanga.r(monthTv, month.toString())
                monthNameTv.visible()
            } else {
                val semesters = Applanga.c(resources, R.array.month_string_array)
                Applanga.r(monthEnTv, semesters[month - 1])
            }
        }
    }

    /**
     * Non-null only while a subscribe request waits for the calendar permission result.
     */
    private var noticeCalendarBean: CalendarItemDataBean? = null

    /**
     * Passed to view model calls so that a failure shows its message and clears the loading state.
     */
    var error: (String) -> Unit = {
        ToastUtil.showToast(it)
        dismissLoading()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Copied to a local variable so the null check also covers the later call.
        val bean = noticeCalendarBean
        // Only the first result, WRITE_CALENDAR as ordered in the request, is checked. A denial or
        // a missing pending item shows the permission toast.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && bean != null) {
            addCalendarEvent(bean)
        } else {
            ToastUtil.showLongToast(this, Applanga.d(this, R.string.permission_calendar))
        }
        // Cleared in every case so that a new subscribe request is accepted.
        noticeCalendarBean = null
    }

    /**
     * The !! on startTime and endTime throws if either is missing. Result codes 0, -1 and -2 map
     * to toasts, and any other code shows nothing.
     */
    fun addCalendarEvent(calendarData: CalendarItemDataBean) {
        val account = CalendarEventInfo(
            calendarData.financial?.title,
            calendarData.financial?.content,
            "",
            calendarData.financial?.startTime!!,
            calendarData.financial?.endTime!!,
            0,
            null
        )
        when (CalendarProviderHelper.addEvent(this, account)) {
            0 -> {
                Toast.makeText(this, Applanga.d(this, R.string.success), Toast.LENGTH_SHORT).show()

            }


            -1 -> {
                Toast.makeText(this, Applanga.d(this, R.string.failed), Toast.LENGTH_SHORT).show()

            }
            -2 -> {
                Toast.makeText(this, "permission error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the subscriber from running after the activity is destroyed.
        if (mObservable != null) {
            RxEventBus.getInstance().unregister("calendar", mObservable!!)
            mObservable = null
        }
    }

}
