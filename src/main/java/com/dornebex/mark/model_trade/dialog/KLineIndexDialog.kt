/*
 * Shows two three-column grids of chart indicators, one for main and one for sub indicators, and
 * lets the user toggle each by tapping its name. Selection state is not kept in the dialog. Each
 * read and write goes to BNKLineIndexInstance or KLineIndexInstance, chosen by the isBN flag.
 * After every toggle the tapped grid is reloaded from that store and the caller's callback fires.
 * Set the flag with setIsBN before the dialog's data is loaded.
 */
package com.dornebex.mark.model_trade.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_trade.model.ok_broker.KLineSelectBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineIndexAdapter
import com.dornebex.mark.model_trade.databinding.DialogKlineIndexBinding
import com.dornebex.mark.model_trade.util.BNKLineIndexInstance
import com.dornebex.mark.model_trade.util.KLineIndexInstance

class KLineIndexDialog : BaseVmDialog<BaseViewModel>() {
    /**
     * Chooses the store for every read and write below, and is read fresh on each call. It should
     * be set before initData runs, or the grids load from the other store.
     */
    private var isBN = false
    private val binding by FragmentViewBindingDelegate(DialogKlineIndexBinding::class.java, this)
    private var mainAdapter: KLineIndexAdapter? = null
    private var subAdapter: KLineIndexAdapter? = null
    private var mSelectCallback: (() -> Unit)? = null
    /**
     * Returns the dialog so it can be chained with setIsBN. The callback takes no arguments, so
     * the caller must read the new selection from the store itself.
     */
    fun setOnSelect(callback: (() -> Unit)) = this.apply {
        this.mSelectCallback = callback
    }

    override fun provideViewBinding(): ViewBinding = binding

    fun setIsBN(isBN: Boolean) = this.apply {
        this.isBN = isBN
    }

    private var mainIndex: List<KLineSelectBean> = ArrayList()
    private var subIndex: List<KLineSelectBean> = ArrayList()
    /**
     * Loads both lists from the chosen store. The ?. calls skip setList while initView has not yet
     * created the adapters.
     */
    override fun initData() {
        mainIndex = getMainIndexBeanList()
        subIndex = getSubIndexBeanList()
        mainAdapter?.setList(mainIndex)
        subAdapter?.setList(subIndex)
    }

    override fun initView() {
        binding.run {
            mainAdapter = KLineIndexAdapter()
            recyclerviewMain.layoutManager = GridLayoutManager(mActivity, 3)
            recyclerviewMain.adapter = mainAdapter
            mainAdapter?.addChildClickViewIds(R.id.tvName)
            // The bean's isSelected is never flipped in place. Its name goes to the store, and the
            // whole list is then rebuilt from the store. The grid therefore always shows what the
            // store holds after the change.
            mainAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvName) {
                    // A selected indicator is removed by name and an unselected one is added.
                    // Tapping the same cell twice returns it to its first state.
                    if ((adapter.data[position] as KLineSelectBean).isSelected) {
                        removeSelectedMainIndexList((adapter.data[position] as KLineSelectBean).name)
                    } else {
                        addSelectedMainIndexList((adapter.data[position] as KLineSelectBean).name)
                    }
                    // Reloading happens before the callback, so the grid is already updated when
                    // the caller reacts. The list returned by add or remove is not used.
                    mainAdapter?.setList(getMainIndexBeanList())
                    mSelectCallback?.invoke()
                }
            }
            subAdapter = KLineIndexAdapter()
            recyclerviewSub.layoutManager = GridLayoutManager(mActivity, 3)
            recyclerviewSub.adapter = subAdapter
            subAdapter?.addChildClickViewIds(R.id.tvName)
            // Works the same as the main grid, but against the store's sub-indicator list.
            subAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvName) {
                    if ((adapter.data[position] as KLineSelectBean).isSelected) {
                        removeSelectedSubIndexList((adapter.data[position] as KLineSelectBean).name)

                    } else {
                        addSelectedSubIndexList((adapter.data[position] as KLineSelectBean).name)
                    }
                    subAdapter?.setList(getSubIndexBeanList())
                    mSelectCallback?.invoke()
                }
            }
        }
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each of these helpers makes the same isBN choice and passes the name through unchanged.
     */
    private fun addSelectedMainIndexList(name: String): List<String> {
        return if (isBN) {
            BNKLineIndexInstance.instance.addSelectedMainIndexList(name)
        } else {
            KLineIndexInstance.instance.addSelectedMainIndexList(name)
        }
    }

    private fun addSelectedSubIndexList(name: String): List<String> {
        return if (isBN) {
            BNKLineIndexInstance.instance.addSelectedSubIndexList(name)
        } else {
            KLineIndexInstance.instance.addSelectedSubIndexList(name)
        }
    }

    /**
     * The store builds these beans, including each one's isSelected flag. The dialog only displays
     * them.
     */
    private fun getMainIndexBeanList(): List<KLineSelectBean> {
        return if (isBN) {
            BNKLineIndexInstance.instance.getMainIndexBeanList()
        } else {
            KLineIndexInstance.instance.getMainIndexBeanList()
        }
    }

    private fun getSubIndexBeanList(): List<KLineSelectBean> {
        return if (isBN) {
            BNKLineIndexInstance.instance.getSubIndexBeanList()
        } else {
            KLineIndexInstance.instance.getSubIndexBeanList()
        }
    }

    private fun removeSelectedMainIndexList(name: String): List<String> {
        return if (isBN) {
            BNKLineIndexInstance.instance.removeSelectedMainIndexList(name)
        } else {
            KLineIndexInstance.instance.removeSelectedMainIndexList(name)
        }
    }

    private fun removeSelectedSubIndexList(name: String): List<String> {
        return if (isBN) {
            BNKLineIndexInstance.instance.removeSelectedSubIndexList(name)
        } else {
            KLineIndexInstance.instance.removeSelectedSubIndexList(name)
        }
    }
}
