/*
 * Gives int codes for push destinations. As compile-time constants, they are copied into each
 * caller at build time, so a changed value only takes effect once callers are recompiled. No two
 * values are equal, so every one of them can serve as a switch case label.
 */
package com.dornebex.mark.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PushType {

    int MAIN_ACTIVITY = 0;

    int PRODUCT_DETAIL = 1;

    int INVEST_RECORD_DETAIL = 2;

    int FUND_FLOW_DETAIL = 3;

    int KYC_INFO = 4;

    int CURRENCY_DETAIL = 5;

    int DEPOSIT = 6;

    int FIXED_FREE_ORDER = 7;

    int LIMIT_RECORD_LIST = 8;

    int FLASH_RECORD_LIST = 9;

    int DCA = 10;

    int ROLLING_BUY = 11;

    int ROLLING_SELL = 12;

    int COUPON_LIST = 13;

    int SECURITY_CENTER = 14;

    int GRID_STOP = 15;

    int PAWN_INVEST = 16;

    int PAWN_LOAN = 17;

    int DUAL_CCY_TRIGGER_ORDER = 18;

    int PRICE_ALERT_MESSAGE_LIST = 19;

    int BN_ORDER_STATUS = 20;

    int BN_TRANSFER_STATUS = 21;

    int BN_ADD_MARGIN = 22;

    int BN_U_FUTURES_ORDER_STATUS = 23;

    int BN_LINK_TRANSFER_STATUS = 24;

    int OK_ADD_MARGIN = 25;

    int OK_BROKER_TRANSFER_STATUS = 26;

    int OK_U_FUTURES_ORDER_STATUS = 27;

    int OK_LIQUIDATION = 28;

    int BN_U_FUTURES_LIQUIDATION = 29;

    int FUND_RECORD_LIST = 30;

    /**
     * Sits apart from the unbroken run 0 to 30, so a new code added at 31 does not collide with
     * it.
     */
    int NEW_MESSAGE_CENTER = 100;
}
