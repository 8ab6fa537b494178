package app.wallet.cache;

import android.text.TextUtils;

import com.dornebex.mark.api_wallet.dao.FiatCountryBeanDao;
import com.dornebex.mark.api_wallet.model.FiatCountryBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

import app.prefs.MarkDataStore;

/**
 * Database cache of fiat countries, with its save time held in MarkDataStore for expiry checks.
 */
public class FiatCountryCache {
    /**
     * get countries from cache
     */
    public static List<FiatCountryBean> queryFiatCountries() {
        AppDatabase database = AppDatabase.getDB();
        if (database == null) {
            return null;
        }

        FiatCountryBeanDao resultBeanDao = database.getFiatCountryBeanDao();
        if (resultBeanDao == null) {
            return null;
        }

        return resultBeanDao.queryBuilder();
    }

    /**
     * Check that the first cached country has a country code;
     * a missing or empty cache counts as valid
     *
     * @return boolean
     */
    public static boolean hasFiatCountries() {
        List<FiatCountryBean> fiatCountries = queryFiatCountries();
        // An unavailable or empty cache counts as valid here, so staleness then depends only on
        // the expiry time.
        if (fiatCountries == null || fiatCountries.size() == 0) {
            return true;
        } else {
            FiatCountryBean fiatCountryBean = fiatCountries.get(0);
            // Only the first row is checked; a missing alpha-three code marks the whole cache as
            // invalid.
            if (fiatCountryBean == null || TextUtils.isEmpty(fiatCountryBean.getAlpha_three_code())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Check cache for outdated country cache
     *
     * @return boolean
     */
    public static boolean isFiatCountryStale() {
        // Invalid rows make the cache stale whatever its age.
        if (!hasFiatCountries()) {
            return true;
        }

        return MarkDataStore.isFiatCountryCacheExpired();
    }

    /**
     * Check whether a country code is in the cached countries
     *
     * @return boolean
     */
    public static boolean containsCountryCode(String country_code) {
        List<FiatCountryBean> fiatCountries = queryFiatCountries();
        // An unavailable cache or an empty code matches everything, so callers are never blocked
        // by a missing cache.
        if (fiatCountries == null) {
            return true;
        }
        if (TextUtils.isEmpty(country_code)) {
            return true;
        }
        for (FiatCountryBean countryBean : fiatCountries) {
            // The given code is compared against the row's, so a cached row with a null code is
            // skipped.
            if (countryBean != null && country_code.equals(countryBean.getAlpha_three_code())) {
                return true;
            }
        }
        return false;
    }

    /**
     * store countries in cache
     */
    public static void saveFiatCountries(List<FiatCountryBean> items) {
        if (items == null) {
            return;
        }
        AppDatabase database = AppDatabase.getDB();
        if (database == null) {
            return;
        }
        FiatCountryBeanDao resultBeanDao = database.getFiatCountryBeanDao();
        if (resultBeanDao == null) {
            return;
        }
        resultBeanDao.deleteAll();
        resultBeanDao.insert(items);
        // The timestamp is written only after a successful replace, so the expiry check follows
        // the actual data.
        MarkDataStore.setFiatCountryCacheTime();
    }

}
