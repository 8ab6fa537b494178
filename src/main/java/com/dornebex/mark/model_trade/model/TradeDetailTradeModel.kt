package com.dornebex.mark.model_trade.model

/**
 * Only the constructor fields come from the order data; the flags below start false and must be
 * set afterwards by whoever builds the list.
 */
class TradeDetailTradeModel (
    val side : Int, //0:买，1:卖
    val fee_rate : String, //手续费率
    val fee : String, //手续费
    val filled_qty : String, //有效成交量
    val pay_amount : String, //支付的数量
    val settle_amount : String, //结算的数量
    val pay_ccy : String, //支付的币种
    val settle_ccy : String, //结算的币种
    val fee_ccy : String, //手续费币种
    val filled_price : String, //成交均价
    val settle_account_type : Int, //0:资金账户；1:基金账户；2委托结算
    val clear_status : Int, //清算状态：3清算完成
    val complete_time : Long, //完成时间
    val create_time : Long, //创建时间

    val status : Int, //0：进行中；1：完成；2：取消

) {
    var isLast : Boolean = false
    var isLastUnSettle : Boolean = false
}
