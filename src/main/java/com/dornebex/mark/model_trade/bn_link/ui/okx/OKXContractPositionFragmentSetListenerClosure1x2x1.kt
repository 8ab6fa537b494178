/*
 * Saves the chosen position sort and redraws the list when the picked direction label changes.
 * Labels are matched against localized strings from Applanga: the price label stores 1, the lettle
 * label stores 2, and any other label stores 0.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.core.UserPrefs
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R

/**
 * Position Sort Direction Callback
 *
 * Handles sort direction selection changes
 */
class OKXContractPositionFragmentSetListenerClosure1x2x1(
    private val fragment: OKXContractPositionFragment
) : (String) -> Unit {
    override fun invoke(direction: String) {
        // Picking the current label again skips both the save and setData.
        if (fragment.curDirection != direction) {
            fragment.curDirection = direction
            when (direction) {
                Applanga.d(fragment, R.string.ok_position_sort_price) -> {
                    UserPrefs.setOkPositionSort(1)
                }
                Applanga.d(fragment, R.string.ok_position_sort_lettle) -> {
                    UserPrefs.setOkPositionSort(2)
                }
                else -> {
                    UserPrefs.setOkPositionSort(0)
                }
            }
            fragment.setData()
        }
    }
}
