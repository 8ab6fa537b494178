/*
 * Holds the single logging SDK instance, its identifiers and the active log sink. initialize
 * passes a context, app id and log URL to setup. setup calls configure, which stores them and,
 * when LogConfig reports logging enabled, creates a LogUploader as the sink; setup then builds the
 * LogConfigSaver and persists the id and URL. The setters for app id, URL and tokens write through
 * that saver, so they need initialize to have run first or they throw NullPointerException.
 * getSink hands out a no-op sink while no uploader exists.
 */
package app.log.behavior;

import android.content.Context;

import java.io.File;

import app.log.core.LogConfig;
import app.log.core.LogSink;
import app.log.core.LogUploader;
import app.log.core.NoOpLogger;
import app.log.debug.Logger2;
import app.log.util.FileUtils;

/**
 * MonitorLog日志管理器
 * 通过这个类来执行日志相关操作
 */
public class LogSdk {
    // 应用上下文
    public Context appContext;

    /**
     * Set once the uploader is created; configure checks it so a repeated initialize keeps the
     * first LogUploader instead of building another.
     */
    public boolean started = false;

    public abstract static class LogManagerHolder {
        /**
         * Created when LogManagerHolder is first loaded, so initialize and getInstance both reach
         * this same object.
         */
        public static LogSdk instance = new LogSdk();
    }

    public LogSdk() {
    }

    public static void initialize(Context context, String appId, String logUrl) {
        LogManagerHolder.instance.setup(context, appId, logUrl);
    }

    public static LogSdk getInstance() {
        return LogManagerHolder.instance;
    }

    public String appId;
    public String logUrl;

    public String getAppId() {
        return appId;
    }

    public String getLogType() {
        return logType;
    }


    public String getBizType() {
        return bizType;
    }

    public String token;

    public String getToken() {
        return token;
    }

    public LogSink sink;

    /**
     * Returns noOpSink when logging was disabled or initialize has not run, so callers can append
     * without a null check.
     */
    public LogSink getSink() {
        if (sink == null) {
            return noOpSink;
        }
        return sink;
    }

    public LogConfigSaver saver;
    public final LogSink noOpSink = new NoOpLogger();

    public String logType = "behavior";
    public String bizType;

    public final void setup(Context context, String appId, String logUrl) {
        Logger2.log(appId, logUrl);
        configure(context, appId, logUrl);
        // Built after configure because it needs appContext, which configure sets; the id and URL
        // it saves are the values configure just stored.
        saver = new LogConfigSaver(appContext);
        saver.saveAppIdAndUrl(this.appId, this.logUrl);
    }


    public boolean isStarted() {
        return started;
    }

    public final void configure(Context context, String appId, String logUrl) {
        this.appContext = context.getApplicationContext();
        this.appId = appId;
        this.logUrl = logUrl;
        LogConfig.initialize(context);
        // Only the enabled branch creates a sink; otherwise sink stays null and getSink falls back
        // to noOpSink.
        if (LogConfig.getInstance().isLoggerEnabled()) {
            if (!started) {
                started = true;
                this.sink = new LogUploader(context);
            }
        } else {
            Logger2.log("logger is disable");
            // In debug mode with logging disabled, a File built on the app's files directory is
            // handed to FileUtils.delete; any exception is logged and configuration continues.
            if (LogConfig.getInstance().isDebugMode()) {
                Logger2.log("clear all log file.");
                try {
                    File file = new File(context.getFilesDir(), "");
                    FileUtils.delete(file);
                } catch (Exception e) {
                    Logger2.logError(e);
                }
            }
        }

    }

    public void setAppId(String appId) {
        this.appId = appId;
        // Saves the id together with the current URL in one commit, as setLogUrl does, so the two
        // stored values stay paired.
        this.saver.saveAppIdAndUrl(this.appId, this.logUrl);
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }


    public void setToken(String token) {
        this.token = token;
        this.saver.saveKey(token);
    }


    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
        this.saver.saveAppIdAndUrl(this.appId, this.logUrl);
    }

    public String getLogUrl() {
        return this.logUrl;
    }

    public void setAltToken(String altToken) {
        this.altToken = altToken;
        this.saver.saveAltKey(altToken);
    }

    public String getAltToken() {
        return this.altToken;
    }

    public String altToken;
}
