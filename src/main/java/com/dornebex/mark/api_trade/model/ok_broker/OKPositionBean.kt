package com.dornebex.mark.api_trade.model.ok_broker

import app.decimal.DecimalUtils

/**
 * Position record as decoded from the broker's JSON; every numeric field is kept as a decimal
 * string, so arithmetic must go through DecimalUtils rather than parsing to Double, which would
 * lose precision. Only adl may be null, so a payload missing any other field fails to construct
 * this type. Fields marked cross-only or isolated-only can still arrive, typically empty, for the
 * other margin mode, so parsing them without checking mgnMode can fail. Side and size both come
 * from the sign of pos: a net-mode short is negative, so posAmtAbs gives its size, and sideIsBuy
 * is false for zero as well as negative. With posSide long or short, pos's sign does not follow
 * buy/sell in the same way.
 */
data class OKPositionBean(
    /** 自动减仓信号线 */
    val adl: String?,
    /**可平仓数量*/
    val availPos: String,
    /**开仓平均价*/
    val avgPx: String,
    /** 创建时间 Unix时间戳的毫秒数格式*/
    val cTime: String,
    /** 保证金币种，仅适用于单币种保证金账户下的逐仓仓位 */
    val ccy: String,
    /** 以币为单位的期权币币杠杆头寸的美金仓位为基础的delta */
    val deltaBS: String,
    /** 以币为单位的期权币币杠杆头寸的币币仓位为基础的delta */
    val deltaPA: String,
    /** 以币为单位的期权币币杠杆头寸的美金仓位为基础的gamma */
    val gammaBS: String,
    /** 以币为单位的期权币币杠杆头寸的币币仓位为基础的gamma */
    val gammaPA: String,
    /**初始保证金，仅适用于全仓*/
    val imr: String,
    /**交易产品id*/
    val instId: String,
    /**产品类型
     * Enum
     * SWAP（永续合约）、FUTURES（交割合约）
     * MARGIN（币币杠杆）、OPTION（期权）*/
    val instType: String,
    /**负债利息，仅适用于杠杆*/
    val interest: String,
    /**最新成交价*/
    val last: String,
    /**美金价格*/
    val usdPx: String,
    /**杠杆倍数*/
    val lever: String,
    /**负债额，仅适用于杠杆*/
    val liab: String,
    /**负债币种，仅适用于杠杆*/
    val liabCcy: String,
    /**预估强平价*/
    val liqPx: String,
    /**最新标记价格*/
    val markPx: String,
    /**仓位的保证金，仅适用于逐仓*/
    val margin: String,
    /**保证金模式： cross：全仓 isolated：逐仓*/
    val mgnMode: String,
    /**保证金率*/
    val mgnRatio: String,
    /**维持保证金，仅适用于全仓*/
    val mmr: String,
    /**以美金价值为单位的持仓数量*/
    val notionalUsd: String,
    /**期权市值，仅适用于期权
     * 单位为币，正数为买入期权持有的多头资产，负数为卖出期权持有的空头负债。*/
    val optVal: String,
    /** Unix时间戳的毫秒数格式 */
    val pTime: String,
    /**持仓数量*/
    val pos: String,
    /**持仓单位
     * 产品类型为交割/永续时的可能值： 合约面值计价币种：张
     * 产品类型为MARGIN时的可能值： 交易货币：币
     * 计价货币：币
     * 产品类型为OPTION时的可能值：币*/
    val posCcy: String,
    /**持仓ID*/
    val posId: String,
    /**
     * 持仓方向
     * 开平仓模式下的可能值： long：开平仓模式开多 short：开平仓模式开空
     * 买卖模式下： net：买卖模式
     * 当 posSide 为 net 时，开多 pos 为正数，开空 pos 为负数。 当 posSide 为 long 时，开、平多 pos 为正数， 平、开空 pos 为负数。 当 posSide 为 short 时，开、平空 pos 为正数， 平、开多 pos 为负数。 当 posSide 为 long 时，买入开多；卖出平多。 当 posSide 为 short 时，卖出开空；买入平空。
     */
    val posSide: String,
    /**现货市场已使用的保证金，仅适用现货市场*/
    val spotInUseAmt: String,
    /**现货市场已使用的保证金币种*/
    val spotInUseCcy: String,
    /**以币为单位的期权币币杠杆头寸的美金仓位为基础的theta*/
    val thetaBS: String,
    /**以币为单位的期权币币杠杆头寸的币币仓位为基础的theta*/
    val thetaPA: String,
    /**最新成交ID*/
    val tradeId: String,
    /** 业务编号 */
    val bizRefId: String,
    /** 业务类型 */
    val bizRefType: String,
    /** 计价币余额， 仅适用于全仓*/
    val quoteBal: String,
    /** 交易币余额, 仅适用于全仓*/
    val baseBal: String,
    /** 交易币借币量, 仅适用于全仓*/
    val baseBorrowed: String,
    /** 交易币借币利息, 仅适用于全仓*/
    val baseInterest: String,
    /** 计价币借币量, 仅适用于全仓*/
    val quoteBorrowed: String,
    /** 计价币借币利息, 仅适用于全仓*/
    val quoteInterest: String,
    /** 最近一次仓位更新时间	Unix时间戳的毫秒数格式 */
    val uTime: String,
    /** 未实现收益*/
    val upl: String,
    /** 最新成交价格未实现收益*/
    val uplLastPx: String,
    /** 未实现收益率*/
    val uplRatio: String,
    /** 最新成交价格未实现收益率*/
    val uplRatioLastPx: String,
    /** 以币为单位的期权币币杠杆头寸的美金仓位为基础的vega*/
    val vegaBS: String,
    /** 以币为单位的期权币币杠杆头寸的币币仓位为基础的vega*/
    val vegaPA: String,
    /**平仓委托单*/
    val closeOrderAlgo: List<CloseOrderAlgo>,
) {
    /** 持仓数量的绝对值 */
    fun posAmtAbs(): String = DecimalUtils.abs(pos)

    /** 持仓数量为正时视为买入方向 */
    fun sideIsBuy(): Boolean = DecimalUtils.compare(pos, "0") > 0
}
