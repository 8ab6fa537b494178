/*
 * Keeps grouped trading pairs for a drawer. updateGroupNames stores the groups, and it republishes
 * their names only when the name list has changed. getPairListByGroup looks up a group's pairs by
 * name. The selected group and pair are held in LiveData and read back as strings that fall back
 * to empty.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_trade.model.BNPariGroupBean
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.common_base.BaseViewModel

class BNSwapDrawerViewModel : BaseViewModel() {
    // 所有交易对数据
    var groupedPairs: List<BNPariGroupBean>? = null

    // 仅包含分组名称列表
    var groupNames: MutableLiveData<List<String>> = MutableLiveData()

    // 当前选中的分组
    private var selectedGroup: MutableLiveData<String> = MutableLiveData()

    // 根据分组名称动态获取交易对列表
    fun getPairListByGroup(groupName: String): List<BNTradePairBean>? {
        // A blank name or an unmatched name gives an empty list. If groupedPairs is still null,
        // the loop is skipped. When names repeat, the first matching group wins.
        if (TextUtils.isEmpty(groupName)) {
            return emptyList()
        }

        // 从 groupedPairs 中查找对应分组的交易对列表
        groupedPairs?.forEach { group ->
            if (group.name == groupName) {
                return group.symbols
            }
        }

        // 如果没有找到，则返回空列表
        return emptyList()
    }

    fun getSelectedGroupName(): String {
        // A null value and an empty value both come back as "".
        return if (TextUtils.isEmpty(selectedGroup.value)) "" else selectedGroup.value ?: ""
    }

    // 选中的交易对
    var selectedPair: MutableLiveData<BNTradePairBean> = MutableLiveData()

    var manualSelectedPair: MutableLiveData<BNTradePairBean> = MutableLiveData()

    fun getSelectedPairName(): String {
        var pairName = ""
        if (selectedPair.value == null) {
            pairName = ""
        } else {
            pairName = selectedPair.value?.symbol ?: ""
        }
        return pairName
    }

    var isSelectGroupAll: Boolean = true

    fun updateGroupNames(pairGroupBeans: List<BNPariGroupBean>) {
        groupedPairs = pairGroupBeans

        // 获取当前分组名称列表
        val currentGroups = groupNames.value

        // 判断是否需要更新列表
        var isNeedUpdate = false
        // Names are compared by position, so [A,B] against [B,A] counts as a change. An unset or
        // empty stored list always republishes.
        if (currentGroups.isNullOrEmpty() || pairGroupBeans.size != currentGroups.size) {
            isNeedUpdate = true
        } else {
            // 验证每个分组名称是否相同，且顺序一致
            for (index in pairGroupBeans.indices) {
                if (pairGroupBeans[index].name != currentGroups[index]) {
                    isNeedUpdate = true
                    break
                }
            }
        }

        // 如果需要更新，则填充新的分组名称列表并发出通知
        if (isNeedUpdate) {
            val groupNamesList = ArrayList<String>()
            for (group in pairGroupBeans) {
                groupNamesList.add(group.name)
            }
            // setValue must run on the main thread. Observers fire only here, so unchanged names
            // cause no update even though groupedPairs was replaced above.
            groupNames.value = groupNamesList // 触发通知
        }
    }


}
