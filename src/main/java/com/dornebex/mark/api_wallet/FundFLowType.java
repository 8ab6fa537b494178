package com.dornebex.mark.api_wallet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only retention: usable as a typing annotation on String values, absent at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FundFLowType {
    String DEPOSIT = "2001"; //充值
    String WITHDRAW = "2002"; //提现
    String TRANSFER_IN = "2003";// 资金账户转入
    String TRANSFER_OUT = "2004";//资金账户转出
    /**
     * Codes are not in numeric order: PAY is 2006 and RECEIVE 2005.
     */
    String PAY = "2006";//转账支出
    String RECEIVE = "2005";//转账收入
    String BUY = "2007";//买入
    String SELL = "2008";//卖出
    String OTC_BUY = "2009";//OTC买入
    String OTC_SELL = "2010";//OTC卖出
    String BORROW = "2011";//借款
    String LEND = "2012";//放款
    String REWARD = "2013";//用户奖励金
    String EXPENSE = "2014";//费用支出
    String REFUND = "2023";//用户赔付金
    String OTHERS = "3000";//其他
    /**
     * No label given for the two 2761/2762 codes.
     */
    String STBT_REBASE_IN = "2761";
    String STBT_REBASE_OUT = "2762";

    //金融账户流水
    String FINANCE_BUY_IN = "2046";
    String FINANCE_RETURN_MONEY = "2047";//归还
    String FINANCE_REFUND = "2048";

    String TRADE_REFUND = "2041";// 结算赔付款
}
