/*
 * Declares the Retrofit calls that fetch and post home-screen data: function icons, banners,
 * announcements, VIP and referral info, products, hot trades, calendar items and reports. Every
 * method takes the full endpoint through @Url, so no path is fixed in the interface and the caller
 * chooses where each request goes. Only getMatrixIndexList and subscribeCalendar are POSTs, and
 * they send their map as the request body through the configured converter. GET methods with a
 * @QueryMap add each map entry as a query parameter. Each method only builds a Call, and nothing
 * is sent until the caller executes or enqueues it; a Call can run only once.
 */
package home.api;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_home.model.CurrIndexReturnBean;
import com.dornebex.mark.api_home.model.FunctionIconListBean;
import com.dornebex.mark.api_home.model.LiteHomeBannerBean;
import com.dornebex.mark.api_home.model.LiteHomeTaskBean;
import com.dornebex.mark.api_invest.model.FeaturedProductListBean;
import com.dornebex.mark.api_invest.model.FundProductListBean;
import com.dornebex.mark.api_invest.model.InvestAssetDataBean;
import com.dornebex.mark.api_me.model.AnnouncementListBean;
import com.dornebex.mark.api_me.model.ReferralInfoBean;
import com.dornebex.mark.api_trade.model.GridPairBean;
import com.dornebex.mark.api_trade.model.MatrixIndexListBean;
import com.dornebex.mark.api_wallet.model.FiatCountryListBean;
import com.dornebex.mark.common.model.VIPInfoBean;
import com.dornebex.mark.model_home.model.BannerListBean;
import com.dornebex.mark.model_home.model.CalendarItemDataBean;
import com.dornebex.mark.model_home.model.CalendarSubscribeDataBean;
import com.dornebex.mark.model_home.model.FeaturedModuleListBean;
import com.dornebex.mark.model_home.model.HomeDualProductDataBean;
import com.dornebex.mark.model_home.model.HomeFlexiSavingBean;
import com.dornebex.mark.model_home.model.HomeLoanModuleData;
import com.dornebex.mark.model_home.model.HomeModuleListBean;
import com.dornebex.mark.model_home.model.HomeReportDataBean;
import com.dornebex.mark.model_home.model.HomeTopStatisticsBean;
import com.dornebex.mark.model_home.model.HotBrokerListBean;
import com.dornebex.mark.model_home.model.HotTradeListaBean;
import com.dornebex.mark.model_home.model.LiteHomeProductDataBean;
import com.dornebex.mark.model_home.model.ResearchReportListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The interface Home api.
 */
public interface HomeApi {

    /**
     * Gets matrix index list.
     *
     * @param url  the url
     * @param pair the pair
     * @return the matrix index list
     */
    @POST
    Call<MatrixIndexListBean> getMatrixIndexList(@Url String url, @Body Map<String, Object> pair);


    /**
     * 首页功能icon
     *
     * @return function icons
     */
    @GET
    Call<FunctionIconListBean> getFunctionIcons(@Url String url);


    /**
     * 用户vip信息
     */
    @GET
    Call<VIPInfoBean> getVipInfo(@Url String url);

    /**
     * 查询法币是否支持区域
     */
    @GET
    Call<BaseBean> checkFiatSupport(@Url String url);

    /**
     * Grid Pairs
     */
    @GET
    Call<BaseModel<List<GridPairBean>>> getGridPairs(@Url String url);

    /**
     * 查询法币支持的国家
     *
     * @return FiatCountryListBean
     */
    @GET
    Call<FiatCountryListBean> getFiatCountries(@Url String url);

    /**
     * Referral 首页
     */
    @GET
    Call<BaseModel<ReferralInfoBean>> getReferralInfo(@Url String url);

    /**
     * 获取公告
     */
    @GET
    Call<AnnouncementListBean> getAnnouncements(@Url String url, @QueryMap Map<String, Object> options);

    /**
     * Home Invest Assets
     */
    @GET
    Call<BaseModel<InvestAssetDataBean>> getInvestAssets(@Url String url);

    /**
     * Home featured products
     */
    @GET
    Call<FeaturedProductListBean> getFeaturedProducts(@Url String url);

    /**
     * Home flexi saving
     */
    @GET
    Call<BaseModel<HomeFlexiSavingBean>> getFlexiSaving(@Url String url);

    /**
     * Lite home products
     */
    @GET
    Call<BaseModel<LiteHomeProductDataBean>> getLiteHomeProducts(@Url String url, @QueryMap Map<String, Object> args);

    /**
     * Home loan module
     */
    @GET
    Call<BaseModel<HomeLoanModuleData>> getLoanModule(@Url String url);

    /**
     * Home hot brokers
     */
    @GET
    Call<BaseModel<HotBrokerListBean>> getHotBrokers(@Url String url);

    /**
     * Home Dual products
     */
    @GET
    Call<BaseModel<List<HomeDualProductDataBean>>> getDualProducts(@Url String url, @QueryMap Map<String, Object> args);

    /**
     * Home Calendar
     *
     * @return List<CalendarItemDataBean>
     */
    @GET
    Call<BaseModel<ArrayList<CalendarItemDataBean>>> getCalendarList(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * Calendar 订阅
     *
     * @return CalendarSubscribeDataBean
     */
    @POST
    Call<BaseModel<CalendarSubscribeDataBean>> subscribeCalendar(@Url String url, @Body Map<String, Object> map);

    /**
     * Unlike the other query-map methods, this one is declared with HashMap, so callers must pass
     * that concrete type rather than any Map. Each entry becomes a query parameter on the given
     * URL, and Retrofit rejects a null key or value. An empty map sends the URL unchanged. The
     * converter unwraps the response into BaseModel<LiteHomeTaskBean>.
     */
    @GET
    Call<BaseModel<LiteHomeTaskBean>> getLiteHomeTasks(@Url String url, @QueryMap HashMap<String, Object> map);

    /**
     * 首页获取热门交易product
     */
    @GET
    Call<BaseModel<HotTradeListaBean>> getHotTrades(@Url String url);

    /**
     * 首页获取广告list
     *
     * @return BannerListBean
     */
    @GET
    Call<BannerListBean> getBanners(@Url String url);


    /**
     * 首页获取Fund product
     */
    @GET
    Call<FundProductListBean> getFundProducts(@Url String url, @QueryMap Map<String, Object> options);


    /**
     * 首页获取top statistics
     *
     * @return HomeTopStatisticsBean
     */
    @GET
    Call<HomeTopStatisticsBean> getTopStatistics(@Url String url);

    /**
     * 获取模块indices
     *
     * @return CurrIndexReturnBean
     */
    @GET
    Call<CurrIndexReturnBean> getCurrIndex(@Url String url);

    /**
     * 获取模块product列表
     *
     * @return HomeModuleListBean
     */
    @GET
    Call<HomeModuleListBean> getModuleList(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * Lite 首页获取广告list
     *
     * @return List<LiteHomeBannerBean>
     */
    @GET
    Call<BaseModel<List<LiteHomeBannerBean>>> getLiteHomeBanners(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * Lite 首页获取Featured modules
     */
    @GET
    Call<FeaturedModuleListBean> getFeaturedModules(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * Home research reports
     */
    @GET
    Call<ResearchReportListBean> getResearchReports(@Url String url);

    /**
     * Fetches a report payload wrapped in BaseModel, with the map supplying the query parameters:
     * a map holding k=v adds k=v to the request's query string, and each value is turned into
     * text. This is the only method here that returns HomeReportDataBean.
     */
    @GET
    Call<BaseModel<HomeReportDataBean>> getHomeReport(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * Home Calendar item
     */
    @GET
    Call<BaseModel<CalendarItemDataBean>> getCalendarItem(@Url String url);

}
