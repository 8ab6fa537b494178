/*
 * Room entity describing one base currency with its limits and a list of quote currencies, looked
 * up by code through getCurrencyInfo.
 */
package com.dornebex.mark.api_trade.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.dornebex.mark.api_trade.converter.DcaPairQuoteConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity
public class DcaPairBean implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String base_currency = "";
    public String base_currency_max = "";
    public String base_currency_min = "";
    public String base_currency_step = "";
    public int price_scale = 8;

    /**
     * Stored through DcaPairQuoteConverter; starting as an empty list lets getCurrencyInfo iterate
     * without a null check.
     */
    @TypeConverters(DcaPairQuoteConverter.class)
    public List<QuoteCurrency> quote_currency = new ArrayList<>();

    @Ignore
    public List<List<String>> quote_currency_list = new ArrayList<>();

    /**
     * Returns the first entry whose currency equals the argument; null, empty or unmatched input
     * gives null.
     */
    public QuoteCurrency getCurrencyInfo(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return null;
        }
        for (QuoteCurrency item : quote_currency) {
            if (item.currency.equals(currency)) {
                return item;
            }
        }
        return null;
    }

}
