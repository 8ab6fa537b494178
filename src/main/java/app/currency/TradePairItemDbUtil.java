/*
 * Derives currency lists, pair names and decimal precisions from the trade pair item rows behind
 * AppDatabase.getDB(). Most lookups reread the whole table and scan it linearly, and
 * isNewCurrencyChoice and isNewCurrencyCode keep the built lists free of empty and repeated codes.
 * Precisions found by getPrecisionWithDefault are kept in precisionCache, which saveTradePairItems
 * empties before it rewrites the table. When the database or DAO is missing, the methods fall back
 * to null, an empty list, 0, -1 or an empty string, depending on the method.
 */
package app.currency;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.dornebex.mark.api_common.model.CurrencyChooseBean;
import com.dornebex.mark.api_common.utils.NumberUtil;
import com.dornebex.mark.api_trade.dao.TradePairItemBeanDao;
import com.dornebex.mark.api_trade.model.TradePairItemBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TradePairItemDbUtil {

    /**
     * Maps a currency symbol to its precision. Entries are written by getPrecisionWithDefault and
     * removed by clearPrecisionCache. A 0 returned for an empty default is never stored, so those
     * symbols are searched again on each call.
     */
    public static final Map<String, Integer> precisionCache = new ArrayMap<>(10);

    /**
     * Collects each distinct non-empty code in first-seen order, base before quote, so pairs
     * BTC/USDT and ETH/USDT give BTC, USDT, ETH. Returns an empty list rather than null when
     * nothing can be read.
     */
    public static ArrayList<CurrencyChooseBean> queryCurrencyChoices() {
        ArrayList<CurrencyChooseBean> choices = new ArrayList<>();
        if (AppDatabase.getDB() == null) return choices;
        TradePairItemBeanDao tpibd = AppDatabase.getDB().getTradePairItemBeanDao();
        if (tpibd == null) return choices;
        List<TradePairItemBean> tpis = tpibd.queryBuilder();
        if (tpis == null || tpis.size() == 0) return choices;
        for (TradePairItemBean tpi : tpis) {
            if (isNewCurrencyChoice(choices, tpi.getBase_currency())) {
                CurrencyChooseBean choice = new CurrencyChooseBean(tpi.getBase_currency());
                choices.add(choice);
            }
            if (isNewCurrencyChoice(choices, tpi.getQuote_currency())) {
                CurrencyChooseBean choice = new CurrencyChooseBean(tpi.getQuote_currency());
                choices.add(choice);
            }
        }
        return choices;
    }

    /**
     * Finds the row whose pair name equals the symbol exactly and returns its base precision. An
     * empty symbol gives 0; an unreadable table or no match gives -1.
     */
    public static int getBasePrecision(String symbol) {
        if (TextUtils.isEmpty(symbol)) return 0;
        List<TradePairItemBean> tpis = queryTradePairItems();
        if (tpis == null) return -1;
        for (TradePairItemBean tpi : tpis) {
            if (tpi.getPair().equals(symbol)) {
                return tpi.getBase_precision();
            }
        }
        return -1;
    }

    public static int getPrecision(String symbol) {
        return getPrecisionWithDefault(symbol, "");
    }

    /**
     * 从缓存里获取精度，默认值 = 0
     */
    public static int getPrecisionWithDefault(String symbol, String defValue) {
        // A cache hit returns at once, even if the rows have changed since, until
        // clearPrecisionCache runs.
        if (TextUtils.isEmpty(symbol)) return 0;
        if (precisionCache.containsKey(symbol)) {
            return precisionCache.get(symbol);
        }

        // take the quote precision of the first pair quoted in a USD currency
        List<TradePairItemBean> tpis = queryTradePairItems();
        if (tpis == null) return TextUtils.isEmpty(defValue) ? 0 : NumberUtil.INSTANCE.getPrecision(defValue, false);
        // This is a prefix match: for "BTC" the key is "BTCUSD", which also matches "BTCUSDT" or
        // "BTCUSDC". The first row in DAO order wins, and its precision is cached.
        String searchSymbol = symbol + "USD";
        for (TradePairItemBean tpi : tpis) {
            if (tpi.getPair().startsWith(searchSymbol)) {
                precisionCache.put(symbol, tpi.getQuote_precision());
                return tpi.getQuote_precision();
            }
        }
        if (TextUtils.isEmpty(defValue)) {
            return 0;
        }
        // With no matching pair, the precision is taken from the default string through NumberUtil
        // and cached under the symbol. An empty default has already returned 0 without caching.
        int precision = NumberUtil.INSTANCE.getPrecision(defValue, false);
        precisionCache.put(symbol, precision);
        return precision;
    }

    /**
     * Exact pair-name match that returns the quote precision. It gives 0 for empty input and -1
     * for an unreadable table or no match, as getBasePrecision does.
     */
    public static int getQuotePrecision(String pair) {
        if (TextUtils.isEmpty(pair)) return 0;
        List<TradePairItemBean> tpis = queryTradePairItems();
        if (tpis == null) return -1;
        for (TradePairItemBean tpi : tpis) {
            if (tpi.getPair().equals(pair)) {
                return tpi.getQuote_precision();
            }
        }
        return -1;
    }

    /**
     * Chooses a counterpart for code among the currencies it trades with. USDT wins, then USDC,
     * then BTC, then ETH, and otherwise the first listed choice that is not code. For example,
     * choices XEC, BTC and USDC for "XEC" return USDC.
     */
    public static CurrencyChooseBean findCurrencyChoice(String code) {
        CurrencyChooseBean ethBean = null;
        CurrencyChooseBean btcBean = null;
        CurrencyChooseBean usdtBean = null;
        CurrencyChooseBean usdcBean = null;

        List<CurrencyChooseBean> choices = queryCurrencyChoicesBy(code);
        if (choices == null || choices.isEmpty()) return null;
        // BCHA pairs are stored under XEC
        if ("BCHA".equals(code)) {
            code = "XEC";
        }
        for (CurrencyChooseBean choice : choices) {
            // Skips code's own entry, which is in the list because queryCurrencyChoicesBy adds
            // both sides of each matching pair.
            if (TextUtils.equals(code, choice.getCurrency())) continue;
            if ("USDT".equals(choice.getCurrency())) {
                usdtBean = choice;
                break;
            }
            if ("USDC".equals(choice.getCurrency())) {
                usdcBean = choice;
                continue;
            }

            if ("BTC".equals(choice.getCurrency())) {
                btcBean = choice;
                continue;
            }

            if ("ETH".equals(choice.getCurrency())) {
                ethBean = choice;
                continue;
            }
        }

        if (usdtBean != null) {
            return usdtBean;
        }

        if (usdcBean != null) {
            return usdcBean;
        }

        if (btcBean != null) {
            return btcBean;
        }

        if (ethBean != null) {
            return ethBean;
        }

        // fall back to the first choice that is not the currency itself
        CurrencyChooseBean choice = choices.get(0);
        // Choices keep first-seen order, so when code itself is at index 0 the next entry is taken
        // instead.
        if (code.equals(choice.getCurrency())) {
            choice = choices.get(1);
        }
        return choice;
    }


    /**
     * Builds the distinct currencies, code included, of each pair for which
     * isContainsCurrency(code) is true; a single pair XEC/USDT with code "BCHA" gives XEC, USDT.
     * Unlike queryCurrencyChoices, it returns null when nothing can be read.
     */
    public static ArrayList<CurrencyChooseBean> queryCurrencyChoicesBy(String code) {
        if (AppDatabase.getDB() == null) return null;
        TradePairItemBeanDao tpibd = AppDatabase.getDB().getTradePairItemBeanDao();
        if (tpibd == null) return null;
        List<TradePairItemBean> tpis = tpibd.queryBuilder();
        if (tpis == null || tpis.size() == 0) return null;
        ArrayList<CurrencyChooseBean> choices = new ArrayList<>();
        // BCHA pairs are stored under XEC
        if ("BCHA".equals(code)) {
            code = "XEC";
        }
        for (TradePairItemBean tpi : tpis) {
            if (!tpi.isContainsCurrency(code)) {
                continue;
            }
            if (isNewCurrencyChoice(choices, tpi.getBase_currency())) {
                CurrencyChooseBean choice = new CurrencyChooseBean(tpi.getBase_currency());
                choices.add(choice);
            }
            if (isNewCurrencyChoice(choices, tpi.getQuote_currency())) {
                CurrencyChooseBean choice = new CurrencyChooseBean(tpi.getQuote_currency());
                choices.add(choice);
            }
        }
        return choices;
    }

    /**
     * Same walk as queryCurrencyChoices, but it collects plain strings and returns null instead of
     * an empty list.
     */
    public static List<String> queryCurrencyCodes() {
        if (AppDatabase.getDB() == null) return null;
        TradePairItemBeanDao tpibd = AppDatabase.getDB().getTradePairItemBeanDao();
        if (tpibd == null) return null;
        List<TradePairItemBean> tpis = tpibd.queryBuilder();
        if (tpis == null || tpis.size() == 0) return null;
        List<String> choices = new ArrayList<>();
        for (TradePairItemBean tpi : tpis) {
            if (isNewCurrencyCode(choices, tpi.getBase_currency())) {
                choices.add(tpi.getBase_currency());
            }
            if (isNewCurrencyCode(choices, tpi.getQuote_currency())) {
                choices.add(tpi.getQuote_currency());
            }
        }
        return choices;
    }

    public static List<TradePairItemBean> queryTradePairItems() {
        if (AppDatabase.getDB() == null) return null;
        TradePairItemBeanDao tpibd = AppDatabase.getDB().getTradePairItemBeanDao();
        if (tpibd == null) return null;
        return tpibd.queryBuilder();
    }

    /**
     * Returns false for an empty code or a null list, so such codes are never added; otherwise it
     * returns true only if no entry equals code.
     */
    public static boolean isNewCurrencyCode(List<String> codes, String code) {
        if (TextUtils.isEmpty(code)) return false;
        if (codes == null) return false;
        for (String choice : codes) {
            if (code.equals(choice)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNewCurrencyChoice(List<CurrencyChooseBean> choices, String code) {
        if (TextUtils.isEmpty(code)) return false;
        if (choices == null) return false;
        for (CurrencyChooseBean choice : choices) {
            if (code.equals(choice.getCurrency())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts the two codes in either order and returns the stored pair name, so "USDT", "BTC"
     * finds the BTC/USDT row. An empty string means empty input or no match.
     */
    public static String findPairName(String baseCode, String quoteCode) {
        String name = "";
        if (TextUtils.isEmpty(baseCode) || TextUtils.isEmpty(quoteCode)) return name;

        List<TradePairItemBean> allPairs = queryTradePairItems();
        if (allPairs == null) return name;
        for (TradePairItemBean item : allPairs) {
            if (item.getBase_currency().equals(baseCode) && item.getQuote_currency().equals(quoteCode)) {
                return item.getPair();
            } else if (item.getBase_currency().equals(quoteCode) && item.getQuote_currency().equals(baseCode)) {
                return item.getPair();
            }
        }

        return name;
    }

    /**
     * Goes through queryCurrencyCodes, so the table is reread and the list rebuilt on every call.
     */
    public static boolean hasCurrencyCode(String code) {
        if (TextUtils.isEmpty(code)) return false;
        List<String> codes = queryCurrencyCodes();
        if (codes == null || codes.size() == 0) return false;
        for (String choice : codes) {
            if (choice.equals(code)) {
                return true;
            }
        }
        return false;
    }

    public static void saveTradePairItems(List<TradePairItemBean> datas) {
        if (datas == null || AppDatabase.getDB() == null) return;
        TradePairItemBeanDao itemBeanDao = AppDatabase.getDB().getTradePairItemBeanDao();
        if (itemBeanDao == null) return;
        // The cache is emptied before the rows change, so no precision from the old table
        // survives.
        clearPrecisionCache();
        itemBeanDao.deleteAll();
        itemBeanDao.insert(datas);
    }

    public static void clearPrecisionCache() {
        precisionCache.clear();
    }

}
