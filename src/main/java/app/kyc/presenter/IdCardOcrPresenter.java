/*
 * Uploads photos of the two sides of an ID card for OCR and keeps the recognized data for each
 * side. The caller must set the active side with setFrontSide before calling uploadFrontImage or
 * uploadBackImage, because buildParts reads that flag to fill the side field. When an upload
 * returns a parsed result, the presenter stores that side's data and clears that side's error on
 * the view. checkBothUploaded then blocks the next step until both sides have data.
 */
package app.kyc.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.NetworkUtil;
import com.dornebex.mark.api_kyc.model.IDCardBackBean;
import com.dornebex.mark.api_kyc.model.IDCardFrontBean;
import com.dornebex.mark.model_kyc.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.kyc.KycApi;
import app.kyc.view.IdCardOcrView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

public class IdCardOcrPresenter {

    private IdCardOcrView view;

    private Context context;

    /**
     * 标志当前请求的是正面还是反面的OCR识别服务
     */
    private boolean frontSide;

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

    public IdCardOcrPresenter(Context context, IdCardOcrView view) {
        this.context = context;
        this.view = view;
    }

    public IDCardBackBean.DataBean getBackData() {
        return backData;
    }

    public IDCardFrontBean.DataBean getFrontData() {
        return frontData;
    }

    /**
     * 构建上传身份证图片请求patrs参数
     */
    public final List<MultipartBody.Part> buildParts(String imgLocalPath) {
        // Parts go out in a fixed order: side, then file_type, then the image. The side value is 1
        // for front and 2 for back and comes from frontSide, not from which upload method was
        // called. file_type is always jpeg, and the image goes under the field name img with the
        // file's own name.
        List<MultipartBody.Part> parts = new ArrayList<>();

        // 1.增加side 字段，1-正面,2-反面
        parts.add(MultipartBody.Part.createFormData("side", String.valueOf(frontSide ? 1 : 2)));

        // 2.增加file_type 字段
        parts.add(MultipartBody.Part.createFormData("file_type", "jpeg"));

        // 3.增加文件字段
        File file = new File(imgLocalPath);
        // The file is not read here; a File-backed RequestBody streams its contents only when the
        // request is written, so a bad path fails when the request is sent.
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("img", file.getName(), image));
        return parts;
    }

    public boolean isFrontSide() {
        return frontSide;
    }

    /**
     * Front is checked before back, so with neither side uploaded only the front prompt is shown;
     * the result is true only when both sides have stored data.
     */
    public boolean checkBothUploaded() {
        if (frontData == null) {
            view.showError(Applanga.d(context.getResources(), R.string.please_upload_idcard_front));
            return false;
        }
        if (backData == null) {
            view.showError(Applanga.d(context.getResources(), R.string.please_upload_idcard_back));
            return false;
        }
        return true;
    }

    public boolean isRedoOcr() {
        return redoOcr;
    }

    public void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // Only the redo flag comes from the bundle; frontData and backData start null in a new
        // instance.
        redoOcr = bundle.getBoolean("isRedoOCR");
    }

    public void setFrontSide(boolean frontSide) {
        this.frontSide = frontSide;
    }

    /**
     * 身份证反面图片上传
     */
    public void uploadBackImage(String path) {
        // A null or empty path does nothing: no loading indicator and no request.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        view.showLoading();

        List<MultipartBody.Part> parts = buildParts(path);

        CallbackApiClient.getInstance().createService(KycApi.class).uploadIdBack(UrlBuilder.buildUrl("audit/v1/senseid/action/verify-ocr"), parts).enqueue(new BaseCallback<IDCardBackBean>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(msg);
                // The server message is shown as it is; only the inline back-side error falls back
                // to the generic upload prompt when that message is empty.
                if (TextUtils.isEmpty(msg))
                    msg = Applanga.d(context.getResources(), R.string.upload_idcard_require);
                view.paddingBackError(msg);
            }

            @Override
            public void onSuccess(Response<IDCardBackBean> response) {
                view.dismissLoading();
                IDCardBackBean result = response.body();
                // A missing body or data returns early and leaves backData and the inline error as
                // they were.
                if (result == null) {
                    return;
                }
                IDCardBackBean.DataBean dataBean = result.data;
                if (dataBean == null) {
                    return;
                }

                backData = dataBean;
                // An empty string clears the inline back-side error.
                view.paddingBackError("");
            }
        });
    }

    /**
     * 身份证正面图片上传
     */
    public void uploadFrontImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        view.showLoading();

        List<MultipartBody.Part> parts = buildParts(path);

        CallbackApiClient.getInstance().createService(KycApi.class).uploadIdFront(UrlBuilder.buildUrl("audit/v1/senseid/action/verify-ocr"), parts).enqueue(new BaseCallback<IDCardFrontBean>() {
            @Override
            public void onError(int code, String msg) {
                view.dismissLoading();
                view.showError(msg);
                if (TextUtils.isEmpty(msg)) {
                    // For the front side, an empty message is replaced according to connectivity:
                    // the generic upload prompt when a network is connected, otherwise the
                    // connection-failed text.
                    if (NetworkUtil.isNetworkConnected(context))
                        msg = Applanga.d(context.getResources(), R.string.upload_idcard_require);
                    else
                        msg = Applanga.d(context, R.string.network_connection_failed);
                }
                view.paddingFrontError(msg);
            }

            @Override
            public void onSuccess(Response<IDCardFrontBean> response) {
                view.dismissLoading();
                IDCardFrontBean result = response.body();
                if (result == null) {
                    return;
                }
                IDCardFrontBean.DataBean dataBean = result.data;
                if (dataBean == null) {
                    return;
                }

                frontData = dataBean;
                view.paddingFrontError("");
            }
        });
    }
}
