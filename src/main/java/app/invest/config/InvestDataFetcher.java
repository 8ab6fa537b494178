/*
 * Loads three config lists from the server and stores them locally: supported fiat countries, the
 * caller's IP country code and product categories. Each method enqueues its own asynchronous call
 * through CallbackApiClient, so none of them blocks and they can run in any order. Results land in
 * FiatCountryCache, the BN and OK sub-account managers, and ProductCategoryCache. Errors and empty
 * bodies are dropped, leaving whatever was stored before.
 */
package app.invest.config;

import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.api_home.model.CountryIsoBean;
import com.dornebex.mark.api_home.model.ProductCategoryListBean;
import com.dornebex.mark.api_wallet.model.FiatCountryListBean;
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager;
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager;

import java.util.List;

import app.login.data.LoginApi;
import app.wallet.cache.FiatCountryCache;
import app.home.api.HomeApi;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.invest.cache.ProductCategoryCache;
import app.router.ApiService;

import retrofit2.Response;

public class InvestDataFetcher {
    public void fetchSupportedCountries() {
        // Skips the request while the cached country list is still fresh, so repeated calls cost
        // no network traffic until the cache reports it stale.
        if (!FiatCountryCache.isFiatCountryStale()) {
            return;
        }
        CallbackApiClient.getInstance().createService(ApiService.class)
                .fetchFiatCountryList(UrlBuilder.buildUrl("wallet/fiat-dw/anon/support-country"))
                .enqueue(new BaseCallback<FiatCountryListBean>() {
                    @Override
                    public void onSuccess(Response<FiatCountryListBean> response) {
                        FiatCountryListBean body = response.body();
                        // Only a body with non-null data is saved; otherwise the old cache is left
                        // as it is.
                        if (body != null && body.data != null) {
                            FiatCountryListBean.DataBean data = body.data;
                            FiatCountryCache.saveFiatCountries(data.getCountry_list());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * 查询IP所在国家代码并更新子账户管理器
     */
    public void fetchIsoCountryCode() {
        CallbackApiClient.getInstance().createService(LoginApi.class).getCountryIso(UrlBuilder.buildUrl("pfs/config/anon/country-iso-code")).enqueue(new BaseCallback<CountryIsoBean>() {
            @Override
            public void onSuccess(Response<CountryIsoBean> response) {
                // As in the other callbacks, a null body or data is skipped.
                CountryIsoBean body = response.body();
                if (body == null || body.getData() == null) {
                    return;
                }
                String isoCode = body.getData().getIso_code();
                // The same code goes to both sub-account managers; a missing code leaves both
                // unchanged.
                if (isoCode!= null){
                    BNSubAccountManager.INSTANCE.updateIPCountryCode(isoCode);
                    OKSubAccountManager.INSTANCE.updateIPCountryCode(isoCode);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    public void fetchProductCategories() {
        // Unlike fetchSupportedCountries, there is no freshness check, so every call hits the
        // server.
        CallbackApiClient.getInstance().createService(HomeApi.class)
                .getProductCategories(UrlBuilder.buildUrl("app/v1/guest/anon/category"))
                .enqueue(new BaseCallback<ProductCategoryListBean>() {
                    @Override
                    public void onSuccess(Response<ProductCategoryListBean> response) {
                        ProductCategoryListBean body = response.body();
                        if (body != null && body.data != null) {
                            List<ProductCategoryBean> data = body.data;
                            ProductCategoryCache.saveCategories(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }
}
