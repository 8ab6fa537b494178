/*
 * Applies a chosen algo order type to the fragment's form and request model. The chosen string is
 * stored, shown and mapped to an int, and that int picks one of three branches: TWAP and VWAP hide
 * the volume row, while PoV shows it. Each branch resets the interval columns, the interval label
 * and the request's algo_interval to the default AlgoUtil gives for that type. TWAP passes true
 * and the other two pass false. A string that maps to none of the three still sets algo_type but
 * leaves visibility and interval as they were.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentAlgoBinding
import com.dornebex.mark.model_trade.util.AlgoUtil
import com.dornebex.mark.model_trade.util.GridUtil
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class AlgoFragmentSetListenerClosure2x16x1(val fragment: AlgoFragment, val binding: FragmentAlgoBinding) :
    ((String) -> Unit) {
    override fun invoke(item: String) {
        fragment.orderTypeSelected = item
        Applanga.r(binding.tvTypeValue, fragment.orderTypeSelected)
        // algo_type is written before the branches, so it changes even when no branch below
        // matches.
        val typeInt = AlgoOrderDetailActivity.getOrderTypeInt(fragment.orderTypeSelected)
        fragment.createRequestModel.algo_type = typeInt
        if (typeInt == AlgoOrderDetailActivity.AlgoOrderType.TWAP.value) {
            gone(binding.rlVolume)
            gone(binding.lineVolume)
            // The TWAP default is in seconds. The minute column shows "--" and the second column
            // shows a localized 30-second label, with no space before the unit for the big CN
            // language and one space otherwise.
            fragment.intervalMinute = "--"
            fragment.intervalSecond =
                if (LangUtil.isBigCNLang()) "30${ResourceUtil.getString(R.string.seconds)}" else "30 ${
                    ResourceUtil.getString(
                        R.string.seconds
                    )
                }"
            // The label is built from the same AlgoUtil default that is stored in algo_interval
            // just below, so the text and the request agree.
            Applanga.r(
                binding.tvIntervalValue,
                GridUtil.getShowHMSAbbreviation(
                    fragment.context,
                    AlgoUtil.getIntervalMin(true)
                )
            )
            fragment.createRequestModel.algo_interval =
                AlgoUtil.getIntervalMin(true)
        } else if (typeInt == AlgoOrderDetailActivity.AlgoOrderType.VWAP.value) {
            gone(binding.rlVolume)
            gone(binding.lineVolume)
            // VWAP and PoV use the same one-minute default, with the second column set to "--".
            // Only row visibility differs between them.
            fragment.intervalMinute =
                if (LangUtil.isBigCNLang()) "1${ResourceUtil.getString(R.string.minute)}" else "1 ${
                    ResourceUtil.getString(
                        R.string.minute
                    )
                }"
            fragment.intervalSecond = "--"
            Applanga.r(
                binding.tvIntervalValue,
                GridUtil.getShowHMSAbbreviation(
                    fragment.context,
                    AlgoUtil.getIntervalMin(false)
                )
            )
            fragment.createRequestModel.algo_interval =
                AlgoUtil.getIntervalMin(false)
        } else if (typeInt == AlgoOrderDetailActivity.AlgoOrderType.PoV.value) {
            // Only PoV shows the volume row and its divider line.
            visible(binding.rlVolume)
            visible(binding.lineVolume)
            fragment.intervalMinute =
                if (LangUtil.isBigCNLang()) "1${ResourceUtil.getString(R.string.minute)}" else "1 ${
                    ResourceUtil.getString(
                        R.string.minute
                    )
                }"
            fragment.intervalSecond = "--"
            Applanga.r(
                binding.tvIntervalValue,
                GridUtil.getShowHMSAbbreviation(
                    fragment.context,
                    AlgoUtil.getIntervalMin(false)
                )
            )
            fragment.createRequestModel.algo_interval =
                AlgoUtil.getIntervalMin(false)
        }
    }

}
