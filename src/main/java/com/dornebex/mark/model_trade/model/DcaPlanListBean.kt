/*
 * Wraps the DcaPlanBean entries of a list response in its content field.
 */
package com.dornebex.mark.model_trade.model

import com.dornebex.mark.api_trade.model.DcaPlanBean

data class DcaPlanListBean(
    val content: List<DcaPlanBean>
)
