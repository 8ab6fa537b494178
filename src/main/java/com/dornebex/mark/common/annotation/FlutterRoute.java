/*
 * Lists route path strings, each beginning with a slash, as a StringDef, so lint flags an
 * undeclared route where FlutterRoute is required.
 */
package com.dornebex.mark.common.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        FlutterRoute.ROUTE_DEFAULT,
        FlutterRoute.ROUTE_ADDRESS_BOOK,
        FlutterRoute.ROUTE_ADD_ADDRESS_BOOK_PAGE,
        FlutterRoute.ROUTE_KYC3,
        FlutterRoute.ROUTE_TRIPLE_BULL_PURCHASE,
        FlutterRoute.ROUTE_TRIPLE_BEAR_PURCHASE,
        FlutterRoute.ROUTE_TRIPLE_RECORD_LIST
})
@Retention(RetentionPolicy.SOURCE)
public @interface FlutterRoute {

    // ROUTE_DEFAULT is the bare root path; every other route is one segment below it.
    String ROUTE_DEFAULT = "/";

    String ROUTE_ADDRESS_BOOK = "/address_book_list";

    String ROUTE_ADD_ADDRESS_BOOK_PAGE = "/add_address_book";

    String ROUTE_KYC3 = "/kyc3";

    String ROUTE_TRIPLE_BULL_PURCHASE = "/triple_bull_purchase";

    String ROUTE_TRIPLE_BEAR_PURCHASE = "/triple_bear_purchase";

    String ROUTE_TRIPLE_RECORD_LIST = "/triple_record";
}
