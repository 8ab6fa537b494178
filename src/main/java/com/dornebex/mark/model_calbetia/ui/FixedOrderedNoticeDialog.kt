/*
 * Shows a bottom dialog that tells the user about a free-trial fixed order, built from a
 * FixedFreeTrialOrderBean. showDialog keeps the listener in a field and puts the bean into the
 * fragment arguments under "orderItemBean", then hands both to BaseBottomDialog. resolveBundle
 * reads the bean back. initView finds the title and content views and wires the two click targets.
 * initData formats the texts from the bean's tenor, showEarning and showSettleAmount, with
 * argument order depending on LangUtil.isBigCNLang. Tapping the notice button reports back through
 * OperationListener.toNotice before the dialog closes.
 */
package com.dornebex.mark.model_calbetia.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.decimal.TextFormat
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.common_base.dialog.BaseBottomDialog
import com.dornebex.mark.model_calbetia.R
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean

class FixedOrderedNoticeDialog : BaseBottomDialog() {
    private var orderBean: FixedFreeTrialOrderBean? = null

    private var mTvTitle: TextView? = null
    private var mTvContent: TextView? = null

    private var operationListener: OperationListener? = null

    override fun getLayoutResId(): Int = R.layout.dialog_fixed_ordered_notice

    /**
     * A missing bundle leaves orderBean null, so initData later returns early and the views keep
     * their layout text.
     */
    override fun resolveBundle(bundle: Bundle?) {
        bundle ?: return
        orderBean = bundle.getParcelable("orderItemBean")
    }

    override fun initWindow() {
        // The window is sized to the full screen width reported by ScreenUtil.
        configWindowFixSize(80, ScreenUtil.getScreenWidthPixels(context), -2)
    }

    override fun initData() {
        // Nothing is formatted without a bean, because every text below is derived from it.
        val bean = orderBean ?: return

        // Tenor 1 takes the singular day_lower_case string and any other value takes the plural,
        // so a tenor of 7 becomes "7" followed by the days_lower_case text.
        val day = if (bean.tenor == 1) {
            "${bean.tenor}${ResourceUtil.getString(R.string.day_lower_case)}"
        } else {
            "${bean.tenor}${ResourceUtil.getString(R.string.days_lower_case)}"
        }
        val settleAmount = bean.showSettleAmount
        val earning = bean.showEarning

        // The same title format string gets its arguments in a different order per language: day
        // then earning for the isBigCNLang case, earning then day otherwise.
        if (LangUtil.isBigCNLang()) {
            mTvTitle?.let {
                Applanga.r(
                        it,
                        String.format(
                                ResourceUtil.getString(R.string.fixed_free_trial_order_notice_title),
                                day,
                                earning
                        )
                )
            }
        } else {
            mTvTitle?.let {
                Applanga.r(
                        it,
                        String.format(
                                ResourceUtil.getString(R.string.fixed_free_trial_order_notice_title),
                                earning,
                                day
                        )
                )
            }
        }

        // The content format string takes three arguments (day, settleAmount, earning) in the
        // isBigCNLang case but only day and earning otherwise.
        val content = if (LangUtil.isBigCNLang()) {
            String.format(
                    ResourceUtil.getString(R.string.fixed_free_trial_order_notice_content),
                    day,
                    settleAmount,
                    earning
            )
        } else {
            String.format(
                    ResourceUtil.getString(R.string.fixed_free_trial_order_notice_content),
                    day,
                    earning
            )
        }
        // earning is passed to TextFormat.highlightClickable together with textColorBlue and
        // fontSize15, so that part of the content text is styled differently from the rest.
        mTvContent?.let {
            Applanga.r(
                    it,
                    TextFormat.highlightClickable(
                            content, earning, ResourceUtil.getColor(R.color.textColorBlue),
                            ResourceUtil.getDimensionPixelSize(R.dimen.fontSize15), true, null
                    )
            )
        }
    }

    override fun initView(view: View?) {
        view ?: return

        mTvTitle = view.findViewById(R.id.tv_ordered_notice_title)
        mTvContent = view.findViewById(R.id.tv_ordered_notice_content)

        // The close icon only dismisses the dialog; the listener is not told.
        view.findViewById<ImageView>(R.id.iv_ordered_notice_close).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_ordered_notice).setOnClickListener {
            // The ViewUtil.isFastClick guard drops rapid repeat taps, so toNotice is not fired
            // twice.
            if (ViewUtil.isFastClick()) return@setOnClickListener
            operationListener?.toNotice()
            dismiss()
        }
    }

    fun showDialog(
            fragmentManager: FragmentManager?,
            orderBean: FixedFreeTrialOrderBean?,
            operationListener: OperationListener?
    ) {
        // The listener is held only in this field and does not go into the Bundle with the bean.
        this.operationListener = operationListener
        val params = Bundle()
        params.putParcelable("orderItemBean", orderBean)
        super.showDialog(fragmentManager, params, "")
    }

    interface OperationListener {
        fun toNotice()
    }
}
