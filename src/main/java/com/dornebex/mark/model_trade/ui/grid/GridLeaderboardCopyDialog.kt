/*
 * Shows one grid leaderboard entry taken from the fragment arguments and hands it to a callback
 * when the user taps copy. initView reads the parcelable under the "gridLeaderboardTemplate" key
 * and fills in the pair, the upper and lower limits, the amount and the mode. setListener wires
 * the close and copy taps, and the copy tap passes that same model to the registered listener.
 */
package com.dornebex.mark.model_trade.ui.grid

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogGridLeaderboardCopyBinding
import com.dornebex.mark.model_trade.model.GridTradingLeaderboardModel

class GridLeaderboardCopyDialog : BaseVmDialog<BaseViewModel>() {

    /**
     * Stays null when there are no arguments or no parcelable under that key; then no text is
     * filled in and the copy tap does nothing.
     */
    private var data: GridTradingLeaderboardModel? = null
    private var listener: IOnCopyClickListener? = null

    interface IOnCopyClickListener {
        fun onCopyClick(data: GridTradingLeaderboardModel)
    }

    private val binding: DialogGridLeaderboardCopyBinding by FragmentViewBindingDelegate(
        DialogGridLeaderboardCopyBinding::class.java, this
    )

    override fun initView() {
        arguments?.let {
            data = it.getParcelable("gridLeaderboardTemplate")
        }
        data?.let {
            Applanga.r(binding.tvPair, "${it.base_ccy}/${it.quote_ccy}")
            Applanga.r(binding.tvLimitUp, it.top)
            Applanga.r(binding.tvLimitDown, it.bottom)
            Applanga.r(binding.tvAmount, it.number?.toString() ?: "")
            // The mode text comes from realize: 0 selects the arithmetic string, and every other
            // value selects the geometric one.
            if (it.realize == 0) {
                Applanga.r(binding.tvMode, ResourceUtil.getString(R.string.grid_mode_arithmetic))
            } else {
                Applanga.r(binding.tvMode, ResourceUtil.getString(R.string.grid_mode_geometric))
            }
        }
    }

    override fun initData() {}

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvCopy.setOnClickListener {
            // The dialog is not dismissed here, so closing it or leaving the screen is left to the
            // listener.
            data?.let {
                listener?.onCopyClick(it)
            }
        }
    }

    fun setOnCopyClickListener(listener: IOnCopyClickListener) {
        this.listener = listener
    }
}
