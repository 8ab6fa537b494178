/*
 * Builds and caches the menu data for a chart drawing-tool picker, and turns a chosen tool's label
 * into a drawing type for DrawingUtil. A single shared instance, reached through the companion's
 * instance, holds a list of groups. Each group is a list of KLineDrawSubBean entries, each with an
 * unselected icon, a selected icon and a label. getSubBeanList builds that list lazily on first
 * use or after clearSubBeanList, so the selection methods always work on the cached beans, and
 * their isSelected flags persist between calls. getMainIcon supplies one top-level icon per group,
 * in group order. setDrawingType matches on label text, so the bean labels and its branches must
 * resolve to the same string resources.
 */
package com.dornebex.mark.model_trade.util

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.KLineDrawSubBean
import sp.aicoin_kline.util.DrawingUtil

/**
 * The private constructor means Holder is the only place an instance is created.
 */
class KLineDrawInstance private constructor() {

    /**
     * The outer index is the group, matching the position in getMainIcon, and the inner index is
     * the tool within that group. An empty list is the signal getSubBeanList uses to rebuild.
     */
    private val subList = ArrayList<ArrayList<KLineDrawSubBean>>()

    /**
     * Clears first so that a rebuild never appends a second copy of the groups. Labels are fetched
     * here once and stay in the beans until the list is cleared.
     */
    private fun initSubBean(){
        subList.clear()

        val subList1: ArrayList<KLineDrawSubBean> = ArrayList()
        subList1.add(
            KLineDrawSubBean(
                R.drawable.icon_part1_1_unselected,
                R.drawable.icon_part1_1_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part1_1)
            )
        )
        subList1.add(
            KLineDrawSubBean(
                R.drawable.icon_part1_2_unselected,
                R.drawable.icon_part1_2_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part1_2)
            )
        )
        subList1.add(
            KLineDrawSubBean(
                R.drawable.icon_part1_3_unselected,
                R.drawable.icon_part1_3_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part1_3)
            )
        )
        subList1.add(
            KLineDrawSubBean(
                R.drawable.icon_part1_4_unselected,
                R.drawable.icon_part1_4_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part1_4)
            )
        )
        // The first group holds four tools, the second five and the third one.
        subList.add(subList1)

        val subList2: ArrayList<KLineDrawSubBean> = ArrayList()
        subList2.add(
            KLineDrawSubBean(
                R.drawable.icon_part2_1_unselected,
                R.drawable.icon_part2_1_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part2_1)
            )
        )
        subList2.add(
            KLineDrawSubBean(
                R.drawable.icon_part2_2_unselected,
                R.drawable.icon_part2_2_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part2_2)
            )
        )
        subList2.add(
            KLineDrawSubBean(
                R.drawable.icon_part2_3_unselected,
                R.drawable.icon_part2_3_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part2_3)
            )
        )
        subList2.add(
            KLineDrawSubBean(
                R.drawable.icon_part2_4_unselected,
                R.drawable.icon_part2_4_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part2_4)
            )
        )
        subList2.add(
            KLineDrawSubBean(
                R.drawable.icon_part2_5_unselected,
                R.drawable.icon_part2_5_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part2_5)
            )
        )
        subList.add(subList2)

        val subList3: ArrayList<KLineDrawSubBean> = ArrayList()
        subList3.add(
            KLineDrawSubBean(
                R.drawable.icon_part3_1_unselected,
                R.drawable.icon_part3_1_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part3_1)
            )
        )
        subList.add(subList3)

        // The fourth group is added empty, which keeps group indices aligned with the six icons
        // from getMainIcon. Loops over it simply do nothing.
        val subList4: ArrayList<KLineDrawSubBean> = ArrayList()
        subList.add(subList4)

        // This entry reuses icon_kline_draw_part5, which getMainIcon also returns as the fifth
        // group's top-level icon.
        val subList5: ArrayList<KLineDrawSubBean> = ArrayList()
        subList5.add(
            KLineDrawSubBean(
                R.drawable.icon_kline_draw_part5,
                R.drawable.icon_kline_draw_part5_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part5_1)
            )
        )

        subList.add(subList5)

        val subList6: ArrayList<KLineDrawSubBean> = ArrayList()
        subList6.add(
            KLineDrawSubBean(
                R.drawable.icon_part6_1_unselected,
                R.drawable.icon_part6_1_selected,
                ResourceUtil.getString(R.string.ok_contract_kline_part6_1)
            )
        )
        subList.add(subList6)

    }

    /**
     * Only empties the cache. The next getSubBeanList call builds fresh beans, which drops every
     * selection flag set so far.
     */
    fun clearSubBeanList(){
        subList.clear()
    }

    /**
     * Builds a new list on each call. Position i is the icon for group i of getSubBeanList.
     */
    fun getMainIcon(): ArrayList<Int>{
        val iconList = ArrayList<Int>()
        iconList.add(R.drawable.icon_kline_draw_part1)
        iconList.add(R.drawable.icon_kline_draw_part2)
        iconList.add(R.drawable.icon_kline_draw_part3)
        iconList.add(R.drawable.icon_kline_draw_part4)
        iconList.add(R.drawable.icon_kline_draw_part5)
        iconList.add(R.drawable.icon_kline_draw_part6)
        return iconList
    }

    /**
     * Returns the cached list itself rather than a copy, so callers that change it or its beans
     * change the shared state.
     */
    fun getSubBeanList(): ArrayList<ArrayList<KLineDrawSubBean>>{
        if (subList.size == 0){
            initSubBean()
        }
        return subList
    }

    /**
     * Clears every flag first, so at most one tool is selected across all groups. For mainIndex 1
     * and subIndex 4, the fifth tool of the second group becomes selected. An out-of-range index,
     * such as any subIndex in the empty fourth group, throws IndexOutOfBoundsException after the
     * reset has already run.
     */
    fun refreshSubBeanSelected(mainIndex: Int, subIndex: Int){
        resetSubBeanUnselected()
        getSubBeanList()[mainIndex][subIndex].isSelected = true
    }

    /**
     * Goes through getSubBeanList on every access, so this also builds the list if it was empty.
     */
    fun resetSubBeanUnselected(){
        for (i in getSubBeanList().indices){
            for (j in getSubBeanList()[i].indices){
                getSubBeanList()[i][j].isSelected = false
            }
        }
    }

    /**
     * The when branches are not constants, so ResourceUtil.getString is evaluated for each branch
     * in order until one equals name. The matching type string is then passed to DrawingUtil. A
     * name that matches no branch makes no DrawingUtil call, leaving the drawing type as it was.
     */
    fun setDrawingType(name:String){
        when(name){
            ResourceUtil.getString(R.string.ok_contract_kline_part1_1)->{
                DrawingUtil.setDrawingType("CHoriStraightLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part1_2)->{
                DrawingUtil.setDrawingType("CHoriRayLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part1_3)->{
                DrawingUtil.setDrawingType("CHoriSegLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part1_4)->{
                DrawingUtil.setDrawingType("CPriceLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part2_1)->{
                DrawingUtil.setDrawingType("CStraightLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part2_2)->{
                DrawingUtil.setDrawingType("CRayLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part2_3)->{
                DrawingUtil.setDrawingType("CSegLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part2_4)->{
                DrawingUtil.setDrawingType("CArrowLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part2_5)->{
                DrawingUtil.setDrawingType("CVertiStraightLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part3_1)->{
                DrawingUtil.setDrawingType("CTriParallelLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part3_3)->{
                DrawingUtil.setDrawingType("CBiParallelLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part3_4)->{
                DrawingUtil.setDrawingType("CBiParallelRayLineObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part3_5)->{
                DrawingUtil.setDrawingType("CPeriodLinesObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part4_4)->{
                DrawingUtil.setDrawingType("CFibFansObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part4_5)->{
                DrawingUtil.setDrawingType("CFibSpiralObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part5_1)->{
                DrawingUtil.setDrawingType("CPriceDateRulerObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part6_1)->{
                DrawingUtil.setDrawingType("CRectangleObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part6_2)->{
                DrawingUtil.setDrawingType("CEllipseObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part6_3)->{
                DrawingUtil.setDrawingType("CTriangleObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part6_4)->{
                DrawingUtil.setDrawingType("CParallelogramObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part6_5)->{
                DrawingUtil.setDrawingType("CThreeWavesObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part6_6)->{
                DrawingUtil.setDrawingType("CFiveWavesObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part6_7)->{
                DrawingUtil.setDrawingType("CEightWavesObject")
            }
            ResourceUtil.getString(R.string.ok_contract_kline_part6_8)->{
                DrawingUtil.setDrawingType("CMWObject")
            }
        }
    }

    /**
     * A Kotlin object is initialized once under JVM class initialization, so exactly one
     * KLineDrawInstance exists.
     */
    object Holder {
        val holder = KLineDrawInstance()
    }

    /**
     * instance is the only public way to reach the shared group list.
     */
    companion object {
        val instance = Holder.holder
    }

}
