/*
 * Builds and drives a realized-PnL calendar panel. It inflates its layout into a given
 * LinearLayout and switches between a monthly view (days of the current month) and a yearly view
 * (months from 2022 on), loading the figures for the chosen period from the repository. The mode
 * lives in dataType and the chosen period in data: setpnlUnit writes data and the labels from a
 * Calendar, then getContractPnl sends dataType, data and userId and fills the calendar, the bar
 * chart and the totals, or clears them through errorData. Results reach the host through finish: 1
 * after a load, 2 with a message on failure, 3 when the share icon is tapped.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import app.navigation.AppRouter
import com.applanga.android.Applanga
import com.haibin.calendarview.CalendarView
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_trade.model.persion.RevenueCalendarItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.dialog.DatePickerDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutContractPnlBinding
import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository
import java.util.Calendar
import app.resource.ResourceUtil.getAppContext
import app.resource.ResourceUtil.getString
import app.resource.ResourceUtil.setTextValue
import app.navigation.AppRouter.getUserUtils
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import androidx.core.view.isVisible
import unnamed.visible

/**
 * 收益日历
 */
class ContractPnLControl(
    context: Context,
    val fragmentManager: FragmentManager,
    linearLayout: LinearLayout,
    val userId: String = getUserUtils().userId,
    val finish: ((content: String, type: Int) -> Unit)?
) : BaseViewModel() {

    private val repository: TradePersonAnalyseRepository by lazy {
        TradePersonAnalyseRepository()
    }

    /**
     * Holds "monthly" or "yearly"; every branch tests only for "yearly", so any other value takes
     * the monthly path.
     */
    var dataType = ""
    /**
     * Period sent as the "date" parameter and shown in dataTV: a plain year number in yearly mode,
     * DateUtil.formatYM output in monthly mode.
     */
    var data = ""
    var isShowView = false
    private val mBinding: LayoutContractPnlBinding
    var isLoading = false
    var view: View

    /**
     * Bounds and initial selection handed to the date picker; startTime is fixed, while endTime
     * and selectTime are set once at construction and not changed again in this class.
     */
    var startTime = 0L
    var endTime = 0L
    var selectTime = 0L

    /**
     * Last period chosen in each mode, so switching back to a mode restores its own selection and
     * labels.
     */
    private var normalCalendarM: Calendar
    private var normalCalendarY: Calendar

    init {

        // Inflating with attachToRoot true already adds the root to linearLayout, so
        // addToContentLL is only needed to move it elsewhere.
        mBinding =
            LayoutContractPnlBinding.inflate(LayoutInflater.from(context), linearLayout, true)
        view = mBinding.calenderCL
        val calendar = Calendar.getInstance()
        // Start in monthly mode with the range from and to the current month; Calendar.MONTH is
        // 0-based, so +1 converts it to the view's 1-based month.
        mBinding.calendarView.isSetCurrentItem = false
        mBinding.monthyTV.isSelected = true
        dataType = "monthly"

        startTime = 1672502400000L
        endTime = calendar.timeInMillis
        selectTime = calendar.timeInMillis
        mBinding.calendarView.setRange(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1
        )

        // Both slots start as the same Calendar instance and only separate once a mode switch or
        // the picker assigns a new one.
        normalCalendarM = calendar
        normalCalendarY = calendar
        setpnlUnit(calendar)

        mBinding.yearlyTV.click {
            val calendar = Calendar.getInstance()
            it.isSelected = true
            mBinding.monthyTV.isSelected = false
            mBinding.upDownBar.setData(ArrayList(), "yearly")
            // Save the month-mode selection before the range and mode change, so the monthly tab
            // can restore it later.
            normalCalendarM = mBinding.calendarView.selectedCalendar
            mBinding.calendarView.isSetCurrentItem = true
            mBinding.calendarView.setRange(2022, 1, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            // If the stored year is the current year or one year earlier, the difference is 0 or
            // -1, so the view scrolls back one page; two or more years back gives -2 or less and
            // no scroll.
            if (normalCalendarY[Calendar.YEAR] - calendar[Calendar.YEAR] > -2) {
                mBinding.calendarView.scrollToPre(true)
            }
            // Clear the other mode's data before the yearly request refills the view.
            mBinding.calendarView.setMonthData("")
            mBinding.calendarView.currentMonthCalendar
            setpnlUnit(normalCalendarY)
            dataType = "yearly"
            getContractPnl()
        }

        mBinding.dataTV.click {
            // The picked date goes into the slot of the active mode, and setpnlUnit rewrites data
            // before the request so the new period is sent.
            val dateDialog = DatePickerDialog { picked ->
                if ("yearly" == dataType) {
                    normalCalendarY = picked
                    setpnlUnit(picked)
                } else {
                    normalCalendarM = picked
                    setpnlUnit(picked)
                }
                getContractPnl()
            }.apply {
                if ("yearly" == dataType) {
                    showY()
                } else {
                    showYM()
                }
            }
            dateDialog.showDialog(
                fragmentManager,
                getString(R.string.trade_algo_list_select_date),
                startTime,
                endTime,
                selectTime
            )
        }
        mBinding.monthyTV.click {
            val calendar = Calendar.getInstance()
            it.isSelected = true
            mBinding.yearlyTV.isSelected = false
            mBinding.upDownBar.setData(ArrayList(), "month")
            // Mirror of the yearly handler: save the year-mode selection, narrow the range to the
            // current month, then reload with "month" as the bar chart's mode string.
            normalCalendarY = mBinding.calendarView.selectedCalendar
            mBinding.calendarView.isSetCurrentItem = true
            mBinding.calendarView.setRange(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1
            )
            if (normalCalendarM[Calendar.YEAR] - calendar[Calendar.YEAR] > -2) {
                mBinding.calendarView.scrollToPre(true)
            }
            mBinding.calendarView.setYearData("")
            mBinding.calendarView.currentMonthCalendar
            setpnlUnit(normalCalendarM)
            dataType = "monthly"
            getContractPnl()
        }
        mBinding.calendarView.setOnMonthChangeListener { _, month ->
            mBinding.upDownBar.updateIndex(month - 1)
        }
        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                if ("monthly" == dataType) {
                    // In monthly mode, each bar is one day, so day 1 maps to index 0; a null
                    // selection also maps to 0.
                    mBinding.upDownBar.updateIndex(if (calendar != null) calendar.day - 1 else 0)
                }

            }

            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}

        })

        mBinding.calenderShareIV.click {
            // Type 3 tells the host that sharing was requested; the content string is empty.
            finish?.invoke("", 3)
        }
        mBinding.calenderTV.click {
            AppRouter.navPersonPnlDetailActivity(userId)
        }
        getContractPnl()

        isShowView = true
    }

    /**
     * Moves the panel into another container; the cast requires any current parent to be a
     * LinearLayout.
     */
    fun addToContentLL(linearLayout: LinearLayout) {
        if (mBinding.root.parent == null) {
            linearLayout.addView(mBinding.root)
        } else {
            (mBinding.root.parent as LinearLayout).removeView(mBinding.root)
            linearLayout.addView(mBinding.root)
        }
    }

    /**
     * Resets the totals to "--" and clears the active mode's calendar data; the bar chart is
     * emptied only while it is visible.
     */
    fun errorData() {
        setTextValue(mBinding.priceTV, "--")
        Applanga.r(mBinding.priceTV, "--")
        setTextValue(mBinding.pnlValueTV, "--")
        Applanga.r(mBinding.pnlValueTV, "--")
        if ("yearly" == dataType) {
            mBinding.calendarView.setYearData(null)
        } else {
            mBinding.calendarView.setMonthData(null)
        }
        if (mBinding.upDownBar.isVisible) {
            if ("yearly" == dataType) {
                mBinding.upDownBar.setData(ArrayList<RevenueCalendarItemBean>(), "yearly")

            } else {
                mBinding.upDownBar.setData(ArrayList<RevenueCalendarItemBean>(), "month")
            }
        }
    }

    fun getBitMap(): Bitmap? = ImageUtil.getCacheBitmapFromView(view)

    fun getBitMapForLong(): Bitmap {
        // 32 is passed through to ImageUtil.createBitmap unchanged; unlike getBitMap, this renders
        // the whole root rather than only the calendar area.
        return ImageUtil.createBitmap(mBinding.root, 32)
    }

    fun getContractPnl() {
        // isLoading stays true until one of the success or failure branches below clears it.
        isLoading = true
        val map = ArrayMap<String, String>()
        map["date_type"] = dataType
        map["date"] = data
        map["user_id"] = userId
        launch({
            val model = repository.getContractPnlCalendar(map)
            model.resolveResponse({
                val it = model.data
                // The calendar and the bar chart show each day's (or month's) realized PnL.
                val calendar = ArrayList(it.futures_calendar.map { item ->
                    RevenueCalendarItemBean(item.date, "", item.realized_pnl, item.realizedPnlFloat)
                })
                // Drops a single trailing dot, so "12." is shown as "12" while "12.5" is left as
                // it is.
                val profit = if (it.total_realized_pnl.endsWith(".")) it.total_realized_pnl.dropLast(1) else it.total_realized_pnl
                mBinding.priceTV.text = profit
                // A missing win rate is shown as "__".
                mBinding.pnlValueTV.text = it.trade_win_rate ?: "__"
                if ("yearly" == dataType) {
                    mBinding.calendarView.setYearData(calendar)
                } else {
                    mBinding.calendarView.setMonthData(calendar)
                }

                if ("yearly" == dataType) {
                    mBinding.upDownBar.setData(calendar, "yearly")

                } else {
                    mBinding.upDownBar.setData(calendar, "month")
                }
                finish?.invoke("", 1)
                isLoading = false
            }, {
                isLoading = false
                // The server's message is passed on when present, otherwise the generic text; the
                // panel is then cleared.
                finish?.invoke(model.showMsg ?: "Request failed.", 2)
                errorData()
            })
        }, {
            // Outer failure branch of launch: the same reset as above, but always with the generic
            // message.
            isLoading = false
            finish?.invoke("Request failed.", 2)
            errorData()
        })
    }

    /**
     * For big-Chinese languages, dataTV text is split on "-": "A-B" becomes A + year label + B +
     * month label, while a bare year yields only A + year label.
     */
    fun getTitleForShare(): String {
        val sb = StringBuilder()
        if (LangUtil.isBigCNLang()) {
            val dateParts = mBinding.dataTV.text.toString().split("-")
            sb.append(dateParts[0])
            sb.append(getString(R.string.year))
            if (dateParts.size > 1) {
                sb.append(dateParts[1])
                sb.append(getString(R.string.month))
            }
        } else {
            sb.append(mBinding.dataTV.text.toString())
        }
        sb.append(" ")
        sb.append(getString(R.string.contract_pnl))
        return sb.toString()
    }

    fun gone() {
        mBinding.root.gone()
    }

    /**
     * On the viewer's own profile, only the privacy label text changes; on another user's profile,
     * the whole panel is hidden or shown instead.
     */
    fun isShow(flag: Boolean) {
        this.isShowView = flag
        if (userId == getUserUtils().userId) {
            if (!flag) {
                Applanga.r(mBinding.customTV, getString(R.string.others_no_look))
            } else {
                Applanga.r(mBinding.customTV, getString(R.string.tradeperson_public))
            }
        } else {
            if (!flag) {
                this.gone()
            } else {
                this.visible()
            }
        }
    }

    fun isShowAmount(flag: Boolean) {
        if (flag) {
            mBinding.pnlunitTV.visible()
            mBinding.priceTV.visible()
        } else {
            mBinding.pnlunitTV.gone()
            mBinding.priceTV.gone()
        }
    }

    /**
     * The custom label and the share icon are mutually exclusive: showing one hides the other.
     */
    fun isShowCustom(flag: Boolean) {
        if (flag) {
            mBinding.customTV.visible()
            mBinding.calenderShareIV.gone()
        } else {
            mBinding.customTV.gone()
            mBinding.calenderShareIV.visible()
        }
    }

    fun isShowShare(flag: Boolean) {
        if (flag) {
            mBinding.calenderShareIV.visible()
        } else {
            mBinding.calenderShareIV.gone()
        }
    }

    /**
     * Must run before getContractPnl after any period change, since it sets the data field the
     * request sends; it also rewrites dataTV with that value.
     */
    fun setpnlUnit(calendar: Calendar) {
        if ("yearly" == dataType) {
            data = calendar[Calendar.YEAR].toString()
            Applanga.r(
                mBinding.pnlunitTV,
                String.format(
                    getString(R.string.realized_pnl_usdt),
                    calendar[Calendar.YEAR],
                    getString(R.string.year)
                )
            )
            Applanga.r(mBinding.pnlTV, if (LangUtil.isBigCNLang()) {
                "${calendar[Calendar.YEAR]}${getString(R.string.year)}${getString(R.string.tradeperson_trade_rate)}"
            } else {
                "${calendar[Calendar.YEAR]}${getString(R.string.year)} ${getString(R.string.tradeperson_trade_rate)}"
            })
        } else {
            // Month labels use the 0-based Calendar.MONTH directly as the month_string_array
            // index, and add 1 only for the numeric form.
            data = DateUtil.formatYM(calendar.timeInMillis)
            Applanga.r(
                mBinding.pnlunitTV,
                if (LangUtil.isBigCNLang()) {
                    // The big-Chinese format gets a month number and the month word; other
                    // languages get the month name and an empty second argument.
                    String.format(getString(R.string.realized_pnl_usdt), calendar[Calendar.MONTH] + 1, getString(R.string.month))
                } else {
                    String.format(
                        getString(R.string.realized_pnl_usdt),
                        Applanga.c(getAppContext(), R.array.month_string_array)[calendar[Calendar.MONTH]],
                        ""
                    )
                }
            )
            Applanga.r(
                mBinding.pnlTV,
                if (LangUtil.isBigCNLang()) {
                    String.format(getString(R.string.tradeperson_contract_trade_rate), (calendar[Calendar.MONTH] + 1).toString(), getString(R.string.month))
                } else {
                    String.format(
                        getString(R.string.tradeperson_contract_trade_rate),
                        Applanga.c(getAppContext(), R.array.month_string_array)[calendar[Calendar.MONTH]].toString(),
                        ""
                    )
                }
            )
        }
        Applanga.r(mBinding.dataTV, data)
    }


    fun update() {
        getContractPnl()
    }

    fun visible() {
        mBinding.root.visible()
    }

    fun isShowView(isShow: Boolean) {
        // Stores the flag before toggling the root, unlike isShow, which only hides the root for
        // other users' profiles.
        isShowView = isShow
        if (!isShowView) {
            gone()
        } else {
            visible()
        }
    }
}
