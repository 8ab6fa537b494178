/*
 * ARouter service contract for per-category product settings keyed by a category id string, plus a
 * cached category list. Implementations answer the abstract lookups. Most defaults forward to one
 * of them under another name, so several getters share one value: getRulesUrl returns
 * getCategoryCode, getKycLevel returns getCategoryDesc, and isCashierEnabled returns
 * isCategoryVisible.
 */
package com.dornebex.mark.api_invest.arouter;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dornebex.mark.api_common.model.ProductCategoryBean;

import java.util.List;

public interface InvestProductCategoryIprovider extends IProvider {

    boolean isCategoryVisible(String categaryId);
    default boolean isCategoryAvailable(String categaryId) { return isCategoryEnabled(categaryId); }
    /**
     * Returns the name unchanged unless an implementation overrides it.
     */
    default String formatCategoryName(String name) { return name; }
    @Nullable default List<ProductCategoryBean> getCategories() { return getCategoryList(); }
    /**
     * setCategories and saveCategories both store the list through setCategoryList.
     */
    default void setCategories(List<ProductCategoryBean> list) { setCategoryList(list); }
    default void saveCategories(List<ProductCategoryBean> list) { setCategoryList(list); }
    default String getCategoryName(String categaryId) { return getCategoryTitle(categaryId); }
    String getArticleId(String categaryId);
    String getCategoryCode(String categoryId);

    // What the implementation (app.invest.ProductCategoryProvider) answers, and the forms the callers use.
    String getCategoryTitle(String categaryId);
    @Nullable List<ProductCategoryBean> getCategoryList();
    boolean isCategoryEnabled(String categaryId);
    void setCategoryList(List<ProductCategoryBean> list);
    String getCategoryDesc(String categaryId);
    default String getRulesUrl(String categaryId) { return getCategoryCode(categaryId); }
    default String getKycLevel(String categaryId) { return getCategoryDesc(categaryId); }
    default boolean isCashierEnabled(String categaryId) { return isCategoryVisible(categaryId); }
    default String getProductName(String categaryId) { return getCategoryTitle(categaryId); }
    /**
     * Reads the static ProductCategoryCache directly instead of calling any method of this
     * interface.
     */
    default String getKycLimitLevel(String categaryId) { return app.invest.cache.ProductCategoryCache.getKycLevel(categaryId); }
}
