/*
 * Defines the presenter and view contract for buying a fixed-term product, either with the user's
 * balance or with a free-trial coupon. Presenter methods take at most one argument and return
 * nothing, so every result has to come back through a ViewListener callback: padding methods fill
 * the screen, dialog methods raise prompts and two success callbacks end a purchase. A regular
 * order finishes with purchaseSuccess and a serial number. A trial order finishes with
 * createFreeOrderSuccess and an order bean.
 */
package com.dornebex.mark.model_calbetia.contract

import com.dornebex.frame.BaseViewListener
import com.dornebex.mark.api_coupons.model.CouponItemBean
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean
import com.dornebex.mark.api_wallet.model.AssetsItemBean
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialProductBean
import com.dornebex.mark.model_calbetia.model.FixedProductBean

/**
 * Only groups the two nested interfaces and has no members of its own.
 */
class FixedPurchaseContract {




    /**
     * Callers cannot wait on any of these calls for a value. createOrder takes the amount as raw
     * text, so parsing and checking it is left to the implementation.
     */
    interface Presenter {
        /**
         * 查询产品信息
         */
        fun getProductDetail()


        /**
         * 查询是否不再提示定期风险
         */
        fun getFixedIsNotRemindRisk()

        /**
         * 查询优惠卷
         */
        fun getCoupons()

        /**
         * 查询用户定期可用优惠卷
         *
         * @param isAfterReceive
         */
        fun getFixedUsableCoupons(isAfterReceive: Boolean)

        /**
         * 提交不再提示定期风险
         */
        fun postFixedIsNotRemindRisk()


        /**
         * 查询用户的资产信息
         */
        fun getBalance()

        /**
         * 用户定期产品限额信息
         */
        fun getProductQuota()

        /**
         * 生成订单
         */
        fun createOrder(amountStr : String)

        /**
         * 获取风控协议
         *
         */
        fun getFixedRiskAgreement()

        /**
         * 获取体验卷的功能
         */
        fun getFixedFreeTrial()


        /**
         *  领取体验金卷
         */
        fun receiveFixedFreeTrialCoupon()


        /**
         * 查询KYC信息
         */
        fun getKYCInfo()


        /**
         * 创建体验金卷订单
         */
        fun createFreeTrialOrder()
    }

    /**
     * Extends BaseViewListener, so implementers must also provide its members. The trial coupon,
     * currency, quota amounts and risk agreement may arrive null and must be treated as absent.
     * The product, balance, payout strings, serial number and trial order are non-null.
     */
    interface ViewListener : BaseViewListener {


        /**
         * 填充产品信息
         */
        fun paddingProductInfo(productBean : FixedProductBean)


        /**
         *  填充 可用体验金卷
         *
         */
        fun paddingFreeTrialCoupon(freeTrialCoupon : CouponItemBean?)

        /**
         * 填充余额
         *
         * @param assetsItemBean
         */
        fun paddingBalance(assetsItemBean: AssetsItemBean)

        /**
         * 填充限额状态
         *
         * @param isShowLimitation
         */
        fun paddingQuotaLimitation(isShowLimitation : Boolean, isVIP : Boolean, leftAmount : String?, totalAmount : String?)

        /**
         * 填充预期收益
         */
        fun paddingExpectPayout(interest : String, expectPayout : String)

        /**
         * 填充当前的货币单位
         */
        fun paddingCurrency(currency: String?)

        /**
         * 填充数量错误信息
         */
        fun paddingAmountError(isShowDescImg : Boolean, errMsg: String)

        /**
         * 未通过结果提示弹窗
         */
        fun showNotQualifiedDialog()

        /**
         * 展示风险协议弹窗
         */
        fun showRiskAgreementDialog(riskAgreementBean: LoanAgreementBean?, isShowNotRemindAgain: Boolean)

        /**
         *  每次刷新下体验金对象的值
         */
        fun paddingFreeTrial(freeTrialBean: FixedFreeTrialProductBean)

        /**
         * 更新是否为体验金购买
         *
         * @param isFreeTrial
         */
        fun updateIsFreeTrial(isFreeTrial : Boolean)


        /**
         * 展示普通的提示弹窗
         */
        fun showCommonNoticeDialog(contentStr : String)


        /**
         * 购买成功
         */
        fun purchaseSuccess(serialNumber : String)


        /**
         * 创建体验卷订单成功
         */
        fun createFreeOrderSuccess(orderBean: FixedFreeTrialOrderBean)
    }
}
