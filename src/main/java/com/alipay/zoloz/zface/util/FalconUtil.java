/*
 * Picks one camera tweak at random, applies it to the given Camera.Parameters while saving the
 * value it replaced, and later puts that value back. It also splits a semicolon-separated
 * frameType entry from a map. The chosen index lives in the static mCurrentRandom, and the saved
 * values live in the shared CammeraParaValue entries. As a result, resetOriginCameraParams and
 * getCurrentCameraParam act on the most recent setRandomCameraParams call, and a reset only undoes
 * that last call.
 */
package com.alipay.zoloz.zface.util;

import android.hardware.Camera;
import android.util.SparseArray;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FalconUtil {
  private static final String TAG = "FalconUtil";

  private static final String DEFAULT = "default";
  public static final String MIN_EXPOSURE = "camera_param_min_exposure";
  public static final String MAX_EXPOSURE = "camera_param_max_exposure";
  public static final String INCANDESCENT = "camera_param_incandescent";
  public static final String CLOUDY_DAYLIGHT = "camera_param_cloudy_daylight";

  /**
   * Holds the key name and, depending on the kind, the exposure or white balance value that was in
   * force before the tweak.
   */
  public static class CammeraParaValue {
    public CammeraParaValue(String name) {
      CameraParamKeyName = name;
    }

    public String CameraParamKeyName;

    public int exposureValue;
    public String whiteBalanceValue;
  }

  private static int mCurrentRandom = 0;

  /**
   * Index 0 is the no-change entry and 1 to 4 are the tweaks; every caller shares these entries.
   */
  private static SparseArray<CammeraParaValue> mCameraParameterMap = new SparseArray<CammeraParaValue>();

  static {
    mCameraParameterMap.put(0, new CammeraParaValue(DEFAULT));
    mCameraParameterMap.put(1, new CammeraParaValue(MIN_EXPOSURE));
    mCameraParameterMap.put(2, new CammeraParaValue(MAX_EXPOSURE));
    mCameraParameterMap.put(3, new CammeraParaValue(INCANDESCENT));
    mCameraParameterMap.put(4, new CammeraParaValue(CLOUDY_DAYLIGHT));
  }

  /**
   * 是否需要采集屏幕信息
   */
  public static boolean needCollectScreen(Map<String, Object> keyInfo) {
    List<String > list = getFrameTypes(keyInfo);
        // Matches whole elements only, so an entry such as "screens" does not count.
        return list.contains("screen");
  }

  /**
   * 设置随机的摄像头参数
   */
  public static Camera.Parameters setRandomCameraParams(Camera.Parameters parameter) {
    SecureRandom random = new SecureRandom();
    // nextInt(4) gives 0 to 3, so the pick is 1 to 4 and is never the default; index 0 is reached
    // only through the fallbacks below.
    mCurrentRandom = random.nextInt(4) + 1;

    CammeraParaValue value = mCameraParameterMap.get(mCurrentRandom);
    switch (value.CameraParamKeyName) {
    case DEFAULT:
      break;
    case MIN_EXPOSURE:
      // Android reports exposure compensation limits of 0 when the camera does not support it, and
      // in that case the pick falls back to the default and nothing changes. For example, a pick
      // of 2 on such a camera leaves mCurrentRandom at 0, and getCurrentCameraParam returns
      // "default".
      if (parameter.getMinExposureCompensation() != 0) {
        value.exposureValue = parameter.getExposureCompensation();
        parameter.setExposureCompensation(parameter.getMinExposureCompensation());
      } else {
        mCurrentRandom = 0;
      }
      break;
    case MAX_EXPOSURE:
      if (parameter.getMaxExposureCompensation() != 0) {
        value.exposureValue = parameter.getExposureCompensation();
        parameter.setExposureCompensation(parameter.getMaxExposureCompensation());
      } else {
        mCurrentRandom = 0;
      }
      break;
    case INCANDESCENT:
      // A null supported list also falls back to the default.
      if (parameter.getSupportedWhiteBalance() != null
          && parameter.getSupportedWhiteBalance().contains("incandescent")) {
        value.whiteBalanceValue = parameter.getWhiteBalance();
        parameter.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_INCANDESCENT);
      } else {
        mCurrentRandom = 0;
      }
      break;
    case CLOUDY_DAYLIGHT:
      if (parameter.getSupportedWhiteBalance() != null
          && parameter.getSupportedWhiteBalance().contains("cloudy-daylight")) {
        value.whiteBalanceValue = parameter.getWhiteBalance();
        parameter.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT);
      } else {
        mCurrentRandom = 0;
      }
      break;
    default:
      break;
    }

    return parameter;
  }

  /**
   * 重置摄像机参数
   */
  public static Camera.Parameters resetOriginCameraParams(Camera.Parameters parameter) {
    // Before any set call the index is 0, so this returns the parameters unchanged.
    CammeraParaValue value = mCameraParameterMap.get(mCurrentRandom);
    switch (value.CameraParamKeyName) {
    case DEFAULT:
      break;
    case MIN_EXPOSURE:
    case MAX_EXPOSURE:
      parameter.setExposureCompensation(value.exposureValue);
      break;
    case INCANDESCENT:
    case CLOUDY_DAYLIGHT:
      parameter.setWhiteBalance(value.whiteBalanceValue);
      break;
    default:
      break;
    }

    return parameter;
  }

  /**
   * 获取需要采集的Frame的类型
   */
  public static List<String > getFrameTypes(Map<String, Object> map) {
    String frameType = "frameType";
    if (map.containsKey(frameType) && map.get(frameType) instanceof String) {
      // For example, "screen;camera_params" yields both names in a fixed-size list. A missing or
      // non-String entry gives an empty list instead.
      return Arrays.asList(((String ) map.get(frameType)).split(";"));
    }
    return new ArrayList<>();
  }

  /**
   * 是否需要收集摄像头参数
   */
  public static boolean needCollectCameraFrame(Map<String, Object> map) {
    List<String > list = getFrameTypes(map);
    return list.contains("camera_params");
  }

  /**
   * 获取摄像机参数时使用的Key Name
   */
  public static String getCurrentCameraParam() {
    return mCameraParameterMap.get(mCurrentRandom).CameraParamKeyName;
  }
}
