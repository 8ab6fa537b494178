/*
 * A LinearLayout that inflates its own layout and shows one list of sub-entries. The list is
 * chosen by a main index taken from the shared KLineDrawInstance. A tap on an item's row goes to a
 * callback with that item's position. Both public setters return the view, so calls can be
 * chained, and the adapter exists from construction onward.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineDrawSubAdapter
import com.dornebex.mark.model_trade.databinding.ViewKlineDrawSubBinding
import com.dornebex.mark.model_trade.util.KLineDrawInstance

class KLineDrawSubView(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    private val binding: ViewKlineDrawSubBinding
    private var listAdapter: KLineDrawSubAdapter? = null
    /**
     * Stays null until setOnDrawClickListener is called, so taps made before then are ignored.
     */
    private var onDrawClick: ((pos: Int) -> Unit)? = null

    init {
        // The layout is inflated with no parent and then attached by addView, and it must exist
        // before initView reaches binding.recyclerView.
        binding = ViewKlineDrawSubBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        initView()
        initData()
        initListener()
    }

    private fun initView() {
        listAdapter = KLineDrawSubAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        // Only llItem is registered as a clickable child, so it is the only id the click branch
        // below can receive.
        listAdapter?.addChildClickViewIds(R.id.llItem)
        listAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.llItem -> {
                    onDrawClick?.invoke(position)
                }
            }
        }
    }

    private fun initData() {
    }

    private fun initListener() {
    }

    fun setData(mainIndex: Int): KLineDrawSubView {
        // Replaces the whole list with the entry at mainIndex of the shared sub-list collection.
        listAdapter?.setList(KLineDrawInstance.instance.getSubBeanList()[mainIndex])
        return this
    }

    fun setOnDrawClickListener(onDrawClick: (pos: Int) -> Unit): KLineDrawSubView {
        this.onDrawClick = onDrawClick
        return this
    }
}
