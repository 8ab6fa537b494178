/*
 * Maps currency codes to what screens show for them. Colors, tag backgrounds and drawable icons
 * come from fixed switch tables in this class, while icon sources, display names and full names
 * come from the shared CurrencyTokenCache singleton. Each lookup first turns a null or empty code
 * into a neutral result, then matches the code as an exact, case-sensitive string, so "btc" takes
 * the default branch. loadCurrencyIcon passes the cached icon source to Glide, and the one-line
 * methods at the end forward to the main methods under other names.
 */
package app.resource;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dornebex.frame.util.ApplicationUtils;
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean;
import com.dornebex.mark.common.R;

import com.bumptech.glide.Glide;
import app.decimal.AmountFormat;
import wallet.cache.CurrencyTokenCache;

public class CurrencyUtil {
    /**
     * 拼接币种
     */
    public static String joinCurrencyLabel(String prefix, String currency) {
        // Joins with one space and the cached display name. For example, prefix "0.5" and currency
        // "BTC" give "0.5 " followed by whatever name the cache holds for BTC, and an empty
        // currency gives "0.5 " with a trailing space.
        return prefix + " " + CurrencyUtil.getCurrencyName(currency);
    }

    public static String getCurrencySymbol(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return "";
        }
        // loadCurrencyIcon passes this cache value to Glide as the image source; an empty code
        // returns "" above without touching the cache.
        return CurrencyTokenCache.getInstance().getIconByCurrency(currency);
    }

    public static int getCurrencyColor(Context context, String currency) {
        // Null, empty and unlisted codes all share the usdcColor entry. USDT is not listed here,
        // so it also lands on usdcColor, unlike in getCurrencyColorWithUsdt.
        if (TextUtils.isEmpty(currency)) return context.getColor(R.color.usdcColor);
        switch (currency) {
            case "BTC":
                return context.getColor(R.color.btcColor);
            case "ETH":
                return context.getColor(R.color.ethColor);
            case "BCH":
                return context.getColor(R.color.bchColor);
            case "SOL":
                return context.getColor(R.color.solColor);
            default:
                return context.getColor(R.color.usdcColor);
        }
    }

    /**
     * Same table as getCurrencyColor plus a USDT entry, so USDT is the only code that gives a
     * different result between the two.
     */
    public static int getCurrencyColorWithUsdt(Context context, String currency) {
        if (TextUtils.isEmpty(currency)) return context.getColor(R.color.usdcColor);
        switch (currency) {
            case "BTC":
                return context.getColor(R.color.btcColor);
            case "ETH":
                return context.getColor(R.color.ethColor);
            case "BCH":
                return context.getColor(R.color.bchColor);
            case "USDT":
                return context.getColor(R.color.usdtColor);
            case "SOL":
                return context.getColor(R.color.solColor);
            default:
                return context.getColor(R.color.usdcColor);
        }
    }

    /**
     * Empty and unlisted codes fall back to the usdxTipBgColor entry.
     */
    public static int getCurrencyTipBgColor(Context context, String currency) {
        if (TextUtils.isEmpty(currency)) return context.getColor(R.color.usdxTipBgColor);
        switch (currency) {
            case "BTC":
                return context.getColor(R.color.btcTipBgColor);
            case "ETH":
                return context.getColor(R.color.ethTipBgColor);
            case "BCH":
                return context.getColor(R.color.bchTipBgColor);
            case "SOL":
                return context.getColor(R.color.solTipBgColor);
            default:
                return context.getColor(R.color.usdxTipBgColor);
        }
    }

    /**
     * Returns a drawable resource id rather than a resolved color, so it needs no Context. SOL has
     * no entry here and gets ic_default_currency, even though the color tables list it.
     */
    public static int getCurrencyIcon(String currency) {
        if (TextUtils.isEmpty(currency)) return R.drawable.ic_default_currency;
        switch (currency) {
            case "BTC":
                return R.drawable.ic_btc;
            case "ETH":
                return R.drawable.ic_eth;
            case "USDC":
                return R.drawable.ic_usdc;
            case "BCH":
                return R.drawable.ic_bch;
            case "USDT":
                return R.drawable.ic_usdt;
            default:
                return R.drawable.ic_default_currency;
        }
    }

    /**
     * Matches getCurrencyColor except that BTC maps to btcPageBgColor.
     */
    public static int getCurrencyColorOnBtcPage(Context context, String currency) {
        if (TextUtils.isEmpty(currency)) return context.getColor(R.color.usdcColor);
        switch (currency) {
            case "BTC":
                return context.getColor(R.color.btcPageBgColor);
            case "ETH":
                return context.getColor(R.color.ethColor);
            case "BCH":
                return context.getColor(R.color.bchColor);
            case "SOL":
                return context.getColor(R.color.solColor);
            default:
                return context.getColor(R.color.usdcColor);
        }
    }

    /**
     * Three outcomes: an empty code gives "", a code missing from the cache gives the code itself
     * (e.g. "XYZ" returns "XYZ"), and a cached code gives the bean's full name.
     */
    public static String getCurrencyFullName(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return "";
        }
        CurrencyTokenItemBean itemBean = CurrencyTokenCache.getInstance().findByCurrency(currency);
        if (itemBean == null) {
            return currency;
        }
        return itemBean.getFullName();
    }

    public static String getCurrencyName(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return "";
        }
        // There is no null-bean fallback here, unlike in getCurrencyFullName; what an unknown code
        // yields is decided inside the cache.
        return CurrencyTokenCache.getInstance().getShowName(currency);
    }

    public static boolean isFtxBtcPair(String sym){
        if(TextUtils.isEmpty(sym)) return false;
        // Only these two exact symbols count; any other suffix or casing returns false.
        return sym.equals("FTX-BTC-1") || sym.equals("FTX-BTC-2");
    }

    public static boolean isUsdStablecoin(String currency){
        if(TextUtils.isEmpty(currency)) return false;
        // Exact matches only, so a lowercase "usdt" returns false.
        return (currency.equals("USD") || currency.equals("USDT") || currency.equals("USDC"));
    }

    public static boolean isFtxBtcSymbol(String sym){
        // Gives the same answer as isFtxBtcPair for every input.
        return isFtxBtcPair(sym);
    }

    public static void loadCurrencyIcon(Context context, String currency, ImageView imgIcon) {
        // With no view or no context the call returns at once and leaves the view unchanged.
        if (context == null || imgIcon == null) return;
        String url = getCurrencySymbol(currency);
        // An empty source, which an empty currency always yields, shows the unsupported-currency
        // drawable instead of starting a Glide load.
        if (TextUtils.isEmpty(url)) {
            imgIcon.setImageResource(R.drawable.ic_unsupport_currency);
        } else {
            // The load is bound to the view's screen so it is cancelled when that screen is destroyed.
            Glide.with(imgIcon)
                    .load(url)
                    .placeholder(R.drawable.ic_default_currency)
                    .fallback(R.drawable.ic_default_currency)
                    .error(R.drawable.ic_default_currency)
                    .into(imgIcon);
        }
    }

    // The forms the invest screens call.
    public static String addCurrency(String amount, String currency) { return joinCurrencyLabel(amount, currency); }
    public static String appendCurrency(String amount, String currency) { return joinCurrencyLabel(amount, currency); }
    public static String withCurrency(String amount, String currency) { return joinCurrencyLabel(amount, currency); }
    public static String rJoinCurrencyLabel(String amount, String currency) { return joinCurrencyLabel(amount, currency); }
    public static String setupFont(String amount, String currency) { return joinCurrencyLabel(amount, currency); }
    /**
     * The only forward that reformats the amount: it calls AmountFormat.formatByCurrency before
     * joining, so the label shows the currency-specific format rather than the raw string.
     */
    public static String getCurrencyAmount(String amount, String currency) { return joinCurrencyLabel(AmountFormat.formatByCurrency(amount, currency), currency); }
    /**
     * Tag colors reuse the tip background table and the base color table, which has no USDT entry.
     */
    public static int getTagBackgroundColor(Context context, String currency) { return getCurrencyTipBgColor(context, currency); }
    public static int getTagTextColor(Context context, String currency) { return getCurrencyColor(context, currency); }
}
