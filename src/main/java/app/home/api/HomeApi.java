/*
 * Declares Retrofit GET calls for function icons, product categories, a config bean and a page of
 * announcements. The full URL comes from each call's @Url argument, so no base path applies. The
 * last two also append every map entry as a query parameter.
 */
package app.home.api;

import com.dornebex.mark.api_home.model.BNOKConfigBean;
import com.dornebex.mark.api_home.model.FunctionIconListBean;
import com.dornebex.mark.api_home.model.PerPageAnnouncementListBean;
import com.dornebex.mark.api_home.model.ProductCategoryListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HomeApi {
    @GET
    Call<FunctionIconListBean> getFunctionIcons(@Url String url);

    @GET
    Call<ProductCategoryListBean> getProductCategories(@Url String url);

    /**
     * Each map entry becomes one query parameter.
     */
    @GET
    Call<BNOKConfigBean> getBnokConfig(@Url String url, @QueryMap Map<String,Object> params);

    @GET
    Call<PerPageAnnouncementListBean> getAnnouncements(@Url String url, @QueryMap Map<String,Object> params);
}
