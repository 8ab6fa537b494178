/*
 * Acts as the click handler for the date-range label. It shows a list dialog offering a 7-day and
 * a 30-day period. When the user picks a different period, it writes the label text, the type key
 * and the start time into the shared CountControl. It then calls setDate and getSymbols and
 * reports through finish with code 0.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutCountAnalyseBinding
import com.dornebex.mark.widget.MediumTextView

//弹出时间选择
class CountControlClosure1x2(
    val context: Context,
    val countControl: CountControl,
    val binding: LayoutCountAnalyseBinding
) : (MediumTextView) -> Unit {

    override fun invoke(it: MediumTextView) {
        val list = ArrayList<String>(3)
        list.add(Applanga.d(context, R.string.tradeperson_near_7days))
        list.add(Applanga.d(context, R.string.tradeperson_near_30days))

        CommonListDialog()
            .setData(list)
            .setIsLeft(true)
            .setCurrent(countControl.selectDay)
            .setTitle(Applanga.d(context, R.string.trade_algo_list_select_date))
            //点击选择时间周期切换
            .setOnItemClick { i ->
                if (countControl.selectDay == list[i]) {
                    // Picking the entry that is already selected changes nothing and triggers no
                    // reload.
                    return@setOnItemClick
                }
                countControl.selectDay = list[i]
                Applanga.r(binding.leaderboardTypeTV, countControl.selectDay)

                when (i) {
                    0 -> {
                        countControl.selectDataType = "last7days"
                        // The start is six days before endTime, so the span covers seven days
                        // counting the end day: 6 × 86,400,000 = 518,400,000 ms, which fits in an
                        // Int.
                        countControl.startTime = countControl.endTime - 1000 * 60 * 60 * 24 * 6
                    }
                    1 -> {
                        countControl.selectDataType = "last30days"
                        // 29 days is 2,505,600,000 ms, which is above Int.MAX_VALUE
                        // (2,147,483,647), so the Long literal keeps the product from overflowing.
                        countControl.startTime = countControl.endTime - 1000L * 60 * 60 * 24 * 29
                    }
                }
                // These calls run only after selectDay, selectDataType and startTime hold the new
                // period.
                countControl.setDate()
                countControl.getSymbols()
                countControl.finish?.invoke("", 0)
            }
            .show(countControl.fragmentManager)
    }

}
