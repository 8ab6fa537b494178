/*
 * Builds and drives a revenue calendar panel, inflated into a caller's LinearLayout, that shows
 * values per month or per day. The constructor picks yearly or monthly mode from the layout's tag,
 * sets the time bounds and the date text, wires the click and calendar listeners, then requests
 * data right away. The mode in dataType and the date in data are shared state: setpnlUnit must run
 * before getTradePersonAnalyseRevenue, because the request sends both. The finish callback reports
 * codes to the host: 0 before each load, 2 with a message on failure, and 3 when the share icon is
 * tapped.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import app.resource.ResourceUtil.getResources
import app.resource.ResourceUtil.getString
import app.resource.ResourceUtil.setTextValue
import app.navigation.AppRouter.getUserUtils
import com.applanga.android.Applanga
import com.haibin.calendarview.CalendarView
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_trade.model.persion.RevenueCalendarItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.dialog.DatePickerDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutCalendarAnalyseBinding
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.modle.RevenueCalendarBean
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import com.dornebex.mark.model_trade.persion.ui.SetRevenueCalendaarActivity
import java.util.Calendar
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import androidx.core.view.isVisible
import unnamed.visible

/**
 * userId defaults to the signed-in user; isShow compares against it to choose between relabelling
 * customTV and hiding the whole panel.
 */
class CalendarControl(
    context: Context, val fragmentManager: FragmentManager,
    linearLayout: LinearLayout, val userId: String = getUserUtils().userId,
    val finish: ((message: String,Int)->Unit )  ?
) :BaseViewModel(){
    private val repository: TradePersonAnalyseRepository by lazy(CalendarControlRepositoryClosure2)
    /**
     * Holds "yearly" or "monthly". It is sent as date_type and decides which calendar setter and
     * picker mode are used.
     */
    var dataType = ""
    /**
     * The date text built by setpnlUnit. It is sent as the "date" parameter and shown in dataTV.
     */
    var  data = ""
    internal lateinit var mBinding: LayoutCalendarAnalyseBinding
    lateinit var  view: View
    /**
     * startTime and endTime bound the date picker, and selectTime is its initial value. In yearly
     * mode selectTime stays 0.
     */
    var startTime = 0L
    var endTime = 0L
    var selectTime = 0L
    internal lateinit var normalCalendarM: Calendar
    internal lateinit var normalCalendarY: Calendar
    var revenueDatas: RevenueCalendarBean? = null
    var isShowAmount = false
    var isShowView = false
    var isLoading = false

    init {
        // attachToRoot is true, so the panel is already a child of linearLayout once construction
        // finishes.
        mBinding =
            LayoutCalendarAnalyseBinding.inflate(LayoutInflater.from(context), linearLayout, true)
        view = mBinding.calenderCL
        mBinding.apply {
                val calendar = Calendar.getInstance()
                calendarView.isSetCurrentItem = false
                // A "set" tag hides every header and control view and forces yearly mode. Because
                // calenderTV is hidden, getTradePersonAnalyseRevenue then takes its fixed-data
                // branch instead of requesting.
                if ( linearLayout.tag == "set"){
                    this.calenderTV.gone()
                    this. calenderShareIV.gone()
                    monthyTV.gone()
                    yearlyTV.gone()
                    dataTV.gone()
                    topCl.gone()
                    upDownBar.gone()
                    yearlyTV.isSelected = true
                    dataType = "yearly"
                    startTime = 1672502400000L
                    endTime = calendar.timeInMillis
                    this. calendarView.openYearSelectLayout()
                    this.calendarView.closeMonth()
                }else {
                    monthyTV.isSelected = true
                    dataType = "monthly"
                    startTime = 1672502400000L
                    endTime = calendar.timeInMillis
                    selectTime = calendar.timeInMillis

                    // Start and end are the same month, so the calendar stays on the current
                    // month. MONTH is 0-based, so index 2 is passed as 3.
                    calendarView.setRange(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1
                    )
                }
                // Both fields refer to the same Calendar instance, not to two copies.
                normalCalendarM = calendar
                normalCalendarY = calendar

                // Fills data before the request at the end of init, so the first load sends the
                // right date.
                setpnlUnit(calendar)

                // The Module is built from isShowView and from priceTV's current visibility at the
                // time of the click.
                click(customTV) {
                    SetRevenueCalendaarActivity.startActivity(
                        ActivityCollector.mCurActivity,
                        Module(isShowView,"", arrayListOf(com.dornebex.mark.model_trade.persion.modle.Unit(priceTV.isVisible,"")))
                    )
                }

                click(yearlyTV, CalendarControlClosure1x2(this,this@CalendarControl))

                click(dataTV) {
                    // The picker's mode follows dataType. It is limited to startTime..endTime and
                    // opens at selectTime.
                    val dialog = DatePickerDialog(CalendarControlDialogClosure1x3x1(this@CalendarControl,this))
                    if ("yearly" == dataType) {
                        dialog.showY()
                    } else {
                        dialog.showYM()
                    }
                    dialog.showDialog(fragmentManager,getString(R.string.trade_algo_list_select_date),startTime,endTime,selectTime)

                }

                click(monthyTV, CalendarControlClosure1x4(this,this@CalendarControl))

                // Month values are shifted down by one to get upDownBar's 0-based index.
                calendarView.setOnMonthChangeListener {
                        _, month ->
                    upDownBar.updateIndex(month - 1)
                }

                calendarView.setOnCalendarSelectListener(object :CalendarView.OnCalendarSelectListener{
                    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                    }
                    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                        // Day selection moves the bar only in monthly mode. A null calendar or day
                        // maps to index 0.
                        if (dataType == "monthly") {
                            upDownBar.updateIndex(calendar?.day?.minus(1) ?: 0)
                        }
                    }
                })

                click(calenderTV, CalendarControlClosure1x7(context,this@CalendarControl))

                click(calenderShareIV){
                    finish?.let { it("",3) }
                }

            }
                //网络加载数据
        finish?.let { it("",0) }
        getTradePersonAnalyseRevenue()

        // Both flags are set only after the first load has been started.
        isShowAmount = true
        isShowView = true
    }

    /**
     * Moves the panel under a new layout. The existing parent is cast to LinearLayout, so a parent
     * of any other ViewGroup type throws. Removing first is required because a View with a parent
     * cannot be added again.
     */
    fun addToContentLL(linearLayout: LinearLayout) {
        if (mBinding.root.parent == null) {
            linearLayout.addView(mBinding.root)
        }else {
            (mBinding.root.parent as LinearLayout).removeView(mBinding.root)
            linearLayout.addView(mBinding.root)
        }
    }

    /**
     * calenderTV's visibility picks the branch: hidden means fixed data and no request.
     */
    fun getTradePersonAnalyseRevenue() {
        mBinding.calenderTV.isVisible.let {
            // Without the calendar title only fixed preview data is shown
            if (!it) {
                // Twelve monthly entries. Only the last one has negative values.
                val list = arrayListOf(
                    RevenueCalendarItemBean("2023-01","0.0999","999.99",999.99f),
                    RevenueCalendarItemBean("2023-02","0.0999","999.99",999.99f),
                    RevenueCalendarItemBean("2023-03","0.0999","999.99",999.99f),
                    RevenueCalendarItemBean("2023-04","0.0999","999.99",999.99f),
                    RevenueCalendarItemBean("2023-05","0.0999","999.99",999.99f),
                    RevenueCalendarItemBean("2023-06","0.0999","999.99",999.99f),
                    RevenueCalendarItemBean("2023-07","0.0999","999.99",999.99f),
                    RevenueCalendarItemBean("2023-08","0.0999","999.99",999.99f),
                    RevenueCalendarItemBean("2023-09","0.0999","999.99",999.99f),
                    RevenueCalendarItemBean("2023-10","0.0999","999.99",999.99f),
                    RevenueCalendarItemBean("2023-11","0.0999","999.99",999.99f),
                    RevenueCalendarItemBean("2023-12","-0.0999","-999.99",999.99f),
                )
                setTextValue(mBinding.priceTV, "99")
                Applanga.r(mBinding.priceTV, "+9,999.99")
                setTextValue(mBinding.pnlValueTV, "99")
                Applanga.r(mBinding.pnlValueTV, "+99.99%")
                mBinding.calendarView.setYearData(list)
                return
            }

            // isLoading is raised before the request; the failure path below lowers it again.
            isLoading = true

            val map  = ArrayMap<String,String>()
            map["date_type"] = dataType
            map["date"] = data
            map["user_id"] = userId

            // The first block runs the request and passes the response to resolveResponse with two
            // handler objects. The second block is the failure path.
            launch(
                {
                    repository.getAnalyseRevenueCalendar(map).run {
                        resolveResponse(this,CalendarControlGetTradePersonAnalyseRevenueClosure2x1(this@CalendarControl,this), CalendarControlGetTradePersonAnalyseRevenueClosure2x2(this@CalendarControl,this))
                    }
                },{
                        isLoading=false
                        finish?.let { it("Request failed.",2) }
                        errorData()
                })
        }
    }



    /**
     * Resets the panel after a failed load: both texts become "--", and the calendar for the
     * current mode gets null data. upDownBar is cleared only while it is visible.
     */
    fun errorData(){

        setTextValue(mBinding.priceTV, "--")
        Applanga.r(mBinding.priceTV, "--")
        setTextValue(mBinding.pnlValueTV, "--")
        Applanga.r(mBinding.pnlValueTV, "--")
        if (dataType == "yearly") {
            mBinding.calendarView.setYearData(null)
        } else {
            mBinding.calendarView.setMonthData(null)
        }
        if (mBinding.upDownBar.isVisible) {
            if (dataType == "yearly") {
                mBinding.upDownBar.setData(ArrayList(), "yearly")
            } else {
                mBinding.upDownBar.setData(ArrayList(), "month")
            }
        }
    }



    /**
     * In yearly mode, data is just the year number. In monthly mode, data comes from
     * DateUtil.formatYM. The unit label then uses the month number (MONTH + 1) for big-CN
     * languages, or else the name at the 0-based MONTH index of month_string_array with an empty
     * suffix.
     */
    fun setpnlUnit(calendar: Calendar) {
        if (dataType == "yearly") {
            data = calendar.get(Calendar.YEAR).toString()
            Applanga.r(mBinding.pnlunitTV, String.format(
                getString(R.string.revenue_dollar),
                calendar.get(Calendar.YEAR),
                getString(R.string.year)
            ))
        } else {
            data = DateUtil.formatYM(calendar.timeInMillis)
            Applanga.r(mBinding.pnlunitTV, if (LangUtil.isBigCNLang()) {
                String.format(
                    getString(R.string.revenue_dollar),
                    calendar.get(Calendar.MONTH) + 1,
                    getString(R.string.month)
                )
            } else {
                String.format(
                    getString(R.string.revenue_dollar),
                    Applanga.c(getResources(), R.array.month_string_array)[calendar.get(Calendar.MONTH)],
                    ""
                )
            })
        }
        Applanga.r(mBinding.dataTV, data)

    }

    /**
     * Reloads with the current dataType and data and reports code 0 first, the same as the
     * constructor does.
     */
    fun update(){
        finish?.let { it("",0) }
        getTradePersonAnalyseRevenue()
    }

    /**
     * Captures the root card view, not the whole inflated layout.
     */
    fun getBitMap(): Bitmap? {
        return ImageUtil.getCacheBitmapFromView(view)
    }


    /*
   * 分享使用
   * */
    fun getTitleForShare():String{
        // For big-CN languages, the shown date is split at "-". The first part gets the year
        // label, and a second part, when present, gets the month label. A date with no "-" yields
        // only the year part. Other languages keep the text as shown. The income-calendar label is
        // appended in every case.
        val temp= StringBuilder()
        if (LangUtil.isBigCNLang() ) {
            val dateParts = mBinding.dataTV.text.toString().split("-")
            temp.append(dateParts[0])
            temp.append(getString(R.string.year))
            if (dateParts.size>1){
                temp.append(dateParts[1])
                temp.append(getString(R.string.month))
            }
        }else{
            temp.append(mBinding.dataTV.text.toString())
        }
        temp.append(" ")
        temp.append(getString(R.string.income_calender))
        return temp.toString()
    }

    fun gone( ) {
        mBinding.root.gone()
    }

    fun visible( ) {
        mBinding.root.visible()
    }


    /**
     * Shows or hides the unit label and the price together.
     */
    fun isShowAmount(boolean: Boolean) {
        isShowAmount = boolean
        mBinding.apply {
            if (boolean) {
                pnlunitTV.visible()
                priceTV.visible()
            } else {
                pnlunitTV.gone()
                priceTV.gone()
            }
        }
    }

    fun isShowView(boolean: Boolean) {
        isShowView = boolean
        if (!boolean) {
            gone()
        } else {
            visible()
        }
    }

    /**
     * For the signed-in user, only customTV's label changes and the panel stays visible. For
     * another user, the whole panel is hidden or shown.
     */
    fun isShow(boolean: Boolean) {
        isShowView = boolean
        if (userId == getUserUtils().userId) {
            if(!boolean) {
                Applanga.r(mBinding.customTV,
                    getString(R.string.others_no_look))
            }else {
                Applanga.r(mBinding.customTV, getString(R.string.tradeperson_public))
            }
        } else {
            if (!boolean) {
                gone()
            } else {
                visible()
            }
        }
    }

    /**
     * customTV and the share icon are shown one at a time, never both.
     */
    fun isShowCustom(boolean: Boolean) {
        if (boolean) {
            mBinding.customTV.visible()
            mBinding.calenderShareIV.gone()
        } else {
            mBinding.customTV.gone()
            mBinding.calenderShareIV.visible()
        }
    }
    fun isShowShare(boolean: Boolean){
        if (boolean) {
            mBinding.calenderShareIV.visible()
        } else {
            mBinding.calenderShareIV.gone()
        }
    }

}
