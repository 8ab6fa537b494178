/*
 * Keeps the drawer's pair groups and exposes group names, the selected group and the selected pair
 * as LiveData. updateGroupNames stores the groups and republishes names only when they change.
 * getPairListByGroup reads the stored groups, and the two getters turn a missing selection into an
 * empty string.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.common_base.BaseViewModel

class SwapDrawerViewModel : BaseViewModel() {
    var groupedPairs: List<PairGroupBean>? = null

    var isOpenData: MutableLiveData<Boolean> = MutableLiveData()

    var groupNames: MutableLiveData<List<String>> = MutableLiveData()

    private var selectedGroup: MutableLiveData<String> = MutableLiveData()

    var selectedPair: MutableLiveData<TradePairBean> = MutableLiveData()

    var manualSelectedPair: MutableLiveData<TradePairBean> = MutableLiveData()

    var isSelectGroupAll = true

    /**
     * Returns the pairs of the first group with an exactly matching name. An empty name, null
     * groupedPairs, or no match all yield an empty list.
     */
    fun getPairListByGroup(groupName: String): List<TradePairBean>? {
        if (!TextUtils.isEmpty(groupName)) {
            groupedPairs?.let {
                it.forEach { item ->
                    if (item.name == groupName) {
                        return item.pairs
                    }
                }
                return listOf()
            }
        }
        return listOf()
    }

    fun getSelectedGroupName(): String {
        return if (TextUtils.isEmpty(selectedGroup.value)) {
            ""
        } else {
            selectedGroup.value!!
        }
    }

    fun getSelectedPairName(): String {
        return if (selectedPair.value == null) {
            ""
        } else {
            selectedPair.value!!.pair
        }
    }

    fun updateGroupNames(pairGroupBeans: List<PairGroupBean>) {
        this.groupedPairs = pairGroupBeans

        // Only publish the names when they differ from the current ones
        val originGroupNames = groupNames.value
        // A change is assumed when there are no previous names or the count differs. Otherwise
        // names are compared by position, so going from ["A","B"] to ["B","A"] counts as changed.
        // Equal sizes keep index within originGroupNames.
        var isGroupNameChanged = originGroupNames.isNullOrEmpty() || pairGroupBeans.size != originGroupNames.size
        val newGroupNames = mutableListOf<String>()
        var index = 0
        for (item in pairGroupBeans) {
            val groupName = item.name
            newGroupNames.add(groupName)
            if (!isGroupNameChanged && groupName != originGroupNames?.get(index)) {
                isGroupNameChanged = true
            }
            index++
        }

        // An identical list is not reassigned, so observers are not notified again, while
        // groupedPairs is replaced regardless.
        if (isGroupNameChanged) {
            groupNames.value = newGroupNames
        }
    }
}
