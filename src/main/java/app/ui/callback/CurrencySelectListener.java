/*
 * Callback that receives a chosen currency name with a custom-symbols flag.
 */
package app.ui.callback;

public interface CurrencySelectListener {
    void onCurrencySelect(boolean isUseCustomSymbols, String currencyName);
}
