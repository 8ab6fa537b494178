/*
 * Holds a key/value pair of strings, built directly or from the first two list items. Its getters
 * return "" for null or empty parts, and its display value prefers a formatted copy set by
 * translate.
 */
package app.model.pair;

import android.text.TextUtils;

import java.util.List;

import app.decimal.DecimalUtils;

public class TextPair {
    public String key;
    public String value;

    public String translated;

    public TextPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * A null list, or one with fewer than two items, leaves key and value null; items after the
     * second are ignored.
     */
    public TextPair(List<String> items) {
        if (items != null && items.size() > 1) {
            this.key = items.get(0);
            this.value = items.get(1);
        }
    }

    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getKey() {
        return TextUtils.isEmpty(key) ? "" : key;
    }

    // An order book row: the key is its price and the value its amount.
    public String getPrice() {
        return getKey();
    }

    public String getAmount() {
        return getValue();
    }

    public String getDisplayValue() {
        return TextUtils.isEmpty(translated) ? value : translated;
    }

    public void translate(String fraction) {
        // Empty values and "-" are skipped, which keeps any earlier translated text in place.
        if (!TextUtils.isEmpty(value) && !value.equals("-")) {
            translated = DecimalUtils.addFormatted(this.value, fraction);
        }
    }
}
