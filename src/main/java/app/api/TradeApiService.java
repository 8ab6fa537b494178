package app.api;

import com.dornebex.mark.api_trade.model.LimitPairListBean;
import com.dornebex.mark.api_trade.model.MatrixIndexListBean;
import com.dornebex.mark.api_trade.model.QueryPairPriceBean;
import com.dornebex.mark.api_trade.model.TradePairListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The trade calls of the app's backend that the presenters make with callbacks: the index rates,
 * the trade pairs (all, and grouped for limit orders) and a pair's price quote.
 */
public interface TradeApiService {

    @POST
    Call<MatrixIndexListBean> postMatrixIndexList(@Url String url, @Body Map<String, Object> params);

    @GET
    Call<TradePairListBean> getTradePairList(@Url String url);

    @GET
    Call<LimitPairListBean> getLimitPairList(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<QueryPairPriceBean> queryPairPrice(@Url String url, @QueryMap Map<String, Object> params);
}
