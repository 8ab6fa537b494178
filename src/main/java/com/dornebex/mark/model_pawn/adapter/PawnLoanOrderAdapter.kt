/*
 * Fills each pawn loan order row from a PawnShopLoanOrderBean, turning its numeric status into a
 * status label, text colour and badge background. The status also decides which of the item1–item3
 * label/value rows and which tvFunction action button are shown. Rows are recycled, so every
 * status branch sets visibility for item2, item3 and tvFunction itself. Clicks go out through two
 * lambdas that the host must register before any row can be tapped. Touching an unset lateinit
 * field throws, so the rows are not safe to click until then.
 */
package com.dornebex.mark.model_pawn.adapter

import android.annotation.SuppressLint
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ItemPawnShopOrderBinding
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class PawnLoanOrderAdapter :
    BaseBindingQuickAdapter<ItemPawnShopOrderBinding, PawnShopLoanOrderBean>(), LoadMoreModule {
    /**
     * Action-button callback. It receives the button's current label text together with the row's
     * order, so the receiver tells the actions apart by that text.
     */
    private lateinit var mListener: ((String, PawnShopLoanOrderBean) -> Unit)

    /**
     * Whole-row tap callback. It is lateinit like mListener, so it must be assigned through
     * setOnItemClickListener before a row is clicked.
     */
    private lateinit var mItemListener: ((PawnShopLoanOrderBean) -> Unit)


    fun setFunctionClickListener(listener: (String, PawnShopLoanOrderBean) -> Unit) {
        mListener = listener
    }

    fun setOnItemClickListener(listener: (PawnShopLoanOrderBean) -> Unit) {
        mItemListener = listener
    }

    /**
     * Replaces one order and rebinds every visible row. Positions at or past the end are ignored,
     * so a stale position from a shrunk list does nothing.
     */
    fun updatePositionData(position: Int, pawnShopLoanOrderBean: PawnShopLoanOrderBean) {
        if (position >= data.size) return
        data[position] = pawnShopLoanOrderBean
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemPawnShopOrderBinding>,
        item: PawnShopLoanOrderBean
    ) {
        // The amount line is set here to the lend amount. The loan-stage branches (12–17)
        // overwrite it with amount_raised instead.
        holder.viewBinding.apply {
            val lendName = CurrencyUtil.getCurrencyName(item.lend_currency)
            val pledgeName = CurrencyUtil.getCurrencyName(item.pledge_currency)
            Applanga.r(tvAmount, "${NumberUtil.formatShowAmount(item.lend_amount)} $lendName")
            when (item.status) {
                0 -> {
                    Applanga.r(
                        tvStatus, ResourceUtil.getString(R.string.processing)
                    )
                    tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    tvStatus.background =
                        ResourceUtil.getDrawable(R.drawable.bg_status_blue_e7ecff_2)
                    // item1 is never hidden in any branch. Only its label and value change, while
                    // item2 and item3 are toggled per status.
                    item1.setDes(ResourceUtil.getString(R.string.pawn_pledge_amount))
                    item2.gone()
                    item3.gone()
                    item1.setValue("${NumberUtil.formatShowAmount(item.pledge_amount)} $pledgeName")
                    tvFunction.gone()
                }
                // Statuses 1, 4 and 7 all show the red failure badge with only the review-complete
                // time. No action is offered.
                1, 4, 7 -> {
                    Applanga.r(
                        tvStatus, ResourceUtil.getString(R.string.pawn_status_failure)
                    )
                    tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                    tvStatus.background =
                        ResourceUtil.getDrawable(R.drawable.bg_status_red_fff1f1_2)
                    item1.setDes(ResourceUtil.getString(R.string.pawn_review_complete))
                    item1.setValue(TimeUtils.formatDateTime(item.raise_end_at))
                    item2.gone()
                    item3.gone()
                    tvFunction.gone()
                }
                2 -> {
                    Applanga.r(
                        tvStatus, ResourceUtil.getString(R.string.pawn_status_reviewing)
                    )
                    tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    tvStatus.background =
                        ResourceUtil.getDrawable(R.drawable.bg_status_blue_e7ecff_2)
                    item1.setDes(ResourceUtil.getString(R.string.pawn_review_complete))
                    item2.visible()
                    item2.setDes(ResourceUtil.getString(R.string.pawn_review_progress))
                    item3.gone()
                    item1.setValue(TimeUtils.formatDateTime(item.raise_end_at))
                    // Progress is shown as "<raised>/<lend amount> <lend currency>", with both
                    // amounts passed through formatShowAmount.
                    item2.setValue("${NumberUtil.formatShowAmount(item.amount_raised)}/${NumberUtil.formatShowAmount(item.lend_amount)} $lendName")
                    // The end-review action appears only once something has been raised. If
                    // amount_raised compares equal to "0", the button is hidden.
                    if (DecimalUtils.compare(item.amount_raised, "0") > 0) {
                        tvFunction.visible()
                        Applanga.r(tvFunction, ResourceUtil.getString(R.string.pawn_end_review))
                    } else tvFunction.gone()
                }
                // These intermediate statuses share the reviewing layout but never offer an
                // action. Only the badge text differs from status 2.
                3, 5, 6, 8, 9, 10, 11 -> {
                    Applanga.r(
                        tvStatus, ResourceUtil.getString(R.string.pawn_status_processing)
                    )
                    tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                    tvStatus.background =
                        ResourceUtil.getDrawable(R.drawable.bg_status_blue_e7ecff_2)
                    item1.setDes(ResourceUtil.getString(R.string.pawn_review_complete))
                    item2.visible()
                    item2.setDes(ResourceUtil.getString(R.string.pawn_review_progress))
                    item3.gone()
                    item1.setValue(TimeUtils.formatDateTime(item.raise_end_at))
                    item2.setValue("${NumberUtil.formatShowAmount(item.amount_raised)}/${NumberUtil.formatShowAmount(item.lend_amount)} $lendName")
                    tvFunction.gone()
                }
                // Loan-stage statuses. The badge and button are decided by the repayment checks
                // below, not by the status code itself.
                12, 13, 14, 15, 16 -> {
                    Applanga.r(
                        tvAmount, "${NumberUtil.formatShowAmount(item.amount_raised)} $lendName"
                    )
                    item1.setDes(ResourceUtil.getString(R.string.pawn_pledge_amount))
                    item2.visible()
                    item2.setDes(ResourceUtil.getString(R.string.pawn_amount_due))
                    item3.visible()
                    item3.setDes(ResourceUtil.getString(R.string.maturity_time))
                    item1.setValue("${NumberUtil.formatShowAmount(item.actual_pledge_amount)} $pledgeName")
                    item2.setValue("${NumberUtil.formatShowAmount(item.should_repay_amount)} $lendName")
                    // A null expected settle time falls back to 0L before formatting, so the row
                    // still gets a value.
                    item3.setValue(TimeUtils.formatDateTime(item.expect_settle_at ?: 0L))

                    // Repaid takes priority over overdue. If the repaid amount compares equal to
                    // the amount due, the row is grey even when repay_deadline has passed.
                    if (DecimalUtils.compare(
                            item.should_repay_amount,
                            item.repay_amount
                        ) == 0
                    ) {//已还款
                        tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                        tvStatus.background =
                            ResourceUtil.getDrawable(R.drawable.bg_status_gray_f2f2f2_2)
                        Applanga.r(
                            tvStatus, ResourceUtil.getString(R.string.pawn_status_repaid)
                        )
                        tvFunction.gone()
                        item2.setValue("${NumberUtil.formatShowAmount(item.should_repay_amount)} $lendName")
                    } else if (System.currentTimeMillis() > item.repay_deadline) {
                        tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                        tvStatus.background =
                            ResourceUtil.getDrawable(R.drawable.bg_status_red_fff1f1_2)
                        Applanga.r(
                            tvStatus, ResourceUtil.getString(R.string.pawn_status_overdue)
                        )
                        tvFunction.gone()
                    } else {//待还款
                        tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                        tvStatus.background =
                            ResourceUtil.getDrawable(R.drawable.bg_status_blue_e7ecff_2)
                        Applanga.r(tvStatus, ResourceUtil.getString(R.string.pawn_status_pending_repayment))
                        tvFunction.visible()
                        Applanga.r(tvFunction, ResourceUtil.getString(R.string.pawn_repay))
                        // is_repaying is nullable. Only an explicit true switches the pending row
                        // to "processing" and hides the repay button, and null counts as false.
                        if (item.is_repaying == true) {
                            Applanga.r(
                                tvStatus, ResourceUtil.getString(R.string.pawn_status_processing)
                            )
                            tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                            tvStatus.background =
                                ResourceUtil.getDrawable(R.drawable.bg_status_blue_e7ecff_2)
                            tvFunction.gone()
                        }
                    }
                }
                //已完成
                17 -> {
                    // Completed loans show the raised amount and the settlement time. A null
                    // settle_at falls back to 0L.
                    Applanga.r(
                        tvAmount, "${NumberUtil.formatShowAmount(item.amount_raised)} $lendName"
                    )
                    tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorAAA))
                    Applanga.r(
                        tvStatus, ResourceUtil.getString(R.string.pawn_status_complete)
                    )
                    tvStatus.background =
                        ResourceUtil.getDrawable(R.drawable.bg_status_gray_f2f2f2_2)
                    item1.setDes(ResourceUtil.getString(R.string.pawn_pledge_amount))
                    item2.visible()
                    item2.setDes(ResourceUtil.getString(R.string.pawn_amount_due))
                    item3.visible()
                    item3.setDes(ResourceUtil.getString(R.string.maturity_time))
                    item1.setValue("${NumberUtil.formatShowAmount(item.actual_pledge_amount)} $pledgeName")
                    item2.setValue("${NumberUtil.formatShowAmount(item.should_repay_amount)} $lendName")
                    item3.setValue(TimeUtils.formatDateTime(item.settle_at ?: 0L))

                    tvFunction.gone()
                }
            }

            // Handlers are re-attached on every bind, so a recycled row always reports its current
            // item. The button's displayed text is the action key, for example the end-review
            // label or the repay label.
            tvFunction.click {
                mListener(tvFunction.text.toString(), item)
            }
            rlItem.click {
                mItemListener(item)
            }
        }
    }

}
