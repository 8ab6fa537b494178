/*
 * Reads and writes product category records in the app database, keyed by a category id string.
 * Most lookups query the DAO by id, take the first match and return one of its fields. When the id
 * is empty, the database or DAO is missing, or nothing matches, they fall back to an empty string,
 * null, false or true. Sub-product lookups go through getCategory and then its subs list. The list
 * getters differ only in the DAO query they use, and each passes its result through filterVisible,
 * which keeps only the categories the category provider reports as enabled.
 */
package app.invest.cache;

import android.text.TextUtils;

import com.dornebex.frame.util.VersionUtil;
import com.dornebex.mark.api_common.model.CategorySubsBean;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_invest.dao.ProductCategoryBeanDao;
import com.dornebex.mark.model_db.AppDatabase;
import com.dornebex.mark.model_invest.R;

import java.util.ArrayList;
import java.util.List;

import app.navigation.AppRouter;
import app.resource.ResourceUtil;

/**
 * 产品配置
 */
public class ProductCategoryCache {

    /**
     * 根据产品ID和标签获取子产品名称
     *
     * @param id  产品ID
     * @param tag 标签
     * @return String
     */
    public static String getSubsName(String id, String tag) {
        // The matched sub only decides whether a name is returned; the name comes from a fixed
        // string resource per tag. Tags "1" to "4" give a name and any other matched tag gives an
        // empty string. Because getSubscription returns null for an empty tag, the switch is
        // reached only with a non-empty tag.
        CategorySubsBean category = getSubscription(id, tag);
        if (category == null) return "";
        String name = "";
        switch (tag) {
            case "1":
                name = ResourceUtil.getString(R.string.featured_no_touch_name);
                break;
            case "2":
                name = ResourceUtil.getString(R.string.featured_shark_fin_name);
                break;
            case "3":
                name = ResourceUtil.getString(R.string.featured_range_accrual_name);
                break;
            case "4":
                name = ResourceUtil.getString(R.string.featured_snowball_name);
                break;
        }
        return name;
    }

    public static String getSubsProductUrl(String id, String tag) {
        CategorySubsBean category = getSubscription(id, tag);
        // With no matching sub, this falls back to the parent category's detail URL, which is
        // itself empty when the category is missing.
        if (category == null) return getProductDetailUrl(id);
        return category.getProduct_url();
    }

    public static CategorySubsBean getSubscription(String id, String tag) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(tag)) return null;
        ProductCategoryBean category = getCategory(id);
        if (category == null) return null;
        List<CategorySubsBean> subsBeans = category.getSubs();
        if (subsBeans == null) return null;
        // Returns the first sub whose tag equals the given tag; later subs with the same tag are
        // never reached.
        for (CategorySubsBean bean : subsBeans) {
            if (bean.getTag().equals(tag)) {
                return bean;
            }
        }
        return null;
    }

    public static String getKycLevel(String id) {
        if (TextUtils.isEmpty(id)) return "";
        if (AppDatabase.getDB() == null) return "";
        ProductCategoryBeanDao dao = AppDatabase.getDB().getProductCategoryBeanDao();
        if (dao == null) return "";
        // queryBuilder may match several rows for one id; like the other getters, only the first
        // row is used.
        List<ProductCategoryBean> list = dao.queryBuilder(id);
        if (list == null || list.size() == 0) return "";
        return list.get(0).getKyc_level();
    }

    public static String getUrl(String id) {
        if (AppDatabase.getDB() == null) return "";
        ProductCategoryBeanDao dao = AppDatabase.getDB().getProductCategoryBeanDao();
        if (dao == null) return "";
        if (TextUtils.isEmpty(id)) return "";
        List<ProductCategoryBean> list = dao.queryBuilder(id);
        if (list == null || list.size() == 0) return "";
        return list.get(0).getUrl();
    }

    /**
     * Shared lookup behind most single-field getters. It returns null for an empty id, a missing
     * database or DAO, or no match.
     */
    public static ProductCategoryBean getCategory(String id) {
        if (TextUtils.isEmpty(id)) return null;
        if (AppDatabase.getDB() == null) return null;
        ProductCategoryBeanDao dao = AppDatabase.getDB().getProductCategoryBeanDao();
        if (dao == null) return null;
        List<ProductCategoryBean> list = dao.queryBuilder(id);
        if (list == null || list.size() <= 0) return null;
        return list.get(0);
    }

    public static String getEnShowName(String id) {
        ProductCategoryBean category = getCategory(id);
        if (category == null) return "";
        return category.getEnShowName();
    }

    public static String getShowName(String id) {
        ProductCategoryBean category = getCategory(id);
        if (category == null) return "";
        return category.getShowName();
    }

    public static String getShowShortName(String id) {
        ProductCategoryBean category = getCategory(id);
        if (category == null) return "";
        return category.getShowShortName();
    }

    public static String getArticleId(String id) {
        if (AppDatabase.getDB() == null) return "";
        ProductCategoryBeanDao dao = AppDatabase.getDB().getProductCategoryBeanDao();
        if (dao == null) return "";
        if (TextUtils.isEmpty(id)) return "";
        List<ProductCategoryBean> list = dao.queryBuilder(id);
        if (list == null || list.size() == 0) return "";
        return list.get(0).getArticle_id();
    }

    public static String getSmallLogo(String id) {
        ProductCategoryBean category = getCategory(id);
        if (category == null) return "";
        return category.getSmall_logo();
    }

    public static String getBigLogo(String id) {
        ProductCategoryBean category = getCategory(id);
        if (category == null) return "";
        return category.getBig_logo();
    }

    public static String getProductUrl(String id) {
        if (AppDatabase.getDB() == null) return "";
        ProductCategoryBeanDao dao = AppDatabase.getDB().getProductCategoryBeanDao();
        if (dao == null) return "";
        if (TextUtils.isEmpty(id)) return "";
        List<ProductCategoryBean> list = dao.queryBuilder(id);
        if (list == null || list.size() == 0) return "";
        return list.get(0).getProduct_url();
    }

    public static String getProductDetailUrl(String id) {
        ProductCategoryBean category = getCategory(id);
        if (category == null) return "";
        return category.getProduct_detail_url();
    }

    public static void saveCategories(List<ProductCategoryBean> list) {
        if (list == null) return;
        if (AppDatabase.getDB() == null) return;
        ProductCategoryBeanDao dao = AppDatabase.getDB().getProductCategoryBeanDao();
        if (dao == null) return;
        // Replaces the whole table by deleting and then inserting. A null list keeps the existing
        // rows, while an empty list clears them.
        dao.deleteAll();
        dao.insert(list);
    }

    public static List<ProductCategoryBean> getAllCategories() {
        if (AppDatabase.getDB() == null) return null;
        ProductCategoryBeanDao dao = AppDatabase.getDB().getProductCategoryBeanDao();
        if (dao == null) return null;
        // The order comes from the DAO query; filterVisible keeps that order.
        List<ProductCategoryBean> list = dao.queryBuilderBySeq();
        return filterVisible(list);
    }

    public static List<ProductCategoryBean> getCategoriesByRecommendWeight() {
        if (AppDatabase.getDB() == null) return null;
        ProductCategoryBeanDao dao = AppDatabase.getDB().getProductCategoryBeanDao();
        if (dao == null) return null;
        List<ProductCategoryBean> list = dao.queryBuilderByStatusRecommendWeight();
        return filterVisible(list);
    }

    public static List<ProductCategoryBean> getCategoriesByStatusSeq() {
        if (AppDatabase.getDB() == null) return null;
        ProductCategoryBeanDao dao = AppDatabase.getDB().getProductCategoryBeanDao();
        if (dao == null) return null;
        List<ProductCategoryBean> list = dao.queryBuilderByStatusSeq();
        return filterVisible(list);
    }

    public static List<ProductCategoryBean> filterVisible(List<ProductCategoryBean> list) {
        // Never returns null: a null input gives an empty list. Each bean is kept only if the
        // category provider enables its id, and input order is preserved.
        List<ProductCategoryBean> result = new ArrayList<>();
        if (list == null) return result;
        for (ProductCategoryBean bean : list) {
            if (AppRouter.getProductCategoryProvider().isCategoryEnabled(bean.getId())) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 收银台开关是否打开
     */
    public static boolean isCashierSwitchOn(String id) {
        ProductCategoryBean bean = getCategory(id);
        // A missing category reads as switched off.
        if (bean == null) return false;
        return bean.getCashier_switch();
    }


    public static boolean isStatusClosed(String id) {
        if (AppDatabase.getDB() == null) return false;
        ProductCategoryBeanDao dao = AppDatabase.getDB().getProductCategoryBeanDao();
        if (dao == null) return false;
        if (TextUtils.isEmpty(id)) return false;
        List<ProductCategoryBean> list = dao.queryBuilder(id);
        // Unlike the other lookups, a missing record counts as true, while a missing database, a
        // missing DAO or an empty id gives false. Otherwise the result is true exactly when the
        // status equals "2".
        if (list == null || list.size() == 0) return true;
        return list.get(0).getStatus().equals("2");
    }


    public static boolean isVersionSupported(String id) {
        ProductCategoryBean bean = getCategory(id);
        // An unknown category counts as supported. Otherwise the app's integer version code is
        // compared with the category's minimum: code 120 against a minimum of 118 is supported,
        // and against 125 it is not.
        if (bean == null) return true;
        int miniVersion = bean.getMin_version_android();
        return VersionUtil.getVersionCodeInt() >= miniVersion;
    }
}
