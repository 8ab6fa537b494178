/*
 * Names the places an announcement can go as string codes in a StringDef, so lint checks anything
 * annotated with AnnouncementPosition. SOURCE retention drops the annotation from the class files.
 */
package com.dornebex.mark.common.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        AnnouncementPosition.HOME_TAB,
        AnnouncementPosition.INVEST_TAB,
        AnnouncementPosition.PRODUCT_LIST,
        AnnouncementPosition.SWAP_TAB,
        AnnouncementPosition.WALLET_TAB,
        AnnouncementPosition.LITE_HOME,
        AnnouncementPosition.LITE_TRADE,
        AnnouncementPosition.DCA,
        AnnouncementPosition.TRADE_HOME,
        AnnouncementPosition.ALGO_TAB,
        AnnouncementPosition.BN_LIMIT_TRADE,
        AnnouncementPosition.BN_CONTRACT,
        AnnouncementPosition.OK_CONTRACT,
        AnnouncementPosition.WALLET_OVERVIEW,
        AnnouncementPosition.WALLET_OKX,
        AnnouncementPosition.WALLET_BN
})
@Retention(RetentionPolicy.SOURCE)
public @interface AnnouncementPosition {
    // The values run as consecutive decimal strings from "0" to "15". A new position needs a fresh
    // string here and an entry in the StringDef list, or lint rejects it.
    String HOME_TAB = "0";

    String INVEST_TAB = "1";

    String PRODUCT_LIST = "2";

    String SWAP_TAB = "3";

    String WALLET_TAB = "4";

    String LITE_HOME = "5";

    String LITE_TRADE = "6";

    String DCA = "7";

    String TRADE_HOME = "8";

    String ALGO_TAB = "9";

    String BN_LIMIT_TRADE = "10";

    String BN_CONTRACT = "11";

    String OK_CONTRACT = "12";

    String WALLET_OVERVIEW = "13";

    String WALLET_OKX = "14";

    String WALLET_BN = "15";
}
