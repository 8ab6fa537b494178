/*
 * Listener for product selection, refresh requests and price updates given as a last text and a
 * value.
 */
package app.invest.view;

import com.dornebex.mark.api_common.model.ProductItemBean;

public interface ProductCallback {


    void onProductSelected(ProductItemBean info);

    void onRefresh();

    void onPriceUpdated(String lastText, String value);
}
