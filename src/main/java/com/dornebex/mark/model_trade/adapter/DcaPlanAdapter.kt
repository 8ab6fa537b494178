package com.dornebex.mark.model_trade.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.databinding.LayoutNoMoreDataBinding
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemDcaPlanBinding

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.ResourceUtil.getColor
import app.resource.ResourceUtil.getDrawable
import app.resource.ResourceUtil.getString
import app.resource.TimeUtils

import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * Lists DCA plans; both click listeners must be set before any row is clicked, or the lateinit
 * access throws.
 */
class DcaPlanAdapter(val context: Activity, data: MutableList<DcaPlanBean>) :
    BaseBindingAdapter<DcaPlanBean>(data) {

    private lateinit var mHistoryListener: (String) -> Unit
    private lateinit var mItemListener: (Int) -> Unit

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemDcaPlanBinding.inflate(inflater, parent, false)
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return LayoutNoMoreDataBinding.inflate(inflater, parent, false)
    }

    override fun footerCount(): Int {
        return 1
    }

    fun setHistoryClickListener(listener: (String) -> Unit) {
        this.mHistoryListener = listener
    }

    fun setItemClickListener(listener: (Int) -> Unit) {
        this.mItemListener = listener
    }

    override fun onRenderDataView(viewBinding: ViewBinding?, data: DcaPlanBean?, position: Int) {
        val binding = viewBinding as ItemDcaPlanBinding

        // The first row gets no top margin so the list starts flush; every later row is 15dp below
        // the previous one.
        val params = binding.clItem.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            params.topMargin = 0
        } else {
            params.topMargin = ResourceUtil.dp2px(15)
        }
        // Layout params are assigned back so the margin change takes effect on the recycled view.
        binding.clItem.layoutParams = params

        Applanga.r(
            binding.tvTitle,
            String.format(
                getString(R.string.dca_created_on),
                TimeUtils.formatDateFromString(data!!.created_at)
            )
        )

        // Statuses 0, 1 and 2 all count as active; any other value shows as terminated.
        val statusData = when (data.status) {
            1, 0, 2 -> {
                Applanga.r(binding.tvStatus, getString(R.string.dca_active))
                Pair(
                    getDrawable(R.drawable.bg_record_complete),
                    getColor(R.color.textColorBlue)
                )
            }

            else -> {
                Applanga.r(binding.tvStatus, getString(R.string.terminated))
                Pair(
                    getDrawable(R.drawable.bg_solid_f5_2_8),
                    getColor(R.color.textColor999)
                )
            }
        }
        val statusBackground = statusData.first
        val statusColor = statusData.second
        binding.tvStatus.background = statusBackground
        binding.tvStatus.setTextColor(statusColor)

        val currencyName = CurrencyUtil.getCurrencyName(data.purchase_currency)
        Applanga.r(binding.tvTotal, String.format(getString(R.string.dca_total_currency_accumulated), currencyName))
        Applanga.r(binding.tvTotalValue, AmountFormat.formatEight(data.current_buy_amount))

        // A zero average cost means nothing has been bought yet, so a dash replaces "$0".
        if (DecimalUtils.isZero(data.average_cost)) {
            Applanga.r(binding.tvAvgValue, "--")
        } else {
            // The first "$" is a literal dollar sign; the "${...}" after it is the template.
            Applanga.r(binding.tvAvgValue, "$${NumberUtil.formatNumberAmount(data.average_cost)}")
        }

        Applanga.r(binding.tvTimesValue, "${data.success_execute_times}")


        // The history link only appears once the plan has run at least once, e.g.
        // total_execute_times 0 hides it.
        if (data.total_execute_times > 0) {
            binding.tvHistory.visible()
        } else {
            binding.tvHistory.gone()
        }
        // The click handlers capture this row's plan_id and bound position, so they are rebound on
        // every render.
        binding.tvHistory.click {
            mHistoryListener(data.plan_id)
        }
        binding.clItem.click {
            mItemListener(position)
        }
    }
}
