/*
 * Declares the Retrofit endpoints used by the KYC screens. Every method takes its full address
 * through @Url, so callers build the URL themselves and the service's base URL is bypassed; the
 * presenters build it with UrlBuilder.buildUrl. Each method returns an unexecuted Call, which the
 * presenters enqueue with a callback.
 */
package app.kyc;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_common.model.FeedbackSceneBean;
import com.dornebex.mark.api_kyc.model.IDCardBackBean;
import com.dornebex.mark.api_kyc.model.IDCardFrontBean;
import com.dornebex.mark.api_kyc.model.UploadFileResultBean;
import com.dornebex.mark.model_kyc.model.AILimitBean;
import com.dornebex.mark.model_kyc.model.IxrerexCountrySupportListBean;
import com.dornebex.mark.model_kyc.model.IxrerexTokenBean;
import com.dornebex.mark.model_kyc.model.Kyc1RequestBean;
import com.dornebex.mark.model_kyc.model.KycIsPepBean;
import com.dornebex.mark.model_kyc.model.KycLevelLimitResultBean;
import com.dornebex.mark.model_kyc.model.DrabelioCheckResultBean;
import com.dornebex.mark.model_kyc.model.DrabelioInitializeResultBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface KycApi {
    @GET
    Call<AILimitBean> getAiLimit(@Url String url);

    /**
     * The map entries are added to the given URL as query parameters.
     */
    @GET
    Call<BaseModel<FeedbackSceneBean>> getFeedbackScene(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Call<IxrerexCountrySupportListBean> getIxrerexCountries(@Url String url);

    @GET
    Call<IxrerexTokenBean> getIxrerexToken(@Url String url, @QueryMap Map<String, Object> map);

    @GET
    Call<KycLevelLimitResultBean> getKycLevelLimit(@Url String url);

    /**
     * Unlike the GET lookups, these POST methods send the map or bean as the request body,
     * serialized by the converter of the Retrofit instance.
     */
    @POST
    Call<BaseModel<KycIsPepBean>> checkPep(@Url String url, @Body Map<String, String> map);

    @POST
    Call<BaseBean> saveKyc1(@Url String url, @Body Kyc1RequestBean kyc1RequestBean);

    @POST
    Call<BaseBean> saveKycInfo(@Url String url, @Body Map<String, Object> map);

    /**
     * The three multipart uploads take ready-made parts, which IdCardOcrPresenter and PoaPresenter
     * build with their form fields included. The front and back ID uploads post to the same
     * address and are told apart only by the side field inside the parts.
     */
    @Multipart
    @POST
    Call<IDCardBackBean> uploadIdBack(@Url String url, @Part List<MultipartBody.Part> list);

    @Multipart
    @POST
    Call<IDCardFrontBean> uploadIdFront(@Url String url, @Part List<MultipartBody.Part> list);

    @Multipart
    @POST
    Call<UploadFileResultBean> uploadFile(@Url String url, @Part List<MultipartBody.Part> list);

    @POST
    Call<BaseModel<DrabelioInitializeResultBean>> initDrabelio(@Url String url, @Body Map<String, Object> map);

    @POST
    Call<BaseModel<DrabelioCheckResultBean>> submitDrabelioCheck(@Url String url, @Body Map<String, Object> map);
}
