/*
 * A data record of account settings: mostly plain strings defaulting to empty, plus one Boolean
 * flag, with equality and copy covering all eighteen constructor properties.
 */
package com.dornebex.mark.api_trade.model.ok_broker

/**
 * Every property except traderInsts has a default, so callers must always pass traderInsts;
 * autoLoan defaults to true, and posMode is the only var, so it alone can be changed after
 * construction, which also changes equals and hashCode.
 */
data class OKBrokerAccountSettingBean(val acctLv: String = "",
                                      val autoLoan: Boolean = true,
                                      val ctIsoMode: String = "",
                                      val greeksType: String = "",
                                      val level: String = "",
                                      val levelTmp: String = "",
                                      val mgnIsoMode: String = "",
                                      var posMode: String = "",
                                      val spotOffsetType: String = "",
                                      val uid: String = "",
                                      val label: String = "",
                                      val roleType: String = "",
                                      val traderInsts: List<String>,
                                      val opAuth: String = "",
                                      val kycLv: String = "",
                                      val ip: String = "",
                                      val perm: String = "",
                                      val mainUid: String = "")
