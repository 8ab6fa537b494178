/*
 * Uploads a proof-of-address file and then records its server URL against a KYC level. The screen
 * sets poaPath and the public address fields, validateFile checks the chosen file, and uploadPoa
 * sends it; the returned URL is kept in uploadedUrl. In modify mode, which restoreState reads from
 * the bundle, the upload chains straight into saveKyc3. Otherwise the URL is written to UserPrefs
 * and the view is told the upload ended. saveKyc2 and saveKyc3 do nothing until an upload has
 * produced a URL.
 */
package app.kyc.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.FileUtil;
import com.dornebex.frame.util.LogUtils;
import com.dornebex.mark.api_kyc.model.UploadFileResultBean;
import com.dornebex.mark.model_kyc.R;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.core.UserPrefs;
import app.kyc.KycApi;
import app.kyc.view.PoaView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class PoaPresenter {

    private final PoaView view;

    /**
     * restoreState sets this only when the bundle carries a countryCode key, and sets belongsKyc2
     * at the same time.
     */
    public String countryCode;

    /**
     * 所属Level2的请求
     */
    public boolean belongsKyc2 = false;

    /**
     * 是否是修改POA
     */
    private boolean modifyPoa;

    /**
     * 本地POA文件路径
     */
    private String poaPath;

    /**
     * 服务端POA文件路径
     */
    private String uploadedUrl;

    /**
     * poa标识
     */
    public boolean poaFlag;

    /**
     * 地址-国家(国际二字码)
     */
    public String addressCountry;

    /**
     * 地址-城市/省份
     */
    public String addressDistrict;

    /**
     * 地址-详细
     */
    public String addressLine1;

    public PoaPresenter(PoaView view) {
        this.view = view;
    }

    public String getPoaPath() {
        return poaPath;
    }

    /**
     * 构建上传POA文件请求parts参数
     */
    public final List<MultipartBody.Part> buildParts(String imgLocalPath) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Any exception while building is printed, and the parts added so far are returned, so a
        // caller can receive a list without the file part.
        try {
            // 1.biz_key 业务key
            parts.add(MultipartBody.Part.createFormData("biz_key", "dornebex"));

            // 2.文件类型
            String extensionName = FileUtil.getExtensionName(imgLocalPath);
            // The extension taken from the path becomes file_type, falling back to jpeg when
            // FileUtil returns an empty value.
            parts.add(MultipartBody.Part.createFormData("file_type", TextUtils.isEmpty(extensionName) ? "jpeg" : extensionName));

            // 3.增加文件字段
            File file = new File(imgLocalPath);
            LogUtils.d("图片大小", ResourceUtil.formatSize(file.length()));
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file name is URL-encoded as UTF-8 before it goes into the part header, so spaces
            // become + and non-ASCII characters are percent-encoded.
            parts.add(MultipartBody.Part.createFormData("data", URLEncoder.encode(file.getName(), "UTF-8"), image));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parts;
    }

    /**
     * 校验选中的文件是否有效
     */
    public boolean validateFile(Context context, String poaPath) {
        // Checks run in the order existence, type (PDF or image), then size; the first failure
        // shows its own message and returns false.
        if (!FileUtil.isFileExist(context, poaPath)) {
            view.showError(Applanga.d(context.getResources(), R.string.please_choose_valid_file));
            return false;
        }
        if (!FileUtil.isPDF(poaPath) && !FileUtil.isImg(poaPath)) {
            view.showError(Applanga.d(context.getResources(), R.string.poa_only_support_pdf));
            return false;
        }
        if (!FileUtil.isSizeEffectiveToUpload(context, poaPath)) {
            view.showError(Applanga.d(context.getResources(), R.string.selected_file_too_large_notice));
            return false;
        }
        return true;
    }


    /**
     * 保存KYC2信息
     */
    public void saveKyc2() {
        // Without a URL from a successful uploadPoa, nothing is sent and the view gets no callback
        // at all, not even a loading indicator.
        if (TextUtils.isEmpty(uploadedUrl)) {
            return;
        }

        view.showLoading();

        Map<String, Object> body = new HashMap<>();
        // The address fields are taken as they are, so an unset field goes into the body map as
        // null.
        body.put("residential_proof_url", uploadedUrl);
        body.put("address_country", addressCountry);
        body.put("address_district", addressDistrict);
        body.put("address_line1", addressLine1);

        CallbackApiClient.getInstance().createService(KycApi.class).saveKycInfo(UrlBuilder.buildUrl("audit/v1/action/save-kyc2"), body).enqueue(new BaseCallback<BaseBean>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<BaseBean> response) {
                view.dismissLoading();
                view.saveKyc2Success();
            }
        });
    }

    /**
     * 保存Kyc3信息
     */
    public void saveKyc3() {

        if (TextUtils.isEmpty(uploadedUrl)) {
            return;
        }

        view.showLoading();

        Map<String, Object> body = new HashMap<>();
        body.put("residential_proof_url", uploadedUrl);
        body.put("address_country", addressCountry);
        body.put("address_district", addressDistrict);
        body.put("address_line1", addressLine1);

        // The body is the same as in saveKyc2; only the endpoint and the success callback differ.
        CallbackApiClient.getInstance().createService(KycApi.class).saveKycInfo(UrlBuilder.buildUrl("audit/v1/action/save-kyc3"), body).enqueue(new BaseCallback<BaseBean>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<BaseBean> response) {
                view.dismissLoading();
                view.saveKyc3Success();
            }
        });
    }

    public void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // The modify flag is read on every restore and defaults to false when absent. belongsKyc2
        // is read only together with countryCode, so without that key it keeps its current value.
        modifyPoa = bundle.getBoolean("isModifyPOA");

        if (bundle.containsKey("countryCode")) {
            countryCode = bundle.getString("countryCode");
            belongsKyc2 = bundle.getBoolean("isBelongKyc2", false);
        }
    }

    public void setPoaPath(String poaPath) {
        this.poaPath = poaPath;
    }


    /**
     * poa上传
     */
    public void uploadPoa() {
        // An empty path returns before startUploadPOA, so the view sees neither a start nor an
        // end.
        if (TextUtils.isEmpty(poaPath)) {
            return;
        }

        // Start is shown with startUploadPOA, and every response path ends with uploadPOAEnd
        // or the save callbacks.
        view.startUploadPOA();

        List<MultipartBody.Part> parts = buildParts(poaPath);

        CallbackApiClient.getInstance().createService(KycApi.class).uploadFile(UrlBuilder.buildUrl("audit/v1/action/upload-file"), parts).enqueue(new BaseCallback<UploadFileResultBean>() {
            @Override
            public void onError(int code, String msg) {
                view.uploadPOAEnd(false);
                view.showError(msg);
            }

            @Override
            public void onSuccess(Response<UploadFileResultBean> response) {
                UploadFileResultBean result = response.body();
                if (result == null) {
                    view.uploadPOAEnd(false);
                    return;
                }
                UploadFileResultBean.DataBean dataBean = result.data;
                if (dataBean == null) {
                    view.uploadPOAEnd(false);
                    return;
                }

                // The URL is stored before branching so that saveKyc3 can find it; if it is null
                // or empty, saveKyc3 returns without a request.
                uploadedUrl = dataBean.getUrl();

                // In modify mode uploadPOAEnd is not called; the view learns the outcome from
                // saveKyc3's success callback or its error message.
                if (modifyPoa) {
                    saveKyc3();
                } else {
                    UserPrefs.setKycProofOfAddressUrl(uploadedUrl);

                    view.uploadPOAEnd(true);
                }
            }
        });
    }
}
