/*
 * Declares Retrofit endpoints. Each method takes its full or relative address as an @Url argument
 * at call time, so no path is fixed here. Each returns an unexecuted Call that the caller runs
 * with execute or enqueue. The converter configured on the Retrofit instance parses each response,
 * either into a BaseModel wrapper around the payload or straight into a bean or BaseBean.
 */
package app.router;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_invest.model.FinanceCheckResultBean;
import com.dornebex.mark.api_login.model.CountryListBean;
import com.dornebex.mark.api_trade.model.GridPairBean;
import com.dornebex.mark.api_trade.model.TradePairListBean;
import com.dornebex.mark.api_wallet.model.FiatCountryListBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.api_wallet.model.WireAccountListBean;
import com.dornebex.mark.model_coupons.model.ActivityListBean;
import com.dornebex.mark.model_home.model.AllWidgetBean;
import com.dornebex.mark.model_home.model.HomeAnonActiveListBean;
import com.dornebex.mark.model_home.model.LiteUserMenuBean;
import com.dornebex.mark.model_kyc.model.KycCountryListBean;
import com.dornebex.mark.model_wallet.model.CurrencyTokenListBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * A POST with no body, so the only request data is what the address itself carries.
     */
    @POST
    Call<BaseModel<WalletUserInfoBean>> fetchWalletUserInfo(@Url String url);

    @GET
    Call<TradePairListBean> fetchTradePairList(@Url String url);

    @GET
    Call<BaseModel<List<GridPairBean>>> fetchGridPairs(@Url String url);

    @GET
    Call<FiatCountryListBean> fetchFiatCountryList(@Url String url);

    @GET
    Call<CurrencyTokenListBean> fetchCurrencyTokenList(@Url String url);

    /**
     * Each map entry becomes a query parameter. Retrofit throws when the request is built if the
     * map, a key or a value is null.
     */
    @GET
    Call<BaseModel<Boolean>> queryBooleanStatus(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<WireAccountListBean> fetchWireAccountList(@Url String url);

    @POST
    Call<BaseBean> submitForm(@Url String url, @Body Map<String, Object> params);

    @GET
    Call<FinanceCheckResultBean> fetchFinanceCheckResult(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<BaseModel<Boolean>> fetchBooleanFlag(@Url String url);

    @GET
    Call<BaseModel<List<LiteUserMenuBean>>> fetchLiteUserMenus(@Url String url);

    @GET
    Call<AllWidgetBean> fetchAllWidgets(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<BaseBean> fetchBase(@Url String url);

    /**
     * Unlike the other query maps, this one is String to String, so values must be turned into
     * text before the call.
     */
    @GET
    Call<CountryListBean> fetchCountryList(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Call<HomeAnonActiveListBean> fetchHomeAnonActiveList(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<KycCountryListBean> fetchKycCountryList(@Url String url);

    @GET
    Call<ActivityListBean> fetchActivityList(@Url String url);
}
