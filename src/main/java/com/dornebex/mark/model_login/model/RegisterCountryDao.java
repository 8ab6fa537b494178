/*
 * Reads and replaces the cached country list through the CountryItemBeanDao of AppDatabase, and
 * does nothing when the database or DAO is not available.
 */
package com.dornebex.mark.model_login.model;

import com.dornebex.mark.api_login.dbdao.CountryItemBeanDao;
import com.dornebex.mark.api_login.model.CountryItemBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

//注册页国家列表缓存
public class RegisterCountryDao {

    /**
     * Returns null when the database or DAO is missing, otherwise whatever queryBuilder yields, so
     * callers must handle null.
     */
    public static List<CountryItemBean> getCountryList() {
        if (AppDatabase.getDB() == null) {
            return null;
        }
        CountryItemBeanDao countryItemBeanDao = AppDatabase.getDB().getCountryItemBeanDao();
        if (countryItemBeanDao == null) {
            return null;
        }
        return countryItemBeanDao.queryBuilder();
    }

    public static void updateCountryList(List<CountryItemBean> countryItemBeans) {

        // A null list returns before touching the table, which keeps the old rows.
        if (countryItemBeans == null || AppDatabase.getDB() == null) {

            return;
        }
        CountryItemBeanDao countryItemBeanDao = AppDatabase.getDB().getCountryItemBeanDao();
        if (countryItemBeanDao == null) {
            return;
        }
        // All rows are deleted before the insert, so the new list wholly replaces the cache. An
        // empty list leaves the cache empty.
        countryItemBeanDao.deleteAll();
        countryItemBeanDao.insert(countryItemBeans);

    }


}
