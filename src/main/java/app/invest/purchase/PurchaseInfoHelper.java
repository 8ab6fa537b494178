/*
 * Holds the product being purchased and its initial amount, both restored from a Bundle. It turns
 * the product into display text through the category provider and builds the purchase request.
 * restoreState must run first: every text method passes productItem to the provider, and
 * buildPurchaseRequest dereferences it.
 */
package app.invest.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.model_invest.model.PurchaseRequestBean;

import app.navigation.AppRouter;

public class PurchaseInfoHelper {
    private Context context;
    // 产品信息
    private ProductItemBean productItem;
    /**
     * Initial amount read from the "productInitAmount" key; it is only stored and returned.
     */
    private String initAmount;


    public PurchaseInfoHelper(Context context) {
        this.context = context;
    }

    public String getDetailText() {
        return AppRouter.getProductCategoryProvider().buildDetailText(context, productItem);
    }

    public String getRateText() {
        return AppRouter.getProductCategoryProvider().buildRateText(context, productItem);
    }

    public String getReturnText(String dailyRate, String selectedAmount, String productRate) {
        return AppRouter.getProductCategoryProvider().buildReturnText(productItem, dailyRate, selectedAmount, productRate);
    }

    public String getAmountText(String dailyRate, String selectedAmount, String productRate) {
        return AppRouter.getProductCategoryProvider().buildAmountText(productItem, dailyRate, selectedAmount, productRate);
    }

    /**
     * 生成购买申请参数
     * @param reinvestType 复利类型
     */
    public PurchaseRequestBean buildPurchaseRequest(String price, String amount, String couponRecordId,String reinvestType) {
        // Requires productItem to be restored. The quantity is the amount string as passed in, and
        // the reinvest type becomes reinvest_config_id.
        PurchaseRequestBean purchaseRequestBean = new PurchaseRequestBean();
        purchaseRequestBean.setPid(productItem.getId());
        purchaseRequestBean.setQty(amount);
        purchaseRequestBean.setReinvest_config_id(reinvestType);
        // A coupon is attached only when its id is non-empty, wrapped as a one-element array;
        // otherwise coupon_records is left unset.
        if (!TextUtils.isEmpty(couponRecordId)) {
            String[] coupon = {
                    couponRecordId
            };
            purchaseRequestBean.setCoupon_records(coupon);
        }
        return purchaseRequestBean;
    }

    public void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Missing keys yield null for both fields.
        productItem = (ProductItemBean) bundle.getSerializable("productItemBean");
        initAmount = bundle.getString("productInitAmount");
    }

    public ProductItemBean getProductItem() {
        return productItem;
    }

    public String getInitAmount() {
        return initAmount;
    }
}
