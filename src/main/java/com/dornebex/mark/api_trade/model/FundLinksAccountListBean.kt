/*
 * Wraps the list of FundLinksAccountBean records found under the JSON key item.
 */
package com.dornebex.mark.api_trade.model

data class FundLinksAccountListBean(val item: List<FundLinksAccountBean>)
