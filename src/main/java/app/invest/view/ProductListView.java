package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_common.model.ProductItemBean;

import java.util.List;

/**
 * 产品列表View
 */
public interface ProductListView extends BaseViewListener {
    /**
     * 更新产品列表
     *
     * @param list 产品列表
     */
    void updateProductList(List<ProductItemBean> list);
}
