/*
 * Retrofit service for KYC calls, each taking its full URL at call time: one multipart file
 * upload, plus four GETs for investor, risk, country and KYC info.
 */
package app.kyc.data;

import com.dornebex.mark.api_kyc.model.InvestorSaveInfoBaseBean;
import com.dornebex.mark.api_kyc.model.KycBean;
import com.dornebex.mark.api_kyc.model.KycCountryBean;
import com.dornebex.mark.api_kyc.model.KycRiskBean;
import com.dornebex.mark.api_kyc.model.UploadFileResultBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface KycApi {
    /**
     * All parts in the list are sent in one multipart request, and the server reply is parsed as
     * an UploadFileResultBean.
     */
    @Multipart
    @POST()
    Call<UploadFileResultBean> uploadFile(@Url String url,@Part List<MultipartBody.Part> files);


    @GET()
    Call<InvestorSaveInfoBaseBean> getInvestorSaveInfo(@Url String url);

    @GET()
    Call<KycRiskBean> getKycRisk(@Url String url);

    @GET()
    Call<KycCountryBean> getKycCountry(@Url String url);

    @GET()
    Call<KycBean> getKycInfo(@Url String url);
}
