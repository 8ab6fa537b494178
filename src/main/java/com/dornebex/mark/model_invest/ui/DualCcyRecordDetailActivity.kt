/*
 * Shows one dual-currency investment order and lets the user request early termination. On every
 * resume and every pull-to-refresh, the fragment references are cleared and ReinvestOrderPresenter
 * is asked to query the order with its termination records and the latest rate. The presenter is
 * built in initData from the intent extras. Results come back through the OrderTerminationView
 * callbacks: paddingOrderWithTermination drops canceled records, sets the termination button,
 * swaps in one of two fragments, and then fills the fragment it chose. Until the first such
 * callback, itemBean and terminationList stay null, and the click handler and the fragment switch
 * do nothing.
 */
package com.dornebex.mark.model_invest.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.invest.order.OrderStatusUtils
import app.invest.purchase.ReinvestOrderPresenter
import app.invest.view.OrderTerminationView
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.common.UserCommonSP
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.PopupUtil
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ActivityDualCcyRecordDetailBinding
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import unnamed.gone
import unnamed.visible

class DualCcyRecordDetailActivity : BaseActivity(), OrderTerminationView {

    /**
     * Both references are set to null on each refresh, and switchFragment recreates only one of
     * them, so at most one is non-null after a load.
     */
    var dualCcyRecordDetailFragment: DualCcyRecordDetailFragment? = null
    var dualCcyRecordDetailTerminationFragment: DualCcyRecordDetailTerminationFragment? = null

    /**
     * Set once in initData; switchFragment does nothing while it is null.
     */
    var presenter: ReinvestOrderPresenter? = null
        private set

    private val binding by ActivityViewBindingDelegate(ActivityDualCcyRecordDetailBinding::class.java)

    //订单信息
    private var itemBean: OrderItemBean? = null

    //提前结束记录
    private var terminationList: List<EarlyTerminationAbortModel>? = null

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
        //创建presenter并读取页面参数
        presenter = ReinvestOrderPresenter(this)
        presenter?.restoreState(intent.extras)
    }

    override fun initHeader() {
        super.initHeader()
        setHeaderBackListener {
            finish()
        }
        setPageTitle(Applanga.d(resources, R.string.investment_detail))
        if (!LangUtil.isBigCNLang()) {
            mTvRight.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.fontSize13).toFloat()
            )
        }
    }

    override fun initView() {
        Applanga.r(binding.uidTv, "UID:" + AppRouter.getUserProvider().userId)
        //断开提前
        binding.tvEarlyTermination.setOnClickListener {
            //这里不校验几天前可提前中断
            if (itemBean != null && terminationList != null) {
                //剩余数量
                val isQuote = AppRouter.getProductCategoryProvider()
                    .isSupportedCurrency(presenter?.productType)
                // Uses the order amount when the category provider supports the product type as a
                // currency, otherwise qty; the result is passed to the dialog as remainAmount.
                val remainAmount =
                    if (isQuote) itemBean!!.amount.toFloat() else itemBean!!.qty.toFloat()

                val agrs = Bundle()
                agrs.putString("orderId", presenter?.orderId ?: "")
                agrs.putString("productType", presenter?.productType ?: "")
                agrs.putString("linkedPrice", itemBean?.price ?: "")
                agrs.putFloat("remainAmount", remainAmount)
                agrs.putSerializable("item", itemBean)
                //第一次进入弹出引导弹窗
                if (UserCommonSP.getBoolean("dualccy_early_termination_guide", true)) {
                    val guide = DualCcyEarlyTerminationGuideDialog()
                    guide.arguments = agrs
                    guide.show(supportFragmentManager)
                    UserCommonSP.putBoolean("dualccy_early_termination_guide", false)
                } else {
                    val dialog = DualCcyEarlyTerminationDialog()
                    dialog.arguments = agrs
                    dialog.show(supportFragmentManager)
                }
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            getOrderWithTermination()
        }
    }

    fun getOrderWithTermination() {
        // Clearing the references and the flag before the query makes isFragmentValid fail for
        // stale fragments until switchFragment creates a new one.
        dualCcyRecordDetailFragment = null
        dualCcyRecordDetailTerminationFragment = null
        isTerminationFragment = false
        //刷新数据
        presenter?.queryOrderAndAbort()
        presenter?.loadLatestRate()
    }

    // 标记当前展示的是哪一个fragment
    private var isTerminationFragment = false

    //切换fragment
    private fun switchFragment() {
        // Runs only after both the order and the filtered list have arrived. A non-empty list
        // selects the termination layout and an empty one the plain detail layout. For example,
        // records [CANCELED, COMPLETE] filter to [COMPLETE], so the termination fragment is used.
        if (itemBean != null && terminationList != null && presenter != null) {
            if (terminationList!!.isNotEmpty()) {
                isTerminationFragment = true
                dualCcyRecordDetailTerminationFragment = DualCcyRecordDetailTerminationFragment()
                // commitNow applies the replacement synchronously, so the new fragment is already
                // added when paddingOrderWithTermination checks and fills it right after. The
                // state-loss variant lets the commit run even after the state has been saved.
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragmentContainerView,
                        dualCcyRecordDetailTerminationFragment as DualCcyRecordDetailTerminationFragment
                    )
                    .commitNowAllowingStateLoss()
            } else {
                isTerminationFragment = false
                dualCcyRecordDetailFragment = DualCcyRecordDetailFragment()
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainerView, dualCcyRecordDetailFragment as DualCcyRecordDetailFragment)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * 是否存在未完成的提前终止申请
     */
    private fun hasNotFinishedOrder(terminationList: List<EarlyTerminationAbortModel>): Boolean {
        var result = false
        // Any record whose status is not COMPLETE counts as pending. Canceled records were removed
        // earlier, and an empty list yields false.
        for (abort: EarlyTerminationAbortModel in terminationList) {
            //需要排除已完成，其他状态都可能影响，已撤销不存在
            if (abort.status != DualCcyEarlyTerminationResultDialog.Status.COMPLETE.value) {
                return true
            }
        }
        return result
    }

    // 显示/隐藏提前终止按钮
    private fun updateTerminationBtn() {
        if (itemBean != null && terminationList != null) {
            //满足全部条件，可提前中断
           if (OrderStatusUtils.getStatusCode(itemBean) == 2
               && "true" == itemBean!!.allow_abort && !hasNotFinishedOrder(terminationList!!)) {
               binding.tvEarlyTermination.visible()
               binding.tvExitTips.visible()
               //第二次进来不再显示引导
               if (UserCommonSP.getBoolean("dualccyEarlyTermination", true)) {
                   PopupUtil.showBlackPopupTip(
                       this@DualCcyRecordDetailActivity,
                       false,
                       0,
                       0,
                       ResourceUtil.getString(R.string.principal_termination_btn_guide_tips),
                       binding.tvEarlyTermination
                   )
                   UserCommonSP.putBoolean("dualccyEarlyTermination", false)
               }
           } else {
               binding.tvEarlyTermination.gone()
               binding.tvExitTips.gone()
           }
        }
    }


    override fun paddingOrderWithTermination(
        itemBean: OrderItemBean,
        list: List<EarlyTerminationAbortModel>
    ) {
        //隐藏刷新进度条
        binding.swipeRefreshLayout.setRefreshing(false)
        this.itemBean = itemBean
        //过滤已撤销记录
        var newList = ArrayList<EarlyTerminationAbortModel>()
        if (!list.isNullOrEmpty()) {
            for (abort: EarlyTerminationAbortModel in list) {
                if (abort.status != DualCcyEarlyTerminationResultDialog.Status.CANCELED.value) {
                    newList.add(abort)
                }
            }
        }
        this.terminationList = newList
        // Order matters: the button state is set first, then switchFragment sets
        // isTerminationFragment and creates the fragment that the branch below fills.
        updateTerminationBtn()
        switchFragment()
        if (isTerminationFragment) {
            if (this.terminationList != null && isFragmentValid(dualCcyRecordDetailTerminationFragment)) {
                dualCcyRecordDetailTerminationFragment?.paddingOrderWithTermination(itemBean, this.terminationList!!)
            }
        } else {
            if (isFragmentValid(dualCcyRecordDetailFragment)) {
                dualCcyRecordDetailFragment?.paddingOrderWithTermination(
                    itemBean,
                    this.terminationList
                )
                //刷新免费体验收益展示
                if (itemBean.order_type == "1") {
                    updateFreeTrialViews()
                }
            }
        }
    }

    /**
     * A fragment receives data only when it is added, visible and resumed; otherwise the update is
     * skipped without notice.
     */
    private fun isFragmentValid(fragment: Fragment?): Boolean {
        if (fragment == null) return false
        return (fragment as? Fragment)?.isAdded == true && (fragment as? Fragment)?.isVisible == true && (fragment as? Fragment)?.isResumed == true
    }

    /**
     * Receives only the order. The termination fragment is refilled together with the stored list,
     * while the plain fragment gets paddingInfo.
     */
    override fun paddingInfo(itemBean: OrderItemBean) {
        if (isTerminationFragment) {
            if (this.terminationList != null && isFragmentValid(dualCcyRecordDetailTerminationFragment)) {
                dualCcyRecordDetailTerminationFragment?.paddingOrderWithTermination(itemBean, this.terminationList!!)
            }
        } else {
            if (isFragmentValid(dualCcyRecordDetailFragment)) {
                dualCcyRecordDetailFragment?.paddingInfo(itemBean)
            }
        }
    }

    //刷新免费体验收益展示
    override fun updateFreeTrialViews() {
        // Does nothing when the plain detail fragment was not created, as while the termination
        // layout is showing.
        dualCcyRecordDetailFragment?.updateFreeTrialViews()
    }

    fun getHeaderView(): ViewGroup = mLayoutTitle

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after creation, since initData only
        // restores parameters and does not fetch.
        getOrderWithTermination()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun isDarkStatusBar() = false

    override fun getStatusBarColor() = getColor(R.color.bgLight)

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.u(base))
    }

    companion object {

        /**
         * Null arguments become empty strings, so both extras are always present in the intent.
         */
        fun startActivity(context: Context, orderId: String?, categoryNum: String?) {
            val intent = Intent(context, DualCcyRecordDetailActivity::class.java)
            intent.putExtra("orderId", orderId ?: "")
            intent.putExtra("productType", categoryNum ?: "")
            context.startActivity(intent)
        }
    }
}
