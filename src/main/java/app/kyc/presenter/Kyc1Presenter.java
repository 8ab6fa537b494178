/*
 * Lets the user confirm the name read from the ID card, then submits level-one KYC from the stored
 * OCR data. restoreState must run first, because it is the only place frontData and backData are
 * set; it reads them from the bundle and pushes both to the view. checkName writes the confirmed
 * surname and given name into frontData. submitKyc1 then builds its request from that same object,
 * so the edited names are what gets sent.
 */
package app.kyc.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseBean;
import com.dornebex.mark.api_kyc.model.IDCardBackBean;
import com.dornebex.mark.api_kyc.model.IDCardFrontBean;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.model_kyc.model.Kyc1RequestBean;

import app.kyc.KycApi;
import app.kyc.view.IdCardInfoView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class Kyc1Presenter {

    private IdCardInfoView view;

    private Context context;

    private String surname;

    private String givenName;

    /**
     * 是否是二次返回OCR界面进行OCR识别
     */
    private boolean redoOcr;

    /**
     * 身份证正面数据
     */
    private IDCardFrontBean.DataBean frontData;

    /**
     * 身份证反面数据
     */
    private IDCardBackBean.DataBean backData;

    public Kyc1Presenter(Context context, IdCardInfoView view) {
        this.context = context;
        this.view = view;
    }

    public String getSurname() {
        return surname;
    }

    public String getGivenName() {
        return givenName;
    }

    public boolean checkName(String surname, String givenName) {

        //1.校验姓氏
        if (TextUtils.isEmpty(surname)) {
            view.showError(Applanga.d(context.getResources(), R.string.please_input_last_name));
            return false;
        }

        //2.校验名字
        if (TextUtils.isEmpty(givenName)) {
            view.showError(Applanga.d(context.getResources(), R.string.please_input_first_name));
            return false;
        }

        //3.拼接姓名
        String name = surname + givenName;

        String fullName = frontData.getFullname();
        if (!name.equals(fullName)) {
            view.showError(Applanga.d(context.getResources(), R.string.please_check_last_first_name));
            return false;
        }

        //4.更新front数据中的姓和名
        frontData.setGivenname(givenName);
        frontData.setSurname(surname);

        return true;
    }

    public boolean isRedoOcr() {
        return redoOcr;
    }

    public void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        frontData = (IDCardFrontBean.DataBean) bundle.getSerializable("idCardFrontBean");
        backData = (IDCardBackBean.DataBean) bundle.getSerializable("idCardBackBean");
        redoOcr = bundle.getBoolean("isRedoOCR");

        view.paddingFront(frontData);
        view.paddingBack(backData);
    }

    /**
     * 提交kyc1数据
     */
    public void submitKyc1() {
        view.showLoading();

        Kyc1RequestBean kyc1RequestBean = new Kyc1RequestBean();
        // Country and ID type are fixed here to CHN and 1; every other field comes from frontData.
        kyc1RequestBean.setCountry("CHN");
        kyc1RequestBean.setSurname(frontData.getSurname());
        kyc1RequestBean.setGivenname(frontData.getGivenname());
        kyc1RequestBean.setId_type(1);
        kyc1RequestBean.setId_info(frontData.getIdcard_number());
        // Date of birth is joined as year/month/day with slashes from the stored parts, e.g. 1990,
        // 1 and 5 become 1990/1/5, with no zero padding added here.
        kyc1RequestBean.setDay_of_birth(frontData.getBirth_year() + "/" + frontData.getBirth_month() + "/" + frontData.getBirth_day());
        kyc1RequestBean.setAddress_line1(frontData.getAddress());

        CallbackApiClient.getInstance().createService(KycApi.class).saveKyc1(UrlBuilder.buildUrl("audit/v1/action/save-kyc1"), kyc1RequestBean).enqueue(new BaseCallback<BaseBean>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<BaseBean> response) {
                view.dismissLoading();
                // When redoOcr is set, a successful save only hides the loading indicator and does
                // not report success to the view.
                if (!redoOcr) {
                    view.submitSuccess();
                }
            }
        });
    }
}
