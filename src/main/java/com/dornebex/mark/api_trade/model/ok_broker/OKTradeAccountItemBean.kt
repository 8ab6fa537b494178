package com.dornebex.mark.api_trade.model.ok_broker

/**
 * OK Broker 交易账户项目
 */
data class OKTradeAccountItemBean(
    /**
     * 可用余额
     */
    var availBal: String = "",
    /**
     * 币种可用权益
     */
    val availEq: String = "",
    /**
     * 币种余额
     */
    val cashBal: String = "",
    /**
     * 币种
     */
    val ccy: String,
    /**
     * 美元对应币种
     */
    val coinUsdPrice: String? = "",
    /**
     * 币种全仓负债额
     */
    val crossLiab: String = "",
    /**
     * 全仓美金币种杠杆带下降系数后总权益
     */
    val disEq: String = "",
    /**
     * 币种总权益
     */
    val eq: String = "",
    /**
     * 币种美金价值
     */
    val eqUsd: String = "",
    /**
     * 分配资金
     */
    val fixedBal: String = "",
    /**
     * 币种占用金额
     */
    val frozenBal: String = "",
    /**
     * 计息
     */
    val interest: String = "",
    /**
     * 逐仓保证金
     */
    val isoEq: String = "",
    /**
     * 逐仓负债额
     */
    val isoLiab: String = "",
    /**
     * 逐仓未实现收益
     */
    val isoUpl: String = "",
    /**
     * 币种负债额
     */
    val liab: String = "",
    /**
     * 最大可借
     */
    val maxLoan: String = "",
    /**
     * 保证金率
     */
    val mgnRatio: String = "",
    /**
     * 币种杠杆倍数
     */
    val notionalLever: String = "",
    /**
     * 币种挂单冻结数量
     */
    val ordFrozen: String = "",
    /**
     * 现货合约占用数量
     */
    val spotInUseAmt: String = "",
    /**
     * 策略权益
     */
    val stgyEq: String = "",
    val twap: String = "",
    /**
     * 币种信息更新时间
     */
    val uTime: String = "",
    /**
     * 未实现盈亏（带币种单位）
     */
    val upl: String = ""

)
