/*
 * Presenter-driven callbacks for a product purchase page. They carry a page status code, product
 * and residue data, the current index, loading state, a coupon notice, and product-changed or
 * sold-out dialogs.
 */
package app.invest.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;
import com.dornebex.mark.model_invest.model.ProductResidueBean;

public interface ProductPurchaseView extends BaseViewListener {
    void updatePageStatus(int werror);

    void updateProductInfo(ProductItemBean productItemBean);

    void updateResidue(ProductResidueBean.DataBean data);

    void updateCurrIndex(String currIndex);

    void showFSLoading();

    void dismissFSLoading();

    void showProductChangedDialog(boolean showExpirePicker);

    void updateCouponNotice(CouponItemBean itemInfo);

    void showSoldOutDialog(boolean show);
}
