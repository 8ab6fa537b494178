/*
 * Pairs a presenter that fetches a free-trial order with a view that receives it; the view has to
 * handle a null order.
 */
package com.dornebex.mark.model_calbetia.contract

import com.dornebex.frame.BaseViewListener
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean

class FixedFreeOrderContract {


    interface Presenter {
        /**
         * 查询免费体验卷订单详情
         */
        fun getFreeTrialOrder()


    }

    interface ViewListener : BaseViewListener {


        /**
         * 填充 体验金奖励和卷的订单信息
         */
        fun paddingOrderInfo(orderBean: FixedFreeTrialOrderBean?)

    }
}
