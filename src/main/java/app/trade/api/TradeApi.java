/*
 * Retrofit service interface for trading requests: exchange data and orders, swaps, Algo orders
 * and matrix index lists. Every method takes its full endpoint through @Url, so the caller
 * supplies the address on each call and gets back a Call to execute or enqueue. GET methods send
 * their map as query parameters through @QueryMap, and POST methods serialize their map or bean as
 * the request body through @Body.
 */
package app.trade.api;

import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_trade.model.AssetDataBean;
import com.dornebex.mark.api_trade.model.CashierDataBean;
import com.dornebex.mark.api_trade.model.DcaPairBean;
import com.dornebex.mark.api_trade.model.MatrixIndexListBean;
import com.dornebex.mark.model_trade.model.AlgoConfigModel;
import com.dornebex.mark.model_trade.model.AlgoOrderModel;
import com.dornebex.mark.model_trade.model.AlgoSubOrderModel;
import com.dornebex.mark.model_trade.model.CreateOrderResultBean;
import com.dornebex.mark.model_trade.model.ExchangeAnnouncement;
import com.dornebex.mark.model_trade.model.ExchangeCreateOrderRequestBean;
import com.dornebex.mark.model_trade.model.ExchangeRecordBean;
import com.dornebex.mark.model_trade.model.ExchangeSTBTRecordBean;
import com.dornebex.mark.model_trade.model.SWAPPriceBean;
import com.dornebex.mark.model_trade.model.SWAPProductBean;
import com.dornebex.mark.model_trade.model.SWAPProtocolBean;
import com.dornebex.mark.model_trade.model.SWAPSubmitResultBean;
import com.dornebex.mark.model_trade.model.TradeStatusConfigBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface TradeApi {

    // Exchange
    @GET
    Call<BaseModel<List<DcaPairBean>>> fetchDcaPairs(@Url String url);

    @GET
    Call<BaseModel<CashierDataBean>> getCashierBalance(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<BaseModel<AssetDataBean>> fetchAssetData(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<BaseModel<TradeStatusConfigBean>> fetchTradeStatusConfig(@Url String url);

    /**
     * This method, like the other record, announcement, order-creation and matrix index calls,
     * declares its bean directly rather than wrapped in BaseModel, so the response is parsed
     * straight into that bean.
     */
    @GET
    Call<ExchangeRecordBean> fetchExchangeRecords(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<BaseModel<AlgoConfigModel>> fetchAlgoConfig(@Url String url);

    @GET
    Call<ExchangeSTBTRecordBean> fetchSTBTRecords(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<ExchangeAnnouncement> fetchExchangeAnnouncement(@Url String url, @QueryMap Map<String, Object> params);

    @POST
    Call<CreateOrderResultBean> createExchangeOrder(@Url String url, @Body Map<String, Object> attrs);

    /**
     * Sends a typed request bean as the body instead of a free-form map; both variants return
     * CreateOrderResultBean.
     */
    @POST
    Call<CreateOrderResultBean> createExchangeOrderByBean(@Url String url, @Body ExchangeCreateOrderRequestBean requestBean);

    /**
     * Uses the raw BaseModel, so no payload type is declared for the response.
     */
    @POST
    Call<BaseModel> postTradeAction(@Url String url, @Body Map<String, Object> attrs);

    //swap
    @GET
    Call<BaseModel<SWAPProtocolBean>> fetchSwapProtocol(@Url String url, @QueryMap Map<String, Integer> params);

    @GET
    Call<BaseModel<List<SWAPProductBean>>> fetchSwapProducts(@Url String url);

    @GET
    Call<BaseModel<SWAPPriceBean>> fetchSwapPrice(@Url String url, @QueryMap Map<String, Object> params);

    @POST
    Call<BaseModel<SWAPSubmitResultBean>> submitSwapOrder(@Url String url, @Body Map<String, Object> map);

    /**
     * The list and single-order Algo queries share AlgoOrderModel as their element or payload
     * type.
     */
    @GET
    Call<BaseModel<List<AlgoOrderModel>>> fetchAlgoOrders(@Url String url, @QueryMap Map<String, Object> map);

    @GET
    Call<BaseModel<AlgoOrderModel>> fetchAlgoOrder(@Url String url, @QueryMap Map<String, Object> map);

    @GET
    Call<BaseModel<AlgoSubOrderModel>> fetchAlgoSubOrder(@Url String url, @QueryMap Map<String, Object> params);

    //MatrixIndex
    @POST
    Call<MatrixIndexListBean> fetchMatrixIndexList(@Url String url, @Body Map<String, Object> attrs);
}
