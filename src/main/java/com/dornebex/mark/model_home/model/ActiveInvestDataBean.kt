/*
 * Pairs a list of InvestBean items with a separate integer total.
 */
package com.dornebex.mark.model_home.model

data class ActiveInvestDataBean(val content:List<InvestBean>,val total:Int)
