/*
 * Declares the Retrofit endpoints for login, verification, country lookup, wallet user info, LPOA
 * accounts, device keys and password reset. No method names a path in its annotation, so every
 * request goes to the url argument the caller builds. Map and bean bodies are serialized by the
 * client's configured converter. Results come back as Call objects that the caller runs or
 * enqueues.
 */
package app.login.data;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_home.model.CountryIsoBean;
import com.dornebex.mark.api_login.model.AddLPOARequestBean;
import com.dornebex.mark.api_login.model.CheckLoginResponseBean;
import com.dornebex.mark.api_login.model.CountryListBean;
import com.dornebex.mark.api_login.model.DeviceListBean;
import com.dornebex.mark.api_login.model.UserStatusResponseBean;
import com.dornebex.mark.api_login.model.LPOAAccountBean;
import com.dornebex.mark.api_login.model.UpdateLPOARequestBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;
import com.dornebex.mark.model_login.model.CheckLoginRequestBean;
import com.dornebex.mark.model_login.model.GenerateDeviceKeyBean;
import com.dornebex.mark.model_login.model.LoginResponseBean;
import com.dornebex.mark.model_login.model.ResetPwdRequestBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LoginApi {
	/**
	 * The map is sent as the body exactly as given, so callers decide every field name.
	 */
	@POST
	Call<BaseBean> sendVerification(@Url String url, @Body Map<String, Object> payload);

	@POST
	Call<CheckLoginResponseBean> checkLogin(@Url String url, @Body CheckLoginRequestBean body);

	@POST
	Call<BaseBean> verifyCode(@Url String url, @Body Map<String, Object> payload);

	@POST
	Call<BaseBean> submitForm(@Url String url, @Body Map<String, Object> payload);

	@POST
	Call<LoginResponseBean> login(@Url String url, @Body Map<String, Object> body);

	@GET
	Call<CountryListBean> getCountryList(@Url String url);



	@GET
	Call<CountryIsoBean> getCountryIso(@Url String url);

	/**
	 * Both query and fetch share the same signature and result type and differ only in the url the
	 * caller passes.
	 */
	@POST
	Call<BaseModel<WalletUserInfoBean>> queryWalletUserInfo(@Url String url, @Body Map<String, Object> payload);

	@POST
	Call<BaseModel<WalletUserInfoBean>> fetchWalletUserInfo(@Url String url, @Body Map<String, Object> payload);

	/**
	 * This body map holds only String values, while the other map bodies accept any Object.
	 */
	@POST
	Call<BaseModel<WalletUserInfoBean>> updateWalletUserInfo(@Url String url, @Body Map<String, String> payload);

	/**
	 * The only PUT endpoint, which sends the bean as the request body.
	 */
	@PUT
	Call<BaseModel<LPOAAccountBean>> updateLpoaAccount(@Url String url, @Body UpdateLPOARequestBean bean);

	@POST
	Call<BaseModel<LPOAAccountBean>> addLpoaAccount(@Url String url, @Body AddLPOARequestBean addLPOARequestBean);

	@POST
	Call<BaseBean> bindDevice(@Url String url, @Body Map<String, Object> payload);

	/**
	 * The result is a dedicated bean rather than BaseBean, so the response carries the generated
	 * key data.
	 */
	@POST
	Call<GenerateDeviceKeyBean> generateDeviceKey(@Url String url, @Body Map<String, String> payload);

	@POST
	Call<BaseBean> postOperation(@Url String url, @Body Map<String, Object> payload);

	@POST
	Call<BaseBean> resetPassword(@Url String url, @Body ResetPwdRequestBean requestBean);


	// Called forms of the login presenters.
	@GET
	Call<UserStatusResponseBean> getUserStatus(@Url String url);

	@GET
	Call<DeviceListBean> getDeviceList(@Url String url);

	/**
	 * A POST with no body, declared like the GET lookups but sent with the POST method.
	 */
	@POST
	Call<BaseModel<WalletUserInfoBean>> getUserInfo(@Url String url);
}
