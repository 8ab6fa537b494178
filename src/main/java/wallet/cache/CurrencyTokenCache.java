/*
 * Holds the currency token list in a static field copied from the database and answers lookups by
 * currency code. The static initializer builds the shared instance, and its constructor loads the
 * list. getInstance reloads the list if it is null, and saveTokens replaces both the stored rows
 * and the field. Lookups scan the in-memory list and take the first match, each with its own
 * fallback when nothing is found.
 */
package wallet.cache;

import android.text.TextUtils;

import com.dornebex.mark.api_wallet.dao.CurrencyTokenItemBeanDao;
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean;
import com.dornebex.mark.api_wallet.model.TokenInfoBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

public class CurrencyTokenCache {
    public  static List<CurrencyTokenItemBean> tokens;
    public static final CurrencyTokenCache instance;

    static {
        instance = new CurrencyTokenCache();
    }
    /**
     * The constructor is public and every call reloads the static list, so a new instance
     * overwrites tokens for all users of the class.
     */
    public CurrencyTokenCache() {
        tokens = loadTokens();
    }

    public static List<CurrencyTokenItemBean> loadTokens() {
        AppDatabase.getDB();
        return AppDatabase.getDB().getCurrencyTokenItemBeanDao().queryBuilder();
    }


    public static CurrencyTokenCache getInstance() {
        if (tokens == null) {
            tokens = loadTokens();
        }
        return instance;
    }

    /**
     * A null list is ignored. Otherwise all stored rows are deleted before the new ones are
     * inserted, and the field then holds the caller's own list object, so later changes to it show
     * up in lookups.
     */
    public static void saveTokens(List<CurrencyTokenItemBean> tokens) {
        if (tokens == null) {
            return;
        }
        AppDatabase.getDB();
        CurrencyTokenItemBeanDao dao = AppDatabase.getDB().getCurrencyTokenItemBeanDao();
        dao.deleteAll();
        dao.insert(tokens);
        CurrencyTokenCache.tokens = tokens;
    }

    /**
     * Returns null for a null or empty currency, or while no list is loaded. Matching is exact and
     * case-sensitive through equals.
     */
    public CurrencyTokenItemBean findByCurrency(String currency) {
        if (!TextUtils.isEmpty(currency) && tokens != null) {
            for (CurrencyTokenItemBean itemBean: tokens) {
                if (itemBean.getCurrency().equals(currency)) {
                    return itemBean;
                }
            }
        }
        return null;
    }

    public String getIconByCurrency(String currency) {
        final CurrencyTokenItemBean tokenItemBean = findByCurrency(currency);
        if (tokenItemBean == null) {
            return "";
        }
        return tokenItemBean.getIcon();
    }

    public String getShowName(String currency) {
        final CurrencyTokenItemBean tokenItemBean = findByCurrency(currency);
        if (tokenItemBean == null) {
            return currency;
        }
        return tokenItemBean.getTokenShowName();
    }

    public String getShowNameOr(String currency, String showName) {
        final CurrencyTokenItemBean tokenItemBean = findByCurrency(currency);
        if (tokenItemBean == null) {
            return showName;
        }
        return tokenItemBean.getTokenShowName();
    }

    public TokenInfoBean getTokenInfo(String currency, String chain) {
        final CurrencyTokenItemBean tokenItemBean = findByCurrency(currency);
        if (tokenItemBean == null) {
            return null;
        }
        return tokenItemBean.getTokenInfoByChain(chain);
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public List<CurrencyTokenItemBean> getTokens() {
        return tokens;
    }
}
