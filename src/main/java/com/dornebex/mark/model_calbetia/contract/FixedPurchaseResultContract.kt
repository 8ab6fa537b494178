/*
 * Contract between the presenter and the view of the fixed-term purchase result screen, for both
 * regular and free-trial orders. The presenter only starts requests and returns nothing. Results
 * come back as view callbacks: order details, a status integer, a share poster, and a pending
 * rotation that is started and stopped as a pair.
 */
package com.dornebex.mark.model_calbetia.contract

import com.dornebex.frame.BaseViewListener
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean
import com.dornebex.mark.model_calbetia.model.FixedOrderDetailBean
import com.dornebex.mark.model_calbetia.model.FixedProductBean
import com.dornebex.mark.model_calbetia.model.NewbieWelfareProfitBean

class FixedPurchaseResultContract {

    interface Presenter {
        /**
         * 获取定期详情
         *
         */
        fun getFixedRecordDetail()

        /**
         * 获取定期状态
         *
         */
        fun getFixedRecordStatus()

        /**
         * 获取定期新手福利收益
         *
         */
        fun getNewbieWelfare()

        /**
         * 开始查询定期产品订单状态
         */
        fun startQueryOrderStatus()

    }

    /**
     * Both detail callbacks and showSharePoster accept null beans, so the view has to cope with
     * missing data.
     */
    interface ViewListener : BaseViewListener {
        /**
         * 填充定期详情
         */
        fun paddingFixedOrder(productBean : FixedProductBean?, orderBean : FixedOrderDetailBean?)


        /**
         * 填充体验金订单
         */
        fun paddingFreeTrialOrder(orderBean: FixedFreeTrialOrderBean?)

        /**
         * 处理展示分享福利收益图片
         */
        fun showSharePoster(profitBean : NewbieWelfareProfitBean?)


        /**
         * 更新定期订单状态
         *
         * @param status
         */
        fun updateStatus(status: Int)


        /**
         * 开始旋转等待效果
         */
        fun startPendingRotate()


        /**
         * 停止旋转等待效果
         */
        fun endPendingRotate()
    }
}
