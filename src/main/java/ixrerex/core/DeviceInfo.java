/*
 * Collects the SDK name and version and the device's manufacturer, model, OS release, build
 * display string and kernel version into one JSON object, read fresh on each call.
 */
package ixrerex.core;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

  public static JSONObject getDeviceInfo() throws JSONException {
    JSONObject device = new JSONObject();

    device.put("sdk-platform", "Android");
    device.put("sdk-version", "4.6.0 (1)");
    device.put("manufacturer", Build.MANUFACTURER);
    device.put("model", Build.MODEL);
    device.put("software-version", Build.VERSION.RELEASE);
    device.put("software-build-number", Build.DISPLAY);
    device.put("kernel-version", System.getProperty("os.version"));

    return device;
  }
}
