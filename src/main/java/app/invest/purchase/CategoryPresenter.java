/*
 * Fetches the product category list from the category endpoint and hands it to the view as pager
 * pages, with a loading indicator shown around the request. On success, the response list is saved
 * to ProductCategoryCache and then read back from that cache for the view. On any error, the view
 * gets whatever the cache already holds, so the last saved categories can still be shown.
 */
package app.invest.purchase;

import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_home.model.ProductCategoryListBean;

import java.util.List;

import app.home.api.HomeApi;
import app.invest.cache.ProductCategoryCache;
import app.invest.view.ProductCategoryView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class CategoryPresenter {
    
    private ProductCategoryView view;

    public CategoryPresenter(ProductCategoryView view) {
        this.view = view;
    }

    public void loadCategories() {
        view.showLoading();

        // The request runs asynchronously. The view must stay usable until one of the callbacks
        // below dismisses loading.
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getProductCategories(UrlBuilder.buildUrl("app/v1/guest/anon/category"))
                .enqueue(new BaseCallback<ProductCategoryListBean>() {
                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        // Try using cached categories
                        List<ProductCategoryBean> cachedCategories = ProductCategoryCache.getAllCategories();
                        view.paddingViewPager(cachedCategories);
                    }

                    @Override
                    public void onSuccess(Response<ProductCategoryListBean> response) {
                        view.dismissLoading();
                        ProductCategoryListBean data = response.body();
                        if (data != null && data.data != null) {
                            // The list is saved before it is read back, so the view receives cache
                            // contents that already include this response.
                            ProductCategoryCache.saveCategories(data.data);
                            List<ProductCategoryBean> categories = ProductCategoryCache.getAllCategories();
                            view.paddingViewPager(categories);
                        } else {
                            // A body without data passes null to the view instead of falling back
                            // to the cache, as the error path does.
                            view.paddingViewPager(null);
                        }
                    }
                });
    }
}
