/*
 * Keeps the chart indicators chosen for a K-line view, as main-chart names from MA, BOLL, EMA, SAR
 * and sub-chart names from VOLUME, MACD, KDJ, RSI, OBV. The choices sit in two mutable lists on
 * one shared instance and are written to UserPrefs as comma-joined strings after every add or
 * remove. The private getters reload a list from UserPrefs whenever a non-empty value is stored
 * there. Bean lists and indicator codes read through those getters, while add and remove edit
 * whichever list was last loaded or changed. Sub names are kept in the fixed canonical order; main
 * names stay in the order chosen.
 */
package com.dornebex.mark.model_trade.util

import app.core.UserPrefs
import com.dornebex.mark.api_trade.model.ok_broker.KLineSelectBean

/**
 * The constructor is private, so the only instance is Holder.holder, exposed as instance.
 */
class BNKLineIndexInstance private constructor() {
    companion object {
        val instance: BNKLineIndexInstance = Holder.holder
    }

    object Holder {
        val holder = BNKLineIndexInstance()
    }

    private var selectedMainIndexList = mutableListOf<String>()
    private var selectedSubIndexList = mutableListOf<String>()
    /**
     * This order is the canonical one: it orders the bean lists, and the sub list's order is used
     * for sorting.
     */
    private fun getAllMainIndexList(): List<String> {
        return arrayListOf<String>().apply {
            add("MA")
            add("BOLL")
            add("EMA")
            add("SAR")
        }
    }

    private fun getAllSubIndexList(): List<String> {
        return arrayListOf<String>().apply {
            add("VOLUME")
            add("MACD")
            add("KDJ")
            add("RSI")
            add("OBV")
        }
    }

    /**
     * A stored non-empty value replaces the in-memory list; when nothing is stored, the current
     * list is kept unchanged.
     */
    private fun getSelectedMainIndexList(): List<String> {
        val mainIndex = UserPrefs.getBnKlineCurrentMainIndex()
        if (mainIndex.isNullOrEmpty().not()) {
            selectedMainIndexList =
                mainIndex!!.split(",").toMutableList()
        }
        return selectedMainIndexList
    }

    private fun getSelectedSubIndexList(): List<String> {
        val subIndex = UserPrefs.getBnKlineCurrentSubIndex()
        if (subIndex.isNullOrEmpty().not()) {
            selectedSubIndexList =
                subIndex!!.split(",").toMutableList()
        }
        // Names missing from the canonical list get index −1 and sort first; for example, stored
        // "RSI,VOLUME" becomes VOLUME, RSI.
        if (selectedSubIndexList.size > 1) {
            selectedSubIndexList.sortBy {
                getAllSubIndexList().indexOf(
                    it
                )
            }
        }
        return selectedSubIndexList

    }

    /**
     * Once two names are held, the last one is dropped first, so a new choice replaces the most
     * recent one; a name already present is not added again.
     */
    fun addSelectedMainIndexList(name: String): List<String> {
        if (selectedMainIndexList.size < 2) {
            if (!selectedMainIndexList.contains(name))
                selectedMainIndexList.add(name)
        } else {
            selectedMainIndexList.removeLast()
            if (!selectedMainIndexList.contains(name))
                selectedMainIndexList.add(name)
        }
        UserPrefs.setBnKlineCurrentMainIndex(selectedMainIndexList.joinToString(","))
        return selectedMainIndexList
    }

    /**
     * Works like the main list, but the cap is four and the list is re-sorted before saving, e.g.
     * adding VOLUME to MACD, RSI gives VOLUME, MACD, RSI.
     */
    fun addSelectedSubIndexList(name: String): List<String> {
        if (selectedSubIndexList.size < 4) {
            if (!selectedSubIndexList.contains(name))
                selectedSubIndexList.add(name)
        } else {
            selectedSubIndexList.removeLast()
            if (!selectedSubIndexList.contains(name))
                selectedSubIndexList.add(name)
        }
        if (selectedSubIndexList.size > 1) {
            selectedSubIndexList.sortBy {
                getAllSubIndexList().indexOf(
                    it
                )
            }
        }
        UserPrefs.setBnKlineCurrentSubIndex(selectedSubIndexList.joinToString(","))
        return selectedSubIndexList
    }

    /**
     * Builds one KLineSelectBean per canonical name from the name and whether the selection
     * contains it; the selection is re-read from UserPrefs for each name.
     */
    fun getMainIndexBeanList(): List<KLineSelectBean> {
        val allMainIndexList = getAllMainIndexList()
        val list = mutableListOf<KLineSelectBean>()
        allMainIndexList.forEach {
            list.add(KLineSelectBean(it, getSelectedMainIndexList().contains(it)))
        }
        return list
    }

    fun getSubIndexBeanList(): List<KLineSelectBean> {
        val allSubIndexList = getAllSubIndexList()
        val list = mutableListOf<KLineSelectBean>()
        allSubIndexList.forEach {
            list.add(KLineSelectBean(it, getSelectedSubIndexList().contains(it)))
        }
        return list
    }

    /**
     * Maps main names in selection order to MA 1, EMA 2, BOLL 3 and SAR 4, skipping any other
     * name; for example, BOLL, MA gives 3, 1.
     */
    fun mainIndicatorTypes() = getSelectedMainIndexList().let { list ->
        mutableListOf<Int>().apply {
            list.forEach {
                when (it) {
                    "MA" -> {
                        add(1)
                    }

                    "EMA" -> {
                        add(2)
                    }

                    "SAR" -> {
                        add(4)
                    }

                    "BOLL" -> {
                        add(3)
                    }
                }
            }
        }
    }


    /**
     * Removing a name that is not held still re-saves the list.
     */
    fun removeSelectedMainIndexList(name: String): List<String> {
        selectedMainIndexList.remove(name)
        UserPrefs.setBnKlineCurrentMainIndex(selectedMainIndexList.joinToString(","))
        return selectedMainIndexList
    }


    fun removeSelectedSubIndexList(name: String): List<String> {
        selectedSubIndexList.remove(name)
        if (selectedSubIndexList.size > 1) {
            selectedSubIndexList.sortBy {
                getAllSubIndexList().indexOf(
                    it
                )
            }
        }
        UserPrefs.setBnKlineCurrentSubIndex(selectedSubIndexList.joinToString(","))
        return selectedSubIndexList
    }

    /**
     * Sub names come back in canonical order and map to VOLUME 11, MACD 1, KDJ 2, RSI 3 and OBV 5;
     * for example, stored "RSI,VOLUME" gives 11, 3.
     */
    fun subIndicatorTypes() = getSelectedSubIndexList().let { list ->
        mutableListOf<Int>().apply {
            list.forEach {
                when (it) {
                    "VOLUME" -> {
                        add(11)
                    }

                    "KDJ" -> {
                        add(2)
                    }

                    "OBV" -> {
                        add(5)
                    }

                    "RSI" -> {
                        add(3)
                    }

                    "MACD" -> {
                        add(1)
                    }
                }
            }
        }
    }

}
