/*
 * Result screen shown after a pawn order is created, whose buttons close earlier flow screens
 * through ActivityCollector. tvConfirm and the left click finish the second, third and
 * PawnShopCreateActivity screens, then open the orders list. tvAnother finishes only the second
 * and third steps, so PawnShopCreateActivity stays open for starting another order.
 */
package com.dornebex.mark.model_pawn.ui

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_pawn.databinding.ActivityPawnShopCreateSuccessBinding
import unnamed.click

/**
 * 借币创建成功结果界面
 *
 */
class PawnShopCreateSuccessActivity : BaseVMActivity<BaseViewModel>() {

    private val binding by ActivityViewBindingDelegate(ActivityPawnShopCreateSuccessBinding::class.java)

    override fun initView() {

    }

    override fun initData() {
    }

    override fun setListener() {
        binding.apply {
            click(tvConfirm) {
                ActivityCollector.finishActivity(PawnShopCreateSecondActivity::class.java)
                ActivityCollector.finishActivity(PawnShopCreateThirdActivity::class.java)
                ActivityCollector.finishActivity(PawnShopCreateActivity::class.java)
                // The orders list is started after finish(), using this activity as the context.
                finish()
                // 跳转至借币订单列表
                PawnShopOrdersActivity.startActivity(this@PawnShopCreateSuccessActivity)
            }
            click(tvAnother) {
                ActivityCollector.finishActivity(PawnShopCreateSecondActivity::class.java)
                ActivityCollector.finishActivity(PawnShopCreateThirdActivity::class.java)
                // PawnShopCreateActivity is left open here, unlike in the other two handlers.
                finish()
            }
        }
    }

    /**
     * Runs the same close-and-open sequence as tvConfirm.
     */
    override fun setLeftClick() {
        ActivityCollector.finishActivity(PawnShopCreateSecondActivity::class.java)
        ActivityCollector.finishActivity(PawnShopCreateThirdActivity::class.java)
        ActivityCollector.finishActivity(PawnShopCreateActivity::class.java)
        finish()
        // 跳转至借币订单列表
        PawnShopOrdersActivity.startActivity(this@PawnShopCreateSuccessActivity)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
