package com.dornebex.mark.model_trade.model

/**
 * Amounts, prices and quantities are held as strings, keeping the server's decimal text unrounded;
 * status is a string code while side and trade_type are integers.
 */
class TradeDetailModel (
    val amount : String, //成交额
    val base_currency : String, //基础货币
    val quote_currency : String, //交易币种
    val create_time : Long, //创建时间
    val filled_amount : String, //成交量
    val filled_price : String, //成交均价
    val filled_qty : String, //有效成交量
    val price : String, //挂单价
    val qty : String, //购买数量
    val side : Int, //0 buy, 1 sell
    val status : String, //0:pending 3:in_progress 4:fulfilled 5:canceled
    val complete_time : Long, //完成时间
    val order_id : String, //订单号
    val fee : String, //手续费
    val trade_type : Int //0:buy&sell(默认就是买卖都有), 1:only sell, 2:only buy, 3:AssistedPurchase
)
