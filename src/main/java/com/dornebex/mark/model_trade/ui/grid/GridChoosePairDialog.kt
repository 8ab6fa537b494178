package com.dornebex.mark.model_trade.ui.grid

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.api_trade.model.GridPairBean
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.adapter.GridPairAdapter
import com.dornebex.mark.model_trade.databinding.DialogGridChoosePairBinding
import unnamed.click

/**
 * Bottom list of the grid pairs; picking a row hands the pair to the listener and closes.
 */
class GridChoosePairDialog(private val operationListener: OperationListener?) : BaseBottomVMDialog() {

    val viewBinding: DialogGridChoosePairBinding by FragmentViewBindingDelegate(DialogGridChoosePairBinding::class.java, this)
    private var pairList: List<GridPairBean> = emptyList()
    private var selectedPair: GridPairBean? = null

    override fun resolveBundle(args: Bundle?) {
    }

    override fun initView(view: View?) {
        viewBinding.ivClose.click { dismiss() }
        val adapter = GridPairAdapter(object : GridPairAdapter.OperationListener {
            override fun select(pairBean: GridPairBean) {
                operationListener?.select(pairBean)
                dismiss()
            }
        }, selectedPair)
        viewBinding.recyclerPair.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerPair.adapter = adapter
        adapter.setList(pairList)
    }

    override fun initData() {
    }

    override fun initWindow() {
        configWindowFixSize(80, ScreenUtil.getScreenWidthPixels(context), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    fun showDialog(fragmentManager: FragmentManager, pairList: List<GridPairBean>?, selectedPair: GridPairBean?) {
        this.pairList = pairList ?: emptyList()
        this.selectedPair = selectedPair
        super.showDialog(fragmentManager, null, "GridChoosePairDialog")
    }

    interface OperationListener {
        fun select(pairBean: GridPairBean)
    }
}
