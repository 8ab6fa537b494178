/*
 * Process-wide holder of logging settings with fixed defaults, reached through getInstance via a
 * nested holder class whose static field creates the single instance. LogSdk.configure calls
 * initialize, then reads isLoggerEnabled to decide whether to create an uploader and isDebugMode
 * to decide whether to delete the files directory when logging is off. The remaining values are
 * exposed through getters for other callers.
 */
package app.log.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class LogConfig {
    public long sessionTimeoutMs = 1800000L;

    public int maxFileSize = 30720;

    // 上传重试次数
    public int retryCount = 3;

    /**
     * Separate from retryCount although both default to 3; getMaxRetries and getRetryCount each
     * return their own field.
     */
    public int maxRetries = 3;

    public int maxFiles = 100;

    // 是否开启日志收集
    public boolean loggerEnabled = true;

    public String channel = "";

    // 最大日志内容长度
    public int maxLogLength = 256;

    public boolean realtimeEnabled = true;

    public boolean enabled = true;

    public boolean uploadEnabled = true;

    // whether to print the debug information
    public boolean debugMode = false;

    // 初始化
    public abstract static class LogSettingsHolder {
        /**
         * Created when the holder class is first used, so every getInstance call returns this same
         * object.
         */
        public static final LogConfig  instance = new LogConfig();

        public static LogConfig getInstance() {
            return instance;
        }
    }

    public static LogConfig getInstance() {
        return LogSettingsHolder.getInstance();
    }

    public static void initialize(Context context) {
        // Performs only the package lookup; loadPackageInfo changes no field, so the values stay
        // at their defaults.
        LogConfig.getInstance().loadPackageInfo(context);
    }

    public final void loadPackageInfo(Context context) {
        // 只查询包信息，结果未被使用
        try {
            // A NameNotFoundException is caught and ignored, so initialize does not fail for an
            // unknown package.
            context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    public long getSessionTimeout() {
        return sessionTimeoutMs;
    }

    public int getMaxLogLength() {
        return maxLogLength;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getMaxFiles() {
        return this.maxFiles;
    }

    public String getChannel() {
        return this.channel;
    }

    public boolean isLoggerEnabled() {
        return loggerEnabled;
    }

    public boolean isRealtimeEnabled() {
        return realtimeEnabled;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
