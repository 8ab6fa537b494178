/*
 * Defines the string identifiers of the built-in indicators, named with MAIN_ and SUB_ prefixes.
 * Each is a const val, so its value is inlined into calling code, and changing one means
 * rebuilding those callers. Matching is by exact lowercase string. Some values differ from similar
 * keys elsewhere: SUB_AI_LI is "ai_li" while IndicConstants.Key.AILI is "aili", and SUB_AI_BST is
 * "ai_bst" while Key.AIBST is "aibst". The two sets are therefore not interchangeable.
 */
package sp.aicoin_kline.core.indicator

import sp.aicoin_kline.annotation.Api

/**
 * 内置指标名称
 */
@Api
object IndicatorName {
    /**
     * 空指标
     */
    const val NULL = ""
    /**
     * 成交量指标
     */
    const val SUB_VOLUME = "volume"

    /**
     * This has the same value as MAIN_BOLL, so a "boll" string alone does not tell which of the
     * two constants produced it. Code that branches on the value must handle both meanings
     * together.
     */
    const val SUB_BOLL = "boll"
    const val SUB_POSITION = "position"

    /**
     * MA（简单移动平均线）
     */
    const val MAIN_MA = "ma"

    /**
     * EMA（指数移动平均线）
     */
    const val MAIN_EMA = "ema"

    /**
     * 布林线
     */
    const val MAIN_BOLL = "boll"

    /**
     * 布林带宽度
     */
    const val SUB_BBW = "bbw"

    /**
     * TRIX（三重指数平滑平均线指标）
     */
    const val SUB_TRIX = "trix"

    /**
     * AO（动量振荡指标）
     */
    const val SUB_AO = "ao"

    /**
     * ATR（真实波动幅度均值指标）
     */
    const val SUB_ATR = "atr"

    /**
     * DPO（区间振荡线）
     */
    const val SUB_DPO = "dpo"

    /**
     * BSV（基准成交量指标）
     */
    const val SUB_BSV = "bsv"

    /**
     * EMV（简易波动指标）
     */
    const val SUB_EMV = "emv"

    /**
     * StochRsi （随机相对强弱指标）
     */
    const val SUB_STOCH_RSI = "stoch_rsi"

    /**
     * FTBS（止损成本）
     */
    const val SUB_FTBS = "ftbs"

    /**
     * MLR（涨跌分化指标）
     */
    const val SUB_MLR = "mlr"

    /**
     * AI_LI（机构净持仓）
     */
    const val SUB_AI_LI = "ai_li"

    /**
     * AI_BST（大单净流入）
     */
    const val SUB_AI_BST = "ai_bst"

    /**
     * 量化指标
     */
    const val SUB_AI_BSI = "ai_bsi"

    /**
     * Like the other values, this two-letter string is compared exactly and case-sensitively, so
     * "FR" would not match.
     */
    const val SUB_FR = "fr"

    /**
     * FUND_FLOW（单位时间）大＼中＼小单流入
     */
    const val SUB_FUND_FLOW = "fundflow"

    /**
     * 单位时间盈利百分比
     */
    const val SUB_TVOLUME = "tvolume"

    /**
     * 趋势震荡指标
     */
    const val SUB_TTMU = "ttmu"

    /**
     * Ai趋势震荡
     */
    const val SUB_TTSI = "ttsi"

    /**
     * 恐慌指数
     */
    const val SUB_AI_FDI = "ai_fdi"

    /**
     * 多空净持仓量
     */
    const val SUB_AI_NET_VOL = "ai_net_vol"

    /**
     * 多空净持仓占比
     */
    const val SUB_AI_PD = "ai_pd"

    /**
     * 期现开仓净流入
     */
    const val SUB_BASIS = "basis"

    /**
     * 散户多空持仓比
     */
    const val SUB_LSUR = "lsur"

    /**
     * 机构净流入
     */
    const val SUB_PFR = "pfr"

    /**
     * ROC（时序价格指标）
     */
    const val SUB_ROC = "roc"

    /**
     * RSI(强弱指标)，相对强弱指标
     */
    const val SUB_RSI = "rsi"

    /**
     * WR（威廉指标）
     */
    const val SUB_WR = "wr"

    /**
     * MFI（资金流量指标）
     */
    const val SUB_MFI = "mfi"

    /**
     * VR（成交量比例指标）
     */
    const val SUB_VR = "vr"

    /**
     * KDJ（随机指标）
     */
    const val SUB_KDJ = "kdj"

    /**
     * MACD（平滑异同平均线）
     */
    const val SUB_MACD = "macd"

    /**
     * SKDJ（慢速随机指标）
     */
    const val SUB_SKDJ = "skdj"

    /**
     * DMI（趋向指标）
     */
    const val SUB_DMI = "dmi"

    /**
     * PSY（心理线指标）
     */
    const val SUB_PSY = "psy"

    /**
     * OBV（平衡交易量）
     */
    const val SUB_OBV = "obv"

    /**
     * CCI（顺势指标）
     */
    const val SUB_CCI = "cci"

    /**
     * BIAS（乖离率）
     */
    const val SUB_BIAS = "bias"

    /**
     * DMA（平均线差指标）
     */
    const val SUB_DMA = "dma"

    /**
     * BRAR（买卖意愿指标）
     */
    const val SUB_BRAR = "brar"

    /**
     * SMI（随机动量指标）
     */
    const val SUB_SMI = "smi"

    /**
     * MTM（动量指标）
     */
    const val SUB_MTM = "mtm"

    /**
     * No value in this MAIN_ group is used by any SUB_ constant, so each one identifies its
     * constant on its own.
     */
    const val MAIN_BBI = "bbi"
    const val MAIN_SAR = "sar"
    const val MAIN_ICHIMOKU = "ichimoku"
    const val MAIN_ENE = "ene"
    const val MAIN_AI_SRL = "ai_srl"
    const val MAIN_AI_WIN_RATE = "ai_win_rate"
    const val MAIN_AI_LARGE_ORDER = "ai_large_order"
    const val MAIN_ALLIGATOR = "alligator"
    const val MAIN_DC = "dc"
    const val MAIN_KC = "kc"
    const val MAIN_TD = "td"
}
