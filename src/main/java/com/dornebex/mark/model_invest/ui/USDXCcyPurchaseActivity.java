package com.dornebex.mark.model_invest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_coupons.model.CouponItemBean;

import java.io.Serializable;
import java.util.List;

import app.resource.CurrencyUtil;

/**
 * Used by its callers (app.invest.callback.UsdxCcyShowLoadingCallback and
 * UsdxCcyBalanceCallback, and the product-category provider's purchase of a dual-currency product
 * paid in USD): the dual-currency purchase (SOLDualCcyPurchaseActivity's screen, which takes its
 * category from the product) for a product paid in its quote currency, with that product's
 * currencies in the forecast; its balance lambdas show the loading and take the balance in.
 */
public class USDXCcyPurchaseActivity extends SOLDualCcyPurchaseActivity {

    public static void startActivity(Context context, String initAmount, ProductItemBean productItem,
                                     List<CouponItemBean> couponItemBeanList, String faceType, int requestCode) {
        Intent order = new Intent(context, USDXCcyPurchaseActivity.class);
        order.putExtra("productInitAmount", initAmount);
        order.putExtra("face_type", faceType);
        order.putExtra("productItemBean", productItem);
        order.putExtra("couponList", (Serializable) couponItemBeanList);
        ((Activity) context).startActivityForResult(order, requestCode);
    }

    @Override
    public void paddingForecastCondition() {
        super.paddingForecastCondition();
        ProductItemBean product = purchaseHelper.getProductItem();
        if (product != null) {
            CurrencyUtil.loadCurrencyIcon(this, product.getBase_currency(), mIvForecastBelow);
            CurrencyUtil.loadCurrencyIcon(this, product.getQuote_currency(), mIvForecastOver);
        }
    }

    public void showLoadingCallback() {
        showLoadingBridge();
    }

    public void onBalanceCallback() {
        dismissLoadingBridge();
    }
}
