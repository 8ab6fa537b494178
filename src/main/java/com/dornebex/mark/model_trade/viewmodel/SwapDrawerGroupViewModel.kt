/*
 * Holds the drawer group's name, its all flag and the current channel, copied from fragment
 * arguments by setData.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.os.Bundle
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment

class SwapDrawerGroupViewModel : BaseViewModel() {

    var groupName = ""

    private var isAll = false

    var currentChannel = SpotPairSelectFragment.SpotIndex.BIT.value

    /**
     * With a null bundle, all three fields keep their defaults: empty name, isAll false, and the
     * BIT channel value.
     */
    fun setData(bundle: Bundle?) {
        if (bundle != null) {
            groupName = bundle.getString("groupName").toString()
            isAll = bundle.getBoolean("isAll", false)
            currentChannel = bundle.getInt("limit_current_channel", SpotPairSelectFragment.SpotIndex.BIT.value)
        }
    }
}
