/*
 * Receives the product category list used to fill a view pager.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_common.model.ProductCategoryBean;

import java.util.List;

public interface ProductCategoryView extends BaseViewListener {

    void paddingViewPager(List<ProductCategoryBean> item);
}
