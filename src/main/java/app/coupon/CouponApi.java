/*
 * Retrofit service for the coupon endpoints. Each method takes its full URL from the caller
 * through @Url. The GET sends its parameters as a query map, and both POSTs send theirs as a
 * request body map.
 */
package app.coupon;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_coupons.model.CouponListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CouponApi {
    @GET
    Call<CouponListBean> getAchievedCoupons(@Url String url, @QueryMap Map<String, Object> param);

    @POST
    Call<BaseBean> redeemCoupon(@Url String url, @Body Map<String, Object> param);

    @POST
    Call<BaseBean> drawCoupon(@Url String url, @Body Map<String, Object> param);
}
