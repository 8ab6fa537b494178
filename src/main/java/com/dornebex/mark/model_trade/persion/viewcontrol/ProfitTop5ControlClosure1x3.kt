/*
 * Builds and shows a sort-choice list dialog when called with a MediumTextView. The dialog offers
 * two localized options and passes the picked item to ProfitTop5ControlClosure1x3x1, together with
 * the same list and the binding.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutProfitAnalyseBinding
import com.dornebex.mark.widget.MediumTextView

//排序操作
class ProfitTop5ControlClosure1x3(
    private val context: Context,
    private val control: ProfitTop5Control,
    private val binding: LayoutProfitAnalyseBinding
) :
    Function1<MediumTextView, Unit> {
    override fun invoke(view: MediumTextView) {
        //排序选择仓位
        val typeData = arrayListOf(
            Applanga.d(context, R.string.tradeperson_pnl_amount),
            Applanga.d(context, R.string.tradeperson_pnl_radio)
        )
        // The dialog marks control.selectType as the current entry and is shown on
        // control.fragmentManager. The click handler gets typeData itself, so it reads the same
        // two labels the dialog displays.
        CommonListDialog()
            .setData(typeData)
            .setIsLeft(true)
            .setCurrent(control.selectType)
            .setTitle(Applanga.d(context, R.string.position_sort))
            .setOnItemClick(ProfitTop5ControlClosure1x3x1(control, typeData, binding))
            .show(control.fragmentManager)
    }
}
