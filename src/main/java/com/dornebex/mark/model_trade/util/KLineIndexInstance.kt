/*
 * Keeps the user's chosen chart indicators, split into a main-chart set and a sub-chart set, and
 * persists each in UserPrefs as a comma-joined string. The private getters reload a list from
 * preferences whenever a non-empty value is stored. The add and remove methods edit the in-memory
 * lists and write them straight back. getMainIndexBeanList and getSubIndexBeanList pair every
 * known indicator name with its selected state, while mainIndicatorTypes and subIndicatorTypes
 * translate the selection into integer codes. One shared instance is reached through the
 * companion's instance.
 */
package com.dornebex.mark.model_trade.util

import android.text.TextUtils
import app.core.UserPrefs
import com.dornebex.mark.api_trade.model.ok_broker.KLineSelectBean

class KLineIndexInstance private constructor() {

    /**
     * Held to at most two names by addSelectedMainIndexList, and empty until it is loaded from
     * preferences or added to.
     */
    private var selectedMainIndexList:MutableList<String> = ArrayList()

    /**
     * Held to at most four names, kept in the order of getAllSubIndexList.
     */
    private var selectedSubIndexList:MutableList<String> = ArrayList()

    private fun getAllMainIndexList(): List<String>{
        val list = ArrayList<String>()
        list.add("MA")
        list.add("BOLL")
        list.add("EMA")
        list.add("SAR")
        return list
    }

    private fun getAllSubIndexList(): List<String>{
        val list = ArrayList<String>()
        list.add("VOLUME")
        list.add("MACD")
        list.add("KDJ")
        list.add("RSI")
        list.add("OBV")
        return list
    }

    /**
     * A null or empty stored value keeps the in-memory list unchanged rather than clearing it. A
     * stored "MA,EMA" becomes [MA, EMA].
     */
    private fun getSelectedMainIndexList(): MutableList<String>{
        val mainIndex = UserPrefs.getOkKlineCurrentMainIndex()
        if (!TextUtils.isEmpty(mainIndex)){
            selectedMainIndexList = mainIndex!!.split(",").toMutableList()
        }
        return selectedMainIndexList
    }

    private fun getSelectedSubIndexList(): MutableList<String>{
        val subIndex = UserPrefs.getOkKlineCurrentSubIndex()
        if (!TextUtils.isEmpty(subIndex)){
            selectedSubIndexList = subIndex!!.split(",").toMutableList()
        }

        // Sorting by position in the full list makes the order independent of selection order: a
        // stored "RSI,VOLUME" yields VOLUME then RSI. A name missing from the full list gets index
        // -1 and sorts first.
        if (selectedSubIndexList.size > 1){
            selectedSubIndexList.sortWith{ oldMode, newMode ->
                val index1 = getAllSubIndexList().indexOf(oldMode)
                val index2 = getAllSubIndexList().indexOf(newMode)
                index1.compareTo(index2)
            }
        }

        return selectedSubIndexList
    }

    fun removeSelectedMainIndexList(name:String): List<String>{
        selectedMainIndexList.remove(name)
        UserPrefs.setOkKlineCurrentMainIndex(selectedMainIndexList.joinToString(separator = ","))
        return selectedMainIndexList
    }

    /**
     * At two entries the last one is dropped before the duplicate check. With [MA, BOLL], adding
     * EMA gives [MA, EMA], but adding MA gives [MA], because the drop happens even when the name
     * is already present.
     */
    fun addSelectedMainIndexList(name:String): List<String>{
        if (selectedMainIndexList.size < 2){
            if (selectedMainIndexList.contains(name)){
                //不做处理
            } else {
                selectedMainIndexList.add(name)
            }
        } else {
            selectedMainIndexList.removeLast()
            if (selectedMainIndexList.contains(name)){
                //不做处理
            } else {
                selectedMainIndexList.add(name)
            }
        }
        // Written back on every call, including calls that changed nothing.
        UserPrefs.setOkKlineCurrentMainIndex(selectedMainIndexList.joinToString(separator = ","))
        return selectedMainIndexList
    }

    /**
     * Works like the main-list add with a cap of four. With VOLUME, MACD, KDJ and RSI selected,
     * adding OBV drops RSI and then sorts, giving VOLUME, MACD, KDJ, OBV.
     */
    fun addSelectedSubIndexList(name:String): List<String>{
        if (selectedSubIndexList.size < 4){
            if (!selectedSubIndexList.contains(name)){
                //本地没有这个，状态为选中状态
                selectedSubIndexList.add(name)
            }
        } else {
            //替换掉最后一个
            selectedSubIndexList.removeLast()
            if (!selectedSubIndexList.contains(name)){
                selectedSubIndexList.add(name)
            }
        }

        if (selectedSubIndexList.size > 1){
            selectedSubIndexList.sortWith{ oldMode, newMode ->
                val index1 = getAllSubIndexList().indexOf(oldMode)
                val index2 = getAllSubIndexList().indexOf(newMode)
                index1.compareTo(index2)
            }
        }

        UserPrefs.setOkKlineCurrentSubIndex(selectedSubIndexList.joinToString(separator = ","))

        return selectedSubIndexList
    }

    /**
     * Removing an absent name leaves the list unchanged but still rewrites the preference.
     */
    fun removeSelectedSubIndexList(name:String): List<String>{
        selectedSubIndexList.remove(name)
        if (selectedSubIndexList.size > 1){
            selectedSubIndexList.sortWith{ oldMode, newMode ->
                val index1 = getAllSubIndexList().indexOf(oldMode)
                val index2 = getAllSubIndexList().indexOf(newMode)
                index1.compareTo(index2)
            }
        }
        UserPrefs.setOkKlineCurrentSubIndex(selectedSubIndexList.joinToString(separator = ","))
        return selectedSubIndexList
    }

    /**
     * Calls getSelectedMainIndexList once per known indicator, so preferences are read on each
     * pass. The result follows getAllMainIndexList order, not selection order.
     */
    fun getMainIndexBeanList(): List<KLineSelectBean>{
        val mainIndex = getAllMainIndexList()
        val mainIndexBeanList = ArrayList<KLineSelectBean>()
        for (index in mainIndex){
            val bean = KLineSelectBean(index, getSelectedMainIndexList().contains(index))
            mainIndexBeanList.add(bean)
        }
        return mainIndexBeanList
    }

    fun getSubIndexBeanList(): List<KLineSelectBean>{
        val subIndex = getAllSubIndexList()
        val subIndexBeanList = ArrayList<KLineSelectBean>()
        for (index in subIndex){
            val bean = KLineSelectBean(index, getSelectedSubIndexList().contains(index))
            subIndexBeanList.add(bean)
        }
        return subIndexBeanList
    }

    /**
     * Codes follow the stored selection order, and unknown names are skipped. A selection of MA,
     * SAR gives [1, 4].
     */
    fun mainIndicatorTypes() : List<Int>{
        val types = ArrayList<Int>()
        for (mainInfo in getSelectedMainIndexList()){
            when(mainInfo){
                "MA"->{
                    types.add(1)
                }
                "EMA"->{
                    types.add(2)
                }
                "BOLL"->{
                    types.add(3)
                }
                "SAR"->{
                    types.add(4)
                }
            }
        }
        return types
    }

    /**
     * The selection comes back sorted, so codes follow full-list order: VOLUME and RSI give [11,
     * 3].
     */
    fun subIndicatorTypes() : List<Int>{
        val types = ArrayList<Int>()
        for (subInfo in getSelectedSubIndexList()){
            when(subInfo){
                "VOLUME"->{
                    types.add(11)
                }
                "MACD"->{
                    types.add(1)
                }
                "KDJ"->{
                    types.add(2)
                }
                "RSI"->{
                    types.add(3)
                }
                "OBV"->{
                    types.add(5)
                }
            }
        }
        return types
    }

    /**
     * Works like the drawing instance: one shared object, created once.
     */
    object Holder {
        val holder = KLineIndexInstance()
    }

    companion object {
        val instance = Holder.holder
    }
}
