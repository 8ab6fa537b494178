/*
 * Plain holder of one quote currency's amount bounds as strings, its amount scale and a
 * limit-price support flag.
 */
package com.dornebex.mark.api_trade.model;

public class QuoteCurrency {
    public boolean is_support_limit_price;
    public int amount_scale;
    public String currency;
    public String max_amount;
    public String min_amount;
}
