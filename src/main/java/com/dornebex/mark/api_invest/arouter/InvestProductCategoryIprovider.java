package com.dornebex.mark.api_invest.arouter;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dornebex.mark.api_common.model.ProductCategoryBean;

import java.util.List;

/**
 * Router service for product categories; category lookups are keyed by id.
 */
public interface InvestProductCategoryIprovider extends IProvider {

    boolean isCategoryVisible(String categaryId);
    boolean isCategoryAvailable(String categaryId);
    String formatCategoryName(String name);
    /**
     * May return null before setCategories has been called.
     */
    @Nullable List<ProductCategoryBean> getCategories();
    void setCategories(List<ProductCategoryBean> list);
    String getCategoryName(String categaryId);
    String getCategoryIcon(String categaryId);
    String getCategoryCode(String categoryId);

}
