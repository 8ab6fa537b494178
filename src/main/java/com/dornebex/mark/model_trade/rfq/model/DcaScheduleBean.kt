/*
 * Holds one recurring DCA schedule entry: its delay unit and amount, execution hour and minute,
 * id, default flag and optional next run time. It also turns a unit and amount into a localized
 * "every ..." label. The class is Parcelable through @Parcelize, so instances can be put into
 * Intents or Bundles. Both getItem overloads apply the same mapping; one reads the fields from a
 * bean and the other takes them directly.
 */
package com.dornebex.mark.model_trade.rfq.model

import android.os.Parcelable

import com.dornebex.mark.model_trade.R

import app.resource.ResourceUtil

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DcaScheduleBean(
    val delay_unit: String, val delay_value: String, val execute_hour: String, val execute_minute: String, val id: String,
    val is_default: Boolean, val next_execute_at: Long?
): Parcelable{

    companion object{

        /**
         * The singular resource is used only when delay_value is exactly "1". Otherwise the plural
         * format string receives delay_value as its argument; for example, DAY with "3" fills
         * dca_every_days with "3". A value such as "01" is not equal to "1" and takes the plural
         * path.
         */
        fun getItem(bean: DcaScheduleBean): String{
            return when(bean.delay_unit){
                "HOUR" -> {
                    if(bean.delay_value == "1"){ ResourceUtil.getString(R.string.dca_evey_hour) }
                    else{
                        String.format(ResourceUtil.getString(R.string.dca_evey_hours), bean.delay_value)
                    }
                }
                "DAY" -> {
                    if(bean.delay_value == "1")ResourceUtil.getString(R.string.dca_every_day) else
                        String.format(ResourceUtil.getString(R.string.dca_every_days), bean.delay_value)
                }
                "WEEK" ->{
                    if(bean.delay_value == "1") ResourceUtil.getString(R.string.dca_every_week) else
                        String.format(ResourceUtil.getString(R.string.dca_every_weeks), bean.delay_value)
                }
                "MONTH" ->{
                    if(bean.delay_value == "1") ResourceUtil.getString(R.string.dca_every_month) else
                        String.format(ResourceUtil.getString(R.string.dca_every_months), bean.delay_value)
                }
                else ->{
                    ""
                }
            }
        }

        /**
         * Gives the same result as the bean overload for the same unit and value. Any unit other
         * than HOUR, DAY, WEEK or MONTH, including lowercase spellings, yields an empty string.
         */
        fun getItem(delay_unit: String, delay_value: String): String{
            return when(delay_unit){
                "HOUR" -> {
                    if(delay_value == "1"){ ResourceUtil.getString(R.string.dca_evey_hour) }
                    else{
                        String.format(ResourceUtil.getString(R.string.dca_evey_hours), delay_value)
                    }
                }
                "DAY" -> {
                    if(delay_value == "1")ResourceUtil.getString(R.string.dca_every_day) else
                        String.format(ResourceUtil.getString(R.string.dca_every_days), delay_value)
                }
                "WEEK" ->{
                    if(delay_value == "1") ResourceUtil.getString(R.string.dca_every_week) else
                        String.format(ResourceUtil.getString(R.string.dca_every_weeks), delay_value)
                }
                "MONTH" ->{
                    if(delay_value == "1") ResourceUtil.getString(R.string.dca_every_month) else
                        String.format(ResourceUtil.getString(R.string.dca_every_months), delay_value)
                }
                else ->{
                    ""
                }
            }
        }
    }

}
