/*
 * Stores a picked volume percentage, shows it with a "%" sign and writes it to the request as a
 * fraction. For example, picking "25" stores 0.25 in pct_volume.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.FragmentAlgoBinding

class AlgoFragmentSetListenerClosure2x17x1(val fragment: AlgoFragment, val binding: FragmentAlgoBinding) :
    ((String) -> Unit) {
    override fun invoke(item: String) {
        fragment.pctVolumeSelected = item
        Applanga.r(binding.tvPctValue, fragment.pctVolumeSelected + "%")
        fragment.createRequestModel.pct_volume = fragment.pctVolumeSelected.toFloat() / 100
    }

}
