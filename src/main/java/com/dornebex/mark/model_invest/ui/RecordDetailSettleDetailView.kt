/*
 * Rebuilds a list of early-termination rows from a list of records. Each record becomes one of two
 * row views depending on its hedging type and status. The cancel listener is handed to rows only
 * when they are built, so setOnCancelClickListener must be called before setData for those rows to
 * receive it.
 */
package com.dornebex.mark.model_invest.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dornebex.mark.model_invest.databinding.ViewRecordDetailSettleDetailBinding
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel

class RecordDetailSettleDetailView constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding = ViewRecordDetailSettleDetailBinding.inflate(LayoutInflater.from(context))
    /**
     * Captured by each OrderEarlyTerminationOrderItemView at construction. Changing it later does
     * not reach rows that already exist.
     */
    private var onCancelClickListener: OrderEarlyTerminationOrderItemView.OnCancelClickListener? =
        null

    init {
        addView(binding.root)
    }

    private fun isGuaranteOrder(data: EarlyTerminationAbortModel): Boolean {
        // True only when hedging_type is 1 and status equals PLACED's value. A null status is
        // compared as 0.
        if (data.hedging_type != null && data.hedging_type == 1 && (data.status
                ?: 0) == DualCcyEarlyTerminationResultDialog.Status.PLACED.value
        ) {
            return true
        }
        return false
    }

    fun setData(data: List<EarlyTerminationAbortModel>?) {
        // Cleared first so repeated calls never stack old rows. Null or empty input leaves the
        // list empty.
        binding.llList.removeAllViews()
        if (data.isNullOrEmpty()) {
            return
        }
        data.forEach {
            if (isGuaranteOrder(it)) {
                binding.llList.addView(
                    OrderEarlyTerminationOrderItemView(
                        context,
                        it,
                        onCancelClickListener
                    )
                )
            } else {
                binding.llList.addView(
                    OrderEarlyTerminationItemView(context, it)
                )
            }
        }
    }

    fun setOnCancelClickListener(listener: OrderEarlyTerminationOrderItemView.OnCancelClickListener) {
        onCancelClickListener = listener
    }
}
