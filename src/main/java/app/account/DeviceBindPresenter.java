/*
 * Drives binding this device to the account for fast login, and reports loading, errors and
 * navigation to DeviceBindView. fetchDeviceList loads the account's bound devices. If three or
 * more remain after this device's own entry is dropped, the view is sent to unbinding; otherwise
 * preparePrivateKey fetches a device key once and moves the view to second-factor entry.
 * bindDevice signs the device id plus a timestamp with privateKey, so it relies on
 * preparePrivateKey having run; on success it persists the key and a bound flag. unbindDevice
 * needs only a device id and codes.
 */
package app.account;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.CryptoUtil;
import com.dornebex.frame.util.DeviceIdUtil;
import com.dornebex.mark.api_login.model.DeviceListBean;
import com.dornebex.mark.api_me.model.GABindRequestBean;
import com.dornebex.mark.model_login.R;
import com.dornebex.mark.model_login.model.GenerateDeviceKeyBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.login.data.LoginApi;
import app.core.UserPrefs;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.ResourceUtil;
import app.resource.UrlBuilder;
import app.login.view.DeviceBindView;

import retrofit2.Response;

public class DeviceBindPresenter {

    public DeviceBindView view;

    /**
     * Devices from the last successful fetchDeviceList, with this device's entry removed when the
     * list held three or more; null until a fetch succeeds.
     */
    public List<DeviceListBean.Bean> deviceList;
    /**
     * -1 means no list has been fetched yet; after a fetch it holds the list size, minus one if
     * this device was found and dropped.
     */
    public int deviceCount = -1;

    /**
     * Key from generate-device-key, held in memory until bindDevice succeeds and saves it to
     * UserPrefs; a non-empty value lets preparePrivateKey skip the request.
     */
    public String privateKey;

    public DeviceBindPresenter(DeviceBindView deviceBindView) {
        this.view = deviceBindView;
    }

    /**
     * 绑定设备
     *
     * @param totpCode           谷歌2fa
     * @param email2FACode       邮箱2fa
     * @param smsCode            短信2fa
     * @param bindDeviceToken    绑定设备token
     */
    public void bindDevice(String totpCode, String email2FACode, String smsCode,String bindDeviceToken) {
        view.showLoading();
        Map<String, Object> params = new ArrayMap<>(5);
        params.put("device_id", DeviceIdUtil.getDeviceId());

        // Device name is the brand, a space, then the product with the brand text removed; brand
        // "Brand" and product "Brand X1" give "Brand  X1" with two spaces, since replace leaves
        // the product's leading space.
        String deviceName = DeviceIdUtil.getDeviceManuBrand() + " " +
                DeviceIdUtil.getDeviceManuProduct().replace(DeviceIdUtil.getDeviceManuBrand(), "");
        params.put("device_name", deviceName);
        params.put("device_type", "DeviceTypeAndroid");
        params.put("source", "acmeapp");
        // The same millisecond value is sent and appended to the device id before signing, so the
        // signed text can be rebuilt from the request; id "abc" and time 1234 sign "abc1234".
        long scretKey = System.currentTimeMillis();
        params.put("timestamp", scretKey);
        String signature = CryptoUtil.getDeviceSignature(
                DeviceIdUtil.getDeviceId()
                        + scretKey, privateKey);
        params.put("signature", signature);
        // bind_device_token is put in the request even when null or empty; second-factor codes are
        // attached only when it is empty.
        params.put("bind_device_token", bindDeviceToken);
        if (TextUtils.isEmpty(bindDeviceToken)) {
            // Each non-empty code becomes one entry tagged with a type number: TOTP code 2, email
            // code 3, SMS code 1; when all three are empty an empty list is still sent.
            List<GABindRequestBean.TwoFaData> twoFaDataList = new ArrayList<>(3);
            if (!TextUtils.isEmpty(totpCode)) {
                twoFaDataList.add(new GABindRequestBean.TwoFaData(totpCode, Integer.parseInt("2")));
            }
            if (!TextUtils.isEmpty(email2FACode)) {
                twoFaDataList.add(new GABindRequestBean.TwoFaData(email2FACode, Integer.parseInt("3")));
            }
            if (!TextUtils.isEmpty(smsCode)) {
                twoFaDataList.add(new GABindRequestBean.TwoFaData(smsCode, Integer.parseInt("1")));
            }
            params.put("twofa", twoFaDataList);
        }
        CallbackApiClient.getInstance().createService(LoginApi.class)
                .sendVerification(UrlBuilder.getUrl("/wallet/user/fast-login/bind-device"), params)
                .enqueue(new BaseCallback<BaseBean>() {

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        // The key and bound flag are stored only after the server accepts the
                        // bind, so a failed bind leaves nothing persisted.
                        UserPrefs.setPrivateKey(privateKey);
                        UserPrefs.setBindDevice(true);
                        view.bindSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        // For -200070 the view is told the token failed and the server text is
                        // replaced by the bind_device_token_timeout string; any other code shows
                        // the server message unchanged.
                        if (code == -200070) {
                            view.tokenFail();
                            message = ResourceUtil.getString(R.string.bind_device_token_timeout);
                        }
                        view.showError(message);
                    }
                });
    }

    /**
     * 获取设备列表 ，将当前设备绑定
     */
    public void fetchDeviceList() {
        view.showLoading();
        CallbackApiClient.getInstance().createService(LoginApi.class)
                .getDeviceList(UrlBuilder.getUrl("/wallet/user/fast-login/get-device-list"))
                .enqueue(new BaseCallback<DeviceListBean>() {

                    @Override
                    public void onSuccess(Response<DeviceListBean> response) {
                        view.dismissLoading();
                        // On an empty body loading ends with no further view callback, so the flow
                        // stops without an error.
                        if (response == null || response.body() == null || response.body().getData() == null) {
                            return;
                        }
                        deviceList = response.body().getData().getDevices();
                        // A null device list counts as zero devices and leads straight to
                        // preparePrivateKey.
                        deviceCount = deviceList == null ? 0 : deviceList.size();
                        // With three or more devices, this device's own entry is removed first so
                        // an already-bound device is not counted against the limit; three devices
                        // including this one leave two, and the flow moves on to the key step.
                        if (deviceCount >= 3) {
                            String deviceId = DeviceIdUtil.getDeviceId();
                            // 判断设备是否已绑定，已绑定的话不进行解绑
                            for (int i = 0; i < deviceCount; i++) {
                                if (deviceId.equals(deviceList.get(i).getDevice_id())) {
                                    deviceList.remove(i);
                                    deviceCount--;
                                    // Only the first matching entry is removed, and break stops
                                    // the loop from reading past the shortened list.
                                    break;
                                }
                            }
                        }

                        // The limit is checked again on the adjusted count; three or more still
                        // means one device must be unbound first.
                        if (deviceCount >= 3) {
                            view.toUnBind();
                        } else {
                            preparePrivateKey();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });
    }

    /**
     * 请求获取私钥，决定是否请求二步验证
     */
    public final void preparePrivateKey() {
        // A key kept from an earlier call is reused, so a retry goes straight to the second-factor
        // screen without a new request.
        if (!TextUtils.isEmpty(privateKey)) {
            view.toGeTwoFaCode();
        } else {
            view.showLoading();
            Map<String, String> map = new ArrayMap<>(1);
            map.put("device_id", DeviceIdUtil.getDeviceId());

            CallbackApiClient.getInstance().createService(LoginApi.class)
                    .generateDeviceKey(UrlBuilder.getUrl("/wallet/user/fast-login/generate-device-key"), map)
                    .enqueue(new BaseCallback<GenerateDeviceKeyBean>() {
                        @Override
                        public void onSuccess(Response<GenerateDeviceKeyBean> response) {
                            view.dismissLoading();
                            // Without data the key stays unset and the view is not advanced.
                            if (response == null || response.body() == null || response.body().getData() == null) {
                                return;
                            }
                            //  进入二步验证界面前，调用生成秘钥接口
                            privateKey = response.body().getData().getPrivate_key();
                            view.toGeTwoFaCode();
                        }

                        @Override
                        public void onError(int code, String message) {
                            view.dismissLoading();
                            view.showError(message);
                        }
                    });
        }
    }

    /**
     * 输入二步验证码解绑设备
     *
     * @param totpCode           谷歌2fa,
     * @param email2FACode       邮箱2fa
     * @param smsCode            短信2fa
     */
    public void unbindDevice(String deviceId, String totpCode, String email2FACode, String smsCode) {

        view.showLoading();
        // No signature or key is used here; device_id names the device to remove, which can be any
        // entry from deviceList.
        Map<String, Object> params = new ArrayMap<>(5);
        params.put("device_id", deviceId);
        List<GABindRequestBean.TwoFaData> twoFaDataList = new ArrayList<>(3);
        if (!TextUtils.isEmpty(totpCode)) {
            twoFaDataList.add(new GABindRequestBean.TwoFaData(totpCode, Integer.parseInt("2")));
        }
        if (!TextUtils.isEmpty(email2FACode)) {
            twoFaDataList.add(new GABindRequestBean.TwoFaData(email2FACode, Integer.parseInt("3")));
        }
        if (!TextUtils.isEmpty(smsCode)) {
            twoFaDataList.add(new GABindRequestBean.TwoFaData(smsCode, Integer.parseInt("1")));
        }
        // twofa is always attached here, possibly as an empty list.
        params.put("twofa", twoFaDataList);

        CallbackApiClient.getInstance().createService(LoginApi.class)
                .postOperation(UrlBuilder.getUrl("/wallet/user/fast-login/unbind-device"), params)
                .enqueue(new BaseCallback<BaseBean>() {

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        view.dismissLoading();
                        // deviceList and deviceCount are left as they were; only a new
                        // fetchDeviceList reflects the removal.
                        view.unBindSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.dismissLoading();
                        view.showError(message);
                    }
                });

    }
}
