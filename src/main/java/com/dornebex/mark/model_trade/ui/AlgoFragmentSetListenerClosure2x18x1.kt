/*
 * Applies a chosen start time. An empty string means start as soon as possible: the label shows
 * the ASAP text and start_time is set to null. Otherwise the text is shown as it is and parsed by
 * DateUtil into start_time.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentAlgoBinding
import app.resource.ResourceUtil

class AlgoFragmentSetListenerClosure2x18x1(val fragment: AlgoFragment, val binding: FragmentAlgoBinding) :
    ((String) -> Unit) {
    override fun invoke(customData: String) {
        fragment.customTimeSelected = customData
        if (TextUtils.isEmpty(fragment.customTimeSelected)) {
            Applanga.r(binding.tvStartValue, ResourceUtil.getString(R.string.trade_algo_order_asap))
            fragment.createRequestModel.start_time =
                null
        } else {
            Applanga.r(binding.tvStartValue, fragment.customTimeSelected)
            fragment.createRequestModel.start_time =
                DateUtil.getTimeFromYMDHM(fragment.customTimeSelected)
        }
    }

}
