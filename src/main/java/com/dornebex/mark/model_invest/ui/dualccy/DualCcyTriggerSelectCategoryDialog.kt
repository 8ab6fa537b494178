/*
 * Shows a list of category code strings in a dialog and reports the one the user taps. The caller
 * chains setData, setSelect and setOnSelect, and each returns the dialog. initData then gives the
 * list and the selected code to the adapter and scrolls toward that code. setListener sends a
 * tapped row's string to the callback and then dismisses the dialog. The companion's
 * setCategoryIcon maps a code to its drawable and can be called without a dialog instance.
 */
package com.dornebex.mark.model_invest.ui.dualccy

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.adapter.DualCcyTriggerSelectCategoryAdapter
import com.dornebex.mark.model_invest.databinding.DialogDualccyTriggerSelectCategaryBinding
import unnamed.setOnItemClickListener

class DualCcyTriggerSelectCategoryDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogDualccyTriggerSelectCategaryBinding by FragmentViewBindingDelegate(
        DialogDualccyTriggerSelectCategaryBinding::class.java,
        this
    )
    /**
     * Receives the tapped category string; while it is null, a tap only dismisses the dialog.
     */
    private var mSelectCallback: ((String) -> Unit)? = null
    /**
     * Backing list shared by the adapter and the item click handler; setData replaces its contents
     * in place.
     */
    private var mData = ArrayList<String>()
    /**
     * Code to mark as selected; null or empty means no selection and a scroll to the top.
     */
    private var mSelectCategoryNum: String? = null

    companion object {

        /**
         * Null, or any code not matched by a branch, gets the default menu icon.
         */
        fun setCategoryIcon(category: String?, imageView: ImageView) {
            when (category) {
                "1" -> {
                    imageView.setImageResource(R.drawable.model_invest_dualccy_btc)
                }

                "2" -> {
                    imageView.setImageResource(R.drawable.model_invest_dualccy_dip_hunter)
                }

                "3" -> {
                    imageView.setImageResource(R.drawable.model_invest_dualccy_btc_u)
                }

                "7" -> {
                    imageView.setImageResource(R.drawable.model_invest_dualccy_eth)
                }

                "9" -> {
                    imageView.setImageResource(R.drawable.model_invest_dualccy_eth_u)
                }

                "18" -> {
                    imageView.setImageResource(R.drawable.model_invest_dualccy_bch)
                }

                "20" -> {
                    imageView.setImageResource(R.drawable.model_invest_dualccy_bch_u)
                }

                "35" -> {
                    imageView.setImageResource(R.drawable.model_invest_dualccy_sol)
                }

                "36" -> {
                    imageView.setImageResource(R.drawable.model_invest_dualccy_sol_u)
                }

                else -> {
                    imageView.setImageResource(R.drawable.ic_default_menu)
                }
            }
        }
    }

    override fun initView() {
        // Accesses the binding delegate early
        binding
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {

        binding.let {
            it.rlvList.layoutManager = LinearLayoutManager(activity)
            it.rlvList.adapter = DualCcyTriggerSelectCategoryAdapter(
                it.rlvList.context,
                mData,
                mSelectCategoryNum
            )

            if (mSelectCategoryNum.isNullOrEmpty()) {
                it.rlvList.scrollToPosition(0)
            } else {
                val index = mData.indexOf(mSelectCategoryNum)
                // Leaves three rows above the selected one when there is room: index 5 scrolls to
                // position 2, while index 2 scrolls to position 2 itself.
                if (index - 3 >= 0) {
                    it.rlvList.scrollToPosition(index - 3)
                } else {
                    it.rlvList.scrollToPosition(index)
                }

            }
        }
    }

    fun setData(data: List<String>?): DualCcyTriggerSelectCategoryDialog {
        // A null list keeps the current contents; otherwise the old entries are cleared first so
        // nothing repeats.
        data?.let {
            mData.clear()
            mData.addAll(data)
        }

        return this
    }

    override fun setListener() {
        binding.let {

            it.ivClose.setOnClickListener {
                dismiss()
            }

            // The position indexes mData directly, so it relies on the adapter showing the same
            // list in the same order.
            it.rlvList.setOnItemClickListener { _, position ->
                if (mData.isEmpty()) return@setOnItemClickListener
                mSelectCallback?.invoke(mData[position])
                dismiss()
            }
        }

    }

    fun setOnSelect(callback: (String) -> Unit): DualCcyTriggerSelectCategoryDialog {
        mSelectCallback = callback
        return this
    }

    /**
     * Read only in initData, so a call made after that does not change the adapter's selection or
     * the scroll.
     */
    fun setSelect(mSelectCategoryNum: String): DualCcyTriggerSelectCategoryDialog {
        this.mSelectCategoryNum = mSelectCategoryNum
        return this
    }

}
