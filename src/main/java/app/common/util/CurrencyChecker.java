package app.common.util;

import java.util.Arrays;
import java.util.List;

/**
 * Written from its caller (app.router.ProductCategoryProvider.isSupportedCurrency, which the
 * dual-currency screens call with a category code to learn whether its amounts are in the quote
 * currency): true for the dual-currency categories paid in USD (3 BTC, 9 ETH, 20 BCH, 36 SOL).
 */
public final class CurrencyChecker {
    private static final List<String> USD_PAID = Arrays.asList("3", "9", "20", "36");

    private CurrencyChecker() {
    }

    public static boolean isSupported(String categoryNum) {
        return categoryNum != null && USD_PAID.contains(categoryNum);
    }
}
