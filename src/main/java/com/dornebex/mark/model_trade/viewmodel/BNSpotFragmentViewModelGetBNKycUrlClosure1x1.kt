/*
 * Runs after a successful KYC request: it parses the response body into a KYC URL bean and hands
 * the page URL to finish. The parser is given an explicit Type because the nested generic shape
 * would be lost to erasure at runtime.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.model_trade.model.BNKycUrlBean
import com.dornebex.mark.model_trade.model.BaseBNKycBean

import kotlinx.coroutines.CoroutineScope

import java.lang.reflect.Type

class BNSpotFragmentViewModelGetBNKycUrlClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val finish: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This Type carries the full BaseBNKycBean<BNKycUrlBean> shape; a plain class token would
        // not tell the parser the type of data.
        val kycBeanType: Type = BNSpotFragmentViewModelGetBNKycUrlDataTypeClosure1x1x1().type
        val kycBaseBean = JsonUtil.parseToDataType<BaseBNKycBean<BNKycUrlBean>>(baseModel.data.body, kycBeanType)
        val kycUrlBean: BNKycUrlBean = kycBaseBean.data
        // A null pageUrl becomes an empty string, so finish never receives null.
        finish(kycUrlBean.pageUrl ?: "")
    }
}
