/*
 * Shows two three-column grids of chart indicator options, one for the main chart and one for the
 * sub chart, whose selected states live in one of two shared singletons picked by the isBN flag.
 * Every getter and add/remove helper routes to the same singleton by that flag. A tap on an item's
 * name toggles that name in the singleton, rebuilds that grid from the singleton's fresh bean list
 * and fires the optional select callback. Construction loads the non-BN lists, since isBN starts
 * false.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dornebex.mark.api_trade.model.ok_broker.KLineSelectBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineIndexAdapter
import com.dornebex.mark.model_trade.databinding.ViewKlineIndexBinding
import com.dornebex.mark.model_trade.util.BNKLineIndexInstance
import com.dornebex.mark.model_trade.util.KLineIndexInstance

/**
 * K线绘制类型切换
 */
@SuppressLint("NotifyDataSetChanged")
class KLineDrawIndexView constructor(context: Context, attributeSet: AttributeSet? = null):
    LinearLayout(context, attributeSet) {

    /**
     * Invoked after every toggle in either grid with no arguments, so a listener must read the new
     * selection from the singleton itself.
     */
    private var mSelectCallback: (() -> Unit)? = null // 监听实现类
    private var mainAdapter: KLineIndexAdapter? = null
    private var subAdapter: KLineIndexAdapter? = null

    private var isBN = false //是否是币安

    private val binding = ViewKlineIndexBinding.inflate(LayoutInflater.from(context))

    private lateinit var mainIndex: MutableList<KLineSelectBean> //主图指标列表
    private lateinit var subIndex: MutableList<KLineSelectBean> //副图指标

    /**
     * initView must run before initData, because initData's null-safe setList calls would do
     * nothing while the adapters are still null.
     */
    init {
        addView(binding.root)
        initView()
        initData()
        initListener()
        mainIndex = ArrayList()
        subIndex = ArrayList()
    }

    /**
     * Returns a new mutable copy of what the chosen singleton returns after adding name; the tap
     * handlers ignore this result.
     */
    private fun addSelectedMainIndexList(name: String): MutableList<String> {
        return if(isBN) BNKLineIndexInstance.instance.addSelectedMainIndexList(name).toMutableList()
        else  KLineIndexInstance.instance.addSelectedMainIndexList(name).toMutableList()
    }
    private fun addSelectedSubIndexList(name: String): MutableList<String> {
        return if(isBN) BNKLineIndexInstance.instance.addSelectedSubIndexList(name).toMutableList()
        else KLineIndexInstance.instance.addSelectedSubIndexList(name).toMutableList()
    }
    /**
     * toMutableList gives the adapter a new list object rather than the singleton's own list,
     * though the beans in it are shared.
     */
    private fun getMainIndexBeanList(): MutableList<KLineSelectBean> {
        return if(isBN) BNKLineIndexInstance.instance.getMainIndexBeanList().toMutableList()
        else KLineIndexInstance.instance.getMainIndexBeanList().toMutableList()
    }
    private fun getSubIndexBeanList(): MutableList<KLineSelectBean> {
        return if(isBN)BNKLineIndexInstance.instance.getSubIndexBeanList().toMutableList()
        else KLineIndexInstance.instance.getSubIndexBeanList().toMutableList()
    }
    private fun initData() {
        mainIndex = getMainIndexBeanList()
        subIndex = getSubIndexBeanList()
        mainAdapter?.setList(mainIndex)
        subAdapter?.setList(subIndex)

    }

    private fun initView() {
        mainAdapter = KLineIndexAdapter()
        binding.recyclerviewMain.run {
            // Three items per row; for example, seven indicators fill rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(context, 3)
            adapter = mainAdapter
        }
        mainAdapter?.addChildClickViewIds(R.id.tvName)
        // Only taps on the tvName child reach this handler, as registered just above.
        mainAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvName) {
                // The tapped bean's current isSelected flag picks the action: a selected name is
                // removed from the singleton's selection, an unselected one is added.
                if((adapter.data[position] as KLineSelectBean).isSelected) { //选中状态 取消选中
                    removeSelectedMainIndexList((adapter.data[position] as KLineSelectBean).name)
                }else {
                    addSelectedMainIndexList((adapter.data[position] as KLineSelectBean).name)
                }
                // The grid is reloaded instead of flipping the bean in place, so the shown flags
                // always come from the singleton's state after the change.
                val list = getMainIndexBeanList()
                mainAdapter?.setList(list)
                mSelectCallback?.invoke()
            }
        }

        subAdapter = KLineIndexAdapter()
        binding.recyclerviewSub.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = subAdapter
        }
        subAdapter?.addChildClickViewIds(R.id.tvName)
        // Same toggle flow as the main grid, but against the sub chart selection.
        subAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvName) {
                if((adapter.data[position] as KLineSelectBean).isSelected) { //选中状态 取消选中
                    removeSelectedSubIndexList((adapter.data[position] as KLineSelectBean).name)
                }else {
                    addSelectedSubIndexList((adapter.data[position] as KLineSelectBean).name)
                }
                val list = getSubIndexBeanList()
                subAdapter?.setList(list)
                mSelectCallback?.invoke()
            }
        }

    }

    private fun initListener() {
    }

    private fun removeSelectedMainIndexList(name: String): MutableList<String> {
        return if(isBN) BNKLineIndexInstance.instance.removeSelectedMainIndexList(name).toMutableList()
        else KLineIndexInstance.instance.removeSelectedMainIndexList(name).toMutableList()
    }

    private fun removeSelectedSubIndexList(name: String): MutableList<String> {
        return if(isBN)BNKLineIndexInstance.instance.removeSelectedSubIndexList(name).toMutableList()
        else KLineIndexInstance.instance.removeSelectedSubIndexList(name).toMutableList()
    }

    /**
     * Switching the source reloads both grids from the other singleton; returning this allows
     * chaining with setOnSelect.
     */
    fun setIsBN(isBN:Boolean): KLineDrawIndexView {
        this.isBN = isBN
        initData()
        return this
    }

    /**
     * Replaces any earlier callback, so only one listener is kept.
     */
    fun setOnSelect(callback: () -> Unit): KLineDrawIndexView {
        this.mSelectCallback = callback
        return this
    }

}
