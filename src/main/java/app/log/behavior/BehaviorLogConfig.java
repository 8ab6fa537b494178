/*
 * A log request named "behavior", matching the collector key LogUploader registers, carrying a log
 * id and a map of extra string fields; setExtras keeps the caller's map itself.
 */
package app.log.behavior;

import app.log.core.LogRequest;

import java.util.Map;

public class BehaviorLogConfig extends LogRequest {
    public String logId;
    public Map<String, String> extras;

    public BehaviorLogConfig() {
        super("behavior");
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }
}
