/*
 * Names where a pair selection came from; value is the lowercase string that SelectedPairBean
 * stores in from.
 */
package com.dornebex.mark.model_trade.bn_link.model

enum class SelectPairFrom(val value: String) { Trade("trade"), LeadTrade("lead_trade") }
