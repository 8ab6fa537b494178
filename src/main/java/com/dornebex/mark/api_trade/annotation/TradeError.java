/*
 * Integer error codes for trade, validation, compliance, account and algorithmic order failures,
 * each explained by its trailing comment. The values are distinct, but they are not in numeric
 * order and are grouped by blank lines rather than by range, so look a code up by its value, not
 * by its position.
 */
package com.dornebex.mark.api_trade.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TradeError
{
    /**
     * General failures: internal error, missing depth, unsupported pair or pay type, user limit
     * exceeded, and invalid order or business identifiers.
     */
    int ERR_INTERNAL_ERROR = 13000000;//未分类内部错误
    int ERR_ENGINE_NO_DEPTH = 13020102;//标的无深度
    int ERR_NOT_SUPPORT_PAIR = 13022001;//不支持的币种对
    int ERR_PAY_TYPE = 13022002;//支付类型有误
    int ERR_USER_LIMIT_EXCEED_UPPER_LIMIT = 13082035;//用户当日(累计)买币金额已超出当前区域最大值
    int ERR_INCORRECT_ORDER_ID = 13082032;//无效的订单号
    int ERR_BIZ_ALREADY_EXISTS = 13031019;//无效的业务ID

    /**
     * Validation failures for trade parameters, side, amount, price, flow number, minimum
     * notional, inquiry lookup and channel.
     */
    int ERR_ARGUMENT_INVALID = 13023000;//非法的交易参数
    int ERR_TRADE_TYPE_NOT_SUPPORTED = 13082007;//暂不支持该交易类型
    int ERR_UNSUPPORTED_LIMIT_SYMBOL = 13082016;//交易所暂不支持该symbol
    int ERR_NOT_MATCH_CLIENT_SIDE = 13020011;//amount 与客户端的买卖方向不匹配
    int ERR_PRICE_INCORRECT = 13082005;//计算价格异常
    int ERR_SIDE_NOT_SUPPORT = 13082006;//暂不支持的买卖方向
    int ERR_AMOUNT = 13022508;//数量非法
    int ERR_FLOW_NUMBER = 13022511;//买币流水号为null
    int ERR_INVALID_SIDE = 13081016;//买币方向不支持
    int ERR_INVALID_PRICE_ID = 13081017;//无效的交易方价格流水号
    int ERR_LESS_THAN_MIN_NOTIONAL = 13022510;//交易数量小于交易所最小名义值
    int ERR_DB_INQUIRY_QUERY = 13020300;//数据库查询异常
    int ERR_INQUIRY_NOT_FOUND = 13051001;//询价未找到
    int ERR_INCORRECT_BIZ_ID = 13081015;//无效的卖币订单ID
    int ERR_INCORRECT_BIZ_SRC = 13082036;//不支持的渠道

    /**
     * Refusals based on access restrictions, permissions, missing user id, identity checks,
     * region, IP or phone country, and frozen accounts.
     */
    int ERR_LIMIT_UNAVAILABLE = 13082043;//基于以下怀疑，你的账户被限制访问Matrix Prime平台,请联系支持人员
    int ERR_PERMISSION = 13031029;//无权限
    int ERR_APP_NOT_PERMITTED_TO_LIMIT = 13082042;//该应用限制交易
    int ERR_MISSING_UID = 13082014;//非法请求
    int ERR_CHECK_KYC_FAILED = 13082037;//很抱歉，你需要完成身份验证后才能交易数字资产
    int ERR_CHECK_KYC_COUNTRY_FAILED = 13082047;//很抱歉，你所在的地区不能进行该项服务
    int ERR_CHECK_IP_COUNTRY_FAILED = 13082052;//抱歉！根据合规规定，你目前所在的地区/国家不支持此类交易。
    int ERR_CHECK_PHONE_COUNTRY_FAILED = 13082053;//抱歉！根据合规规定，你的手机绑定在所在的地区/国家不支持此类交易。
    int ERR_FREEZE_ACCOUNT = 13031035;//账户已被冻结，如有疑问请咨询你的客服人员

    /**
     * Account state errors and failures placing or cancelling limit orders, plus balance and total
     * daily limit checks.
     */
    int ERR_AUTH_EXCEPTION = 13010004;//用户账号信息异常
    int ERR_PLACE_LIMIT = 13022504;//限价单下单失败
    int ERR_CANCEL_LIMIT = 13022505;//限价单取消失败
    int ERR_CANCEL_STATUS = 13022503;//限价单当前状态不支持取消
    int ERR_BALANCE_NOT_ENOUGH = 13010006;//账户余额不足
    int ERR_TOTAL_LIMIT_EXCEED_UPPER_LIMIT = 13082018;//当日(累计)买卖币总金额已经超过当前区域的最大值

    /**
     * Algorithmic order codes run consecutively from 14005001 to 14005010, apart from the one
     * entry below that falls outside that run.
     */
    int ERR_CANCEL_ALGO = 14005001;//撤销Algo失败
    int ERR_ALGO_INTERVAL = 14005002;//下单间隔时间超出限制
    int ERR_ALGO_DURATION = 14005003;//超出最大交易时间
    int ERR_POV_RATIO = 14005004;//最大量小于最低要求
    int ERR_ALGO_MIN_USD = 14005005;//最小交易额要大于设定值
    int ERR_ALGO_INTERVAL_GREAT_THAN_DURATION = 14005006;//间隔时长大于最长交易时间
    int ERR_ALGO_BEGIN_TIME_EARLIER_NOW = 14005007;//开始时间不能早于当前时间
    int ERR_ALGO_CLOSED = 14005008;//算法交易关闭
    int ERR_ALGO_CANCELED = 14005009;//算法订单已取消
    /**
     * ERR_MAKE_EXCH_ORDER sits among the algo codes but uses the 13081xxx range, so a check for
     * 14005xxx values does not match it.
     */
    int ERR_MAKE_EXCH_ORDER = 13081018;//买币挂交易所单失败
    int ERR_ALGO_ORDER_OVER_TEN = 14005010;//POV和TWAP不能超过10个

    int ERR_SYS_BUSY_REJECT = 130100013;//交易所系统繁忙
}
