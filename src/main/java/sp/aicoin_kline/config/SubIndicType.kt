package sp.aicoin_kline.config

import sp.aicoin_kline.annotation.Api

@Api
object SubIndicType {
    /**
     * Codes must stay unique and unchanged, because indicators are identified only by these Ints.
     */
    const val NONE = 0      //无
    const val MACD = 1      //指数平滑异同平均
    const val KDJ = 2       //随机指标
    const val RSI = 3       //相对强弱指标
    const val STOCH_RSI = 4 //随机相对强弱指标
    const val OBV = 5       //成交量总和指标
    const val TRIX = 6      //三重指数平滑移动平均
    const val WR = 7        //威廉指标
    const val CCI = 8       //顺势指标
    const val ROC = 9       //变动速率指标
    const val ATR = 10      //平均真实波幅
    const val VOLUME = 11   //成交量
    const val FUND_FLOW = 12 //资金流
    const val DMI = 13      //动向指标

    const val VR = 14       //容量比率
    const val PSY = 15      //心理线
    const val BIAS = 16     //乖离率
    const val SMI = 17      //随机动量指数
    const val SKDJ = 18     //慢速随机
    const val DMA = 19      //平行线差指标
    const val MTM = 20      //动量指标
    const val BBW = 21      //BOLL宽度
    const val POSITION = 22 //持仓量
    const val TTSI = 23
    const val TTMU = 24      //MACD
    const val BRAR = 25      //BRAR指标
    const val EMV = 26       //简易波动指标
    const val MFI = 27       //资金流量指标
    const val BOLL = 28      //布林线指标
    const val DPO = 29       //区间震荡指标
    const val AO = 30        //动量震荡指标
    const val LSUR = 31      //多空比率
    /**
     * BASIS and AIBST share a label but are separate codes, so they must not be merged.
     */
    const val BASIS = 32     //基差
    const val TVOLUME = 33   //taker成交量 //okex takerPurchaseAmount
    const val FTBS = 34      //杠杆多空比
    const val MLR = 35       //杠杆比例
    const val BSV = 36       //基差率
    const val AIFDI = 37     //聚合资金流向
    const val AIPD = 38      //聚合主动买卖单
    const val AILI = 39      //聚合多空持仓变化
    const val AIBSI = 40     //聚合买入卖出单
    const val AINetVOL = 41  //聚合净量数据
    const val AIBST = 42     //基差
    const val FR = 43
    const val PFR = 44       //预测资金费率

    /**
     * These lists are shared, mutable singletons, so any edit made through them is seen by every
     * caller.
     */
    val commonType = mutableListOf(FUND_FLOW, FR, PFR)//合约专属
    val aicoinType = mutableListOf(AIFDI, AIPD, AILI, AIBSI, AINetVOL, AIBST)
    val okexType = mutableListOf(TTSI, TTMU, POSITION, LSUR, BASIS, TVOLUME, FTBS, MLR, BSV)
    /**
     * Built once, when the object is first used, as a new list from copies. Later changes to
     * commonType, okexType or aicoinType do not reach it, and changes to it do not reach them.
     */
    val extraType: MutableList<Int> = (commonType + okexType + aicoinType).toMutableList()
}
