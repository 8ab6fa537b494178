/*
 * Wraps the RFQ-related backend endpoints in suspend calls for use from coroutines. Each method
 * builds a path with UrlBuilder, calls one service method inside apiCall and hands back the
 * resulting BaseModel. getBalance uses the open service and the rest use the trade service. The
 * class holds no state, so the calls are independent and can be made in any order.
 */
package com.dornebex.mark.model_trade.rfq.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.ProductCategoryBean
import com.dornebex.mark.api_coupons.model.CouponDataBean
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.api_invest.model.RollingLimitBean
import com.dornebex.mark.api_trade.model.BalanceListModel
import com.dornebex.mark.api_trade.model.InstrumentModel
import com.dornebex.mark.api_trade.model.RFQConfigModel
import com.dornebex.mark.model_trade.repository.TradeBaseRepository
import com.dornebex.mark.model_trade.rfq.model.InquiryModel

/**
 * Inherits apiCall, getService and getOpenService from TradeBaseRepository, so request wrapping
 * and service lookup are defined there.
 */
class RFQRepository: TradeBaseRepository() {

    suspend fun getInstrumentData(): BaseModel<MutableList<InstrumentModel>> {
        return apiCall {
            getService().getInstrument(UrlBuilder.getUrl("fairy/v1/paradigm/instruments"))
        }
    }

    suspend fun getConfig() : BaseModel<RFQConfigModel> {
        return apiCall {
            getService().rfqConfig(UrlBuilder.getUrl("fairy/v1/paradigm/guest/anon/configs"))
        }
    }

    suspend fun getWhite() : BaseModel<Boolean> {
        return apiCall {
            getService().rfqWhite(UrlBuilder.getUrl("fairy/v1/paradigm/in_white"))
        }
    }

    // Balance comes from the open service, not the trade service
    suspend fun getBalance(params: MutableMap<String, String>): BaseModel<BalanceListModel> {
        return apiCall {
            getOpenService().getBalance(UrlBuilder.getUrl("wallet/client/assets"), params)
        }
    }

    /**
     * Unlike the neighbouring RFQ calls, this reads from the dual list path, not the paradigm one.
     */
    suspend fun getLimit(params: MutableMap<String, String>): BaseModel<MutableList<RollingLimitBean>> {
        return apiCall {
            getService().getRollingLimit(UrlBuilder.getUrl("fairy/v1/dual/list"), params)
        }
    }

    suspend fun getProductCategory(): BaseModel<List<ProductCategoryBean>> {
        return apiCall {
            getService().getProductCategoryConfig(UrlBuilder.getUrl("app/v1/guest/anon/category"))
        }
    }

    /**
     * Shares its path with postInquiry. Only the service method differs, so which request is made
     * depends on getInquiry versus postInquiry.
     */
    suspend fun getInquiry(params: MutableMap<String, String>): BaseModel<InquiryModel> {
        return apiCall {
            getService().getInquiry(UrlBuilder.getUrl("fairy/v1/paradigm/inquiry"), params)
        }
    }

    suspend fun postInquiry(params: MutableMap<String, String>): BaseModel<InquiryModel> {
        return apiCall {
            getService().postInquiry(UrlBuilder.getUrl("fairy/v1/paradigm/inquiry"), params)
        }
    }

    /**
     * Takes Map<String, Any> rather than a string map, so order values need not be converted to
     * text first.
     */
    suspend fun rfqBuy(params: Map<String, Any>): BaseModel<OrderItemBean> {
        return apiCall {
            getService().rfqBuy(UrlBuilder.getUrl("fairy/v1/paradigm/place"), params)
        }
    }


    /**
     * The return type is nullable, so callers must handle a null result as well as the BaseModel.
     */
    suspend fun getCouponData(params: MutableMap<String, String>): BaseModel<CouponDataBean.DataBean>? {
        return apiCall {
            getService().getCouponsList(UrlBuilder.getUrl("coupon/api/v3/coupon/list"), params)
        }
    }

}
