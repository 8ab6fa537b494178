/*
 * Selectable list item whose isCheck flag starts false and whose editContent is nullable.
 */
package com.dornebex.mark.model_kyc.model

data class InvestorWealthItemBean(var name: String, var desc: String, var isCheck: Boolean = false, var editContent: String? = "")
