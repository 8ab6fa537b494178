package com.dornebex.mark.api_invest.model

/**
 * Field names keep snake_case and all properties are non-null, so each must match its incoming key
 * and always be present. Amounts, prices and rates stay String, keeping their decimal digits exact
 * until parsed. bid_qty and description are Any, so callers must check their runtime type.
 */
data class RollingLimitBean(
    val base_currency: String,//基本货币
    val bid_qty: Any,//最大购买数量 (0,代表无限制)
    val can_reinvest: Boolean,//能否复投
    val category_num: String,
    val cp_type: Int,//	产品的结构类型	1:低买价值 2:高卖/买价值
    val description: Any,
    val diff_day: Int,
    val finish_time: Long,//截至国库清理的时间戳
    val id: Int,//产品id
    val instrument: String,//产品代码
    val kyc_limit: Int,
    val min_amount: String,//低限购买额度
    val min_qty: String,//最小购买数量
    val name: String,//产品名称
    val profit_rule: String,
    val profit_rule_cn: String,
    val profit_rule_en: String,
    val quote_currency: String,//	交易币对
    val real_profits: String,//年化收益率，以小数表示，如6.55%，用0.0655表示
    val recommend_rank: Int,
    val reinvest_time: Long,
    val risk: String,
    val rule: String,
    val rule_cn: String,
    val rule_en: String,
    val side: Int,
    val status: Int,
    val step: String,
    val striking_price: String,//执行价
    val support_exp: Boolean,
    val type: Int,//产品类型：90 周度复利，91 双币，92 复利，94 双币复利
    val uspec: Boolean,//是否是私有产品，该产品不满足KYC要求或者被gray list，则为true, 不满足gray list，则为false
    val is_support_uc: Boolean,//是否支持uc使用金额
    val is_support_ut: Boolean,//是否支持ut使用金额
    val year_profits: String
)
