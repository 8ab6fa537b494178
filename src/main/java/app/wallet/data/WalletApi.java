/*
 * Retrofit calls that POST with no body to a URL given at call time; user info comes wrapped in
 * BaseModel, assets unwrapped.
 */
package app.wallet.data;

import com.dornebex.frame.BaseModel;
import com.dornebex.mark.api_wallet.model.WalletAssetsBean;
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WalletApi {
    @POST
    Call<BaseModel<WalletUserInfoBean>> getUserInfo(@Url String url);
    @POST
    Call<WalletAssetsBean> getAssets(@Url String url);

}
