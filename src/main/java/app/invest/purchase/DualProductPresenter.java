/*
 * Loads the products of one category and passes them to the view sorted by finish time.
 * readArguments must run first to capture the category number from the "productType" argument;
 * otherwise the request is sent with a null category_num. Every callback first dismisses the
 * loading indicator. It then shows the error message, routes a kicked-out session to login, or
 * updates the list.
 */
package app.invest.purchase;

import android.content.Context;
import android.os.Bundle;

import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_invest.model.ProductListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.invest.InvestApi;
import app.invest.view.ProductListView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.prefs.MarkDataStore;
import app.login.route.LoginRouter;
import app.resource.UrlBuilder;
import app.order.reinvest.ProductSorter;

import retrofit2.Response;

public class DualProductPresenter {

    private Context context;
    private ProductListView view;
    private String categoryNum;

    public DualProductPresenter(Context context, ProductListView view) {
        this.context = context;
        this.view = view;
    }

    public void readArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        // This stays null when the key is absent, and loadProducts still sends it as category_num.
        this.categoryNum = arguments.getString("productType");
    }

    public void loadProducts() {
        view.showLoading();

        Map<String, Object> params = new HashMap<>();
        // The category number is the only query parameter, so the endpoint returns products for
        // that one category.
        params.put("category_num", categoryNum);

        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getProductListByCategory(UrlBuilder.buildUrl("/fairy/v1/dual/white/products"), params)
                .enqueue(new BaseCallback<ProductListBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onKickedOut(String alertData) {
                        // The login screen opens only once the kicked-out timeout has passed;
                        // loading is dismissed either way.
                        view.dismissLoading();
                        if (MarkDataStore.isKickedOutTimeout()) {
                            LoginRouter.openLoginWithError(alertData, true);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ProductListBean> response) {
                        view.dismissLoading();
                        ProductListBean bean = response.body();
                        // A missing body or list returns without touching the view, so the
                        // previously shown list stays on screen.
                        if (bean == null || bean.data == null) {
                            return;
                        }

                        List<ProductItemBean> products = bean.data;
                        // The view receives the list reordered by finish time, not in the server's
                        // response order.
                        List<ProductItemBean> sortedProducts = ProductSorter.sortByFinishTime(products);
                        view.updateProductList(sortedProducts);
                    }
                });
    }
}
