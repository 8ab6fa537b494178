/*
 * Carries a set of string fields and turns P and p into signed display text for rate changes.
 */
package com.dornebex.mark.api_trade.model;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;

public class BNIndexPriceBean {
    public String C;
    public String E;
    public String L;
    public String O;
    public String P;
    public String c;
    public String h;
    public String l;
    public String o;
    public String p;
    public String q;
    public String s;
    public String usd;
    public String v;
    public String x;



    /**
     * A leading "+" is added only when DecimalUtils.compare ranks P above "0"; zero and negative
     * values keep whatever the formatters produce.
     */
    public String getRateChange() {
        String result = TextFormat.toPercentWithSign(AmountFormat.formatDigitsGrouping(P, 2, 2, false));
        if (DecimalUtils.compare(P, "0") > 0) {
            result = "+" + result;
        }
        return result;
    }

    /**
     * For p "1.5" this returns "+1.5%", for "-2" it returns "-2%" with the sign coming from p
     * itself, and for "0" it returns "0%".
     */
    public String getRateValueChange() {
        if (DecimalUtils.compare(p, "0") > 0) {
            return "+" + p + "%";
        } else {
            return p + "%";
        }
    }
}
