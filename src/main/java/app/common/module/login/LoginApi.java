/*
 * Retrofit service for login-module calls. Every method takes the full request URL at call time
 * through @Url, so endpoint paths live with the callers. Each POST sends its map as the body,
 * encoded by the converter the Retrofit instance was built with.
 */
package app.common.module.login;

import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_login.model.DeviceListBean;
import com.dornebex.mark.api_login.model.UserStatusResponseBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoginApi {

    @GET()
    Call<DeviceListBean> getDeviceList(@Url String url);

    @POST()
    Call<BaseBean> postUserAction(@Url String url, @Body Map<String, Object> map);

    @POST()
    Call<BaseBean> postDeviceAction(@Url String url,@Body Map<String, Object> map);

    @POST()
    Call<BaseBean> postAuthRequest(@Url String url, @Body Map<String, Object> map);

    @GET()
    Call<UserStatusResponseBean> getUserStatus(@Url String url);
}
